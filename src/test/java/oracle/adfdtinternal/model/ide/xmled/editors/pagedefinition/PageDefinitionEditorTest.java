package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.navigator.nodes.BeanModelXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.security.extension.SecurityPrefsHook;
import oracle.adfdtinternal.model.ide.xmled.editors.application.ApplicationModelessEditor;
import oracle.adfdtinternal.model.ide.xmled.editors.configuration.ConfigurationModelessEditor;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionModelessEditor;
import oracle.bali.xml.model.XmlView;
import oracle.ide.ExtensionRegistry;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The editors the host opens for the ADFm documents; the page definition editor's help and the
 * security preferences it reads.
 */
public class PageDefinitionEditorTest
{
    @BeforeClass
    public static void start() throws Exception
    {
        StartedPlugin.start();
    }

    @Test
    public void adfmDocumentsOpenInTheirModelessEditors()
    {
        EditorManager editors = EditorManager.getEditorManager();
        EditorAddin addin = editors.getEditorAddin(BindingContainerXmlNode.class);
        assertSame(PageDefinitionModelessEditor.class, addin.getEditorClass());
        assertTrue(addin.isDefault());
        assertSame(ApplicationModelessEditor.class, editors.getEditorAddin(CpxNode.class).getEditorClass());
        assertSame(StructureDefinitionModelessEditor.class,
                   editors.getEditorAddin(BeanModelXmlNode.class).getEditorClass());
        assertSame(ConfigurationModelessEditor.class,
                   editors.getEditorAddin(DataControlConfigurationNode.class).getEditorClass());
        assertEquals(Integer.valueOf(50),
                     new PageDefinitionModelessEditor().getEditorAttribute("vertical_unit_increment"));
    }

    @Test
    public void helpFallsBackToTheEditorTopic() throws Exception
    {
        assertEquals("f1_adfmpagedef_editor_html",
                     new PageDefinitionModelessEditor().getHelpInfo().getHelpTopicID());

        final XmlView view = new XmlView();
        view.getSelection().add(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
                                .createElement("bindings"));
        PageDefinitionModelessEditor editor = new PageDefinitionModelessEditor()
        {
            public XmlView getCurrentXmlView()
            {
                return view;
            }
        };
        assertEquals("f1_adfmpagedef_editor_html", editor.getHelpInfo().getHelpTopicID());
    }

    @Test
    public void securityPreferencesComeFromTheManifest()
    {
        SecurityPrefsHook hook =
            (SecurityPrefsHook)ExtensionRegistry.getExtensionRegistry().getHook(SecurityPrefsHook.NAME);
        assertFalse(hook.getSecurityPrefs().isXSSecurity());
    }
}
