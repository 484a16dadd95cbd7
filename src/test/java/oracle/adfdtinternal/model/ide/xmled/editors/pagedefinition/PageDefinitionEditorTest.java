/*
 * Checks the editors the started IDE opens for ADFm documents, and checks the page definition
 * editor's help topic, its Parameters and event map tables, and the security preferences hook.
 * StartedPlugin.start runs once for the class. Each test that needs a window is skipped on a
 * headless JVM. Such a test writes a page definition under the temporary folder, opens it in the
 * active project, and then reads the shown Swing components inside SwingUtilities.invokeAndWait.
 * Text is collected into a StringBuilder that the test thread asserts once invokeAndWait has
 * returned. After every test the active workspace and project are cleared.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;

import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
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
import oracle.ide.Ide;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;

import org.junit.After;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The editors the host opens for the ADFm documents; the page definition editor's help, its
 * parameters table and the security preferences it reads.
 */
public class PageDefinitionEditorTest
{
    /**
     * Each test gets a fresh root directory that is deleted afterwards, so files written under the
     * same relative paths in different tests never meet.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The active workspace and project are IDE-wide state that opening a file in the active
     * project sets. Clearing both after every test stops one test's project from being the context
     * in which the next test opens its files.
     */
    @After
    public void close()
    {
        Ide.setActiveWorkspace(null);
        Ide.setActiveProject(null);
    }

    /**
     * Runs once before any test, because the editor registrations and the extension hook read
     * below exist only in a started plugin.
     */
    @BeforeClass
    public static void start() throws Exception
    {
        StartedPlugin.start();
    }

    @Test
    public void adfmDocumentsOpenInTheirModelessEditors()
    {
        // The editor manager maps each navigator node class to an editor addin. The test checks
        // four node types against the modeless editor expected for each.
        EditorManager editors = EditorManager.getEditorManager();
        EditorAddin addin = editors.getEditorAddin(BindingContainerXmlNode.class);
        assertSame(PageDefinitionModelessEditor.class, addin.getEditorClass());
        // Besides being registered, the page definition editor must be the node's default editor,
        // not just one of several choices.
        assertTrue(addin.isDefault());
        assertSame(ApplicationModelessEditor.class, editors.getEditorAddin(CpxNode.class).getEditorClass());
        assertSame(StructureDefinitionModelessEditor.class,
                   editors.getEditorAddin(BeanModelXmlNode.class).getEditorClass());
        assertSame(ConfigurationModelessEditor.class,
                   editors.getEditorAddin(DataControlConfigurationNode.class).getEditorClass());
        // The attribute is looked up by its string key and compared with an Integer, so a value
        // stored as the String "50" or as a Long would fail.
        assertEquals(Integer.valueOf(50),
                     new PageDefinitionModelessEditor().getEditorAttribute("vertical_unit_increment"));
    }

    @Test
    public void helpFallsBackToTheEditorTopic() throws Exception
    {
        // A fresh editor has no current view, so it reports the editor's own topic.
        assertEquals("f1_adfmpagedef_editor_html",
                     new PageDefinitionModelessEditor().getHelpInfo().getHelpTopicID());

        // Builds a view whose selection holds a namespace-less "bindings" element from an empty,
        // detached DOM document. This checks that a selection like this still leaves the editor's
        // topic in place.
        final XmlView view = new XmlView();
        view.getSelection().add(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
                                .createElement("bindings"));
        // The anonymous subclass overrides getCurrentXmlView so that the help lookup sees the view
        // above without any file being opened.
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
    public void theParametersTabShowsEachParametersIdAndValue() throws Exception
    {
        // Assume turns a missing display into a skipped test rather than a failure. The message
        // names the virtual display the suite can be run under.
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        // WrittenFiles.write returns the File it wrote, and that File is what gets opened in the
        // active project.
        WrittenFiles.openInActiveProject(folder.getRoot(), WrittenFiles.write(folder.getRoot(),
            "Model/adfmsrc/view/pageDefs/deptPageDef.xml", "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel'" +
            " version='11.1.1.0' id='deptPageDef' Package='view.pageDefs'><parameters><parameter id='deptno' value='10'/>" +
            "<parameter id='dname' value='#{param.dname}'/></parameters></pageDefinition>"));
        // The builder is final so the Runnable can append to it. invokeAndWait returns only after
        // run has finished, so the builder is complete when the assertion reads it.
        final StringBuilder shown = new StringBuilder();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // The first JTabbedPane found in the main window is taken to be the editor's tabs.
                JTabbedPane tabs = ShownDialogs.shown(Ide.getMainWindow(), JTabbedPane.class).get(0);
                // The tab is chosen by its title, so a change in the order of the tabs does not
                // move the test to the wrong tab.
                tabs.setSelectedIndex(tabs.indexOfTab("Parameters"));
                JTable table = ShownDialogs.shown(Ide.getMainWindow(), JTable.class).get(0);
                // Column names come first, then each row as "| " followed by its two cells.
                // Traced: "id value " + "| deptno 10 " + "| dname #{param.dname} ", and trim
                // removes the last space. The EL expression is expected exactly as it is written
                // in the file.
                for (int column = 0; column < table.getColumnCount(); column++)
                    shown.append(table.getColumnName(column)).append(' ');
                for (int row = 0; row < table.getRowCount(); row++)
                    shown.append("| ").append(table.getValueAt(row, 0)).append(' ').append(table.getValueAt(row, 1)).append(' ');
            }
        });
        assertEquals("id value | deptno 10 | dname #{param.dname}", shown.toString().trim());
    }

    @Test
    public void parametersSelectedApartStaySoInTheWebPagesParametersTable() throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        // The .cpx file is written but not opened. Its pageMap ties /main.jspx to the usage
        // view_mainPageDef, and its usage entry points to view.pageDefs.mainPageDef, which links
        // the JSPX opened later to this page definition.
        WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/DataBindings.cpx",
            "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1' id='DataBindings'" +
            " Package='view'><pageMap><page path='/main.jspx' usageId='view_mainPageDef'/></pageMap>" +
            "<pageDefinitionUsages><page id='view_mainPageDef' path='view.pageDefs.mainPageDef'/>" +
            "</pageDefinitionUsages></Application>");
        WrittenFiles.openInActiveProject(folder.getRoot(), WrittenFiles.write(folder.getRoot(),
            "Model/adfmsrc/view/pageDefs/mainPageDef.xml", "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel'" +
            " version='11.1.1.0' id='mainPageDef' Package='view.pageDefs'><parameters><parameter id='deptno' value='10'/>" +
            "<parameter id='dname' value='a'/><parameter id='loc' value='b'/></parameters></pageDefinition>"));
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JTabbedPane tabs = ShownDialogs.shown(Ide.getMainWindow(), JTabbedPane.class).get(0);
                tabs.setSelectedIndex(tabs.indexOfTab("Parameters"));
                JTable table = ShownDialogs.shown(Ide.getMainWindow(), JTable.class).get(0);
                // setRowSelectionInterval replaces the selection with row 0, and
                // addRowSelectionInterval then adds row 2, so row 1 stays unselected. A selection
                // that was not carried over as it is would show up in the result.
                table.setRowSelectionInterval(0, 0);
                table.addRowSelectionInterval(2, 2);
            }
        });
        // The web page is opened in an editor of its own after the page definition's rows are
        // selected, so its Parameters table must pick up that selection.
        WrittenFiles.openInEditor(WrittenFiles.write(folder.getRoot(), "Model/public_html/main.jspx",
            "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' version='2.1'/>"));
        final StringBuilder selected = new StringBuilder();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JTabbedPane tabs = ShownDialogs.shown(Ide.getMainWindow(), JTabbedPane.class).get(0);
                tabs.setSelectedIndex(tabs.indexOfTab("Parameters"));
                // Several tables can be shown at once, so the one with three rows is taken as the
                // page's parameters table. If more than one table had three rows, both selections
                // would be appended and the assertion would fail.
                for (JTable table : ShownDialogs.shown(Ide.getMainWindow(), JTable.class))
                    if (table.getRowCount() == 3)
                        selected.append(Arrays.toString(table.getSelectedRows()));
            }
        });
        // Arrays.toString of the selected row indices, for example [0, 2] for the two rows
        // selected above.
        assertEquals("[0, 2]", selected.toString());
    }

    @Test
    public void theContextualEventsTabListsTheEventMap() throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        // The page definition has an attributeValues binding "name" that declares the event
        // nameCleared, and a methodAction "onName". Its eventMap routes nameCleared from producer
        // region "name" to a consumer whose handler is onName.
        WrittenFiles.openInActiveProject(folder.getRoot(), WrittenFiles.write(folder.getRoot(),
            "Model/adfmsrc/view/pageDefs/eventsPageDef.xml", "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel'" +
            " version='11.1.1.0' id='eventsPageDef' Package='view.pageDefs'><bindings><attributeValues id='name'" +
            " IterBinding='deptIter'><events xmlns='http://xmlns.oracle.com/adfm/contextualevent'><event name='nameCleared'/>" +
            "</events><AttrNames><Item Value='name'/></AttrNames></attributeValues><methodAction id='onName'" +
            " DataControl='DeptBean' MethodName='onName'/></bindings><eventMap xmlns='http://xmlns.oracle.com/adfm/contextualevent'>" +
            "<event name='nameCleared'><producer region='name'><consumer region='' handler='onName'/></producer></event>" +
            "</eventMap></pageDefinition>"));
        final StringBuilder shown = new StringBuilder();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JTabbedPane tabs = ShownDialogs.shown(Ide.getMainWindow(), JTabbedPane.class).get(0);
                // This tab is selected by index 1 rather than by title, so the test depends on the
                // tab order.
                tabs.setSelectedIndex(1);
                // The event map table is found by its component name, not by its position among
                // the shown tables.
                for (JTable table : ShownDialogs.shown(Ide.getMainWindow(), JTable.class))
                    if ("eventMapTable".equals(table.getName()))
                        for (int row = 0; row < table.getRowCount(); row++)
                            shown.append(table.getValueAt(row, 0)).append(' ').append(table.getValueAt(row, 1))
                                 .append(' ').append(table.getValueAt(row, 2));
            }
        });
        assertEquals("name nameCleared onName", shown.toString());
    }

    @Test
    public void securityPreferencesComeFromTheManifest()
    {
        // The hook is looked up in the extension registry by its NAME and cast. A hook registered
        // under that name with another type would throw ClassCastException.
        SecurityPrefsHook hook =
            (SecurityPrefsHook)ExtensionRegistry.getExtensionRegistry().getHook(SecurityPrefsHook.NAME);
        assertFalse(hook.getSecurityPrefs().isXSSecurity());
    }
}
