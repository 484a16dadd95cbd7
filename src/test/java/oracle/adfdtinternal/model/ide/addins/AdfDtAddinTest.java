package oracle.adfdtinternal.model.ide.addins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.objects.JavaResourceDefFactory;
import oracle.adfdtinternal.model.ide.objects.PropertiesResourceDefFactory;
import oracle.adfdtinternal.model.ide.objects.XliffResourceDefFactory;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.PageDefinitionModelessEditor;
import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.EditorManager;
import oracle.ide.layout.Layout;
import oracle.ide.layout.PreferredLayoutEvent;
import oracle.ide.layout.PreferredLayoutListener;
import oracle.ide.model.ContentSet;
import oracle.ide.model.ContentSetProvider;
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
import org.junit.Test;

/**
 * What the host does with what AdfDtAddin registered at start-up.
 */
public class AdfDtAddinTest
{
    @BeforeClass
    public static void start() throws Exception
    {
        StartedPlugin.start();
    }

    @Test
    public void preferredLayoutsHideThePaletteForPageDefinitionsOnly()
    {
        assertEquals("false", newLayout(BindingContainerXmlNode.class, PageDefinitionModelessEditor.class)
                                .getProperty("Layout.ShowPalette", null));
        assertEquals("false", newLayout(BindingContainerXmlNode.class, CodeEditor.class)
                                .getProperty("Layout.ShowPalette", null));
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
        ContentSetProvider provider = null;
        for (ContentSetProvider registered : ProjectContent.getContentSetProviders())
            if (ADFMSettings.CONTENT_SET_KEY.equals(registered.getContentSetKey()))
                provider = registered;
        File dir = new File("/work/app/Model");
        Project project = new Project();
        project.setURL(URLFactory.newFileURL(new File(dir, "Model.jpr")));
        ContentSet contentSet = new ContentSet(HashStructure.newInstance());
        provider.initContentSet(contentSet, null, new Context(project));
        assertEquals(URLFactory.newFileURL(dir) + "/adfmsrc/",
                     contentSet.getURLPath().getFirstEntry().toString());

        List<String> packaged = new ArrayList<String>();
        for (MetadataContentSetProvider mds : MDSDesignTime.getInstance().getMarPackagingRegistry()
                                                            .getContentSetProviders())
            if (mds.canContainMetadata(null, project, contentSet))
                packaged.add(mds.getContentSetName());
        assertTrue(packaged.contains(ADFMSettings.CONTENT_SET_KEY));
    }

    @Test
    public void registersAResourceDefFactoryForEachKnownBundleExtension() throws Exception
    {
        ResourceBundleManager saved = ResourceBundleManager.getResourceBundleManager();
        ResourceBundleManager types = new ResourceBundleManager();
        ResourceBundleType properties = new ResourceBundleType(".PROPERTIES");
        ResourceBundleType java = new ResourceBundleType(".java");
        ResourceBundleType xliff = new ResourceBundleType(".xlf");
        ResourceBundleType text = new ResourceBundleType(".txt");
        types.getResourceBundleTypes().add(properties);
        types.getResourceBundleTypes().add(java);
        types.getResourceBundleTypes().add(xliff);
        types.getResourceBundleTypes().add(text);
        ResourceBundleManager.setResourceBundleManager(types);
        try
        {
            Method register = AdfDtAddin.class.getDeclaredMethod("registerDefaultResourceDefs");
            register.setAccessible(true);
            register.invoke(new AdfDtAddin());
        }
        finally
        {
            ResourceBundleManager.setResourceBundleManager(saved);
        }
        ResourceFactoryManager manager =
            ResourceFactoryManager.getResourceFactoryManager("http://xmlns.oracle.com/adfm/resourcebundle");
        assertTrue(manager.findCustomResourceBundleFactory(properties) instanceof PropertiesResourceDefFactory);
        assertTrue(manager.findCustomResourceBundleFactory(java) instanceof JavaResourceDefFactory);
        assertTrue(manager.findCustomResourceBundleFactory(xliff) instanceof XliffResourceDefFactory);
        assertNull(manager.findCustomResourceBundleFactory(text));
    }

    private static Layout newLayout(Class nodeClass, Class editorClass)
    {
        PreferredLayoutListener listener =
            EditorManager.getEditorManager().getPreferredLayoutListener(nodeClass, editorClass);
        Layout layout = new Layout();
        listener.onInitializeLayout(new PreferredLayoutEvent(EditorManager.getEditorManager(), layout));
        return layout;
    }
}
