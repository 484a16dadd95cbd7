/*
 * Opens ADFm files in the started IDE the way a user does, then checks what the editors display
 * and what their edit commands write back. Each file is written into a per-test temporary folder
 * and opened in an editor. The test then inspects the Swing components found in the main window:
 * plain JLists give element ids, XMLJTables give row counts and cell values, and buttons are
 * matched by the class of their Action. Selection changes and clicks run on the event thread
 * through invokeAndWait, so the test thread reads state only after the listeners have run. Tests
 * that switch the active project put the previous one back in a finally block.
 */
package oracle.adfdtinternal.model.ide.xmled.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.DeleteBindingAction;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.EditBindingAction;
import oracle.adfdtinternal.model.ide.xmled.editors.client.PageDefinitionOverviewEditor;
import oracle.adfdtinternal.model.ide.xmled.editors.common.table.XMLJTable;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.PageDefinitionModelessEditor;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * The ADFm editors opened on files as the user opens them, on the screen of the started host: what
 * each shows, and the edit commands and buttons that change the file.
 */
public class XmlEditorsTest
{
    /**
     * One iterator, deptIter, and two attributeValues bindings, name then loc. The expected lists
     * such as [name, loc, deptIter] and the binding indexes passed to selectBinding follow from
     * this content. The okInTheEditor test rewrites the iterator with String.replace, so the exact
     * substring Binds='Dept' DataControl='AppModuleDataControl' must stay as it is.
     */
    static final String PAGE_DEF =
        "<?xml version='1.0' encoding='UTF-8'?>\n" +
        "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='mainPageDef'>\n" +
        " <executables><iterator id='deptIter' Binds='Dept' DataControl='AppModuleDataControl'/></executables>\n" +
        " <bindings><attributeValues id='name' IterBinding='deptIter'><AttrNames><Item Value='Dname'/></AttrNames>" +
        "</attributeValues><attributeValues id='loc' IterBinding='deptIter'><AttrNames><Item Value='Loc'/>" +
        "</AttrNames></attributeValues></bindings>\n" +
        "</pageDefinition>\n";

    /**
     * A fresh root per test, deleted afterwards, so every test can reuse the same file and project
     * names.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void start() throws Exception
    {
        // On a headless JVM the test is reported as skipped rather than failed, and the plugin is
        // never started.
        Assume.assumeFalse("the editors need a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        // Runs before every test, so each test finds the host started before it opens a file.
        StartedPlugin.start();
    }

    private File write(String name, String text) throws Exception
    {
        // The name may include folders, as in adfmsrc/model/Dept.xml; it is taken relative to the
        // temporary root.
        return WrittenFiles.write(folder.getRoot(), name, text);
    }

    private File open(String name, String text) throws Exception
    {
        File file = write(name, text);
        // The file is returned so a test can read back what the editor saved into it.
        WrittenFiles.openInEditor(file);
        return file;
    }

    /** The components of a type shown in the main window, in order. */
    private static <T> List<T> shown(Class<T> type)
    {
        // Tests pick components by their position in this list, so indexes such as list 1 and list
        // 4 below depend on the order in which the editor lays out its components.
        return ShownDialogs.shown(Ide.getMainWindow(), type);
    }

    /** The ids of the elements that the plain lists of the page definition editor show. */
    private static List<String> listed()
    {
        List<String> ids = new ArrayList<String>();
        // Only components whose class is exactly JList are read, so subclasses of JList shown by
        // the editor are left out. Every item of a read list is cast to Element, and any other
        // item type would throw ClassCastException. For PAGE_DEF the bindings list comes before
        // the executables list, giving [name, loc, deptIter].
        for (JList list : shown(JList.class))
            if (list.getClass() == JList.class)
                for (int i = 0; i < list.getModel().getSize(); i++)
                    ids.add(((Element)list.getModel().getElementAt(i)).getAttribute("id"));
        return ids;
    }

    private static void selectBinding(int index) throws Exception
    {
        // Shown list 1 is the bindings list of the page definition editor: in PAGE_DEF, index 0 is
        // name and index 1 is loc.
        select(1, index);
    }

    /** Selects the item at the index of the shown list at that place. */
    private static void select(final int list, final int index) throws Exception
    {
        // invokeAndWait blocks until the selection and its listeners have run on the event thread,
        // so button states read right afterwards reflect the new selection.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // Throws IndexOutOfBoundsException when fewer lists are shown than the index asks
                // for.
                shown(JList.class).get(list).setSelectedIndex(index);
            }
        });
    }

    /** Whether the editor's button for this action is enabled. */
    private static boolean enabled(Class<?> action)
    {
        // Only the first button whose Action is an instance of the class is consulted.
        for (JButton button : shown(JButton.class))
            if (action.isInstance(button.getAction()))
                return button.isEnabled();
        // Failing here, instead of returning false, keeps a missing button from passing for a
        // disabled one.
        throw new AssertionError("no button for " + action);
    }

    /** Presses the editor's button for this action. */
    private static void press(Class<?> action) throws Exception
    {
        // Unlike enabled, this clicks every matching button, and does nothing when none matches.
        for (final JButton button : shown(JButton.class))
            if (action.isInstance(button.getAction()))
                SwingUtilities.invokeAndWait(new Runnable()
                {
                    public void run()
                    {
                        // A click that opens a modal dialog does not return until that dialog
                        // closes. Such a dialog must be answered by an earlier
                        // ShownDialogs.pressOnNext, or this call blocks.
                        button.doClick();
                    }
                });
    }

    @Test
    public void aPageDefinitionOpensOnItsExecutablesAndBindings() throws Exception
    {
        open("mainPageDef.xml", PAGE_DEF);
        // The current editor must be the page definition editor and also the main window's last
        // active view, which shows that opening the file brought that editor forward.
        assertTrue(EditorManager.getEditorManager().getCurrentEditor() instanceof PageDefinitionModelessEditor);
        assertSame(EditorManager.getEditorManager().getCurrentEditor(), Ide.getMainWindow().getLastActiveView());
        assertEquals("[name, loc, deptIter]", listed().toString());
    }

    @Test
    public void theApplicationOpensOnItsPageMapAndUsages() throws Exception
    {
        open("DataBindings.cpx",
             "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1' id='DataBindings'" +
             " Package='view'><pageMap><page path='/main.jspx' usageId='view_mainPageDef'/>" +
             "<page path='/other.jspx' usageId='view_otherPageDef'/></pageMap><pageDefinitionUsages>" +
             "<page id='view_mainPageDef' path='view.pageDefs.mainPageDef'/></pageDefinitionUsages>" +
             "<dataControlUsages><dc id='DeptBean' path='model.DeptBean'/></dataControlUsages></Application>");
        // For each XMLJTable, its row count is joined with the value at row 0, column 1. The
        // pageMap has two pages and the first usage id is view_mainPageDef, giving "2
        // view_mainPageDef"; the other two tables have one row each.
        List<String> rows = new ArrayList<String>();
        for (JTable table : shown(XMLJTable.class))
            rows.add(table.getRowCount() + " " + table.getValueAt(0, 1));
        assertEquals("[2 view_mainPageDef, 1 view.pageDefs.mainPageDef, 1 model.DeptBean]", rows.toString());
    }

    @Test
    public void anApplicationWithAPrefixedRootShowsItsUsages() throws Exception
    {
        open("DataBindings.cpx",
             "<adfm:Application xmlns:adfm='http://xmlns.oracle.com/adfm/application'" +
             " xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1' id='DataBindings' Package='view'>" +
             "<pageDefinitionUsages><page id='view_mainPageDef' path='view.pageDefs.mainPageDef'/>" +
             "</pageDefinitionUsages><dataControlUsages><dc id='DeptBean' path='model.DeptBean'/>" +
             "</dataControlUsages></adfm:Application>");
        List<String> rows = new ArrayList<String>();
        // Here the root carries the adfm prefix and there is no pageMap, so tables without rows
        // are skipped before row 0 is read; only the two usage tables remain.
        for (JTable table : shown(XMLJTable.class))
            if (table.getRowCount() > 0)
                rows.add(table.getRowCount() + " " + table.getValueAt(0, 1));
        assertEquals("[1 view.pageDefs.mainPageDef, 1 model.DeptBean]", rows.toString());
    }

    @Test
    public void theConfigurationOpensOnItsDataControls() throws Exception
    {
        open("DataControls.dcx",
             "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
             " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
             " id='DeptBean' BeanClass='model.DeptBean' Package='model'/><AdapterDataControl" +
             " xmlns='http://xmlns.oracle.com/adfm/datacontrol' id='EmpBean' Definition='model.Emp'><CreatableTypes>" +
             "<TypeInfo FullName='model.Emp'/></CreatableTypes><Source/></AdapterDataControl></DataControlConfigs>");
        // The first table lists the data controls: two rows, and column 0 of row 1 holds the id of
        // the second one, EmpBean.
        JTable table = shown(XMLJTable.class).get(0);
        assertEquals("2 EmpBean", table.getRowCount() + " " + table.getValueAt(1, 0));
    }

    @Test
    public void aBeanOpensOnItsAttributesAccessorsAndMethods() throws Exception
    {
        Project previous = Ide.getActiveProject();
        // The bean file is opened inside a project made from Model.jpr in the temporary root. The
        // previous project is kept so the finally block can restore it for later tests.
        Ide.setActiveProject(NodeFactory.findOrCreate(Project.class, new File(folder.getRoot(), "Model.jpr").toURI().toURL()));
        try
        {
            open("adfmsrc/model/Dept.xml",
                 "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1.0' id='Dept' Package='model'" +
                 " BeanClass='model.Dept' isJavaBased='true'><Attribute Name='dname' Type='java.lang.String'/>" +
                 "<AccessorAttribute id='emps' IsCollection='true' BeanClass='model.Emp'/>" +
                 "<MethodAccessor id='find' ReturnNodeName='Dept' BeanClass='model.Dept' IsCollection='false'/></JavaBean>");
            // Each tab is selected on the event thread, then the first XMLJTable shown is read,
            // giving one row count and first-column value per tab. The attributes, accessors and
            // methods tabs give [1 dname, 1 emps, 1 find].
            final JTabbedPane tabs = shown(JTabbedPane.class).get(0);
            List<String> rows = new ArrayList<String>();
            for (int i = 0; i < tabs.getTabCount(); i++)
            {
                // A final copy of the loop index, because the anonymous Runnable can only capture
                // a final local.
                final int tab = i;
                SwingUtilities.invokeAndWait(new Runnable()
                {
                    public void run()
                    {
                        tabs.setSelectedIndex(tab);
                    }
                });
                JTable table = shown(XMLJTable.class).get(0);
                rows.add(table.getRowCount() + " " + table.getValueAt(0, 0));
            }
            assertEquals("[1 dname, 1 emps, 1 find]", rows.toString());
        }
        finally
        {
            Ide.setActiveProject(previous);
        }
    }

    @Test
    public void aWebPagesBindingsTabShowsItsPageDefinition() throws Exception
    {
        Project previous = Ide.getActiveProject();
        Ide.setActiveProject(NodeFactory.findOrCreate(Project.class, new File(folder.getRoot(), "View.jpr").toURI().toURL()));
        try
        {
            // The page definition and DataBindings.cpx are written before the page opens. The cpx
            // maps /main.jspx to usage view_mainPageDef, whose path view.pageDefs.mainPageDef
            // names the file written first.
            write("adfmsrc/view/pageDefs/mainPageDef.xml", PAGE_DEF);
            write("adfmsrc/DataBindings.cpx",
                 "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1' id='DataBindings'" +
                 " Package='view'><pageMap><page path='/main.jspx' usageId='view_mainPageDef'/></pageMap>" +
                 "<pageDefinitionUsages><page id='view_mainPageDef' path='view.pageDefs.mainPageDef'/>" +
                 "</pageDefinitionUsages></Application>");
            open("public_html/main.jspx", "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' version='2.1'/>");
            // Opening the web page must show the overview editor, and its lists must hold the page
            // definition's elements.
            assertTrue(EditorManager.getEditorManager().getCurrentEditor() instanceof PageDefinitionOverviewEditor);
            assertEquals("[name, loc, deptIter]", listed().toString());
        }
        finally
        {
            Ide.setActiveProject(previous);
        }
    }

    @Test
    public void okInTheEditorOfAnAttributeBindingWritesTheChosenAttribute() throws Exception
    {
        Project previous = Ide.getActiveProject();
        Project project = WrittenFiles.dataControlsProject(folder.getRoot(), "View.jpr");
        Ide.setActiveProject(project);
        try
        {
            write("adfmsrc/DataControls.dcx",
                  "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
                  " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
                  " id='DeptBean' BeanClass='model.Dept' Package='model'/></DataControlConfigs>");
            write("adfmsrc/model/Dept.xml",
                  "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1.0' id='Dept'" +
                  " Package='model' BeanClass='model.Dept' isJavaBased='true'><Attribute Name='Dname'" +
                  " Type='java.lang.String'/><Attribute Name='Loc' Type='java.lang.String'/></JavaBean>");
            write("adfmsrc/DataBindings.cpx",
                  "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1' id='DataBindings'" +
                  " Package='view'><pageDefinitionUsages><page id='view_editPageDef' path='view.pageDefs.editPageDef'/>" +
                  "</pageDefinitionUsages><dataControlUsages><dc id='DeptBean' path='model.DeptBean'/>" +
                  "</dataControlUsages></Application>");
            File file = open("adfmsrc/view/pageDefs/editPageDef.xml",
                             PAGE_DEF.replace("Binds='Dept' DataControl='AppModuleDataControl'", "Binds='root' DataControl='DeptBean'"));
            // Selects name, whose single attribute Dname is to be replaced by Loc.
            selectBinding(0);
            // The answer is armed before the button is pressed, because press blocks on the modal
            // dialog until it closes. The dialog's last combo box is set to Loc, then OK is
            // pressed.
            Future<JDialog> dialog = ShownDialogs.pressOnNext("OK", new Consumer<JDialog>()
            {
                public void accept(JDialog shown)
                {
                    List<JComboBox> fields = ShownDialogs.shown(shown, JComboBox.class);
                    fields.get(fields.size() - 1).setSelectedItem("Loc");
                    if (!"Loc".equals(fields.get(fields.size() - 1).getSelectedItem()))
                        shown.dispose(); // nothing to choose: OK would only show an error
                }
            });
            press(EditBindingAction.class);
            // Waits at most ten seconds for the dialog to be handled; a dialog that never shows
            // ends in a TimeoutException instead of a hang.
            dialog.get(10, TimeUnit.SECONDS);
            // The file text is the failure message, so a failure shows what was written.
            assertTrue(WrittenFiles.read(file), WrittenFiles.read(file).contains("id=\"name\"><AttrNames><Item Value=\"Loc\"/>"));
        }
        finally
        {
            Ide.setActiveProject(previous);
        }
    }

    @Test
    public void theBindingButtonsFollowTheSelection() throws Exception
    {
        open("selectPageDef.xml", PAGE_DEF);
        // Shown list 4 holds the executables, and its item 0 is deptIter, on which both Edit and
        // Delete are disabled. The binding loc enables both, giving "false false, true true".
        select(4, 0);
        String onIterator = enabled(EditBindingAction.class) + " " + enabled(DeleteBindingAction.class);
        selectBinding(1);
        assertEquals("false false, true true",
                     onIterator + ", " + enabled(EditBindingAction.class) + " " + enabled(DeleteBindingAction.class));
    }

    @Test
    public void aBindingSelectedBeforeItsWebPageOpensCanBeDeletedInThePagesBindingsTab() throws Exception
    {
        Project previous = Ide.getActiveProject();
        Ide.setActiveProject(NodeFactory.findOrCreate(Project.class, new File(folder.getRoot(), "View.jpr").toURI().toURL()));
        try
        {
            // The page definition is opened and its binding loc is selected before the web page is
            // open in an editor. Opening main.jspx must carry that selection into the page's
            // bindings tab, so Edit and Delete are enabled there.
            open("adfmsrc/view/pageDefs/mainPageDef.xml", PAGE_DEF);
            write("adfmsrc/DataBindings.cpx",
                 "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1' id='DataBindings'" +
                 " Package='view'><pageMap><page path='/main.jspx' usageId='view_mainPageDef'/></pageMap>" +
                 "<pageDefinitionUsages><page id='view_mainPageDef' path='view.pageDefs.mainPageDef'/>" +
                 "</pageDefinitionUsages></Application>");
            selectBinding(1);
            open("public_html/main.jspx", "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' version='2.1'/>");
            assertEquals("true true", enabled(EditBindingAction.class) + " " + enabled(DeleteBindingAction.class));
        }
        finally
        {
            Ide.setActiveProject(previous);
        }
    }

    @Test
    public void deletingABindingAsksFirstAndTakesItOutOfTheFile() throws Exception
    {
        File file = open("deletePageDef.xml", PAGE_DEF);
        selectBinding(1);
        // Armed before press, because the confirmation is modal and press blocks until it is
        // answered with Yes.
        ShownDialogs.pressOnNext("Yes");
        press(DeleteBindingAction.class);
        // The file must keep name and no longer hold loc, and the list must no longer show loc.
        assertTrue(WrittenFiles.read(file).contains("\"name\"") && !WrittenFiles.read(file).contains("\"loc\""));
        assertEquals("[name, deptIter]", listed().toString());
    }

    @Test
    public void copyAndPasteOfABindingGiveASecondOneWithANewName() throws Exception
    {
        File file = open("pastePageDef.xml", PAGE_DEF);
        selectBinding(0);
        // The two IDE actions with these ids run one after the other on the event thread, with a
        // null event, while name is selected.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                IdeAction.find(18).actionPerformed(null);
                IdeAction.find(19).actionPerformed(null);
            }
        });
        // The copy gets the free id name1 and is placed right after name in the list.
        assertTrue(WrittenFiles.read(file).contains("id=\"name1\""));
        assertEquals("[name, name1, loc, deptIter]", listed().toString());
    }
}
