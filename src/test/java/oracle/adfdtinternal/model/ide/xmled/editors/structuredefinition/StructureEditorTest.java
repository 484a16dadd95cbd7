package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.xmled.editors.common.table.XMLJTable;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.accessors.EditAccessorAction;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes.CreateValidatorAction;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes.EditAttributeAction;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.ui.entity.RulesPanel;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The bean structure editor, opened on a bean's XML in the active project: what its dialogs edit
 * is in the file.
 */
public class StructureEditorTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void close()
    {
        Ide.setActiveWorkspace(null);
        Ide.setActiveProject(null);
    }

    /** Opens the structure editor on a bean with an attribute and an accessor; its file. */
    private File openBean() throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/DataControls.dcx",
              "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
              " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
              " id='DeptBean' BeanClass='model.Dept' Package='model'/></DataControlConfigs>");
        File file = WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/model/Dept.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1.0' id='Dept'" +
              " Package='model' BeanClass='model.Dept' isJavaBased='true'><Attribute Name='dname'" +
              " Type='java.lang.String'/><AccessorAttribute id='emps' IsCollection='true' BeanClass='model.Emp'/>" +
              "</JavaBean>");
        WrittenFiles.openInActiveProject(folder.getRoot(), file);
        return file;
    }

    /** Shows the editor's tab at that index and selects the first row of its table. */
    private static void selectFirstRow(final int tab) throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ShownDialogs.shown(Ide.getMainWindow(), JTabbedPane.class).get(0).setSelectedIndex(tab);
                JTable table = ShownDialogs.shown(Ide.getMainWindow(), XMLJTable.class).get(0);
                table.setRowSelectionInterval(0, 0);
            }
        });
        // the table hands its selection to the model on a later turn of the event thread
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
            }
        });
    }

    /** Presses the editor's button for this action, answering the dialog it shows with OK. */
    private static void press(Class<?> action, Consumer<JDialog> answer) throws Exception
    {
        Future<JDialog> dialog = ShownDialogs.pressOnNext("OK", answer);
        for (final AbstractButton button : ShownDialogs.shown(Ide.getMainWindow(), AbstractButton.class))
            if (action.isInstance(button.getAction()))
                SwingUtilities.invokeAndWait(new Runnable()
                {
                    public void run()
                    {
                        button.doClick();
                    }
                });
        dialog.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void anAccessorEditedInItsDialogIsChangedInTheBeanXml() throws Exception
    {
        File file = openBean();
        selectFirstRow(1);
        press(EditAccessorAction.class, dialog ->
        {
            ShownDialogs.shown(dialog, JTextField.class).get(0).setText("employees");
            List<JComboBox> combos = ShownDialogs.shown(dialog, JComboBox.class);
            combos.get(0).setSelectedItem("False");
            combos.get(1).setSelectedItem("model.Person");
        });
        String text = WrittenFiles.read(file);
        assertTrue(text, text.contains("id=\"employees\"") && text.contains("IsCollection=\"false\"")
                         && text.contains("BeanClass=\"model.Person\"") && !text.contains("emps"));
    }

    @Test
    public void aRuleCreatedOnAnAttributeIsInTheFileListedInItsEditorAndRemovedThere() throws Exception
    {
        File file = openBean();
        selectFirstRow(0);
        press(CreateValidatorAction.class, dialog ->
        {
            ShownDialogs.shown(dialog, JComboBox.class).get(0).setSelectedItem("LengthValidationBean");
            ShownDialogs.shown(dialog, JTextArea.class).get(0).append("Name=dnameLength\nCompareType=LESSTHAN\nLength=10");
        });
        String created = WrittenFiles.read(file);
        assertTrue(created, created.contains("<Attribute Name=\"dname\" Type=\"java.lang.String\"><validation:LengthValidationBean" +
                                             " CompareType=\"LESSTHAN\" Length=\"10\" Name=\"dnameLength\" OnAttribute=\"dname\""));

        final List<String> listed = new ArrayList<String>();
        press(EditAttributeAction.class, dialog ->
        {
            JTabbedPane tabs = ShownDialogs.shown(dialog, JTabbedPane.class).get(0);
            for (int i = 0; i < tabs.getTabCount(); i++)
                if (tabs.getComponentAt(i) instanceof RulesPanel)
                    tabs.setSelectedIndex(i);
            JTree rules = ShownDialogs.shown(dialog, JTree.class).get(0);
            for (int i = 0; i < rules.getRowCount(); i++)
                listed.add(String.valueOf(rules.getPathForRow(i).getLastPathComponent()));
            rules.setSelectionRow(0);
            ShownDialogs.button(dialog, "Remove").doClick();
        });
        assertEquals("[LengthValidationBean: CompareType=LESSTHAN Length=10 Name=dnameLength OnAttribute=dname ]",
                     listed.toString());
        assertFalse(WrittenFiles.read(file), WrittenFiles.read(file).contains("LengthValidationBean"));
    }
}
