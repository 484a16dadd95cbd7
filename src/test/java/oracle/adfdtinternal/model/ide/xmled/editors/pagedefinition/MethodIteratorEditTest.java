package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.EditExecutableAction;
import oracle.ide.Ide;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * Edit Method Iterator, from the page definition editor's Edit button on a method iterator over
 * the result of a bean method's action.
 */
public class MethodIteratorEditTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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
     * Opens the editor on a page definition of a project with a bean data control whose method
     * findEmps(String) returns a collection of Emp: its action findEmps and a method iterator on
     * its result; its file.
     */
    private File openPageDefinition() throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        write("Model/adfmsrc/DataControls.dcx",
              "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
              " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
              " id='DeptBean' BeanClass='model.DeptBean' Package='model'/></DataControlConfigs>");
        write("Model/adfmsrc/model/DeptBean.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='DeptBean'" +
              " Package='model' BeanClass='model.DeptBean'><MethodAccessor id='findEmps' Type='java.util.List'" +
              " BeanClass='model.Emp' IsCollection='true'><ParameterInfo id='name' Type='java.lang.String'/>" +
              "</MethodAccessor></JavaBean>");
        write("Model/adfmsrc/model/Emp.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='Emp'" +
              " Package='model' BeanClass='model.Emp'><Attribute Name='ename' Type='java.lang.String'/></JavaBean>");
        write("Model/adfmsrc/DataBindings.cpx", "<Application xmlns='http://xmlns.oracle.com/adfm/application'" +
              " version='11.1.1.0' id='DataBindings'><pageDefinitionUsages>" +
              "<page id='edit' path='view.pageDefs.editPageDef'/></pageDefinitionUsages><dataControlUsages>" +
              "<dc id='DeptBean' path='model.DeptBean'/></dataControlUsages></Application>");
        File file = write("Model/adfmsrc/view/pageDefs/editPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='editPageDef'" +
            " Package='view.pageDefs'><executables><methodIterator id='findEmpsIterator' Binds='findEmps.result'" +
            " DataControl='DeptBean' RangeSize='25' BeanClass='model.Emp'/></executables><bindings>" +
            "<methodAction id='findEmps' MethodName='findEmps' DataControl='DeptBean'" +
            " InstanceName='DeptBean.dataProvider'" +
            " ReturnName='DeptBean.methodResults.DeptBean_dataProvider_findEmps_result'>" +
            "<NamedData NDName='name' NDType='java.lang.String'/></methodAction></bindings></pageDefinition>");
        WrittenFiles.openInActiveProject(folder.getRoot(), file);
        return file;
    }

    /**
     * Selects the executable with this id in the editor and presses its Edit button; in the dialog
     * does what the user does, then presses OK; returns when the dialog is closed and the action is
     * done.
     */
    private static void edit(final String id, Consumer<JDialog> user) throws Exception
    {
        SwingUtilities.invokeLater(new Runnable()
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
                for (AbstractButton button : ShownDialogs.shown(Ide.getMainWindow(), AbstractButton.class))
                    if (button.getAction() instanceof EditExecutableAction)
                        button.doClick();
            }
        });
        JDialog shown = ShownDialogs.pressOnNext("OK", user).get(10, TimeUnit.SECONDS);
        for (int i = 0; i < 100 && shown.isShowing(); i++)
            Thread.sleep(100);
        assertTrue("the dialog " + shown.getTitle() + " is still open", !shown.isShowing());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
            }
        });
    }

    /**
     * From another thread: answers the next message shown over the dialog with OK, keeping its
     * text, then cancels the dialog.
     */
    private static void answerRefusal(final JDialog dialog, final List<Object> shown)
    {
        new Thread("refusal")
        {
            public void run()
            {
                for (int i = 0; i < 100; i++)
                {
                    for (Window window : Window.getWindows())
                        for (final JOptionPane message : ShownDialogs.shown(window, JOptionPane.class))
                        {
                            shown.add(message.getMessage());
                            SwingUtilities.invokeLater(new Runnable()
                            {
                                public void run()
                                {
                                    ShownDialogs.button(message, "OK").doClick();
                                    ShownDialogs.button(dialog, "Cancel").doClick();
                                }
                            });
                            return;
                        }
                    try
                    {
                        Thread.sleep(100);
                    }
                    catch (InterruptedException e)
                    {
                        return;
                    }
                }
            }
        }.start();
    }

    @Test
    public void theEditorOpensOnTheMethodsReturnRenamesAndRefusesTheDataControl() throws Exception
    {
        File file = openPageDefinition();
        final List<Object> shown = new ArrayList<Object>();
        edit("findEmpsIterator", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                Object[] path = ShownDialogs.shown(dialog, JTree.class).get(0).getSelectionPath().getPath();
                shown.add(Arrays.asList(path).subList(1, path.length));
                ShownDialogs.shown(dialog, JTextField.class).get(0).setText("findIter");
            }
        });
        String text = WrittenFiles.read(file);
        edit("findIter", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                ShownDialogs.shown(dialog, JTree.class).get(0).setSelectionRow(0);
                answerRefusal(dialog, shown);
            }
        });

        assertTrue(text, text.contains("<methodIterator BeanClass=\"model.Emp\" Binds=\"findEmps.result\"" +
                                       " DataControl=\"DeptBean\" RangeSize=\"25\" id=\"findIter\"/>"));
        assertEquals(text, WrittenFiles.read(file));
        assertEquals("[[DeptBean, findEmps(String), return]," +
                     " Changing Data Collection is not allowed for method and accessor Iterators.]", shown.toString());
    }
}
