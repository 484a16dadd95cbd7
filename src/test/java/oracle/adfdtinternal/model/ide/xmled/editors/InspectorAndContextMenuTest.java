package oracle.adfdtinternal.model.ide.xmled.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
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
 * The open page definition editor's selection in the property inspector, whose pickers write the
 * file, and the editors' right-click menus, which hold the actions that the metadata's action
 * providers give for the node under the mouse (a list or table row, else the document).
 */
public class InspectorAndContextMenuTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void close()
    {
        Ide.setActiveWorkspace(null);
        Ide.setActiveProject(null);
    }

    /** Opens the editor on a page definition of a project with two data controls; its file. */
    private File openPageDefinition() throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/DataBindings.cpx",
            "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1.0' id='DataBindings'" +
            " ClientType='Generic'><pageDefinitionUsages><page id='dept' path='view.pageDefs.deptPageDef'/>" +
            "</pageDefinitionUsages><dataControlUsages>" +
            "<BC4JDataControl xmlns='http://xmlns.oracle.com/adfm/datacontrol' id='AppModuleDataControl' Package='model'/>" +
            "<BC4JDataControl xmlns='http://xmlns.oracle.com/adfm/datacontrol' id='HrDataControl' Package='model'/>" +
            "</dataControlUsages></Application>");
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
        for (JList list : ShownDialogs.shown(Ide.getMainWindow(), JList.class))
            if (list.getClass() == JList.class && list.getModel().getSize() > 0 &&
                id.equals(((Element)list.getModel().getElementAt(0)).getAttribute("id")))
                return list;
        throw new AssertionError("no list shows " + id);
    }

    /** Picks the value in the inspector's row of this property, as the user does in its cell. */
    private static List<Object> pick(JTable table, String property, Object value)
    {
        for (int row = 0; row < table.getRowCount(); row++)
            if (property.equals(table.getValueAt(row, 0)))
            {
                table.editCellAt(row, 1);
                JComboBox combo = (JComboBox)table.getEditorComponent();
                List<Object> choices = new ArrayList<Object>();
                for (int i = 0; i < combo.getItemCount(); i++)
                    choices.add(combo.getItemAt(i));
                combo.setSelectedItem(value);
                return choices;
            }
        throw new AssertionError("no row " + property);
    }

    @Test
    public void aRefreshOptionAndADataControlPickedInTheInspectorAreInTheFile() throws Exception
    {
        File file = openPageDefinition();
        final List<Object> dataControls = new ArrayList<Object>();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    list("deptIter").setSelectedIndex(0);
                    XmlModel model = JDevXmlContext.getXmlContext(EditorManager.getEditorManager().getCurrentEditor()
                                                                  .getContext()).getModel();
                    Inspector inspector =
                        Inspector.inspect(model, (Element)model.getSelection().getFirstSelectedNode());
                    JTable table = ShownDialogs.shown(inspector, JTable.class).get(0);
                    pick(table, "Refresh", "prepareModel");
                    dataControls.addAll(pick(table, "DataControl", "HrDataControl"));
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            }
        });
        assertEquals("[AppModuleDataControl, HrDataControl]", dataControls.toString());
        String text = WrittenFiles.read(file);
        assertTrue(text, text.contains("<iterator Binds=\"Dept\" DataControl=\"HrDataControl\" RangeSize=\"10\"" +
                                       " Refresh=\"prepareModel\" id=\"deptIter\"/>"));
    }

    /** Right-clicks the component at this point; the actions of the menu shown. */
    private static List<JMenuItem> rightClick(final Component component, final int x, final int y) throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                                       InputEvent.BUTTON3_DOWN_MASK, x, y, 1, true, MouseEvent.BUTTON3));
            }
        });
        final List<JMenuItem> items = new ArrayList<JMenuItem>();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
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
        Component editor = ((JScrollPane)EditorManager.getEditorManager().getCurrentEditor().getGUI())
                           .getViewport().getView();
        final List<JMenuItem> items = rightClick(editor, 5, 5);
        String onPageDefinition = actions(items);
        assertTrue(onPageDefinition,
                   onPageDefinition.endsWith(", GenerateResourceBundleAction, EditSecurityAction, EditEventMapAction]"));
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                items.get(items.size() - 3).doClick();
            }
        });
        assertTrue(new File(file.getParentFile(), "common/deptPageDefMsgBundle.properties").isFile());
        assertTrue(WrittenFiles.read(file).contains("PropertiesFile=\"view.pageDefs.common.deptPageDefMsgBundle\""));

        JList bindings = list("Dname");
        Rectangle row = bindings.getCellBounds(0, 0);
        String onBinding = actions(rightClick(bindings, row.x + 2, row.y + 2));
        assertTrue(onBinding, onBinding.endsWith("RuleEditAction]"));

        // A table row: the data control of a .dcx file's editor.
        WrittenFiles.openInEditor(WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/model/DataControls.dcx",
            "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1.0'" +
            " id='DataControls' Package='model'><BC4JDataControl xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
            " id='AppModuleDataControl' Package='model' Configuration='AppModuleLocal'/></DataControlConfigs>"));
        JTable table = ShownDialogs.shown(Ide.getMainWindow(), JTable.class).get(0);
        row = table.getCellRect(0, 0, true);
        List<Integer> commands = new ArrayList<Integer>();
        for (JMenuItem item : rightClick(table, row.x + 2, row.y + 2))
            commands.add(((IdeAction)item.getAction()).getCommandId());
        assertEquals("[" + JRunner.getContextMenuRunCommandID() + ", " + JDebugger.getContextMenuDebugCommandID() + "]",
                     commands.toString());
    }
}
