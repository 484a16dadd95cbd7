/*
 * Drives the page definition editor's create and edit buttons against a small bean data control
 * project in a temporary folder, and checks the XML each dialog sequence leaves in the file.
 * openPageDefinition writes the data control, the bean descriptions and DataBindings.cpx; open
 * then writes the page definition, activates the project and opens the editor. create and edit
 * start a background thread through answer before pressing the editor's button. The test thread
 * blocks in press on the event thread while that thread finds each dialog in turn, runs its Steps
 * there and clicks its button. The Step factories act on a dialog's components by index, and
 * @After clears the active workspace and project.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListModel;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.ide.Ide;
import oracle.ide.model.Project;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * The page definition editor's create buttons: the user picks the kind of element, the creator
 * that the metadata names for it edits the new element, and the file holds it.
 */
public class CreateBindingActionTest
{
    /**
     * A fresh root per test, so every test writes the same Model paths without meeting another
     * test's files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void close()
    {
        // open makes a workspace and a project active; both are cleared so the next test does not
        // start inside this one's project.
        Ide.setActiveWorkspace(null);
        Ide.setActiveProject(null);
    }

    private File write(String path, String text) throws Exception
    {
        return WrittenFiles.write(folder.getRoot(), path, text);
    }

    /** What the user does in a dialog, on the event thread. */
    private interface Step
    {
        /**
         * Called on the event thread with the dialog that answer found.
         */
        void run(Window dialog);
    }

    /**
     * Opens the editor on a page definition of a project with a bean data control (a collection
     * emps, a method findEmps(String)) and an iterator on emps; its file.
     */
    private File openPageDefinition() throws Exception
    {
        // No bindings, only the two iterators.
        return openPageDefinition("");
    }

    /** As openPageDefinition(), the page definition with these bindings. */
    private File openPageDefinition(String bindings) throws Exception
    {
        // On a headless JVM the test is skipped before the plugin starts or any file is written.
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        // Declares the data control DeptBean with bean class model.DeptBean. The description
        // written next gives it the collection emps of model.Emp, the attribute dname and the
        // method findEmps with one String parameter, name; Emp has ename and sal. The expected ids
        // and values in the tests below come from these names.
        write("Model/adfmsrc/DataControls.dcx",
              "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
              " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
              " id='DeptBean' BeanClass='model.DeptBean' Package='model'/></DataControlConfigs>");
        write("Model/adfmsrc/model/DeptBean.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='DeptBean'" +
              " Package='model' BeanClass='model.DeptBean'><AccessorAttribute id='emps' IsCollection='true'" +
              " BeanClass='model.Emp'/><Attribute Name='dname' Type='java.lang.String'/>" +
              "<MethodAccessor id='findEmps' Type='java.util.List' BeanClass='model.Emp' IsCollection='true'>" +
              "<ParameterInfo id='name' Type='java.lang.String'/></MethodAccessor></JavaBean>");
        write("Model/adfmsrc/model/Emp.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='Emp'" +
              " Package='model' BeanClass='model.Emp'><Attribute Name='ename' Type='java.lang.String'/>" +
              "<Attribute Name='sal' Type='oracle.jbo.domain.Number'/></JavaBean>");
        // Maps usage id create to view.pageDefs.createPageDef, the path at which open writes the
        // page definition.
        write("Model/adfmsrc/DataBindings.cpx", "<Application xmlns='http://xmlns.oracle.com/adfm/application'" +
              " version='11.1.1.0' id='DataBindings'><pageDefinitionUsages>" +
              "<page id='create' path='view.pageDefs.createPageDef'/></pageDefinitionUsages>" +
              "<dataControlUsages><dc id='DeptBean' path='model.DeptBean'/></dataControlUsages></Application>");
        // DeptBeanIterator runs over the bean's root, and empsIterator runs over emps with
        // DeptBeanIterator as its master. The creators offer these ids, as in choose(0,
        // "empsIterator").
        return open("<iterator id='DeptBeanIterator' Binds='root' DataControl='DeptBean'/>" +
                    "<accessorIterator id='empsIterator' MasterBinding='DeptBeanIterator' Binds='emps'" +
                    " DataControl='DeptBean' BeanClass='model.Emp'/>", bindings);
    }

    /**
     * Opens the editor on the project's page definition createPageDef with these executables and
     * bindings; its file.
     */
    private File open(String executables, String bindings) throws Exception
    {
        // Written under adfmsrc at the package path view/pageDefs, matching both the Package
        // attribute and the path in DataBindings.cpx.
        File file = write("Model/adfmsrc/view/pageDefs/createPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='createPageDef'" +
            " Package='view.pageDefs'><executables>" + executables + "</executables><bindings>" + bindings +
            "</bindings></pageDefinition>");
        // The workspace and project are made active and the data control list is filled before the
        // editor opens, so the list comes from the project files just written.
        Project project = WrittenFiles.dataControlsProject(folder.getRoot(), "Model/Model.jpr");
        Ide.setActiveWorkspace(WrittenFiles.workspace(project));
        Ide.setActiveProject(project);
        DataControlManager.getInstance().populateDataControlListNow();
        WrittenFiles.openInEditor(file);
        return file;
    }

    /**
     * Presses the bindings' create button, picks this kind, and answers the dialogs that follow:
     * in each the steps given, then the button given; the file's text after.
     */
    private static String create(File file, String kind, Object... stepsAndButtons) throws Exception
    {
        // The default is the bindings' create button; the executables' button is
        // CreateExecutableAction.
        return create(file, CreateBindingAction.class, kind, stepsAndButtons);
    }

    /** As create, with the create button of that action (the executables' or the bindings'). */
    private static String create(File file, Class<?> action, final String kind, Object... stepsAndButtons)
        throws Exception
    {
        // The first dialog is the kind picker, whose first list is set to the kind; a kind that is
        // not listed leaves nothing selected.
        Step pick = new Step()
        {
            public void run(Window picker)
            {
                ShownDialogs.shown(picker, JList.class).get(0).setSelectedValue(kind, false);
            }
        };
        // Two slots are prepended for the picker. For create(file, "action", steps(...), "OK") the
        // array becomes [ {pick}, "OK", steps(...), "OK" ]: four entries for two dialogs.
        Object[] answers = new Object[stepsAndButtons.length + 2];
        answers[0] = new Step[] { pick };
        answers[1] = "OK";
        System.arraycopy(stepsAndButtons, 0, answers, 2, stepsAndButtons.length);
        // The answering thread must start before press, because press blocks the test thread until
        // the dialogs close.
        answer(answers);
        press(action);
        // Read only after press returns, when the dialogs are closed and the editor has written.
        return WrittenFiles.read(file);
    }

    /** Selects the binding with this id in the bindings list, presses Edit and answers as create. */
    private static String edit(File file, String id, Object... stepsAndButtons) throws Exception
    {
        return edit(file, EditBindingAction.class, id, stepsAndButtons);
    }

    /** As edit, with the edit button of that action (the executables' or the bindings'). */
    private static String edit(File file, Class<?> action, final String id, Object... stepsAndButtons)
        throws Exception
    {
        // Every JList of the main window is searched. Items that are not Elements are skipped, and
        // an id found in several lists is selected in each. An id that matches nothing leaves the
        // previous selection in place for the Edit button.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (JList list : ShownDialogs.shown(Ide.getMainWindow(), JList.class))
                {
                    ListModel model = list.getModel();
                    for (int i = 0; i < model.getSize(); i++)
                        if (model.getElementAt(i) instanceof Element &&
                            id.equals(((Element)model.getElementAt(i)).getAttribute("id")))
                            list.setSelectedIndex(i);
                }
            }
        });
        // No picker here: the first pair answers the edit dialog itself.
        answer(stepsAndButtons);
        press(action);
        return WrittenFiles.read(file);
    }

    private static void press(final Class<?> action) throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // Clicks every AbstractButton, menu items included, whose Action is an instance of
                // the class. Because this runs inside invokeAndWait, it returns only after the
                // modal dialogs that the click opens have closed.
                for (AbstractButton button : ShownDialogs.shown(Ide.getMainWindow(), AbstractButton.class))
                    if (action.isInstance(button.getAction()))
                        button.doClick();
            }
        });
    }

    /**
     * From another thread, answers the dialogs shown next, one after the other: in each it takes
     * its steps and presses its button (none: the dialog that a step shows later is answered next,
     * then this one again). When one of them is still shown after that (a refusal), the dialogs
     * shown are closed, so that the job ends.
     */
    private static void answer(final Object... stepsAndButtons)
    {
        // A separate thread, because the test thread is blocked in press while the dialogs are up.
        new Thread()
        {
            public void run()
            {
                Window last = null;
                try
                {
                    // Entries come in pairs: index d holds a dialog's Step[], and d + 1 holds its
                    // button text or null.
                    for (int d = 0; d < stepsAndButtons.length; d += 2)
                    {
                        // The dialog just answered is skipped, since it can still be showing right
                        // after its button is clicked. A dialog left open without a button is
                        // found again once a later one is answered. In the shuttle test, the
                        // creator is answered with no button, the dialog its later step opens
                        // comes next, and then the creator comes again with OK.
                        final Window dialog = next(last);
                        last = dialog;
                        for (final Step step : (Step[])stepsAndButtons[d])
                        {
                            // A pause of 300 ms before each step and before the button.
                            Thread.sleep(300);
                            // Each step runs on the event thread, and this thread waits for it to
                            // finish before taking the next one.
                            SwingUtilities.invokeAndWait(new Runnable()
                            {
                                public void run()
                                {
                                    step.run(dialog);
                                }
                            });
                        }
                        Thread.sleep(300);
                        if (stepsAndButtons[d + 1] != null)
                            click(dialog, (String)stepsAndButtons[d + 1]);
                    }
                    // One more second after the last button before checking whether the last
                    // dialog is still shown.
                    Thread.sleep(1000);
                }
                catch (Exception e)
                {
                    // A failure is printed and the thread goes on to close the dialogs, so the
                    // blocked press can return.
                    e.printStackTrace();
                }
                try
                {
                    // When the last answered dialog is still shown, as after an OK that was
                    // refused, any showing dialog is disposed until it is gone. This lets press
                    // return and the test reach its assertion.
                    while (last != null && last.isShowing())
                    {
                        next(null).dispose();
                        Thread.sleep(300);
                    }
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /** The dialog shown other than that one; null if none shows within a few seconds. */
    private static Window next(Window other) throws InterruptedException
    {
        // 50 polls 100 ms apart, about five seconds. Returns the first showing JDialog, in
        // Window.getWindows() order, that is not the given one.
        for (int i = 0; i < 50; i++)
        {
            for (Window window : Window.getWindows())
                if (window instanceof JDialog && window.isShowing() && window != other)
                    return window;
            Thread.sleep(100);
        }
        return null;
    }

    private static void click(final Window dialog, final String text)
    {
        // invokeLater rather than invokeAndWait, because a click that opens a modal dialog would
        // not return until that dialog closed.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ShownDialogs.button(dialog, text).doClick();
            }
        });
    }

    /**
     * Wraps the varargs in a Step[] for the pairs given to create and edit; steps() is an empty
     * array, for a dialog answered by its button alone.
     */
    private static Step[] steps(Step... steps)
    {
        return steps;
    }

    /** Selects the tree's node in that row, its root expanded. */
    private static Step row(final int row)
    {
        return new Step()
        {
            public void run(Window dialog)
            {
                JTree tree = ShownDialogs.shown(dialog, JTree.class).get(0);
                // Row 0 is the root; expanding it makes its children the rows below it, so row(1)
                // is its first child.
                tree.expandRow(0);
                tree.setSelectionRow(row);
            }
        };
    }

    /** Selects the item shown as that text in the combo box of that index. */
    private static Step choose(final int combo, final String text)
    {
        return new Step()
        {
            public void run(Window dialog)
            {
                JComboBox box = ShownDialogs.shown(dialog, JComboBox.class).get(combo);
                for (int i = 0; i < box.getItemCount(); i++)
                {
                    Object item = box.getItemAt(i);
                    // IteratorBinding items are compared by their id, others by String.valueOf.
                    // The loop does not stop at a match, so the last matching item is selected,
                    // and no match leaves the selection as it was.
                    if (text.equals(item instanceof IteratorBinding ? ((IteratorBinding)item).getId() : String.valueOf(item)))
                        box.setSelectedIndex(i);
                }
            }
        };
    }

    /** Types the text into the text field of that index. */
    private static Step type(final int field, final String text)
    {
        return new Step()
        {
            public void run(Window dialog)
            {
                ShownDialogs.shown(dialog, JTextField.class).get(field).setText(text);
            }
        };
    }

    /** Types the value of the parameter in that row of the parameters table. */
    private static Step value(final int row, final String text)
    {
        return new Step()
        {
            public void run(Window dialog)
            {
                // Column 2 of the dialog's first table holds the parameter values.
                ShownDialogs.shown(dialog, JTable.class).get(0).setValueAt(text, row, 2);
            }
        };
    }

    /** Adds the parameters table's value in that row to the list. */
    private static Step shownValue(final int row, final List<Object> shown)
    {
        return new Step()
        {
            public void run(Window dialog)
            {
                shown.add(ShownDialogs.shown(dialog, JTable.class).get(0).getValueAt(row, 2));
            }
        };
    }

    /** Adds the tree's selected node (or null) to the list. */
    private static Step selectedNode(final List<Object> shown)
    {
        return new Step()
        {
            public void run(Window dialog)
            {
                // null when no node is selected.
                shown.add(ShownDialogs.shown(dialog, JTree.class).get(0).getLastSelectedPathComponent());
            }
        };
    }

    /** Adds the item selected in the combo box of that index to the list. */
    private static Step shownItem(final int combo, final List<Object> shown)
    {
        return new Step()
        {
            public void run(Window dialog)
            {
                // String.valueOf turns a null selection into "null".
                shown.add(String.valueOf(ShownDialogs.shown(dialog, JComboBox.class).get(combo).getSelectedItem()));
            }
        };
    }

    /** Takes that step later on the event thread, so that what it shows is answered next. */
    private static Step later(final Step step)
    {
        // The step is posted with invokeLater, so run returns at once. Otherwise a step that opens
        // a modal dialog would hold answer's invokeAndWait until that dialog closed, and nothing
        // would answer it.
        return new Step()
        {
            public void run(final Window dialog)
            {
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        step.run(dialog);
                    }
                });
            }
        };
    }

    /** Selects the last item of the combo box of that index. */
    private static Step last(final int combo)
    {
        return new Step()
        {
            public void run(Window dialog)
            {
                JComboBox box = ShownDialogs.shown(dialog, JComboBox.class).get(combo);
                // An empty combo box gives index -1, which clears the selection.
                box.setSelectedIndex(box.getItemCount() - 1);
            }
        };
    }

    /** Selects that value in the list of that index. */
    private static Step select(final int list, final String value)
    {
        return new Step()
        {
            public void run(Window dialog)
            {
                ShownDialogs.shown(dialog, JList.class).get(list).setSelectedValue(value, false);
            }
        };
    }

    /** Presses that button. */
    private static Step press(final String text)
    {
        return new Step()
        {
            public void run(Window dialog)
            {
                // Runs on the event thread inside answer's invokeAndWait, so a button that opens a
                // modal dialog must be wrapped in later.
                ShownDialogs.button(dialog, text).doClick();
            }
        };
    }

    /** Picks the item with that text in the menu shown. */
    private static Step item(final String text)
    {
        return new Step()
        {
            public void run(Window dialog)
            {
                // The first element of the selected path is the menu opened by an earlier step,
                // such as press("Add Rule"). With no menu shown, the path is empty and indexing it
                // throws.
                MenuSelectionManager menus = MenuSelectionManager.defaultManager();
                ShownDialogs.button(menus.getSelectedPath()[0].getComponent(), text).doClick();
                // Clearing the path closes the menu.
                menus.clearSelectedPath();
            }
        };
    }

    @Test
    public void theCreateButtonRunsTheCreatorOfTheChosenElementAndTheFileHoldsIt() throws Exception
    {
        File file = openPageDefinition();
        // Row 1 of the tree, empsIterator and the operation Next give an action binding with id
        // Next. The second create, on row 0 with SMITH as the parameter value, adds a methodAction
        // for findEmps whose NamedData holds SMITH.
        String text = create(file, "action", steps(row(1), choose(0, "empsIterator"), choose(1, "Next")), "OK");
        assertTrue(text, text.contains("<bindings><action Action=\"next\" DataControl=\"DeptBean\" InstanceName=\"emps\"" +
                                       " IterBinding=\"empsIterator\" id=\"Next\"/></bindings>"));
        text = create(file, "methodAction", steps(row(0), value(0, "SMITH")), "OK");
        assertTrue(text, text.contains("<methodAction DataControl=\"DeptBean\" InstanceName=\"DeptBean.dataProvider\"" +
                                       " MethodName=\"findEmps\" ReturnName=\"DeptBean.methodResults." +
                                       "DeptBean_dataProvider_findEmps_result\" id=\"findEmps\"><NamedData NDName=\"name\"" +
                                       " NDType=\"java.lang.String\" NDValue=\"SMITH\"/></methodAction></bindings>"));
    }

    @Test
    public void theMethodActionEditorShowsAndWritesTheParameterValue() throws Exception
    {
        File file = openPageDefinition("<methodAction id='findEmps' DataControl='DeptBean' MethodName='findEmps'>" +
                                       "<NamedData NDName='name' NDType='java.lang.String' NDValue='SMITH'/>" +
                                       "</methodAction>");
        List<Object> shown = new ArrayList<Object>();
        // The value is recorded before it is changed, so shown proves the editor displayed SMITH
        // and the file proves KING was written.
        String text = edit(file, "findEmps", steps(shownValue(0, shown), value(0, "KING")), "OK");
        assertEquals("[SMITH]", shown.toString());
        assertTrue(text, text.contains("<NamedData NDName=\"name\" NDType=\"java.lang.String\" NDValue=\"KING\"/>" +
                                       "</methodAction>"));
    }

    @Test
    public void anIteratorOverTheBeansRootBindsRootAndIsShownOnItsNode() throws Exception
    {
        File file = openPageDefinition();
        // Uses the executables' create button. Row 0 is the root, so the iterator binds root, gets
        // id DeptBean_rootIter and has a RangeSize of 25.
        String text = create(file, CreateExecutableAction.class, "iterator", steps(row(0)), "OK");
        assertTrue(text, text.contains("<iterator Binds=\"root\" DataControl=\"DeptBean\" RangeSize=\"25\"" +
                                       " id=\"DeptBean_rootIter\"/>"));
        List<Object> shown = new ArrayList<Object>();
        // Cancel after recording the selected node: the editor must reopen on the DeptBean node.
        edit(file, EditExecutableAction.class, "DeptBean_rootIter", steps(selectedNode(shown)), "Cancel");
        assertEquals("[DeptBean]", shown.toString());
    }

    @Test
    public void theAttributeAndListCreatorsNameTheBindingAfterItsFreeAttributeName() throws Exception
    {
        File file = openPageDefinition();
        // The first binding over ename takes the id ename. The navigationlist over the same
        // attribute then gets ename1, and the button binding after it gets ename2. The
        // navigationlist's OK is followed by a second dialog, answered with Yes and no steps.
        create(file, "attributeValues", steps(choose(0, "DeptBean.root.emps"), choose(1, "ename")), "OK");
        String text = create(file, "navigationlist", steps(choose(0, "DeptBean.root.emps"), choose(1, "DeptBean.root"),
                                                           choose(2, "dname")), "OK", steps(), "Yes");
        assertTrue(text, text.contains("<bindings><attributeValues IterBinding=\"empsIterator\" id=\"ename\">" +
                                       "<AttrNames><Item Value=\"ename\"/></AttrNames></attributeValues>" +
                                       "<navigationlist IterBinding=\"empsIterator\" ListIter=\"DeptBeanIterator\"" +
                                       " ListOperMode=\"setAttribute\" id=\"ename1\"><AttrNames><Item Value=\"ename\"/>" +
                                       "</AttrNames><ListAttrNames><Item Value=\"dname\"/></ListAttrNames>"));
        text = create(file, "button", steps(choose(0, "DeptBean.root.emps"), choose(1, "ename"), type(0, "Y"),
                                            type(1, "N")), "OK");
        assertTrue(text, text.contains("<button IterBinding=\"empsIterator\" id=\"ename2\"><AttrNames>" +
                                       "<Item Value=\"ename\"/></AttrNames><ValueList><Item Value=\"Y\"/>" +
                                       "<Item Value=\"N\"/></ValueList></button>"));
        // Field 1 holds the second value, so N becomes X and Y stays.
        text = edit(file, "ename2", steps(type(1, "X")), "OK");
        assertTrue(text, text.contains("<ValueList><Item Value=\"Y\"/><Item Value=\"X\"/></ValueList></button>"));
    }

    @Test
    public void theListOfValuesCreatorUsesTheListBindingOfABusinessComponentsCollection() throws Exception
    {
        // Builds its own project: an application module HrAM with the view usage Emps of EmpView,
        // whose Deptno attribute has the list binding LOV_Deptno. It calls open directly rather
        // than openPageDefinition, so none of the bean files are written.
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        write("Model/src/model/HrAM.xml",
              "<AppModule Name='HrAM'><ViewUsage Name='Emps' ViewObjectName='model.EmpView'/></AppModule>");
        write("Model/src/model/EmpView.xml",
              "<ViewObject Name='EmpView'><ViewAttribute Name='Ename' Type='java.lang.String'/>" +
              "<ViewAttribute Name='Deptno' Type='java.lang.Integer'/><ListBinding Name='LOV_Deptno' ListVOName='DeptVA'>" +
              "<AttrArray Name='AttrNames'><Item Value='Deptno'/></AttrArray></ListBinding></ViewObject>");
        write("Model/adfmsrc/DataBindings.cpx", "<Application xmlns='http://xmlns.oracle.com/adfm/application'" +
              " version='11.1.1.0' id='DataBindings'><pageDefinitionUsages>" +
              "<page id='create' path='view.pageDefs.createPageDef'/></pageDefinitionUsages></Application>");
        File file = open("<iterator id='EmpsIterator' Binds='Emps' DataControl='model.HrAMDataControl'/>", "");
        String text = create(file, "listOfValues", steps(choose(0, "model.HrAMDataControl.Emps"), choose(1, "Deptno"),
                                                         choose(2, "LOV_Deptno")), "OK");
        // The listOfValues binding names that list binding in Uses and takes its id, Deptno, from
        // the attribute.
        assertTrue(text, text.contains("<bindings><listOfValues IterBinding=\"EmpsIterator\" ListIter=\"\"" +
                                       " ListOperMode=\"setAttribute\" Uses=\"LOV_Deptno\" id=\"Deptno\"/></bindings>"));
    }

    @Test
    public void theViewCreatorNamesTheTableAfterItsCollection() throws Exception
    {
        File file = openPageDefinition();
        // The table's id is emps, the name of the collection behind empsIterator.
        String text = create(file, "table", steps(row(1), choose(0, "empsIterator")), "OK");
        assertTrue(text, text.contains("<bindings><table IterBinding=\"empsIterator\" id=\"emps\">" +
                                       "<AttrNames><Item Value=\"ename\"/></AttrNames></table></bindings>"));
    }

    @Test
    public void theTreeCreatorsWriteTheRuleAddedForTheChosenCollectionWithItsAttributes() throws Exception
    {
        File file = openPageDefinition();
        // Chooses the collection, opens the Add Rule menu, picks AddRule from it and moves every
        // attribute across with >>. The same steps serve each create below.
        Step[] rule = steps(choose(0, "DeptBean.root.emps"), press("Add Rule"), item("AddRule"), press(">>"));
        // Cancel leaves the file exactly as it was.
        assertEquals(WrittenFiles.read(file), create(file, "tree", rule, "Cancel"));
        create(file, "tree", rule, "OK");
        String text = create(file, "treeTable", rule, "OK");
        // The second creation finds emps taken and uses emps1. Each node definition name is its
        // binding id with 0 appended: emps0 and emps10.
        assertTrue(text, text.contains("<bindings><tree IterBinding=\"empsIterator\" id=\"emps\"><nodeDefinition" +
                                       " DefName=\"model.Emp\" Name=\"emps0\"><AttrNames><Item Value=\"ename\"/>" +
                                       "<Item Value=\"sal\"/></AttrNames></nodeDefinition></tree><treeTable" +
                                       " IterBinding=\"empsIterator\" id=\"emps1\"><nodeDefinition DefName=\"model.Emp\"" +
                                       " Name=\"emps10\"><AttrNames><Item Value=\"ename\"/><Item Value=\"sal\"/>" +
                                       "</AttrNames></nodeDefinition></treeTable></bindings>"));
    }

    @Test
    public void theGraphWizardWritesWhatWasChosenOnFinishAndEditsIt() throws Exception
    {
        File file = openPageDefinition();
        // The first page takes the iterator and the graph properties file name, then Next >. The
        // second page takes ename as the series label and sal as the value, then Finish.
        String text = create(file, "graph", steps(choose(0, "empsIterator"), type(0, "view.empsGraph"), press("Next >"),
                                                  choose(0, "ename"), select(0, "sal")), "Finish");
        assertTrue(text, text.contains("<bindings><graph GraphPropertiesFileName=\"view.empsGraph\"" +
                                       " IterBinding=\"empsIterator\" SeriesLabel=\"ename\" SeriesType=\"SINGLE_SERIES\"" +
                                       " id=\"emps\"><AttrNames><Item Value=\"sal\"/></AttrNames></graph></bindings>"));
        // Editing reopens the wizard, and on its second page the label becomes sal and Finish
        // writes it. A later Cancel after choosing ename must leave that text unchanged.
        text = edit(file, "emps", steps(press("Next >"), choose(0, "sal")), "Finish");
        assertTrue(text, text.contains("<graph GraphPropertiesFileName=\"view.empsGraph\" IterBinding=\"empsIterator\"" +
                                       " SeriesLabel=\"sal\" SeriesType=\"SINGLE_SERIES\" id=\"emps\">"));
        assertEquals(text, edit(file, "emps", steps(press("Next >"), choose(0, "ename")), "Cancel"));
    }

    @Test
    public void cancellingTheCreatorsEditorLeavesNoElement() throws Exception
    {
        File file = openPageDefinition();
        String before = WrittenFiles.read(file);
        // Cancel in the creator's editor, after the kind picker's OK, leaves the file as it was
        // before.
        assertEquals(before, create(file, "action", steps(row(1), choose(0, "empsIterator"), choose(1, "Next")), "Cancel"));
    }

    @Test
    public void aShuttleRegionCreatedOverACollectionIsWrittenAndShownAgain() throws Exception
    {
        File file = openPageDefinition();
        // The region's display attributes are chosen in the select-multiple dialog of its last choice.
        String text = create(file, CreateExecutableAction.class, "shuttleRegion",
                             steps(choose(0, "DeptBean.root.emps"), later(last(1))), null,
                             steps(press(">>")), "OK", steps(), "OK");
        // The pairs are: the picker; the creator, with collection emps chosen and its last choice
        // posted by later, with no button; the select-multiple dialog with >> and OK; then the
        // creator again with OK. The region gets id DCShuttle, with a multiSelect list over ename
        // and sal.
        assertTrue(text, text.contains("<shuttleRegion id=\"DCShuttle\"><list IterBinding=\"empsIterator\"" +
                                       " ListOperMode=\"multiSelect\"><AttrNames><Item Value=\"ename\"/>" +
                                       "<Item Value=\"sal\"/></AttrNames></list></shuttleRegion>"));
        List<Object> shown = new ArrayList<Object>();
        // Editing the region and cancelling must leave the text unchanged. It must show combo 0 as
        // the collection and combo 1 as the two chosen attributes.
        assertEquals(text, edit(file, EditExecutableAction.class, "DCShuttle",
                                steps(shownItem(0, shown), shownItem(1, shown)), "Cancel"));
        assertEquals("[DeptBean.root.emps, ename sal]", shown.toString());
    }
}
