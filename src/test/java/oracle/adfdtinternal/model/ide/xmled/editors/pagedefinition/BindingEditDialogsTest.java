/*
 * Drives the page definition editor through its real Swing dialogs. Each test writes a small
 * project into a temporary folder: data control configs, bean structure files, DataBindings.cpx
 * and a page definition. It opens that page definition in the active project, selects a binding or
 * executable in the editor's lists and clicks a toolbar button chosen by its action class.
 * pressOnNext futures from ShownDialogs run the test's user steps inside the shown dialog and then
 * press a named button, and press waits until the dialog is closed. The assertions then check the
 * saved file text or values collected while the dialog was open.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.objects.editors.Res;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.DeleteBindingAction;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.EditBindingAction;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.EditExecutableAction;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.controls.JTreeTable;
import oracle.ide.controls.MenuToolButton;
import oracle.ide.model.Project;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * The page definition editor's Edit button on bindings of an accessor iterator and on a method
 * iterator: the dialog that the metadata names edits the editor's own document, offers the iterator
 * and its attributes, and the file holds what was chosen.
 */
public class BindingEditDialogsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * openInActiveProject sets the active workspace and project, so they are cleared here so that
     * no test starts with another test's project.
     */
    @After
    public void close()
    {
        Ide.setActiveWorkspace(null);
        Ide.setActiveProject(null);
    }

    private File write(String path, String text) throws Exception
    {
        return WrittenFiles.write(folder.getRoot(), path, text);
    }

    /**
     * Opens the editor on a page definition of a project with a bean data control: a method
     * findEmps(String) with its action and a method iterator on its result, and a collection
     * emps, an accessor iterator on it and an attribute, list, table, tree and action binding on
     * that; its file.
     */
    private File openPageDefinition() throws Exception
    {
        return openPageDefinition(false);
    }

    /**
     * As {@link #openPageDefinition()}; with generic, the application's client type is Generic and
     * the bean Emp is a data control too.
     */
    private File openPageDefinition(boolean generic) throws Exception
    {
        // Assume skips the test rather than failing it when there is no display, because the
        // editor and its dialogs need a real screen.
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        // With generic set, Emp is added as a second data control here and again in the cpx
        // dataControlUsages, so both files list the same data controls.
        write("Model/adfmsrc/DataControls.dcx",
              "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
              " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
              " id='DeptBean' BeanClass='model.DeptBean' Package='model'/>" + (generic ? "<JavaBean" +
              " xmlns='http://xmlns.oracle.com/adfm/datacontrol' id='Emp' BeanClass='model.Emp' Package='model'/>" : "") +
              "</DataControlConfigs>");
        write("Model/adfmsrc/model/DeptBean.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='DeptBean'" +
              " Package='model' BeanClass='model.DeptBean'><AccessorAttribute id='emps' IsCollection='true'" +
              " BeanClass='model.Emp'/><MethodAccessor id='findEmps' Type='java.util.List' BeanClass='model.Emp'" +
              " IsCollection='true'><ParameterInfo id='name' Type='java.lang.String'/></MethodAccessor></JavaBean>");
        write("Model/adfmsrc/model/Emp.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='Emp'" +
              " Package='model' BeanClass='model.Emp'><Attribute Name='ename' Type='java.lang.String'/>" +
              "<Attribute Name='job' Type='java.lang.String'/><Attribute Name='sal' Type='java.lang.Integer'/>" +
              "</JavaBean>");
        write("Model/adfmsrc/DataBindings.cpx", "<Application xmlns='http://xmlns.oracle.com/adfm/application'" +
              " version='11.1.1.0' id='DataBindings'" + (generic ? " ClientType='Generic'" : "") +
              "><pageDefinitionUsages><page id='edit' path='view.pageDefs.editPageDef'/></pageDefinitionUsages>" +
              "<dataControlUsages>" +
              "<dc id='DeptBean' path='model.DeptBean'/>" + (generic ? "<dc id='Emp' path='model.Emp'/>" : "") +
              "</dataControlUsages></Application>");
        // The ids the tests select: bindings ename, job, emps, empTree, Next and findEmps, and
        // executables DeptBeanIterator, empsIterator and findEmpsIterator; every binding except
        // findEmps works on empsIterator.
        File file = write("Model/adfmsrc/view/pageDefs/editPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='editPageDef'" +
            " Package='view.pageDefs'><executables><iterator id='DeptBeanIterator' Binds='root' DataControl='DeptBean'/>" +
            "<accessorIterator id='empsIterator' MasterBinding='DeptBeanIterator' Binds='emps' DataControl='DeptBean'" +
            " BeanClass='model.Emp'/><methodIterator id='findEmpsIterator' Binds='findEmps.result' DataControl='DeptBean'" +
            " RangeSize='25' BeanClass='model.Emp'/></executables><bindings>" +
            "<attributeValues id='ename' IterBinding='empsIterator'><AttrNames><Item Value='ename'/></AttrNames>" +
            "</attributeValues><list id='job' IterBinding='empsIterator' ListOperMode='setAttribute'" +
            " ListIter='empsIterator'><AttrNames><Item Value='job'/></AttrNames></list>" +
            "<table id='emps' IterBinding='empsIterator'><AttrNames><Item Value='ename'/></AttrNames></table>" +
            "<tree id='empTree' IterBinding='empsIterator'><nodeDefinition DefName='model.Emp' Name='empTree0'>" +
            "<AttrNames><Item Value='ename'/></AttrNames></nodeDefinition></tree><action id='Next'" +
            " IterBinding='empsIterator' DataControl='DeptBean' InstanceName='emps' Action='next'/>" +
            "<methodAction id='findEmps' MethodName='findEmps' DataControl='DeptBean'" +
            " InstanceName='DeptBean.dataProvider'" +
            " ReturnName='DeptBean.methodResults.DeptBean_dataProvider_findEmps_result'>" +
            "<NamedData NDName='name' NDType='java.lang.String'/></methodAction></bindings>" +
            "</pageDefinition>");
        WrittenFiles.openInActiveProject(folder.getRoot(), file);
        return file;
    }

    /**
     * Selects the binding with this id in the editor's bindings list and presses the bindings'
     * button whose action is of this class; returns when the dialog that it shows (answered by
     * the given future) is closed and the action is done. A dialog left open fails the test.
     */
    private static void press(final String id, final Class<?> action, Future<JDialog> dialog) throws Exception
    {
        // Selecting and clicking run on the event dispatch thread, so this thread stays free to
        // wait on the dialog future while a modal dialog holds the event thread.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // Every showing list of the main window is searched; only entries that are DOM
                // Elements with a matching id attribute get selected, and other lists keep their
                // selection.
                for (JList list : ShownDialogs.shown(Ide.getMainWindow(), JList.class))
                {
                    ListModel model = list.getModel();
                    for (int i = 0; i < model.getSize(); i++)
                        if (model.getElementAt(i) instanceof Element &&
                            id.equals(((Element)model.getElementAt(i)).getAttribute("id")))
                            list.setSelectedIndex(i);
                }
                // Each showing button whose action is an instance of the class is clicked, so two
                // matching buttons would both be clicked.
                for (AbstractButton button : ShownDialogs.shown(Ide.getMainWindow(), AbstractButton.class))
                    if (action.isInstance(button.getAction()))
                        button.doClick();
            }
        });
        JDialog shown = ShownDialogs.closed(dialog);
        // A dialog that is still showing is disposed on the event thread together with every other
        // showing JDialog, so later tests do not find it. Only then does the test fail, naming the
        // dialog's title.
        if (shown.isShowing())
        {
            for (final Window window : Window.getWindows())
                if (window instanceof JDialog && window.isShowing())
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            window.dispose();
                        }
                    });
            fail("the dialog " + shown.getTitle() + " is still open");
        }
    }

    /**
     * Edits the binding with this id: does what the user does in its dialog, then presses the
     * button (also when that fails, which is then thrown).
     */
    private static void edit(String id, String button, final Consumer<JDialog> user) throws Exception
    {
        // RuntimeExceptions from the user steps are caught inside the dialog callback so that the
        // button is still pressed and the dialog closes. The first one is thrown again once press
        // has returned.
        final List<RuntimeException> failed = new ArrayList<RuntimeException>();
        press(id, EditBindingAction.class, ShownDialogs.pressOnNext(button, new Consumer<JDialog>()
        {
            public void accept(JDialog shown)
            {
                try
                {
                    user.accept(shown);
                }
                catch (RuntimeException e)
                {
                    failed.add(e);
                }
            }
        }));
        if (!failed.isEmpty())
            throw failed.get(0);
    }

    /**
     * From another thread, presses OK on the next dialog that this one shows over itself, within
     * ten seconds; keeps its message.
     */
    private static void answerOwnedDialog(final JDialog dialog, final List<Object> messages)
    {
        // The poll keeps checking until a showing owned window turns up. The texts of its
        // multi-line labels are kept as the message, and OK is clicked on the event thread because
        // this check runs on another thread.
        ShownDialogs.poll("answer " + dialog.getTitle(), () ->
        {
            for (final Window window : dialog.getOwnedWindows())
                if (window.isShowing())
                {
                    for (JMultiLineLabel label : ShownDialogs.shown(window, JMultiLineLabel.class))
                        messages.add(label.getText());
                    SwingUtilities.invokeLater(() -> ShownDialogs.button(window, "OK").doClick());
                    return true;
                }
            return false;
        });
    }

    /** The showing combo box of the dialog at this index. */
    private static JComboBox combo(JDialog dialog, int index)
    {
        // The index counts only the showing combo boxes, in the order ShownDialogs.shown lists
        // them; index 0 is the iterator or source and index 1 the attribute in the dialogs used
        // here.
        return ShownDialogs.shown(dialog, JComboBox.class).get(index);
    }

    /** Selects the first tree level rule of the tree binding's dialog, as a click on it does. */
    private static JTreeTable selectFirstRule(JDialog dialog)
    {
        JTreeTable rules = ShownDialogs.shown(dialog, JTreeTable.class).get(0);
        // Clearing first makes setting row 0 a real change of selection even when row 0 was
        // already selected, so the dialog's selection listeners run as they would on a click.
        rules.clearSelection();
        rules.getSelectionModel().setSelectionInterval(0, 0);
        return rules;
    }

    @Test
    public void theDialogsEditTheDocumentOfTheEditor() throws Exception
    {
        File file = openPageDefinition();
        edit("ename", "OK", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                // In ename's dialog the second combo is set to sal, and the file later holds Item
                // sal in place of ename.
                combo(dialog, 1).setSelectedItem("sal");
            }
        });
        // The delete asks for confirmation, and answering Yes removes job from the file.
        press("job", DeleteBindingAction.class, ShownDialogs.pressOnNext("Yes"));
        // The moves made with >> are dropped by Cancel, so the tree binding in the file still has
        // only ename.
        edit("empTree", "Cancel", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                selectFirstRule(dialog);
                ShownDialogs.button(dialog, ">>").doClick();
            }
        });

        String text = WrittenFiles.read(file);
        // The expected text has the attributes in the order the editor writes them (IterBinding
        // before id), not the order of the written fixture.
        assertTrue(text, text.contains("<attributeValues IterBinding=\"empsIterator\" id=\"ename\"><AttrNames>" +
                                       "<Item Value=\"sal\"/></AttrNames></attributeValues>"));
        assertFalse(text, text.contains("id=\"job\""));
        assertTrue(text, text.contains("<tree IterBinding=\"empsIterator\" id=\"empTree\"><nodeDefinition" +
                                       " DefName=\"model.Emp\" Name=\"empTree0\"><AttrNames><Item Value=\"ename\"/>" +
                                       "</AttrNames></nodeDefinition></tree>"));
    }

    @Test
    public void theListTableAndTreeDialogsOfferTheAccessorIteratorAndWriteWhatWasChosen() throws Exception
    {
        File file = openPageDefinition();
        final List<Object> sources = new ArrayList<Object>();
        edit("job", "OK", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                // The first combo's item is recorded for the list dialog and later for the tree
                // dialog; both are expected to show the accessor iterator's path
                // DeptBean.root.emps.
                sources.add(combo(dialog, 0).getSelectedItem().toString());
                combo(dialog, 1).setSelectedItem("sal");
            }
        });
        edit("emps", "OK", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                // >> moves every attribute not yet chosen, so the table ends with ename, job and
                // sal.
                ShownDialogs.button(dialog, ">>").doClick();
            }
        });
        edit("empTree", "OK", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                sources.add(combo(dialog, 0).getSelectedItem().toString());
                selectFirstRule(dialog);
                ShownDialogs.button(dialog, ">>").doClick();
            }
        });

        assertEquals("[DeptBean.root.emps, DeptBean.root.emps]", sources.toString());
        String text = WrittenFiles.read(file);
        // The fixture had ListOperMode setAttribute; the expected text has navigation, so saving
        // the list dialog writes navigation.
        assertTrue(text, text.contains("<list IterBinding=\"empsIterator\" ListIter=\"empsIterator\"" +
                                       " ListOperMode=\"navigation\" id=\"job\"><AttrNames><Item Value=\"sal\"/>" +
                                       "</AttrNames></list>"));
        assertTrue(text, text.contains("<table IterBinding=\"empsIterator\" id=\"emps\"><AttrNames>" +
                                       "<Item Value=\"ename\"/><Item Value=\"job\"/><Item Value=\"sal\"/></AttrNames>" +
                                       "</table>"));
        assertTrue(text, text.contains("<nodeDefinition DefName=\"model.Emp\" Name=\"empTree0\"><AttrNames>" +
                                       "<Item Value=\"ename\"/><Item Value=\"job\"/><Item Value=\"sal\"/></AttrNames>" +
                                       "</nodeDefinition>"));
    }

    @Test
    public void theActionEditorOpensOnItsIteratorsNodeAndKeepsTheIteratorAndTheNodeInStep() throws Exception
    {
        openPageDefinition();
        final List<Object> shown = new ArrayList<Object>();
        // In order, the test records the node selected on opening (emps) and the action in combo 1
        // (Next). It then picks the first iterator, which moves the tree to DeptBean, and selects
        // tree row 1, which moves combo 0 to empsIterator. The expected list is [emps, Next,
        // DeptBean, empsIterator].
        edit("Next", "Cancel", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                JTree tree = ShownDialogs.shown(dialog, JTree.class).get(0);
                shown.add(tree.getLastSelectedPathComponent());
                shown.add(combo(dialog, 1).getSelectedItem());
                combo(dialog, 0).setSelectedIndex(0);
                shown.add(tree.getLastSelectedPathComponent());
                tree.setSelectionRow(1);
                Object iterator = combo(dialog, 0).getSelectedItem();
                // Combo items may be IteratorBinding objects, so only the id is kept, to make the
                // list compare as text.
                shown.add(iterator instanceof IteratorBinding ? ((IteratorBinding)iterator).getId() : iterator);
            }
        });
        assertEquals("[emps, Next, DeptBean, empsIterator]", shown.toString());
    }

    @Test
    public void theAccessorIteratorEditorTakesItsAccessor() throws Exception
    {
        File file = openPageDefinition();
        String before = WrittenFiles.read(file);
        // OK on the unchanged dialog leaves the file identical, so the accessor iterator keeps its
        // Binds emps.
        press("empsIterator", EditExecutableAction.class, ShownDialogs.pressOnNext("OK"));
        assertEquals(before, WrittenFiles.read(file));
    }

    @Test
    public void theTreeEditorOpensWithTheFirstRulesAttributes() throws Exception
    {
        openPageDefinition();
        final List<Object> shown = new ArrayList<Object>();
        edit("empTree", "Cancel", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                // The items of every list in the dialog are collected; the expected order puts job
                // and sal, the attributes the rule lacks, before ename, the one it has.
                for (JList list : ShownDialogs.shown(dialog, JList.class))
                    for (int i = 0; i < list.getModel().getSize(); i++)
                        shown.add(list.getModel().getElementAt(i));
            }
        });
        assertEquals("[job, sal, ename]", shown.toString());
    }

    @Test
    public void theTreeRulesAndTheListsNoSelectionChoicesShowLabels() throws Exception
    {
        openPageDefinition();
        final List<Object> shown = new ArrayList<Object>();
        edit("empTree", "Cancel", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                JTree tree = selectFirstRule(dialog).getTree();
                // convertValueToText gives the text the tree shows for the first rule, which is
                // expected to be model.Emp.
                shown.add(tree.convertValueToText(tree.getPathForRow(0).getLastPathComponent(), true, true, true,
                                                  0, false));
            }
        });
        edit("job", "Cancel", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                // The third combo of the list dialog holds the no-selection choices; each of its
                // items is recorded.
                JComboBox noSelection = combo(dialog, 2);
                for (int i = 0; i < noSelection.getItemCount(); i++)
                    shown.add(noSelection.getItemAt(i));
            }
        });

        assertEquals("model.Emp", shown.get(0));
        // Six entries are one rule label plus five no-selection choices, and none of them may be
        // null.
        assertEquals(6, shown.size());
        assertFalse(shown.toString(), shown.contains(null));
    }

    @Test
    public void theMethodIteratorEditorOpensOnTheMethodsReturnRenamesAndRefusesTheDataControl() throws Exception
    {
        File file = openPageDefinition();
        final List<Object> shown = new ArrayList<Object>();
        press("findEmpsIterator", EditExecutableAction.class, ShownDialogs.pressOnNext("OK", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                // The root of the selection path is dropped, which leaves [DeptBean,
                // findEmps(String), return], the method's return node.
                Object[] path = ShownDialogs.shown(dialog, JTree.class).get(0).getSelectionPath().getPath();
                shown.add(Arrays.asList(path).subList(1, path.length));
                // The first text field holds the iterator id; after OK the file has findIter in
                // place of findEmpsIterator.
                ShownDialogs.shown(dialog, JTextField.class).get(0).setText("findIter");
            }
        }));
        // The text is read between the two edits, so it holds the rename, and the second edit is
        // checked against it.
        String text = WrittenFiles.read(file);
        press("findIter", EditExecutableAction.class, ShownDialogs.pressOnNext("OK", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                // Selecting row 0 picks another data collection, which brings up a refusal
                // message. The message is recorded, Cancel is clicked, and the file stays as it
                // was after the rename.
                ShownDialogs.shown(dialog, JTree.class).get(0).setSelectionRow(0);
                ShownDialogs.answerMessage().thenAccept(message ->
                {
                    shown.add(message);
                    ShownDialogs.button(dialog, "Cancel").doClick();
                });
            }
        }));

        assertTrue(text, text.contains("<methodIterator BeanClass=\"model.Emp\" Binds=\"findEmps.result\"" +
                                       " DataControl=\"DeptBean\" RangeSize=\"25\" id=\"findIter\"/>"));
        assertEquals(text, WrittenFiles.read(file));
        assertEquals("[[DeptBean, findEmps(String), return]," +
                     " Changing Data Collection is not allowed for method and accessor Iterators.]", shown.toString());
    }

    @Test
    public void theIteratorEditorWarnsWhenItsDataCollectionIsChangedOnly() throws Exception
    {
        openPageDefinition(true);
        // The first press opens the dialog and presses OK with nothing changed, and no warning
        // handler is set for it.
        press("DeptBeanIterator", EditExecutableAction.class, ShownDialogs.pressOnNext("OK"));
        final List<Object> warnings = new ArrayList<Object>();
        press("DeptBeanIterator", EditExecutableAction.class, ShownDialogs.pressOnNext("OK", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                // Row 1 is another data collection. answerOwnedDialog records the text of the
                // dialog shown over this one and presses its OK, and exactly one such message,
                // VIEW_DEFINITION_CHANGED, is expected.
                ShownDialogs.shown(dialog, JTree.class).get(0).setSelectionRow(1);
                answerOwnedDialog(dialog, warnings);
            }
        }));
        assertEquals("[" + Res.getString(Res.VIEW_DEFINITION_CHANGED) + "]", warnings.toString());
    }

    /**
     * Opens the editor on a page definition whose tree binding deptTree has one rule, for the bean
     * DeptBean, which has the collections emps (of Emp) and locs (of Loc); its file.
     */
    private File openDeptTree() throws Exception
    {
        // A smaller project than openPageDefinition's: one iterator, one tree binding with one
        // rule on DeptBean, and two collections to add child rules for.
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        write("Model/adfmsrc/DataControls.dcx",
              "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
              " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
              " id='DeptBean' BeanClass='model.DeptBean' Package='model'/></DataControlConfigs>");
        write("Model/adfmsrc/model/DeptBean.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='DeptBean'" +
              " Package='model' BeanClass='model.DeptBean'><Attribute Name='dname' Type='java.lang.String'/>" +
              "<AccessorAttribute id='emps' IsCollection='true' BeanClass='model.Emp'/>" +
              "<AccessorAttribute id='locs' IsCollection='true' BeanClass='model.Loc'/></JavaBean>");
        write("Model/adfmsrc/model/Emp.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='Emp'" +
              " Package='model' BeanClass='model.Emp'><Attribute Name='ename' Type='java.lang.String'/></JavaBean>");
        write("Model/adfmsrc/model/Loc.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='Loc'" +
              " Package='model' BeanClass='model.Loc'><Attribute Name='city' Type='java.lang.String'/></JavaBean>");
        write("Model/adfmsrc/DataBindings.cpx", "<Application xmlns='http://xmlns.oracle.com/adfm/application'" +
              " version='11.1.1.0' id='DataBindings'><pageDefinitionUsages><page id='edit'" +
              " path='view.pageDefs.editPageDef'/></pageDefinitionUsages><dataControlUsages>" +
              "<dc id='DeptBean' path='model.DeptBean'/></dataControlUsages></Application>");
        File file = write("Model/adfmsrc/view/pageDefs/editPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='editPageDef'" +
            " Package='view.pageDefs'><executables><iterator id='DeptBeanIterator' Binds='root' DataControl='DeptBean'/>" +
            "</executables><bindings><tree id='deptTree' IterBinding='DeptBeanIterator'><nodeDefinition" +
            " DefName='model.DeptBean' Name='deptTree0'><AttrNames><Item Value='dname'/></AttrNames>" +
            "</nodeDefinition></tree></bindings></pageDefinition>");
        WrittenFiles.openInActiveProject(folder.getRoot(), file);
        return file;
    }

    @Test
    public void twoChildRulesUnderOneRuleGetNamesOfTheirOwn() throws Exception
    {
        File file = openDeptTree();
        edit("deptTree", "OK", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                for (String accessor : new String[] { "emps", "locs" })
                {
                    // The first rule is selected again before each add so that both child rules go
                    // under the same parent rule.
                    selectFirstRule(dialog);
                    MenuToolButton add = ShownDialogs.shown(dialog, MenuToolButton.class).get(0);
                    add.doClick();
                    // The add button's popup offers an item for each accessor; the one named by
                    // the loop is clicked.
                    ShownDialogs.button(add.getPopupMenu(), accessor).doClick();
                }
            }
        });

        String text = WrittenFiles.read(file);
        // The two children get distinct names, deptTree1 and deptTree2, after the existing
        // deptTree0.
        assertTrue(text, text.contains("<nodeDefinition DefName=\"model.Emp\" Name=\"deptTree1\">"));
        assertTrue(text, text.contains("<nodeDefinition DefName=\"model.Loc\" Name=\"deptTree2\">"));
    }

    @Test
    public void theAddDataSourceDialogKeepsTheTypedIdWhenANodeIsChosen() throws Exception
    {
        openPageDefinition();
        final List<Object> ids = new ArrayList<Object>();
        edit("empTree", "Cancel", new Consumer<JDialog>()
        {
            public void accept(final JDialog dialog)
            {
                // The Add Data Source dialog is shown over the main window; the user types an id,
                // chooses the emps collection and cancels.
                ShownDialogs.poll("answer Add Data Source", () ->
                {
                    for (final Window window : Window.getWindows())
                        if (window instanceof JDialog && window != dialog && window.isShowing())
                        {
                            SwingUtilities.invokeLater(() ->
                            {
                                JTextField id = ShownDialogs.shown(window, JTextField.class).get(0);
                                id.setText("deptEmps");
                                ShownDialogs.shown(window, JTree.class).get(0).setSelectionRow(1);
                                ids.add(id.getText());
                                ShownDialogs.button(window, "Cancel").doClick();
                            });
                            return true;
                        }
                    return false;
                });
                ShownDialogs.button(dialog, "Add...").doClick();
            }
        });
        assertEquals("[deptEmps]", ids.toString());
    }

    @Test
    public void aChildRuleUnderACollapsedRuleIsWritten() throws Exception
    {
        File file = openDeptTree();
        edit("deptTree", "OK", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                MenuToolButton add = ShownDialogs.shown(dialog, MenuToolButton.class).get(0);
                selectFirstRule(dialog);
                add.doClick();
                ShownDialogs.button(add.getPopupMenu(), "emps").doClick();
                // The parent rule is collapsed after the child is added and before OK; the child
                // rule must still be in the saved file.
                selectFirstRule(dialog).getTree().collapseRow(0);
            }
        });

        String text = WrittenFiles.read(file);
        assertTrue(text, text.contains("<nodeDefinition DefName=\"model.Emp\" Name=\"deptTree1\">"));
    }
}
