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
import javax.swing.JTree;
import javax.swing.SwingUtilities;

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

/**
 * The page definition editor's create buttons: the user picks the kind of element, the creator
 * that the metadata names for it edits the new element, and the file holds it.
 */
public class CreateBindingActionTest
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
     * Answers the next two dialogs: the kind of binding (action, OK), then the action binding's
     * editor (the collection emps, its iterator and the operation Next; then the button).
     */
    private static void answerDialogs(final String editorButton)
    {
        final List<Window> answered = new ArrayList<Window>();
        new Thread()
        {
            public void run()
            {
                try
                {
                    for (int i = 0; i < 200 && answered.size() < 2; i++)
                    {
                        Thread.sleep(100);
                        for (final Window window : Window.getWindows())
                            if (window instanceof JDialog && window.isShowing() && !answered.contains(window))
                                answer(window, answered.size() == 0, editorButton, answered);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private static void answer(final Window window, final boolean picker, final String editorButton,
                               List<Window> answered) throws Exception
    {
        answered.add(window);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                if (picker)
                {
                    ShownDialogs.shown(window, JList.class).get(0).setSelectedValue("action", false);
                    return;
                }
                JTree tree = ShownDialogs.shown(window, JTree.class).get(0);
                tree.expandRow(0);
                tree.setSelectionRow(1);
            }
        });
        Thread.sleep(300);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                if (!picker)
                {
                    List<JComboBox> combos = ShownDialogs.shown(window, JComboBox.class);
                    combos.get(0).setSelectedIndex(1);
                    combos.get(1).setSelectedItem("Next");
                }
                ShownDialogs.button(window, picker ? "OK" : editorButton).doClick();
            }
        });
    }

    /** Opens the editor on a page definition of a project with a bean data control; its file. */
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
              " Package='model' BeanClass='model.DeptBean'><AccessorAttribute id='emps' IsCollection='true'" +
              " BeanClass='model.Emp'/></JavaBean>");
        write("Model/adfmsrc/model/Emp.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='Emp'" +
              " Package='model' BeanClass='model.Emp'><Attribute Name='ename' Type='java.lang.String'/></JavaBean>");
        write("Model/adfmsrc/DataBindings.cpx", "<Application xmlns='http://xmlns.oracle.com/adfm/application'" +
              " version='11.1.1.0' id='DataBindings'><pageDefinitionUsages>" +
              "<page id='create' path='view.pageDefs.createPageDef'/></pageDefinitionUsages></Application>");
        File file = write("Model/adfmsrc/view/pageDefs/createPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='createPageDef'" +
            " Package='view.pageDefs'><executables><iterator id='DeptBeanIterator' Binds='root' DataControl='DeptBean'/>" +
            "<accessorIterator id='empsIterator' MasterBinding='DeptBeanIterator' Binds='emps' DataControl='DeptBean'" +
            " BeanClass='model.Emp'/></executables><bindings/></pageDefinition>");
        Project project = WrittenFiles.dataControlsProject(folder.getRoot(), "Model/Model.jpr");
        Ide.setActiveWorkspace(WrittenFiles.workspace(project));
        Ide.setActiveProject(project);
        WrittenFiles.openInEditor(file);
        return file;
    }

    /** Presses the bindings' create button and answers its dialogs; the file's text after. */
    private static String createBinding(File file, String editorButton) throws Exception
    {
        answerDialogs(editorButton);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (AbstractButton button : ShownDialogs.shown(Ide.getMainWindow(), AbstractButton.class))
                    if (button.getAction() instanceof CreateBindingAction)
                        button.doClick();
            }
        });
        return WrittenFiles.read(file);
    }

    @Test
    public void theCreateButtonRunsTheCreatorOfTheChosenElementAndTheFileHoldsIt() throws Exception
    {
        String text = createBinding(openPageDefinition(), "OK");
        assertTrue(text, text.contains("<bindings><action Action=\"next\" DataControl=\"DeptBean\" InstanceName=\"emps\"" +
                                       " IterBinding=\"empsIterator\" id=\"Next\"/></bindings>"));
    }

    @Test
    public void cancellingTheCreatorsEditorLeavesNoElement() throws Exception
    {
        File file = openPageDefinition();
        String before = WrittenFiles.read(file);
        assertEquals(before, createBinding(file, "Cancel"));
    }
}
