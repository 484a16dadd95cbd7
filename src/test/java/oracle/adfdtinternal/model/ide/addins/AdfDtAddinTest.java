/*
 * Checks what starting the plug-in once for the class leaves in the host's shared managers:
 * preferred layouts, the ADFM content set provider and its packaging registration, resource bundle
 * factories, the binding factory and a context-menu action. Each test reads host state rather than
 * the addin itself, so every test depends on the @BeforeClass start having run. File-based tests
 * write a small XML document into the temporary folder through WrittenFiles and open it as a node
 * or in an editor before checking. Layout checks go through newLayout, which lets the registered
 * listener fill an otherwise new Layout.
 */
package oracle.adfdtinternal.model.ide.addins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenuItem;

import oracle.adfdt.debug.breakpoint.BreakpointActions;
import oracle.adfdt.model.binding.Factory;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.objects.JavaResourceDefFactory;
import oracle.adfdtinternal.model.ide.objects.PropertiesResourceDefFactory;
import oracle.adfdtinternal.model.ide.objects.XliffResourceDefFactory;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTextField;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.adfdtinternal.model.ide.xmled.editors.client.PageDefinitionOverviewEditor;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.PageDefinitionModelessEditor;
import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.ContextMenu;
import oracle.ide.editor.EditorManager;
import oracle.ide.layout.Layout;
import oracle.ide.layout.PreferredLayoutEvent;
import oracle.ide.layout.PreferredLayoutListener;
import oracle.ide.model.ContentSet;
import oracle.ide.model.ContentSetProvider;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.net.URLFactory;
import oracle.javatools.data.HashStructure;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleType;
import oracle.jbodt.common.ResourceFactoryManager;
import oracle.mds.dt.MDSDesignTime;
import oracle.mds.dt.packaging.MetadataContentSetProvider;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * What the host does with what AdfDtAddin registered at start-up.
 */
public class AdfDtAddinTest
{
    /**
     * A fresh folder for each test, removed by JUnit afterwards, so files written by one test are
     * never seen by another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs once before any test, because the registries checked below are filled by
     * StartedPlugin.start.
     */
    @BeforeClass
    public static void start() throws Exception
    {
        StartedPlugin.start();
    }

    @Test
    public void preferredLayoutsHideThePaletteForPageDefinitionsOnly()
    {
        // The null second argument is the default, so a property the listener never set reads as
        // null and fails, rather than passing as "false".
        assertEquals("false", newLayout(BindingContainerXmlNode.class, PageDefinitionModelessEditor.class)
                                .getProperty("Layout.ShowPalette", null));
        assertEquals("false", newLayout(BindingContainerXmlNode.class, CodeEditor.class)
                                .getProperty("Layout.ShowPalette", null));
        // By contrast, the cpx node keeps the palette, inspector and data binding palette shown,
        // and the data control configuration node keeps the palette, so the palette is hidden for
        // page definitions and not for these nodes.
        Layout cpx = newLayout(CpxNode.class, CodeEditor.class);
        assertEquals("true", cpx.getProperty("Layout.ShowPalette", null));
        assertEquals("true", cpx.getProperty("Layout.ShowInspector", null));
        assertEquals("true", cpx.getProperty("Layout.ShowDataBindingPalette", null));
        assertEquals("true", newLayout(DataControlConfigurationNode.class, CodeEditor.class)
                               .getProperty("Layout.ShowPalette", null));
    }

    @Test
    public void theAdfmContentSetDefaultsToAdfmsrcAndIsPackagedForMds() throws Exception
    {
        // Takes the registered provider whose key equals the ADFM content set key; if several
        // match the last one wins, and if none match provider stays null and initContentSet
        // throws.
        ContentSetProvider provider = null;
        for (ContentSetProvider registered : ProjectContent.getContentSetProviders())
            if (ADFMSettings.CONTENT_SET_KEY.equals(registered.getContentSetKey()))
                provider = registered;
        // The directory is never created; only the URLs derived from it matter here.
        File dir = new File("/work/app/Model");
        Project project = new Project();
        project.setURL(URLFactory.newFileURL(new File(dir, "Model.jpr")));
        ContentSet contentSet = new ContentSet(HashStructure.newInstance());
        // A content set built from an empty structure lets the provider fill in its default URL
        // path from the project's directory.
        provider.initContentSet(contentSet, null, new Context(project));
        // Worked case: a project at /work/app/Model/Model.jpr expects the directory's URL with
        // /adfmsrc/ appended, that is a URL ending in Model/adfmsrc/.
        assertEquals(URLFactory.newFileURL(dir) + "/adfmsrc/",
                     contentSet.getURLPath().getFirstEntry().toString());

        List<String> packaged = new ArrayList<String>();
        // Collects the name of each packaging provider that says this project's content set can
        // hold metadata.
        for (MetadataContentSetProvider mds : MDSDesignTime.getInstance().getMarPackagingRegistry()
                                                            .getContentSetProviders())
            if (mds.canContainMetadata(null, project, contentSet))
                packaged.add(mds.getContentSetName());
        // Only membership is checked, not order or how many providers matched.
        assertTrue(packaged.contains(ADFMSettings.CONTENT_SET_KEY));
    }

    @Test
    public void theHostsBundleTypesGetTheirResourceDefFactories()
    {
        // The manager is looked up by a namespace string; each bundle type the host knows must map
        // to a custom factory, or getClass would throw on null.
        ResourceFactoryManager manager =
            ResourceFactoryManager.getResourceFactoryManager("http://xmlns.oracle.com/adfm/resourcebundle");
        List<Class> factories = new ArrayList<Class>();
        for (ResourceBundleType type : ResourceBundleManager.getResourceBundleManager().getResourceBundleTypes())
            factories.add(manager.findCustomResourceBundleFactory(type).getClass());
        // Order matters: the list follows the host's bundle type order and must read properties,
        // Java, then XLIFF factories.
        assertEquals(Arrays.<Class>asList(PropertiesResourceDefFactory.class, JavaResourceDefFactory.class,
                                          XliffResourceDefFactory.class), factories);
    }

    @Test
    public void aJClientPageDefinitionsTextFieldBindingIsAJClientOne() throws Exception
    {
        // Uses the jcuimodel namespace, unlike the uimodel page definitions elsewhere in this
        // class, with a single attributeValues binding to check.
        File pageDef = WrittenFiles.write(tmp.getRoot(), "DeptFormPageDef.xml",
                             "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/jcuimodel'"
                             + " id='DeptFormPageDef' Package='view'><bindings>"
                             + "<attributeValues id='Dname' IterBinding='DeptIterator'/></bindings></pageDefinition>");
        BindingContainerXmlNode node = WrittenFiles.open(BindingContainerXmlNode.class, pageDef);
        // The first and only control definition, the attributeValues binding, must come out as the
        // JClient text field type.
        assertTrue(node.getContainer().getControlDefs().get(0) instanceof JUDTTextField);
        // Identity, not equality: the global binding factory must be the very singleton of the
        // default implementation.
        assertTrue(Factory.getInstance() == DefaultBindingFactoryImpl.getInstance());
    }

    @Test
    public void aWebPagesBindingsEditorShowsTheInspector() throws Exception
    {
        File page = WrittenFiles.write(tmp.getRoot(), "main.jspx",
                                       "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' version='2.1'/>");
        // Opened as a plain Node so the host's recognition picks the concrete node class, whose
        // runtime class then keys the layout listener lookup.
        Node node = WrittenFiles.open(Node.class, page);
        assertEquals("true", newLayout(node.getClass(), PageDefinitionOverviewEditor.class)
                               .getProperty("Layout.ShowInspector", null));
    }

    @Test
    public void thePageDefinitionEditorsContextMenuOffersToggleBreakpoint() throws Exception
    {
        File pageDef = WrittenFiles.write(tmp.getRoot(), "mainPageDef.xml",
                             "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel'"
                             + " id='mainPageDef' Package='view'><bindings/></pageDefinition>");
        // Opening in a frame makes this editor the current one, whose context the menu is shown
        // for below.
        EditorManager.getEditorManager().openDefaultEditorInFrame(pageDef.toURI().toURL());
        ContextMenu menu = EditorManager.getEditorManager().getContextMenu();
        // The menu's items exist only once show has built them for that context, so the popup is
        // read afterwards.
        menu.show(EditorManager.getEditorManager().getCurrentEditor().getContext());
        List<Object> actions = new ArrayList<Object>();
        // Separators and other components that are not JMenuItems carry no action and are skipped.
        for (Component item : menu.getPopupMenu().getComponents())
            if (item instanceof JMenuItem)
                actions.add(((JMenuItem)item).getAction());
        // The shared toggle-breakpoint action constant must be among the actions of the menu's
        // items.
        assertTrue(actions.contains(BreakpointActions.TOGGLE_BREAKPOINT));
    }

    /**
     * Fetches the listener registered for this node and editor class pair, lets it initialize a
     * new Layout through an event whose source is the editor manager, and returns that layout; if
     * no listener is registered for the pair, listener is null and the call throws.
     */
    private static Layout newLayout(Class nodeClass, Class editorClass)
    {
        PreferredLayoutListener listener =
            EditorManager.getEditorManager().getPreferredLayoutListener(nodeClass, editorClass);
        Layout layout = new Layout();
        listener.onInitializeLayout(new PreferredLayoutEvent(EditorManager.getEditorManager(), layout));
        return layout;
    }
}
