/*
 * Exercises the IDE utility helpers against projects built in a temporary folder. It covers
 * template filling and its error report, the search for a data control's configuration on a
 * project's paths and dependencies, client project configuration, and an end-to-end binding
 * through the page definition editor. Projects come from project(), which points each one at a
 * .jpr path under the shared folder. The tests read back dependencies, libraries and web app
 * filters through the IDE's per-project configuration objects. The display-driven tests skip when
 * headless, and one sets the IDE's active workspace and project, which close() clears after every
 * test.
 */
package oracle.adfdtinternal.model.ide.jdev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.configurers.JstlProject;
import oracle.adfdtinternal.model.ide.configurers.UixProject;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.CreateExecutableAction;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JdevUtilsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The active workspace and project are global IDE state, so they are cleared after each test
     * to keep the binding test's settings from leaking into the next one.
     */
    @After
    public void close()
    {
        Ide.setActiveWorkspace(null);
        Ide.setActiveProject(null);
    }

    @Test
    public void fillsATemplateWithCountersFromZero()
    {
        Hashtable<String, Object> params = new Hashtable<String, Object>();
        params.put("name", "Dept");
        params.put("attrs", new String[] { "Deptno", "Dname" });
        // Traced: $name gives Dept, then the loop runs once per array entry with the counter at 0
        // and then 1, and each pass ends in a space. The expected text therefore holds only if
        // counting starts at zero.
        assertEquals("Dept: 0=Deptno 1=Dname ",
                     JdevUtils.processVelocityTemplate("$name: #foreach($a in $attrs)$velocityCount=$a #end", params));
    }

    @Test
    public void aFailingCallInATemplateIsReportedWithItsOwnCause() throws Exception
    {
        Assume.assumeFalse("the report needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        final List<Object> shown = new ArrayList<Object>();
        // Registered before the failure so the dialog is caught when it appears. The callback
        // records the option pane's message, and the future yields the dialog once OK has been
        // pressed.
        Future<JDialog> report = ShownDialogs.pressOnNext("OK", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                shown.add(ShownDialogs.shown(dialog, JOptionPane.class).get(0).getMessage());
            }
        });
        final List<Throwable> logged = new ArrayList<Throwable>();
        Handler handler = new Handler()
        {
            public void publish(LogRecord record)
            {
                logged.add(record.getThrown());
            }

            public void flush()
            {
            }

            public void close()
            {
            }
        };
        // A handler on the utility class's logger captures what is thrown. Removing it in finally
        // keeps it from collecting records in other tests, even if processing throws.
        Logger logger = Logger.getLogger(JdevUtils.class.getName());
        logger.addHandler(handler);
        try
        {
            Hashtable<String, Object> params = new Hashtable<String, Object>();
            params.put("gen", new Generator());
            JdevUtils.processVelocityTemplate("$gen.fail()", params);
        }
        finally
        {
            logger.removeHandler(handler);
        }
        assertEquals(1, logged.size());
        // The very instance thrown by Generator must be logged, not a wrapper around it. The
        // report must show that instance's localized message under the title resource the utility
        // uses.
        assertSame(Generator.FAILURE, logged.get(0));
        assertEquals(AdfDtRes.getString(2), report.get(10, TimeUnit.SECONDS).getTitle());
        assertEquals("[" + Generator.FAILURE.getLocalizedMessage() + "]", shown.toString());
    }

    @Test
    public void findsAConfigurationInTheProjectOrWhatItDependsOn() throws Exception
    {
        Project project = project("App");
        Project model = project("Model");
        new File(folder.getRoot(), "App/adfmsrc/view").mkdirs();
        new File(folder.getRoot(), "App/adfmsrc/view/DataControls.dcx").createNewFile();
        new File(folder.getRoot(), "Model/src/model/am/common").mkdirs();
        new File(folder.getRoot(), "Model/src/model/am/common/bc4j.xcfg").createNewFile();
        // Model's src folder becomes its Java source path, which is where bc4j.xcfg lies, under
        // model/am/common.
        PathsConfiguration.getInstance(model).getJavaContentSet().getURLPath()
            .add(URLFactory.newDirURL(model.getURL(), "src"));

        // view.DataControls maps to view/DataControls.dcx, found under App's adfmsrc. The same
        // name in package other has no file, so it is not available.
        assertTrue(JdevUtils.isAlreadyAvailable(inConfiguration("view.DataControls"), project));
        assertFalse(JdevUtils.isAlreadyAvailable(inConfiguration("other.DataControls"), project));

        DataControl bc4j = new DataControl();
        bc4j.setPackageName("model.am");
        // With package model.am the lookup needs model/am/common/bc4j.xcfg, which only Model
        // holds, so it is found only once App depends on Model.
        assertFalse(JdevUtils.isAlreadyAvailable(bc4j, project));
        final Project dependency = model;
        DependencyConfiguration.getInstance(project).addDependency(new Dependable()
        {
            public Element getSource()
            {
                return dependency;
            }
        });
        assertTrue(JdevUtils.isAlreadyAvailable(bc4j, project));

        DataControl unpackaged = new DataControl();
        // A control with no package looks for common/bc4j.xcfg at the root of a path entry, which
        // the lib directory on App's run class path then supplies.
        assertFalse(JdevUtils.isAlreadyAvailable(unpackaged, project));
        new File(folder.getRoot(), "lib/common").mkdirs();
        new File(folder.getRoot(), "lib/common/bc4j.xcfg").createNewFile();
        PathsConfiguration.getInstance(project).getRunClassPath()
            .add(URLFactory.newFileURL(new File(folder.getRoot(), "lib")));
        assertTrue(JdevUtils.isAlreadyAvailable(unpackaged, project));
    }

    @Test
    public void configuringAClientProjectLinksTheDefiningProjectAndRunsTheConfigurer() throws Exception
    {
        Project client = project("View");
        Project model = project("Model");
        // The control names the UIX project configurer and has Model as its defining project.
        DataControl control = new DataControl()
        {
            public String getProjectConfigurer()
            {
                return UixProject.class.getName();
            }
        };
        control.setDefProject(model);

        JdevUtils.configureClientProject(new Context(new Workspace(), client), client, control);

        List<Dependable> dependencies = DependencyConfiguration.getInstance(client).getDependencyList();
        // Configuring must add exactly one dependency, on the defining project. removeLibrary
        // returns true only if the library had been added, and the binding filter must now be in
        // the client's web app.
        assertEquals(1, dependencies.size());
        assertSame(model, dependencies.get(0).getSource());
        assertTrue(JProjectLibraries.getInstance(client).removeLibrary("ADF Model Runtime"));
        assertNotNull(WebAppNode.findInElement(client).getWebApp().findFilter("ADFBindingFilter"));
    }

    @Test
    public void aDataControlsJstlConfigurerSetsUpEachClientProjectAndAMissingOneIsReported() throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        File root = folder.getRoot();
        // Two bean controls: DeptBean names a real JSTL configurer, and EmpBean names a configurer
        // class that does not exist.
        File dcx = WrittenFiles.write(root, "Model/src/model/DataControls.dcx",
            "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1' id='DataControls'"
            + " Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol' id='DeptBean'"
            + " BeanClass='model.DeptBean' Package='model' ProjectConfigurer='" + JstlProject.class.getName() + "'/>"
            + "<JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol' id='EmpBean' BeanClass='model.EmpBean'"
            + " Package='model' ProjectConfigurer='model.NoSuchConfigurer'/></DataControlConfigs>");
        File page = WrittenFiles.write(root, "View/adfmsrc/view/pageDefs/mainPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='mainPageDef'"
            + " Package='view.pageDefs'><executables/><bindings/></pageDefinition>");
        Configuration configuration = WrittenFiles.open(DataControlConfigurationNode.class, dcx).getConfiguration();
        WrittenFiles.openInEditor(page);

        // Completes with the text of the next message shown, so whether it is done tells whether
        // any error was reported.
        CompletableFuture<Object> message = ShownDialogs.answerMessage();
        // Running the same configurer on two client projects checks that each one gets the JSP and
        // web runtimes and that no message appears for either.
        for (String name : new String[] { "View", "Admin" })
        {
            Project client = project(name);
            JdevUtils.runDataControlProjectConfigurer(configuration.findDataControl("DeptBean"), client);
            assertFalse(message.isDone());
            assertTrue(JProjectLibraries.getInstance(client).removeLibrary("JSP Runtime"));
            assertTrue(JProjectLibraries.getInstance(client).removeLibrary("ADF Web Runtime"));
        }
        Project other = project("Other");
        JdevUtils.runDataControlProjectConfigurer(configuration.findDataControl("EmpBean"), other);
        // A configurer class that cannot be loaded is reported by its name, and the project is
        // left without the web runtime library.
        assertEquals("model.NoSuchConfigurer", message.get(10, TimeUnit.SECONDS));
        assertFalse(JProjectLibraries.getInstance(other).removeLibrary("ADF Web Runtime"));
    }

    @Test
    public void bindingABusinessComponentsCollectionIntoAPageOfAnotherProjectSetsThatProjectUp() throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        File root = folder.getRoot();
        WrittenFiles.write(root, "Model/src/model/HrAM.xml",
            "<AppModule Name='HrAM'><ViewUsage Name='Depts' ViewObjectName='model.DeptView'/></AppModule>");
        WrittenFiles.write(root, "Model/src/model/DeptView.xml",
            "<ViewObject Name='DeptView'><ViewAttribute Name='Deptno' Type='java.lang.Integer'/></ViewObject>");
        // The binding file lists mainPageDef by its dotted path, tying the page definition to
        // View's data bindings.
        WrittenFiles.write(root, "View/adfmsrc/DataBindings.cpx", "<Application xmlns='http://xmlns.oracle.com/adfm/application'"
            + " version='11.1.1.0' id='DataBindings' Package='view' ClientType='Generic'><pageDefinitionUsages>"
            + "<page id='main' path='view.pageDefs.mainPageDef'/></pageDefinitionUsages></Application>");
        File page = WrittenFiles.write(root, "View/adfmsrc/view/pageDefs/mainPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='mainPageDef'"
            + " Package='view.pageDefs'><executables/><bindings/></pageDefinition>");
        Project model = WrittenFiles.project(root, "Model/Model.jpr");
        Project view = WrittenFiles.dataControlsProject(root, "View/View.jpr");
        Ide.setActiveWorkspace(WrittenFiles.workspace(root, "app.jws", model, view));
        Ide.setActiveProject(view);
        // Builds the data control list at once, so Model's module is already known when the page
        // is opened.
        DataControlManager.getInstance().populateDataControlListNow();
        WrittenFiles.openInEditor(page);

        // The executables' create button: an iterator on the module's collection Depts.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                for (AbstractButton button : ShownDialogs.shown(Ide.getMainWindow(), AbstractButton.class))
                    if (button.getAction() instanceof CreateExecutableAction)
                        button.doClick();
            }
        });
        // Waits for the kind picker, selects iterator in its list and presses OK. The editor that
        // follows is then found by shownAfter.
        JDialog picker = ShownDialogs.pressOnNext("OK", dialog -> ShownDialogs.shown(dialog, JList.class).get(0)
            .setSelectedValue("iterator", false)).get(10, TimeUnit.SECONDS);
        final JDialog editor = shownAfter(picker);
        // On the event thread: expands the tree's first row, selects the row below it, and
        // confirms the editor.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                JTree collections = ShownDialogs.shown(editor, JTree.class).get(0);
                collections.expandRow(0);
                collections.setSelectionRow(1);
                ShownDialogs.button(editor, "OK").doClick();
            }
        });
        // Polls up to 100 times at 100 ms, ten seconds in all, for the editor to close.
        for (int i = 0; i < 100 && editor.isShowing(); i++)
            Thread.sleep(100);
        // An empty task, run and waited for on the event thread, lets the events queued before it
        // finish, so the page has been written before it is read.
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });

        String text = WrittenFiles.read(page);
        // The iterator binds Depts through the data control named after the module,
        // model.HrAMDataControl, with id DeptsIterator and a range size of 25.
        assertTrue(text, text.contains("<executables><iterator Binds=\"Depts\" DataControl=\"model.HrAMDataControl\""
                                       + " RangeSize=\"25\" id=\"DeptsIterator\"/></executables>"));
        // Binding a collection from Model must also make View depend on Model and give View the
        // model and MDS runtime libraries.
        List<Dependable> dependencies = DependencyConfiguration.getInstance(view).getDependencyList();
        assertEquals(1, dependencies.size());
        assertSame(model, dependencies.get(0).getSource());
        assertTrue(JProjectLibraries.getInstance(view).removeLibrary("ADF Model Runtime"));
        assertTrue(JProjectLibraries.getInstance(view).removeLibrary("MDS Runtime"));
    }

    /** The next dialog shown after this one, within ten seconds. */
    private static JDialog shownAfter(JDialog answered) throws Exception
    {
        for (int i = 0; i < 100; i++)
        {
            // Returns the first showing dialog other than the answered one, in Window.getWindows
            // order, so with several open the choice follows that order.
            for (Window window : Window.getWindows())
                if (window instanceof JDialog && window != answered && window.isShowing())
                    return (JDialog)window;
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog shown after " + answered.getTitle());
    }

    private Project project(String name) throws Exception
    {
        // These projects are built in memory and never opened, so isOpen is forced to true.
        Project project = new Project()
        {
            public boolean isOpen()
            {
                return true;
            }
        };
        new File(folder.getRoot(), name).mkdirs();
        // Only the folder is created, not the .jpr file itself, so files written under folder/name
        // lie beside the project's URL.
        project.setURL(URLFactory.newFileURL(new File(folder.getRoot(), name + "/" + name + ".jpr")));
        return project;
    }

    private static DataControl inConfiguration(final String fullName)
    {
        DataControl control = new DataControl();
        // Only getFullName is overridden, so the parent configuration carries nothing but its
        // dotted name.
        control.setConfigurationParent(new Configuration()
        {
            public String getFullName()
            {
                return fullName;
            }
        });
        return control;
    }

    /**
     * The class and fail() are public so the template engine can call them by reflection. FAILURE
     * is a single shared instance, so the test can check that the logged throwable is the same
     * object.
     */
    public static class Generator
    {
        static final RuntimeException FAILURE = new IllegalStateException("no such table");

        public String fail()
        {
            throw FAILURE;
        }
    }
}
