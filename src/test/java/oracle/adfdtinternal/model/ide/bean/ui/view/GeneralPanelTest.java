/*
 * Tests the variable wizard's general panel. Each test builds a panel over a Variable and the
 * middle of three sibling variable nodes, then calls enter and then onFinish. It checks that a
 * finish trims and saves the name and type, and that it refuses a bad entry. Refusals show a
 * message dialog, so those cases arm an OK press before calling onFinish.
 */
package oracle.adfdtinternal.model.ide.bean.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.StringReader;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.model.objects.Variable;
import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.bean.ui.VariableWizard;

import org.junit.Assume;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The variable wizard's general page: a variable's new name and type are checked before they are
 * saved.
 */
public class GeneralPanelTest
{
    /**
     * Parses three sibling variable elements and returns the one at index 1, empName. Its siblings
     * deptId and salary are the names a rename must not take.
     */
    private static Node secondVariable() throws Exception
    {
        String xml = "<variableIterator><variable Name='deptId'/><variable Name='empName'/>"
                   + "<variable Name='salary'/></variableIterator>";
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                             .parse(new InputSource(new StringReader(xml)));
        return doc.getDocumentElement().getElementsByTagName("variable").item(1);
    }

    /**
     * The panel must be entered before its fields are read or finished. Here enter loads the
     * variable's values into the fields, as the empName check in the first test shows.
     */
    private static GeneralPanel enteredPanel(Variable variable) throws Exception
    {
        GeneralPanel panel = new GeneralPanel(variable, secondVariable());
        panel.enter(null);
        return panel;
    }

    /** Finishes the panel, answering the error message that it shows with OK; whether it finished. */
    private static boolean finishAnsweringItsMessage(GeneralPanel panel) throws Exception
    {
        // The OK press is armed before onFinish because the message appears during that call. The
        // ten second get throws TimeoutException if no dialog was answered, which fails the test.
        Future<JDialog> message = ShownDialogs.pressOnNext("OK");
        boolean finished = panel.onFinish(null);
        message.get(10, TimeUnit.SECONDS);
        return finished;
    }

    @Test
    public void finishSavesTheTrimmedNameAndType() throws Exception
    {
        Variable variable = new Variable();
        variable.setName("empName");
        variable.setType("java.lang.String");
        GeneralPanel panel = enteredPanel(variable);
        // Entering the panel filled the name field from the variable.
        assertEquals("empName", panel.nameField.getText());

        // The leading and trailing spaces in both fields test that onFinish trims what it stores.
        panel.nameField.setText(" managerName ");
        panel.typeField.setText(" int");
        assertTrue(panel.onFinish(null));
        assertEquals("managerName", variable.getName());
        assertEquals("int", variable.getType());
    }

    @Test
    public void finishRefusesABlankNameASiblingsNameOrABlankType() throws Exception
    {
        // Each refusal opens a real dialog, so the test is skipped when no display is available.
        Assume.assumeFalse("a refusal shows a message (xvfb-run)", GraphicsEnvironment.isHeadless());
        Variable variable = new Variable();
        variable.setName("empName");
        variable.setType("java.lang.String");
        GeneralPanel panel = enteredPanel(variable);

        // The names are a blank name and the names of the two siblings from secondVariable. Each
        // must be refused with a message.
        for (String name : new String[] { "  ", "deptId", "salary" })
        {
            panel.nameField.setText(name);
            assertFalse(name, finishAnsweringItsMessage(panel));
        }
        // The name goes back to the variable's own name, which is not a sibling's name, so only
        // the blank type can cause this refusal.
        panel.nameField.setText("empName");
        panel.typeField.setText(" ");
        assertFalse(finishAnsweringItsMessage(panel));
        // The refused finish left the stored type unchanged.
        assertEquals("java.lang.String", variable.getType());

        // A variable usage shows no type, so only its name is checked.
        GeneralPanel usagePanel = new GeneralPanel(variable, secondVariable(), VariableWizard.VARIABLE_USAGE);
        usagePanel.enter(null);
        usagePanel.typeField.setText("");
        assertTrue(usagePanel.onFinish(null));
    }
}
