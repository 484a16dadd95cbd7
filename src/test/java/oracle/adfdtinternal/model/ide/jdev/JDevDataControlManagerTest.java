/*
 * Builds JDevDataControlManager instances fed with test Provider objects, each of which logs every
 * publishDataControls call into calls and publishes one data control named by its prefix and the
 * project. populate swaps the IDE's active workspace for one holding the given projects, runs a
 * synchronous population with or without a caller context, and restores the previous workspace.
 * The tests check that providers added before doAddinsLoaded are held back until it runs, that
 * first-pass providers go over every project before the others, that a failing provider does not
 * stop the rest, and that change notifications rebuild the list asynchronously only after
 * enableEvents.
 */
package oracle.adfdtinternal.model.ide.jdev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import oracle.adfdt.model.objects.DataControl;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;

import org.junit.Before;
import org.junit.Test;

/**
 * Publishing of the data controls of the active workspace's projects by the registered providers.
 */
public class JDevDataControlManagerTest
{
    /**
     * Synchronized because the rebuild in
     * aChangeRebuildsTheListInTheBackgroundOnlyWhileEventsAreOn may call providers off the test
     * thread.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    /**
     * The plug-in's own manager is created first, so that the managers made here stay apart from it.
     */
    @Before
    public void keepTheDeclaredManager()
    {
        JDevDataControlManager.getInstance();
    }

    @Test
    public void publishesFirstPassProvidersBeforeTheOthersAndSortsTheResult() throws Exception
    {
        JDevDataControlManager manager = new JDevDataControlManager();
        // Emptied so that only the providers this test adds are present.
        manager.getProviders().clear();
        manager.addControlProvider(new Provider("late", false, "Alpha"));
        manager.addControlProvider(new Provider("broken", false, null));
        manager.addControlProvider(new Provider("early", true, "Zulu"));
        // Providers added before add-ins are loaded are not yet in the list.
        assertTrue(manager.getProviders().isEmpty());
        manager.doAddinsLoaded();
        assertEquals(3, manager.getProviders().size());

        // A null context makes populate call populateDataControlListNow with no arguments.
        populate(manager, null, project("P1"), null, project("P2"));

        // Both first-pass calls come before any other call; second-pass providers then go project
        // by project in the order they were added, see early's key in the shared cache, and
        // broken's exception on P1 stops neither late on P2 nor broken on P2.
        assertEquals(Arrays.asList("early:P1", "early:P2", "late:P1 saw early", "broken:P1 saw early",
                                   "late:P2 saw early", "broken:P2 saw early"), calls);
        List<String> ids = new ArrayList<String>();
        for (DataControl control : manager.getAllDataControls())
            ids.add(control.getId());
        // Ids come out sorted: broken published none, and Alpha sorts before Zulu.
        assertEquals(Arrays.asList("AlphaP1", "AlphaP2", "ZuluP1", "ZuluP2"), ids);
    }

    @Test
    public void handsTheCallersContextToTheProviders()
    {
        JDevDataControlManager manager = new JDevDataControlManager();
        manager.getProviders().clear();
        // doAddinsLoaded comes first here, so the provider added afterwards is used at once.
        manager.doAddinsLoaded();
        manager.addControlProvider(new Provider("early", true, "Zulu"));
        HashMap<String, Object> context = new HashMap<String, Object>();
        // The caller's map reaches the provider as its cache, so the provider appends the
        // workspace value to its logged call.
        context.put(JdevDataControlProvider.WORKSPACE_KEY, "W1");
        populate(manager, context, project("P1"));
        assertEquals(Arrays.asList("early:P1 in W1"), calls);
    }

    @Test
    public void aChangeRebuildsTheListInTheBackgroundOnlyWhileEventsAreOn() throws Exception
    {
        JDevDataControlManager manager = new JDevDataControlManager();
        manager.getProviders().clear();
        manager.addControlProvider(new Provider("early", true, "Zulu"));
        manager.notifyDataControlSetChanged();
        manager.doAddinsLoaded();
        final List<Project> list = Arrays.asList(project("P1"));
        Workspace active = Ide.getActiveWorkspace();
        Ide.setActiveWorkspace(new Workspace()
        {
            public List<Project> projects()
            {
                return list;
            }
        });
        try
        {
            manager.notifyDataControlSetChanged();
            // Events are still off, so this notification called no provider.
            assertTrue(calls.isEmpty());
            manager.enableEvents();
            manager.notifyDataControlSetChanged();
            // Polls up to 100 times, 50 ms apart (about five seconds), until a control is
            // published; the empty invokeAndWait lets work already queued on the Swing event
            // thread run first.
            for (int i = 0; i < 100 && manager.getAllDataControls().isEmpty(); i++)
            {
                Thread.sleep(50);
                SwingUtilities.invokeAndWait(new Runnable()
                {
                    public void run()
                    {
                    }
                });
            }
        }
        finally
        {
            // Restored only after the wait, so the rebuild still sees the test's workspace.
            Ide.setActiveWorkspace(active);
        }
        // Exactly one call, so neither notification made before enableEvents led to a provider
        // call.
        assertEquals(Arrays.asList("early:P1"), calls);
        assertEquals("ZuluP1", manager.getAllDataControls().get(0).getId());
    }

    private static void populate(JDevDataControlManager manager, HashMap<String, Object> context,
                                 Project... projects)
    {
        // final so the anonymous Workspace can return it from projects().
        final List<Project> list = Arrays.asList(projects);
        Workspace workspace = new Workspace()
        {
            public List<Project> projects()
            {
                return list;
            }
        };
        Workspace active = Ide.getActiveWorkspace();
        Ide.setActiveWorkspace(workspace);
        try
        {
            if (context == null)
                manager.populateDataControlListNow();
            else
                manager.populateDataControlListNow(context);
        }
        finally
        {
            Ide.setActiveWorkspace(active);
        }
    }

    private static Project project(String name)
    {
        Project project = new Project();
        // Provider takes the project name from this URL's path, so the name also has to be the
        // file name before .jpr.
        project.setURL(URLFactory.newURL("file:/work/" + name + "/" + name + ".jpr"));
        return project;
    }

    /**
     * Inner, not static, so that each call is appended to the test instance's calls list.
     */
    private class Provider implements JdevDataControlProvider
    {
        private final String name;
        private final boolean firstPass;
        private final String publishes;

        Provider(String name, boolean firstPass, String publishes)
        {
            this.name = name;
            this.firstPass = firstPass;
            this.publishes = publishes;
        }

        public String getName()
        {
            return name;
        }

        public boolean firstPass()
        {
            return firstPass;
        }

        public void publishDataControls(Workspace workspace, Project project, ArrayList<DataControl> found,
                                        Map<String, Object> cache)
        {
            // Keeps the file name without .jpr: /work/P1/P1.jpr gives P1.
            String projectName = project.getURL().getPath().replaceAll(".*/(.*)\\.jpr", "$1");
            String call = name + ":" + projectName;
            // WORKSPACE_KEY is the constant inherited from JdevDataControlProvider.
            if (cache.containsKey(WORKSPACE_KEY))
                call += " in " + cache.get(WORKSPACE_KEY);
            // First-pass providers mark their name in the cache; a later provider that finds the
            // key early logs saw early, which shows one cache is shared across the whole
            // population.
            if (firstPass)
                cache.put(name, Boolean.TRUE);
            else if (cache.containsKey("early"))
                call += " saw early";
            // Logged before the possible throw, so the broken provider still appears in calls.
            calls.add(call);
            // A null prefix makes the provider fail after logging, with no control added to found.
            if (publishes == null)
                throw new IllegalStateException("cannot read " + projectName);
            DataControl control = new DataControl();
            try
            {
                // Any exception from setId is rethrown as IllegalStateException.
                control.setId(publishes + projectName);
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
            found.add(control);
        }
    }
}
