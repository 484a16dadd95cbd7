package oracle.adfdtinternal.model.ide.bean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.bean.ui.view.Res;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A page definition variable's edit dialog, run through the customizer that the metadata names
 * for it, as the host's structure window runs it: it shows the variable's name and type and keeps
 * a label typed on its Control Hints tab.
 */
public class VariableWizardTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void close()
    {
        Ide.setActiveWorkspace(null);
        Ide.setActiveProject(null);
    }

    /**
     * Selects the open editor's variable and runs its model's customize action, as the structure
     * window does; returns when the dialog that it shows (answered by the given future) is closed.
     */
    private static void customize(Future<JDialog> dialog) throws Exception
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                XmlModel model = JDevXmlContext.getXmlContext(EditorManager.getEditorManager().getCurrentEditor()
                                                              .getContext()).getModel();
                model.getSelection().set(model.getDocument().getElementsByTagName("variable").item(0));
                model.getAction("customizeNode").actionPerformed(new ActionEvent(model, 0, "customizeNode"));
            }
        });
        ShownDialogs.closed(dialog);
    }

    /** The dialog's text field at this index, on the tab of that index. */
    private static JTextField field(JDialog dialog, int tab, int index)
    {
        ShownDialogs.shown(dialog, JTabbedPane.class).get(0).setSelectedIndex(tab);
        return ShownDialogs.shown(dialog, JTextField.class).get(index);
    }

    @Test
    public void theDialogShowsTheNameAndTypeAndKeepsALabel() throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        File file = WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/view/pageDefs/editPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='editPageDef'" +
            " Package='view.pageDefs'><executables><variableIterator id='variables'><variable Name='deptName'" +
            " Type='java.lang.String'/></variableIterator></executables></pageDefinition>");
        WrittenFiles.openInActiveProject(folder.getRoot(), file);

        final List<String> shown = new ArrayList<String>();
        customize(ShownDialogs.pressOnNext("OK", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                shown.add(field(dialog, 0, 0).getText());
                shown.add(field(dialog, 0, 1).getText());
                field(dialog, 1, 0).setText("Department");
            }
        }));
        customize(ShownDialogs.pressOnNext("Cancel", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                shown.add(field(dialog, 1, 0).getText());
            }
        }));
        assertEquals("[deptName, java.lang.String, Department]", shown.toString());
        String text = WrittenFiles.read(file);
        assertTrue(text, text.contains("<variable Name=\"deptName\" Type=\"java.lang.String\"><Properties>" +
                                       "<SchemaBasedProperties><LABEL ResId=\"deptName_LABEL\"/>"));

        // an empty name is refused with its message, and Cancel leaves the file as it was
        customize(ShownDialogs.pressOnNext("Cancel", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                field(dialog, 0, 0).setText("");
                ShownDialogs.answerMessage().thenAccept(message -> shown.add(String.valueOf(message)));
                ShownDialogs.button(dialog, "OK").doClick();
            }
        }));
        assertEquals(Res.getString(Res.VARIABLE_NAME_EMPTY_ERROR), shown.get(3));
        assertEquals(text, WrittenFiles.read(file));
    }
}
