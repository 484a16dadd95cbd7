/*
 * Drives the running IDE's GUI on the Swing event thread. Files are written under a temporary
 * Model folder and opened in the active project's editor; an element is then selected in the
 * editor's list or table and inspected, and the inspector table's cells are edited as a user
 * would. Results are checked in several places: the file text, the values offered by combo boxes,
 * the messages of dialogs answered through ShownDialogs, and the actions of the popup menu a
 * right-click shows. Every test needs a display and is skipped when headless. After each test the
 * active workspace and project are cleared.
 */
package oracle.adfdtinternal.model.ide.xmled.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.inspector.Inspector;
import oracle.ide.model.Project;
import oracle.jdevimpl.runner.debug.JDebugger;
import oracle.jdevimpl.runner.run.JRunner;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * The open page definition editor's selection in the property inspector, whose pickers and custom
 * editors ("...") write the file and which says why it refuses a value, and the editors'
 * right-click menus, which hold the actions that the metadata's action providers give for the node
 * under the mouse (a list or table row, else the document).
 */
public class InspectorAndContextMenuTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void close()
    {
        // Cleared after every test so that no test sees the workspace or project the previous one
        // opened.
        Ide.setActiveWorkspace(null);
        Ide.setActiveProject(null);
    }

    /** Opens the editor on a page definition of a project with two data controls; its file. */
    private File openPageDefinition() throws Exception
    {
        // The test is skipped, not failed, when there is no display.
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        // The .cpx lists two BC4J data controls, and these are what the DataControl picker is
        // expected to offer.
        WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/DataBindings.cpx",
            "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1.0' id='DataBindings'" +
            " ClientType='Generic'><pageDefinitionUsages><page id='dept' path='view.pageDefs.deptPageDef'/>" +
            "</pageDefinitionUsages><dataControlUsages>" +
            "<BC4JDataControl xmlns='http://xmlns.oracle.com/adfm/datacontrol' id='AppModuleDataControl' Package='model'/>" +
            "<BC4JDataControl xmlns='http://xmlns.oracle.com/adfm/datacontrol' id='HrDataControl' Package='model'/>" +
            "</dataControlUsages></Application>");
        // The iterator starts with AppModuleDataControl, RangeSize 10 and no Refresh; the
        // inspector test later sets both Refresh and DataControl.
        File file = WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/view/pageDefs/deptPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='deptPageDef'" +
            " Package='view.pageDefs'><executables><iterator id='deptIter' Binds='Dept'" +
            " DataControl='AppModuleDataControl' RangeSize='10'/></executables><bindings><attributeValues id='Dname'" +
            " IterBinding='deptIter'><AttrNames><Item Value='Dname'/></AttrNames></attributeValues></bindings>" +
            "</pageDefinition>");
        WrittenFiles.openInActiveProject(folder.getRoot(), file);
        return file;
    }

    /** The editor's list that shows the element with this id. */
    private static JList list(String id)
    {
        // Only plain JList instances with items are considered, and a list matches when its first
        // element has the id, so an id further down a list is not found.
        for (JList list : ShownDialogs.shown(Ide.getMainWindow(), JList.class))
            if (list.getClass() == JList.class && list.getModel().getSize() > 0 &&
                id.equals(((Element)list.getModel().getElementAt(0)).getAttribute("id")))
                return list;
        throw new AssertionError("no list shows " + id);
    }

    /** The inspector's table over the current editor's selected element, or its root element. */
    private static JTable inspect(final boolean root) throws Exception
    {
        final List<JTable> tables = new ArrayList<JTable>();
        // Editor and inspector state is touched only on the event thread; the table comes back
        // through a list because the anonymous Runnable cannot assign a local variable.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    XmlModel model = JDevXmlContext.getXmlContext(EditorManager.getEditorManager().getCurrentEditor()
                                                                  .getContext()).getModel();
                    // With root false, the node inspected is the first one selected in the editor,
                    // so something must be selected first.
                    Inspector inspector = Inspector.inspect(model, root ? model.getDocument().getDocumentElement()
                                                                   : (Element)model.getSelection().getFirstSelectedNode());
                    // The first JTable inside the inspector is taken as its property table.
                    tables.add(ShownDialogs.shown(inspector, JTable.class).get(0));
                }
                catch (Exception e)
                {
                    // Wrapped because Runnable.run cannot throw checked exceptions; invokeAndWait
                    // hands it back wrapped in an InvocationTargetException.
                    throw new IllegalStateException(e);
                }
            }
        });
        return tables.get(0);
    }

    /** The inspector's table over the element with this id, selected in the editor's list. */
    private static JTable inspect(final String id) throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // Row 0 is right, because list finds the list whose first element has this id.
                list(id).setSelectedIndex(0);
            }
        });
        // invokeAndWait has returned, so the selection change has already been processed on the
        // event thread.
        return inspect(false);
    }

    /** The inspector's row of this property. */
    private static int row(JTable table, String property)
    {
        // Column 0 holds the property names, and column 1 holds the values that get edited.
        for (int row = 0; row < table.getRowCount(); row++)
            if (property.equals(table.getValueAt(row, 0)))
                return row;
        throw new AssertionError("no row " + property);
    }

    /**
     * Starts editing the property's cell and does this there, later on the event thread; returns
     * when the dialog that it shows (answered by the given future) is closed.
     */
    private static void editCell(final JTable table, final String property, final Consumer<Component> edit,
                                 Future<JDialog> dialog) throws Exception
    {
        // invokeLater rather than invokeAndWait, because the edit opens a modal dialog; this
        // thread waits for that dialog to close instead of blocking on the event-thread task.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                table.editCellAt(row(table, property), 1);
                edit.accept(table.getEditorComponent());
            }
        });
        ShownDialogs.closed(dialog);
    }

    /** Picks the value in the inspector's row of this property, as the user does in its cell. */
    private static List<Object> pick(JTable table, String property, Object value)
    {
        for (int row = 0; row < table.getRowCount(); row++)
            if (property.equals(table.getValueAt(row, 0)))
            {
                // Editing column 1 makes the cell's editor a JComboBox; the cast fails for a row
                // that is edited some other way.
                table.editCellAt(row, 1);
                JComboBox combo = (JComboBox)table.getEditorComponent();
                // The items are read before anything is selected, so the caller gets the full list
                // of choices.
                List<Object> choices = new ArrayList<Object>();
                for (int i = 0; i < combo.getItemCount(); i++)
                    choices.add(combo.getItemAt(i));
                // No stopCellEditing follows; the tests expect the selection alone to reach the
                // file.
                combo.setSelectedItem(value);
                return choices;
            }
        throw new AssertionError("no row " + property);
    }

    @Test
    public void aRefreshOptionAndADataControlPickedInTheInspectorAreInTheFile() throws Exception
    {
        File file = openPageDefinition();
        final JTable table = inspect("deptIter");
        final List<Object> dataControls = new ArrayList<Object>();
        // Both picks run in one event-thread task, one after the other on the same table.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                pick(table, "Refresh", "prepareModel");
                dataControls.addAll(pick(table, "DataControl", "HrDataControl"));
            }
        });
        // The choices are expected to be the .cpx's data control usages, in the order they appear
        // there.
        assertEquals("[AppModuleDataControl, HrDataControl]", dataControls.toString());
        String text = WrittenFiles.read(file);
        // The expected element lists its attributes in the order the writer uses (Binds,
        // DataControl, RangeSize, Refresh, id), so a change in that ordering breaks this match.
        assertTrue(text, text.contains("<iterator Binds=\"Dept\" DataControl=\"HrDataControl\" RangeSize=\"10\"" +
                                       " Refresh=\"prepareModel\" id=\"deptIter\"/>"));
    }

    @Test
    public void findModePickedTrueInTheInspectorIsWrittenAndWarnsOfTheDataControlsWithoutFindMode() throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        // Two JavaBean data controls; the warning is expected to name both, one per line.
        WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/DataControls.dcx",
            "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
            " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
            " id='DeptBean' BeanClass='model.DeptBean' Package='model'/><JavaBean" +
            " xmlns='http://xmlns.oracle.com/adfm/datacontrol' id='EmpBean' BeanClass='model.EmpBean'" +
            " Package='model'/></DataControlConfigs>");
        WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/DataBindings.cpx",
            "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1.0' id='DataBindings'>" +
            "<pageDefinitionUsages><page id='dept' path='view.pageDefs.deptPageDef'/></pageDefinitionUsages>" +
            "<dataControlUsages><dc id='DeptBean' path='model.DeptBean'/><dc id='EmpBean' path='model.EmpBean'/>" +
            "</dataControlUsages></Application>");
        File file = WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/view/pageDefs/deptPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='deptPageDef'" +
            " Package='view.pageDefs'><executables><iterator id='DeptBeanIterator' Binds='root'" +
            " DataControl='DeptBean'/><iterator id='EmpBeanIterator' Binds='root' DataControl='EmpBean'/>" +
            "</executables></pageDefinition>");
        WrittenFiles.openInActiveProject(folder.getRoot(), file);
        // The root pageDefinition is inspected, because that is where FindMode is written.
        final JTable table = inspect(true);
        final List<Object> choices = new ArrayList<Object>();
        // Registered before the pick, so the message dialog the pick raises is answered and its
        // message captured.
        CompletableFuture<Object> warning = ShownDialogs.answerMessage();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // This call returns only once the warning dialog opened by the pick has been
                // answered and closed.
                choices.addAll(pick(table, "FindMode", "true"));
            }
        });
        // The wait for the captured message is bounded at ten seconds.
        String message = String.valueOf(warning.get(10, TimeUnit.SECONDS));
        assertEquals("[true, false]", choices.toString());
        assertTrue(WrittenFiles.read(file).contains(" FindMode=\"true\" "));
        assertTrue(message, message.contains("DeptBean\nEmpBean"));

        // false warns of nothing: no dialog shows while the event thread goes on.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                pick(table, "FindMode", "false");
            }
        });
        // Runs after the queued pick. A modal dialog opened by that pick would keep the event
        // thread processing events, this task included, so the window check below would see the
        // dialog still showing.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
            }
        });
        for (Window window : Window.getWindows())
            assertFalse(window instanceof JDialog && window.isShowing());
        assertTrue(WrittenFiles.read(file).contains(" FindMode=\"false\" "));
    }

    @Test
    public void theConfigurationRowOfABusinessComponentsDataControlOffersItsModulesConfigurations() throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        // An application module with a bc4j.xcfg that holds two configurations for model.HrAM and
        // one for model.OtherAM; only HrAM's are expected among the choices.
        WrittenFiles.write(folder.getRoot(), "Model/src/model/HrAM.xml", "<AppModule Name='HrAM'>" +
            "<ViewUsage Name='Depts' ViewObjectName='model.DeptView'/></AppModule>");
        WrittenFiles.write(folder.getRoot(), "Model/src/model/common/bc4j.xcfg",
            "<BC4JConfig xmlns='http://xmlns.oracle.com/bc4j/configuration' version='11.1'>" +
            "<AppModuleConfigBag ApplicationName='model.HrAM'>" +
            "<AppModuleConfig name='HrAMLocal' ApplicationName='model.HrAM' DeployPlatform='LOCAL'/>" +
            "<AppModuleConfig name='HrAMShared' ApplicationName='model.HrAM' DeployPlatform='LOCAL'/>" +
            "</AppModuleConfigBag><AppModuleConfigBag ApplicationName='model.OtherAM'>" +
            "<AppModuleConfig name='OtherAMLocal' ApplicationName='model.OtherAM'/></AppModuleConfigBag></BC4JConfig>");
        // The data control starts on HrAMLocal, and the test switches it to HrAMShared.
        File file = WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/DataBindings.cpx",
            "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1.0' id='DataBindings'" +
            " Package='model'><dataControlUsages><BC4JDataControl xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
            " id='HrAMDataControl' Package='model' Configuration='HrAMLocal'/></dataControlUsages></Application>");
        WrittenFiles.openInActiveProject(folder.getRoot(), file);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // The editor's tables of page map, page usages and data control usages: the control's row.
                for (JTable usages : ShownDialogs.shown(Ide.getMainWindow(), JTable.class))
                    if (usages.getRowCount() > 0)
                        usages.setRowSelectionInterval(0, 0);
            }
        });
        // The element of the selected row, the data control, is the one inspected.
        final JTable table = inspect(false);
        final List<Object> choices = new ArrayList<Object>();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                choices.addAll(pick(table, "Configuration", "HrAMShared"));
            }
        });
        // OtherAMLocal is absent, so only the configurations of the module the control refers to
        // are offered.
        assertEquals("[HrAMLocal, HrAMShared]", choices.toString());
        String text = WrittenFiles.read(file);
        assertTrue(text, text.contains("Configuration=\"HrAMShared\""));
    }

    @Test
    public void anIteratorsBindsPickedInTheDialogOfItsDotsButtonIsWrittenWithABusinessComponentsDataControlAround()
        throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        // Two view usages, Emps and Depts, each with its own view object file; Depts is the one
        // picked in the dialog.
        WrittenFiles.write(folder.getRoot(), "Model/src/model/HrAM.xml", "<AppModule Name='HrAM'>" +
            "<ViewUsage Name='Emps' ViewObjectName='model.EmpView'/><ViewUsage Name='Depts' ViewObjectName='model.DeptView'/>" +
            "</AppModule>");
        WrittenFiles.write(folder.getRoot(), "Model/src/model/EmpView.xml", "<ViewObject Name='EmpView'/>");
        WrittenFiles.write(folder.getRoot(), "Model/src/model/DeptView.xml", "<ViewObject Name='DeptView'/>");
        WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/DataControls.dcx",
            "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1.0'" +
            " id='DataControls' Package='model'><BC4JDataControl xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
            " id='HrAMDataControl' Package='model' Configuration='HrAMLocal'/></DataControlConfigs>");
        WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/DataBindings.cpx",
            "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1.0' id='DataBindings'>" +
            "<pageDefinitionUsages><page id='emp' path='view.pageDefs.empPageDef'/></pageDefinitionUsages></Application>");
        // The iterator starts bound to Emps. After the pick it should bind Depts, with DataControl
        // qualified by its package.
        File file = WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/view/pageDefs/empPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='empPageDef'" +
            " Package='view.pageDefs'><executables><iterator id='EmpsIterator' Binds='Emps'" +
            " DataControl='HrAMDataControl'/></executables></pageDefinition>");
        WrittenFiles.openInActiveProject(folder.getRoot(), file);
        JTable table = inspect("EmpsIterator");
        // The cell's "..." button opens a modal dialog, which the consumer below fills in before
        // OK is pressed.
        editCell(table, "Binds", new Consumer<Component>()
        {
            public void accept(Component cell)
            {
                ShownDialogs.button(cell, "...").doClick();
            }
        }, ShownDialogs.pressOnNext("OK", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                JTree tree = ShownDialogs.shown(dialog, JTree.class).get(0);
                // getRowCount is read again on every pass, so rows revealed by expanding a node
                // are expanded in turn.
                for (int row = 0; row < tree.getRowCount(); row++)
                    tree.expandRow(row);
                // If Depts appears more than once, the last matching row stays selected.
                for (int row = 0; row < tree.getRowCount(); row++)
                    if ("Depts".equals(String.valueOf(tree.getPathForRow(row).getLastPathComponent())))
                        tree.setSelectionRow(row);
            }
        }));
        // The data control named as the palette shows it.
        assertTrue(WrittenFiles.read(file),
                   WrittenFiles.read(file).contains("<iterator Binds=\"Depts\" DataControl=\"model.HrAMDataControl\""));
        // The inspector shows the new value, not just the file.
        assertEquals("Depts", table.getValueAt(row(table, "Binds"), 1));
    }

    @Test
    public void theInspectorOnABeanIteratorOverRootShowsItsDataControlSelected() throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/DataControls.dcx",
            "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
            " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
            " id='DeptBean' BeanClass='model.DeptBean' Package='model'/></DataControlConfigs>");
        WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/model/DeptBean.xml",
            "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='DeptBean'" +
            " Package='model' BeanClass='model.DeptBean'><Attribute Name='dname' Type='java.lang.String'/></JavaBean>");
        File file = WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/view/pageDefs/deptPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='deptPageDef'" +
            " Package='view.pageDefs'><executables><iterator id='DeptBeanIterator' Binds='root'" +
            " DataControl='DeptBean'/></executables></pageDefinition>");
        WrittenFiles.openInActiveProject(folder.getRoot(), file);
        JTable table = inspect("DeptBeanIterator");
        // The first JTree inside the inspector is taken as its data control tree, and its
        // selection should be the iterator's data control.
        JTree dataControls = ShownDialogs.shown(SwingUtilities.getAncestorOfClass(Inspector.class, table),
                                                JTree.class).get(0);
        assertEquals("DeptBean", String.valueOf(dataControls.getSelectionPath().getLastPathComponent()));
    }

    @Test
    public void anUnknownFactoryClassTypedInTheInspectorIsRefusedWithAMessage() throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        // A .dcx with one BC4J data control; its text is kept so the test can show the refused
        // edit writes nothing.
        File file = WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/model/DataControls.dcx",
            "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1.0'" +
            " id='DataControls' Package='model'><BC4JDataControl xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
            " id='AppModuleDataControl' Package='model' Configuration='AppModuleLocal'/></DataControlConfigs>");
        String written = WrittenFiles.read(file);
        WrittenFiles.openInActiveProject(folder.getRoot(), file);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // Selects the data control's row in the editor's first table, so that
                // inspect(false) picks it up.
                ShownDialogs.shown(Ide.getMainWindow(), JTable.class).get(0).setRowSelectionInterval(0, 0);
            }
        });
        final JTable table = inspect(false);
        final List<Object> messages = new ArrayList<Object>();
        editCell(table, "FactoryClass", new Consumer<Component>()
        {
            public void accept(Component cell)
            {
                // Types the class name and then stops editing, which is when the value is checked;
                // the refusal dialog opens at that point, which is why editCell posts the edit
                // with invokeLater.
                ShownDialogs.shown(cell, JTextField.class).get(0).setText("model.NoSuchFactory");
                table.getCellEditor().stopCellEditing();
            }
        }, ShownDialogs.pressOnNext("OK", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                messages.add(ShownDialogs.shown(dialog, JOptionPane.class).get(0).getMessage());
            }
        }));
        // The refusal message names the class that was typed.
        assertTrue(messages.toString(), messages.toString().contains("model.NoSuchFactory"));
        // Editing has ended and the file text is unchanged, so the refused value was dropped.
        assertFalse(table.isEditing());
        assertEquals(written, WrittenFiles.read(file));
    }

    /** Right-clicks the component at this point; the actions of the menu shown. */
    private static List<JMenuItem> rightClick(final Component component, final int x, final int y) throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // A button-3 press with popupTrigger true; the press alone, with no release, is
                // expected to show the menu.
                component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                                       InputEvent.BUTTON3_DOWN_MASK, x, y, 1, true, MouseEvent.BUTTON3));
            }
        });
        final List<JMenuItem> items = new ArrayList<JMenuItem>();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // Read in a second task so that the press has been fully handled; the menu is then
                // hidden so it does not carry over into the next right-click.
                JPopupMenu popup = EditorManager.getEditorManager().getContextMenu().getPopupMenu();
                assertTrue(popup.isShowing());
                for (Component item : popup.getComponents())
                    items.add((JMenuItem)item);
                popup.setVisible(false);
            }
        });
        return items;
    }

    private static String actions(List<JMenuItem> items)
    {
        List<String> names = new ArrayList<String>();
        for (JMenuItem item : items)
            names.add(item.getAction().getClass().getSimpleName());
        return names.toString();
    }

    @Test
    public void theEditorsRightClickMenuHoldsTheNodesActionsAndRunsTheChosenOne() throws Exception
    {
        File file = openPageDefinition();
        // The editor's GUI is a scroll pane, and its view is the component that gets clicked; the
        // point 5,5 is meant to hit no row, so the menu shown is the document's.
        Component editor = ((JScrollPane)EditorManager.getEditorManager().getCurrentEditor().getGUI())
                           .getViewport().getView();
        final List<JMenuItem> items = rightClick(editor, 5, 5);
        String onPageDefinition = actions(items);
        // Only the tail of the list is fixed: the page definition's last three actions.
        assertTrue(onPageDefinition,
                   onPageDefinition.endsWith(", GenerateResourceBundleAction, EditSecurityAction, EditEventMapAction]"));
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // size minus 3 is GenerateResourceBundleAction, the first of those three actions.
                items.get(items.size() - 3).doClick();
            }
        });
        // The bundle lands under Model/src, in the page definition's package plus common, and the
        // page definition records it as PropertiesFile.
        assertTrue(new File(folder.getRoot(), "Model/src/view/pageDefs/common/deptPageDefMsgBundle.properties").isFile());
        assertTrue(WrittenFiles.read(file).contains("PropertiesFile=\"view.pageDefs.common.deptPageDefMsgBundle\""));

        JList bindings = list("Dname");
        // The click lands 2 pixels inside row 0's cell, which holds the Dname binding.
        Rectangle row = bindings.getCellBounds(0, 0);
        String onBinding = actions(rightClick(bindings, row.x + 2, row.y + 2));
        assertTrue(onBinding, onBinding.endsWith("RuleEditAction]"));

        // A table row: the data control of a .dcx file's editor.
        WrittenFiles.openInEditor(WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/model/DataControls.dcx",
            "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1.0'" +
            " id='DataControls' Package='model'><BC4JDataControl xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
            " id='AppModuleDataControl' Package='model' Configuration='AppModuleLocal'/></DataControlConfigs>"));
        // The .dcx editor's first table, whose row 0 is the data control.
        JTable table = ShownDialogs.shown(Ide.getMainWindow(), JTable.class).get(0);
        row = table.getCellRect(0, 0, true);
        List<Integer> commands = new ArrayList<Integer>();
        for (JMenuItem item : rightClick(table, row.x + 2, row.y + 2))
            commands.add(((IdeAction)item.getAction()).getCommandId());
        // A data control row offers exactly the IDE's run and debug context-menu commands,
        // compared here by command id.
        assertEquals("[" + JRunner.getContextMenuRunCommandID() + ", " + JDebugger.getContextMenuDebugCommandID() + "]",
                     commands.toString());
    }
}
