/*
 * Drives the bean structure editor from outside it. A test writes a bean's XML (for Emp also a
 * data controls file and its Java class), opens it in the active project, and on the event thread
 * selects a tab and a row of the editor's first XMLJTable. It then clicks the button whose Action
 * is of a given class and fills the modal dialog that appears through a callback armed beforehand
 * with ShownDialogs. Afterwards it reads the file back, or reopens the dialog, to check what was
 * written. A row must be selected before a button is pressed, and refused edits are read from the
 * message and then cancelled. Every test skips on a headless JVM.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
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
    /**
     * A fresh root per test, so each test's Model directory, project and bean files start empty.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Resets the IDE-wide active workspace and project that openEmp sets directly and the other
     * openers set through WrittenFiles, so no test inherits another's project.
     */
    @After
    public void close()
    {
        Ide.setActiveWorkspace(null);
        Ide.setActiveProject(null);
    }

    /** Opens the structure editor on a bean with an attribute and an accessor; its file. */
    private File openBean() throws Exception
    {
        // Writes DataControls.dcx declaring DeptBean over model.Dept, then Dept.xml with the
        // attribute dname (row 0 of tab 0) and the collection accessor emps (row 0 of tab 1).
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
        selectRow(tab, 0);
    }

    /** Shows the editor's tab at that index and selects that row of its table. */
    private static void selectRow(final int tab, final int row) throws Exception
    {
        // The tab is shown and the row selected in the same event-thread task, so the table taken
        // is the first XMLJTable after the tab change.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ShownDialogs.shown(Ide.getMainWindow(), JTabbedPane.class).get(0).setSelectedIndex(tab);
                JTable table = ShownDialogs.shown(Ide.getMainWindow(), XMLJTable.class).get(0);
                // JTable throws IllegalArgumentException when the row is outside the table, so
                // callers must pass an index that exists on that tab.
                table.setRowSelectionInterval(row, row);
            }
        });
        // the table hands its selection to the model on a later turn of the event thread
        SwingUtilities.invokeAndWait(new Runnable()
        {
            // The body stays empty on purpose, because only the task's place in the event queue
            // matters here.
            public void run()
            {
            }
        });
    }

    /** Presses the editor's button for this action, answering the dialog it shows with OK. */
    private static void press(Class<?> action, Consumer<JDialog> answer) throws Exception
    {
        // The answer is armed before the click. A modal dialog shown from the event thread keeps
        // doClick, and so the invokeAndWait around it, from returning until the dialog closes, and
        // at that point nothing could be armed any more.
        Future<JDialog> dialog = ShownDialogs.pressOnNext("OK", answer);
        // Every shown button whose Action is an instance of the class is clicked, so two such
        // buttons would open two dialogs in a row.
        for (final AbstractButton button : ShownDialogs.shown(Ide.getMainWindow(), AbstractButton.class))
            if (action.isInstance(button.getAction()))
                SwingUtilities.invokeAndWait(new Runnable()
                {
                    public void run()
                    {
                        button.doClick();
                    }
                });
        // Waits up to ten seconds for the answered dialog. get throws TimeoutException if none
        // appeared, which fails the test.
        dialog.get(10, TimeUnit.SECONDS);
    }

    /** The headers and rows of the editor's second table (below the selected row's). */
    private static String detailTable() throws Exception
    {
        final StringBuilder shown = new StringBuilder();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // The second XMLJTable shown is taken as the detail table of the selected row.
                JTable table = ShownDialogs.shown(Ide.getMainWindow(), XMLJTable.class).get(1);
                for (int column = 0; column < table.getColumnCount(); column++)
                    shown.append(table.getColumnName(column)).append(' ');
                for (int row = 0; row < table.getRowCount(); row++)
                    for (int column = 0; column < table.getColumnCount(); column++)
                        shown.append(column == 0 ? "| " : "").append(table.getValueAt(row, column)).append(' ');
            }
        });
        return shown.toString().trim();
    }

    @Test
    public void theCustomPropertiesParametersAndAccessorPropertiesShowInTheirColumns() throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        // The bean has one attribute with two custom properties, one accessor with one property,
        // and a method accessor with two ParameterInfo entries. These are reached on tabs 0, 1 and
        // 2.
        WrittenFiles.openInActiveProject(folder.getRoot(), WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/model/Dept.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1.0' id='Dept' Package='model'" +
              " BeanClass='model.Dept'><Attribute Name='dname' Type='java.lang.String'><Properties><CustomProperties>" +
              "<Property Name='width' Value='20'/><Property Name='height' Value='3'/></CustomProperties></Properties>" +
              "</Attribute><AccessorAttribute id='emps' IsCollection='true' BeanClass='model.Emp'><Properties>" +
              "<Property Name='order' Value='ename'/></Properties></AccessorAttribute><MethodAccessor id='find'" +
              " IsCollection='false' BeanClass='model.Dept'><ParameterInfo id='deptno' Type='int'/>" +
              "<ParameterInfo id='name' Type='java.lang.String'/></MethodAccessor></JavaBean>"));
        selectFirstRow(0);
        assertEquals("Name Value | width 20 | height 3", detailTable());
        selectFirstRow(1);
        assertEquals("Name Value | order ename", detailTable());
        selectFirstRow(2);
        // On the method accessors' tab the detail table lists parameters with the headers id and
        // Type instead of Name and Value.
        assertEquals("id Type | deptno int | name java.lang.String", detailTable());
    }

    @Test
    public void propertiesMigratedOnOpenShowForTheAttributeAndEachAccessorAndAnEditIsWritten() throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        // The properties are written directly under Properties, without the CustomProperties
        // wrapper that the editor's own output uses.
        File file = WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/model/Dept.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1.0' id='Dept' Package='model'" +
              " BeanClass='model.Dept'><Attribute Name='dname' Type='java.lang.String'><Properties>" +
              "<Property Name='width' Value='20'/></Properties></Attribute><AccessorAttribute id='emps'" +
              " IsCollection='true' BeanClass='model.Emp'><Properties><Property Name='fetchSize' Value='10'/>" +
              "</Properties></AccessorAttribute><AccessorAttribute id='department' IsCollection='false'" +
              " BeanClass='model.Dept'><Properties><Property Name='order' Value='dname'/></Properties>" +
              "</AccessorAttribute></JavaBean>");
        WrittenFiles.openInActiveProject(folder.getRoot(), file);
        selectFirstRow(0);
        assertEquals("Name Value | width 20", detailTable());
        // Row 1 of tab 1 is the second accessor, department, whose property order=dname must show
        // before the first accessor is checked.
        selectRow(1, 1);
        assertEquals("Name Value | order dname", detailTable());
        selectFirstRow(1);
        assertEquals("Name Value | fetchSize 10", detailTable());
        // Editing the Value cell of the detail table's first row is enough to change the file. The
        // expected text shows fetchSize now wrapped in CustomProperties with the new value 25.
        SwingUtilities.invokeAndWait(() -> ShownDialogs.shown(Ide.getMainWindow(), XMLJTable.class).get(1).setValueAt("25", 0, 1));
        String text = WrittenFiles.read(file);
        assertTrue(text, text.contains("<AccessorAttribute BeanClass=\"model.Emp\" IsCollection=\"true\" id=\"emps\"><Properties>" +
                                       "<CustomProperties><Property Name=\"fetchSize\" Value=\"25\"/>"));
    }

    @Test
    public void anAccessorEditedInItsDialogIsChangedInTheBeanXml() throws Exception
    {
        File file = openBean();
        selectFirstRow(1);
        // The first text field is the accessor id. The first combo sets the collection flag to
        // "False" and the second sets the bean class.
        press(EditAccessorAction.class, dialog ->
        {
            ShownDialogs.shown(dialog, JTextField.class).get(0).setText("employees");
            List<JComboBox> combos = ShownDialogs.shown(dialog, JComboBox.class);
            combos.get(0).setSelectedItem("False");
            combos.get(1).setSelectedItem("model.Person");
        });
        String text = WrittenFiles.read(file);
        // No trace of the old id "emps" may remain anywhere in the file, so the accessor is
        // renamed rather than copied.
        assertTrue(text, text.contains("id=\"employees\"") && text.contains("IsCollection=\"false\"")
                         && text.contains("BeanClass=\"model.Person\"") && !text.contains("emps"));
    }

    @Test
    public void aRuleCreatedOnAnAttributeIsInTheFileListedInItsEditorAndRemovedThere() throws Exception
    {
        File file = openBean();
        selectFirstRow(0);
        // The first combo picks the validator bean. The text area takes Name, CompareType and
        // Length as key=value lines.
        press(CreateValidatorAction.class, dialog ->
        {
            ShownDialogs.shown(dialog, JComboBox.class).get(0).setSelectedItem("LengthValidationBean");
            ShownDialogs.shown(dialog, JTextArea.class).get(0).append("Name=dnameLength\nCompareType=LESSTHAN\nLength=10");
        });
        String created = WrittenFiles.read(file);
        // The written rule is nested inside the dname Attribute element and has
        // OnAttribute="dname" added, although the dialog never set it.
        assertTrue(created, created.contains("<Attribute Name=\"dname\" Type=\"java.lang.String\"><validation:LengthValidationBean" +
                                             " CompareType=\"LESSTHAN\" Length=\"10\" Name=\"dnameLength\" OnAttribute=\"dname\""));

        final List<String> listed = new ArrayList<String>();
        press(EditAttributeAction.class, dialog ->
        {
            JTabbedPane tabs = ShownDialogs.shown(dialog, JTabbedPane.class).get(0);
            // The tab is chosen as the one holding a RulesPanel rather than by a fixed index. If
            // several tabs held one, the last would be shown.
            for (int i = 0; i < tabs.getTabCount(); i++)
                if (tabs.getComponentAt(i) instanceof RulesPanel)
                    tabs.setSelectedIndex(i);
            JTree rules = ShownDialogs.shown(dialog, JTree.class).get(0);
            // Each tree row is recorded as the string of its path's last component, which is how
            // the rule appears in the panel.
            for (int i = 0; i < rules.getRowCount(); i++)
                listed.add(String.valueOf(rules.getPathForRow(i).getLastPathComponent()));
            rules.setSelectionRow(0);
            // The rule is removed inside the dialog, and pressOnNext then presses OK, so the
            // removal must reach the file.
            ShownDialogs.button(dialog, "Remove").doClick();
        });
        assertEquals("[LengthValidationBean: CompareType=LESSTHAN Length=10 Name=dnameLength OnAttribute=dname ]",
                     listed.toString());
        assertFalse(WrittenFiles.read(file), WrittenFiles.read(file).contains("LengthValidationBean"));
    }

    /**
     * Opens the structure editor on the bean Emp (attributes ename and sal), its XML beside its class
     * in the sources of the open, active project; its file.
     */
    private File openEmp() throws Exception
    {
        // Gives ename (String) and sal (Integer), which are rows 0 and 1 of the attributes tab.
        return openEmp("<Attribute Name='ename' Type='java.lang.String'/><Attribute Name='sal' Type='java.lang.Integer'/>");
    }

    /** The same, with these children of the bean's root element. */
    private File openEmp(String children) throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        File root = folder.getRoot();
        // The data controls file declares EmpBean over model.Emp, the Java source gives that class
        // its two properties, and the bean XML is written beside the class under src.
        WrittenFiles.write(root, "Model/adfmsrc/DataControls.dcx",
              "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
              " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
              " id='EmpBean' BeanClass='model.Emp' Package='model'/></DataControlConfigs>");
        WrittenFiles.write(root, "Model/src/model/Emp.java",
              "package model; public class Emp { private String ename; private Integer sal;" +
              " public String getEname() { return ename; } public void setEname(String ename) { this.ename = ename; }" +
              " public Integer getSal() { return sal; } public void setSal(Integer sal) { this.sal = sal; } }");
        File file = WrittenFiles.write(root, "Model/src/model/Emp.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1.0' id='Emp' Package='model'" +
              " BeanClass='model.Emp' isJavaBased='true'>" + children + "</JavaBean>");
        // The project is opened, put in a workspace, and both are made active before the editor is
        // opened, so the editor opens in that project's context.
        Project project = WrittenFiles.dataControlsProject(root, "Model/Model.jpr");
        project.open();
        Ide.setActiveWorkspace(WrittenFiles.workspace(root, "App.jws", project));
        Ide.setActiveProject(project);
        WrittenFiles.openInEditor(file);
        return file;
    }

    /** The field that the label with this text in the dialog is for. */
    private static <T> T labelled(JDialog dialog, String label, Class<T> type)
    {
        // Labels are matched on their exact text. When the label's target is not itself of the
        // wanted type, the first component of that type inside it is returned, for example a field
        // within a panel.
        for (JLabel shown : ShownDialogs.shown(dialog, JLabel.class))
            if (label.equals(shown.getText()))
                return type.isInstance(shown.getLabelFor()) ? type.cast(shown.getLabelFor())
                    : ShownDialogs.shown(shown.getLabelFor(), type).get(0);
        // Reached when no shown label has exactly this text.
        throw new AssertionError("no " + label);
    }

    @Test
    public void theSettingsOfTwoAttributesAreInTheBeanXmlAndShownAgain() throws Exception
    {
        File file = openEmp();
        selectFirstRow(0);
        // Only the default value of ename is set here. The expected XML also shows
        // IsUpdateable="0" on that attribute.
        press(EditAttributeAction.class, dialog -> labelled(dialog, "Default Value", JTextField.class).setText("Smith"));
        selectRow(0, 1);
        press(EditAttributeAction.class, dialog ->
        {
            labelled(dialog, "Default Value", JTextField.class).setText("1000");
            ShownDialogs.button(dialog, "Always").doClick();
            ShownDialogs.button(dialog, "Key Attribute").doClick();
            ShownDialogs.button(dialog, "Queriable").doClick();
            // The buttons and fields with "Res" labels are found by their shown text as it stands,
            // like any other label.
            ShownDialogs.button(dialog, "Res 29").doClick();
            labelled(dialog, "Res 30", JTextField.class).setText("7");
            labelled(dialog, "Res 31", JTextField.class).setText("2");
        });
        String text = WrittenFiles.read(file);
        // Both attribute elements are checked in one contiguous string, so they must be adjacent
        // and in this order in the file.
        assertTrue(text, text.contains("<Attribute DefaultValue=\"Smith\" IsUpdateable=\"0\" Name=\"ename\"" +
                                       " Type=\"java.lang.String\"/>" +
                                       "<Attribute DefaultValue=\"1000\" IsQueriable=\"true\" IsUpdateable=\"2\" Name=\"sal\"" +
                                       " Precision=\"7\" PrimaryKey=\"true\" Scale=\"2\" Type=\"java.lang.Integer\"/>"));

        // Reopening sal's dialog reads back every value set above. The text fields give
        // [java.lang.Integer, 1000, 7, 2], followed by the selected state of the three buttons.
        final List<Object> shown = new ArrayList<Object>();
        selectRow(0, 1);
        press(EditAttributeAction.class, dialog ->
        {
            for (String label : new String[] { "Type", "Default Value", "Res 30", "Res 31" })
                shown.add(labelled(dialog, label, JTextField.class).getText());
            for (String button : new String[] { "Key Attribute", "Queriable", "Always" })
                shown.add(ShownDialogs.button(dialog, button).isSelected());
        });
        assertEquals("[java.lang.Integer, 1000, 7, 2, true, true, true]", shown.toString());
    }

    @Test
    public void aLabelAndADisplayHintAreInTheBeanXmlAndItsBundleAndShownAgain() throws Exception
    {
        File file = openEmp();
        selectFirstRow(0);
        // Tab index 1 of the attribute dialog holds the label and display hint fields.
        press(EditAttributeAction.class, dialog ->
        {
            ShownDialogs.shown(dialog, JTabbedPane.class).get(0).setSelectedIndex(1);
            labelled(dialog, "Label Text", JTextField.class).setText("Employee Name");
            labelled(dialog, "Display Hint", JComboBox.class).setSelectedItem("Hide");
        });
        String text = WrittenFiles.read(file);
        // Traced: the label's ResId is the bean class model.Emp, a dot, the attribute ename and
        // "_LABEL". The ResourceBundle element names model.common.EmpMsgBundle, which resolves to
        // the .properties file read below.
        assertTrue(text, text.contains("Name=\"ename\" Type=\"java.lang.String\"><Properties><SchemaBasedProperties>" +
                                       "<LABEL ResId=\"model.Emp.ename_LABEL\"/><DISPLAYHINT Value=\"Hide\"/>") &&
                         text.contains("<ResourceBundle><PropertiesBundle xmlns=\"http://xmlns.oracle.com/adfm/resourcebundle\"" +
                                       " PropertiesFile=\"model.common.EmpMsgBundle\"/></ResourceBundle>"));
        Properties bundle = new Properties();
        File bundleFile = new File(folder.getRoot(), "Model/src/model/common/EmpMsgBundle.properties");
        // Properties.toString lists its entries as {key=value}. With a single entry the expected
        // text does not depend on the order.
        bundle.load(new StringReader(WrittenFiles.read(bundleFile)));
        assertEquals("{model.Emp.ename_LABEL=Employee Name}", bundle.toString());

        final List<Object> shown = new ArrayList<Object>();
        selectFirstRow(0);
        press(EditAttributeAction.class, dialog ->
        {
            ShownDialogs.shown(dialog, JTabbedPane.class).get(0).setSelectedIndex(1);
            shown.add(labelled(dialog, "Label Text", JTextField.class).getText());
            shown.add(labelled(dialog, "Display Hint", JComboBox.class).getSelectedItem());
        });
        assertEquals("[Employee Name, Hide]", shown.toString());
    }

    @Test
    public void theLabelOfABeanXmlWrittenIndentedIsReadFromItsBundle() throws Exception
    {
        // The bundle already holds the label before the bean is opened, so the dialog must read it
        // from the file rather than from an earlier edit.
        WrittenFiles.write(folder.getRoot(), "Model/src/model/common/EmpMsgBundle.properties",
              "model.Emp.ename_LABEL=Employee Name\n");
        // The children include newlines and indentation between elements, so the root element has
        // whitespace text nodes around the Attribute and ResourceBundle elements.
        openEmp("\n  <Attribute Name='ename' Type='java.lang.String'><Properties><SchemaBasedProperties>" +
                "<LABEL ResId='model.Emp.ename_LABEL'/></SchemaBasedProperties></Properties></Attribute>\n" +
                "  <ResourceBundle>\n    <PropertiesBundle xmlns='http://xmlns.oracle.com/adfm/resourcebundle'" +
                " PropertiesFile='model.common.EmpMsgBundle'/>\n  </ResourceBundle>\n");
        final List<Object> shown = new ArrayList<Object>();
        selectFirstRow(0);
        press(EditAttributeAction.class, dialog ->
        {
            ShownDialogs.shown(dialog, JTabbedPane.class).get(0).setSelectedIndex(1);
            shown.add(labelled(dialog, "Label Text", JTextField.class).getText());
        });
        assertEquals("[Employee Name]", shown.toString());
    }

    @Test
    public void anAccessorWhoseIdIsEmptiedIsRefusedWithAMessage() throws Exception
    {
        File file = openBean();
        selectFirstRow(1);
        // Emptying the first text field, the accessor id, must bring up a message, and that
        // message's object is compared with "Res 535".
        assertEquals("Res 535", messageOfRefusedEdit(EditAccessorAction.class,
            dialog -> ShownDialogs.shown(dialog, JTextField.class).get(0).setText("")));
        // The refused edit leaves the accessor's old id in the file.
        assertTrue(WrittenFiles.read(file), WrittenFiles.read(file).contains("emps"));
    }

    @Test
    public void aDefaultValueBeyondTheRangeOfAnIntegerIsRefusedWithAMessage() throws Exception
    {
        File file = openEmp();
        selectRow(0, 1);
        // 3000000000 is above Integer.MAX_VALUE (2147483647), the largest value of sal's type
        // java.lang.Integer, so the default value is refused.
        assertEquals("Res 34", messageOfRefusedEdit(EditAttributeAction.class,
            dialog -> labelled(dialog, "Default Value", JTextField.class).setText("3000000000")));
        assertFalse(WrittenFiles.read(file), WrittenFiles.read(file).contains("DefaultValue"));
    }

    /**
     * Presses the editor's button for this action, makes the edit in its dialog and presses OK;
     * the message that refuses it is answered, the dialog cancelled, and the message given back.
     */
    private static Object messageOfRefusedEdit(Class<?> action, Consumer<JDialog> edit) throws Exception
    {
        // Both answers are armed before the click. The message is expected to appear while the
        // edited dialog is still open.
        Future<Object> message = ShownDialogs.answerMessage();
        Future<JDialog> edited = ShownDialogs.pressOnNext("OK", edit);
        for (final AbstractButton button : ShownDialogs.shown(Ide.getMainWindow(), AbstractButton.class))
            if (action.isInstance(button.getAction()))
                SwingUtilities.invokeLater(button::doClick);
        // Returns once OK has been pressed in the dialog, which is then kept so that it can be
        // cancelled.
        final JDialog dialog = edited.get(10, TimeUnit.SECONDS);
        try
        {
            return message.get(10, TimeUnit.SECONDS);
        }
        finally
        {
            // Cancel is pressed on the event thread even when no message arrived. This closes the
            // dialog, which lets the queued click return and leaves no modal dialog for later
            // tests.
            SwingUtilities.invokeAndWait(() -> ShownDialogs.button(dialog, "Cancel").doClick());
        }
    }
}
