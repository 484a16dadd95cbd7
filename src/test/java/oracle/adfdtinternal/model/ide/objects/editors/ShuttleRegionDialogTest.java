package oracle.adfdtinternal.model.ide.objects.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.CreateExecutableAction;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.EditExecutableAction;
import oracle.ide.Ide;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * The page definition editor's Create (executables) > shuttleRegion: its dialog edits the region's
 * list binding, which the file holds and the edit dialog shows again.
 */
public class ShuttleRegionDialogTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void close()
    {
        Ide.setActiveWorkspace(null);
        Ide.setActiveProject(null);
    }

    /** The dialog shown other than that one; null if none shows within a few seconds. */
    private static Window next(Window other) throws InterruptedException
    {
        for (int i = 0; i < 50; i++)
        {
            for (Window window : Window.getWindows())
                if (window instanceof JDialog && window.isShowing() && window != other)
                    return window;
            Thread.sleep(100);
        }
        return null;
    }

    /**
     * From another thread, answers the dialogs shown next, one after the other: in each, later on
     * the event thread, it does what the user does (which may show a dialog, answered next), then
     * presses the button given. Those still shown after that (a refusal) are closed, so that the job
     * ends.
     */
    private static void answer(final Object... usersAndButtons)
    {
        new Thread()
        {
            public void run()
            {
                try
                {
                    List<Window> answered = new ArrayList<Window>();
                    Window last = null;
                    for (int d = 0; d < usersAndButtons.length; d += 2)
                    {
                        final Window dialog = next(last);
                        final Consumer<Window> user = (Consumer<Window>)usersAndButtons[d];
                        final String button = (String)usersAndButtons[d + 1];
                        last = dialog;
                        answered.add(dialog);
                        Thread.sleep(300);
                        SwingUtilities.invokeLater(new Runnable()
                        {
                            public void run()
                            {
                                user.accept(dialog);
                                if (dialog.isShowing())
                                    ShownDialogs.button(dialog, button).doClick();
                            }
                        });
                    }
                    Thread.sleep(1000);
                    for (final Window window : answered)
                        if (window != null && window.isShowing())
                            SwingUtilities.invokeLater(new Runnable()
                            {
                                public void run()
                                {
                                    window.dispose();
                                }
                            });
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /** Presses the editor's button of that action, and returns when what it shows is answered. */
    private static void press(final Class<?> action) throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (AbstractButton button : ShownDialogs.shown(Ide.getMainWindow(), AbstractButton.class))
                    if (action.isInstance(button.getAction()))
                        button.doClick();
            }
        });
    }

    /** Selects the element with this id in the editor's lists. */
    private static void select(final String id) throws Exception
    {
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
    }

    /** The showing combo box of the window at this index. */
    private static JComboBox combo(Window dialog, int index)
    {
        return ShownDialogs.shown(dialog, JComboBox.class).get(index);
    }

    @Test
    public void aShuttleRegionCreatedOverACollectionIsWrittenAndShownAgain() throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        File root = folder.getRoot();
        WrittenFiles.write(root, "Model/adfmsrc/DataControls.dcx",
            "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
            " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
            " id='DeptBean' BeanClass='model.DeptBean' Package='model'/></DataControlConfigs>");
        WrittenFiles.write(root, "Model/adfmsrc/model/DeptBean.xml",
            "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='DeptBean'" +
            " Package='model' BeanClass='model.DeptBean'><AccessorAttribute id='emps' IsCollection='true'" +
            " BeanClass='model.Emp'/></JavaBean>");
        WrittenFiles.write(root, "Model/adfmsrc/model/Emp.xml",
            "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='Emp'" +
            " Package='model' BeanClass='model.Emp'><Attribute Name='ename' Type='java.lang.String'/>" +
            "<Attribute Name='job' Type='java.lang.String'/><Attribute Name='sal' Type='java.lang.Integer'/>" +
            "</JavaBean>");
        WrittenFiles.write(root, "Model/adfmsrc/DataBindings.cpx",
            "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1.0' id='DataBindings'>" +
            "<pageDefinitionUsages><page id='edit' path='view.pageDefs.editPageDef'/></pageDefinitionUsages>" +
            "<dataControlUsages><dc id='DeptBean' path='model.DeptBean'/></dataControlUsages></Application>");
        File file = WrittenFiles.write(root, "Model/adfmsrc/view/pageDefs/editPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='editPageDef'" +
            " Package='view.pageDefs'><executables><iterator id='DeptBeanIterator' Binds='root'" +
            " DataControl='DeptBean'/><accessorIterator id='empsIterator' MasterBinding='DeptBeanIterator'" +
            " Binds='emps' DataControl='DeptBean' BeanClass='model.Emp'/></executables></pageDefinition>");
        WrittenFiles.openInActiveProject(root, file);

        answer(new Consumer<Window>()
        {
            public void accept(Window picker)
            {
                ShownDialogs.shown(picker, JList.class).get(0).setSelectedValue("shuttleRegion", false);
            }
        }, "OK", new Consumer<Window>()
        {
            public void accept(Window dialog)
            {
                JComboBox iterators = combo(dialog, 0);
                for (int i = 0; i < iterators.getItemCount(); i++)
                    if ("DeptBean.root.emps".equals(String.valueOf(iterators.getItemAt(i))))
                        iterators.setSelectedIndex(i);
                JComboBox attributes = combo(dialog, 1);
                attributes.setSelectedIndex(attributes.getItemCount() - 1);
            }
        }, "OK", new Consumer<Window>()
        {
            public void accept(Window shuttle)
            {
                ShownDialogs.shown(shuttle, JList.class).get(0).setSelectedIndices(new int[] { 0, 2 });
                ShownDialogs.button(shuttle, ">").doClick();
            }
        }, "OK");
        press(CreateExecutableAction.class);
        String text = WrittenFiles.read(file);
        assertTrue(text, text.contains("<shuttleRegion id=\"DCShuttle\"><list IterBinding=\"empsIterator\"" +
                                       " ListOperMode=\"multiSelect\"><AttrNames><Item Value=\"ename\"/>" +
                                       "<Item Value=\"sal\"/></AttrNames></list></shuttleRegion>"));

        final List<String> shown = new ArrayList<String>();
        select("DCShuttle");
        answer(new Consumer<Window>()
        {
            public void accept(Window dialog)
            {
                shown.add(String.valueOf(combo(dialog, 0).getSelectedItem()));
                shown.add(String.valueOf(combo(dialog, 1).getSelectedItem()));
            }
        }, "Cancel");
        press(EditExecutableAction.class);
        assertEquals("[DeptBean.root.emps, ename sal]", shown.toString());
        assertEquals(text, WrittenFiles.read(file));
    }
}
