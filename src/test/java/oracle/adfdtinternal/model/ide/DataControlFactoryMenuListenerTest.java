/*
 * Tests for creating data controls from the navigator. Each test registers RecordingFactory
 * instances with the shared DataControlFactoryManager, then drives either the context menu
 * listener or the manager's lookup. The registered factories and the compiler are restored after
 * each test, because both are global state that later tests would otherwise see.
 */
package oracle.adfdtinternal.model.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.factories.adapter.DCFactoryAdapter;
import oracle.adfdtinternal.model.ide.factories.generic.DCFactoryGeneric;
import oracle.adfdtinternal.model.ide.hooks.ADFmDTHook;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.compiler.Compiler;
import oracle.ide.compiler.PostBuilder;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.navigator.NavigatorManager;
import oracle.javatools.data.HashStructure;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * "Create Data Control" as the user reaches it: a factory registers with the manager, the
 * navigator shows the menu item on its nodes, and the command runs the factory, after a build
 * where the factory asks for one.
 */
public class DataControlFactoryMenuListenerTest
{
    public static class BeanNode extends Node
    {
    }

    public static class SpecialBeanNode extends BeanNode
    {
    }

    /**
     * Factory for BeanNode that records every context it is asked to create from. The accepts and
     * compileFirst flags let a test choose its answers to the two questions the listener and
     * manager ask.
     */
    static class RecordingFactory implements DataControlFactory
    {
        final List<Context> created = new ArrayList<Context>();
        boolean accepts = true;
        boolean compileFirst;

        public Class[] getNodeClasses()
        {
            return new Class[] { BeanNode.class };
        }

        public DataControl createDataControl(Context context)
        {
            created.add(context);
            return null;
        }

        public boolean canCreateDataControl(Context context)
        {
            return accepts;
        }

        public boolean compileProjectBeforeGenerating(Context context)
        {
            return compileFirst;
        }
    }

    /**
     * Every factory a test registered, so that teardown can remove exactly those from the
     * manager's static list.
     */
    private final List<DataControlFactory> registered = new ArrayList<DataControlFactory>();
    private Compiler savedCompiler;

    @Before
    public void start() throws Exception
    {
        StartedPlugin.start();
        // Saved so that a test installing a fake compiler cannot leak it into later tests.
        savedCompiler = Compiler.getCompiler();
    }

    @After
    public void unregister()
    {
        DataControlFactoryManager._nodeFactories.removeAll(registered);
        Compiler.setCompiler(savedCompiler);
    }

    @Test
    public void theStartedPluginOffersTheBeanAndAdapterFactories()
    {
        List<Class> factories = new ArrayList<Class>();
        for (Object factory : DataControlFactoryManager._nodeFactories)
            factories.add(factory.getClass());
        assertTrue(factories.contains(DCFactoryGeneric.class));
        assertTrue(factories.contains(DCFactoryAdapter.class));
    }

    @Test
    public void createsTheDataControlFromTheNavigatorMenu()
    {
        RecordingFactory factory = register(new RecordingFactory());
        Context context = beanContext(new BeanNode());

        // Takes the first context menu listener registered for BeanNode, which the test treats as
        // the data control listener.
        ContextMenuListener listener =
            NavigatorManager.getWorkspaceNavigatorManager().getContextMenuListeners(BeanNode.class).get(0);
        ContextMenu popup = new ContextMenu();
        popup.prepareShow(context);
        listener.menuWillShow(popup);
        // Before showing, the menu item must be enabled for a BeanNode that the factory accepts.
        assertTrue(DataControlFactoryMenuListener.NEW_DATACONTROL_MI.isEnabled());

        assertTrue(((Controller) listener).handleEvent(DataControlFactoryMenuListener.NEW_DATACONTROL_ACTION,
                                                       context));
        // The command ran the factory exactly once, with the same context the menu was shown for.
        assertEquals(1, factory.created.size());
        assertSame(context, factory.created.get(0));
    }

    @Test
    public void runsAFactoryThatAsksForABuildOnlyAfterASuccessfulBuild()
    {
        RecordingFactory factory = register(new RecordingFactory());
        factory.compileFirst = true;
        final List<PostBuilder> builds = new ArrayList<PostBuilder>();
        // Fake compiler that only stores the post-build callback. This lets the test decide when
        // the build finishes, and whether it succeeds.
        Compiler.setCompiler(new Compiler()
        {
            public void compile(Context context, boolean rebuild, PostBuilder postBuilder, boolean showProgress)
            {
                builds.add(postBuilder);
            }
        });

        Context context = beanContext(new BeanNode());
        new DataControlFactoryMenuListener().handleEvent(DataControlFactoryMenuListener.NEW_DATACONTROL_ACTION,
                                                         context);
        // The command started one build and held the factory back until that build ends.
        assertEquals(1, builds.size());
        assertTrue(factory.created.isEmpty());

        // A failed build must not create a data control.
        builds.get(0).postBuild(false);
        assertTrue(factory.created.isEmpty());
        // Only a successful build lets the factory run, and it runs once.
        builds.get(0).postBuild(true);
        assertEquals(1, factory.created.size());
    }

    @Test
    public void picksTheLatestFactoryThatAcceptsTheNode()
    {
        RecordingFactory first = register(new RecordingFactory());
        RecordingFactory refusing = register(new RecordingFactory());
        refusing.accepts = false;
        // SpecialBeanNode is a subclass of BeanNode, the class every RecordingFactory declares.
        Context context = beanContext(new SpecialBeanNode());
        DataControlFactoryManager manager = DataControlFactoryManager.getInstance();

        // The refusing factory was registered later, but it declines, so the lookup falls back to
        // the earlier factory that accepts.
        assertSame(first, manager.getDataControlFactory(context, SpecialBeanNode.class));
        RecordingFactory latest = register(new RecordingFactory());
        // Once a newer factory accepts, it is chosen over the first one.
        assertSame(latest, manager.getDataControlFactory(context, BeanNode.class));
        // Node is a superclass of BeanNode, not a subclass, so no factory matches.
        assertNull(manager.getDataControlFactory(context, Node.class));
    }

    @Test
    public void showsNoMenuItemWhenTheHookDisablesFactories()
    {
        ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
        HashStructureHook saved = registry.getHook(ADFmDTHook.NAME);
        ADFmDTHook disabling = new ADFmDTHook();
        HashStructure settings = HashStructure.newInstance();
        settings.putBoolean("allowDataControlCreate", false);
        disabling.setHashStructure(settings);
        // The disabling hook is in place only while the listener is constructed. The finally block
        // restores the saved hook before the menu is shown, so the test shows that the setting is
        // read at construction.
        registry.registerHook(ADFmDTHook.NAME, disabling);
        DataControlFactoryMenuListener listener;
        try
        {
            listener = new DataControlFactoryMenuListener();
        }
        finally
        {
            registry.registerHook(ADFmDTHook.NAME, saved);
        }

        final List<JMenuItem> added = new ArrayList<JMenuItem>();
        // Popup that captures added items instead of showing them, so the test can count what the
        // listener offers.
        ContextMenu popup = new ContextMenu()
        {
            public void add(JMenuItem item)
            {
                added.add(item);
            }
        };
        popup.prepareShow(beanContext(new BeanNode()));
        listener.menuWillShow(popup);
        assertTrue(added.isEmpty());

        // A listener built after the hook was restored does add an item, showing the empty result
        // above came from the hook.
        new DataControlFactoryMenuListener().menuWillShow(popup);
        assertFalse(added.isEmpty());
    }

    private RecordingFactory register(RecordingFactory factory)
    {
        DataControlFactoryManager.getInstance().registerDataControlFactory(factory);
        registered.add(factory);
        return factory;
    }

    private static Context beanContext(Node node)
    {
        Context context = new Context(node);
        context.setProject(new Project());
        return context;
    }
}
