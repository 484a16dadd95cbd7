/*
 * Runs Edit Validation Rules on a page definition opened in its editor, drives the rules dialog,
 * and checks the file written back. editRules takes the binding's first contextual action and arms
 * ShownDialogs to run an edit on the next dialog and then press OK. It invokes the action on the
 * Swing event thread and waits up to ten seconds for the dialog to finish. The test first adds a
 * Range rule, then in a second dialog lists the rules, edits the Length rule and removes the Range
 * rule. It needs a display and is skipped when headless.
 */
package oracle.adfdtinternal.model.ide.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.bali.xml.model.XmlModel;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * Edit Validation Rules on a binding of a page definition open in its editor: the rules added,
 * changed and removed in the rules panel are in the file, and listed when it shows again.
 */
public class RulesEditTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Runs the binding's Edit Validation Rules; in its dialog does this, then presses OK. */
    private static void editRules(XmlModel model, Consumer<JDialog> edit) throws Exception
    {
        Element binding = (Element)model.getDocument().getElementsByTagNameNS("*", "attributeValues").item(0);
        // The first contextual action of the binding is the one run; the order comes from the
        // metadata resolver.
        final Action action = (Action)model.getXmlMetadataResolver().getContextualActions(binding).get(0);
        // Armed before the action runs, so the dialog is caught as soon as it shows.
        Future<JDialog> dialog = ShownDialogs.pressOnNext("OK", edit);
        // The action opens Swing UI, so it runs on the event thread; invokeAndWait returns once
        // actionPerformed has returned.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                action.actionPerformed(null);
            }
        });
        // Waits for the edit and the OK press; after ten seconds a TimeoutException fails the test
        // instead of letting it hang.
        dialog.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void rulesAddedChangedAndRemovedInThePanelAreInTheFile() throws Exception
    {
        // Assume skips the test, rather than failing it, when there is no display.
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        File file = WrittenFiles.write(folder.getRoot(), "rulesPageDef.xml", "<?xml version='1.0' encoding='UTF-8'?>\n" +
                  "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='rulesPageDef'>" +
                  "<executables><iterator id='deptIter' Binds='Dept' DataControl='AppModuleDataControl'/></executables>" +
                  "<bindings><attributeValues id='Dname' IterBinding='deptIter' xmlns:v='" +
                  CtrlValueValidationManager.VALIDATION_NS + "'><AttrNames><Item Value='Dname'/></AttrNames>" +
                  "<v:LengthValidationBean Name='l' OnAttribute='Dname' CompareType='LESSTHAN' Length='10'/>" +
                  "</attributeValues></bindings></pageDefinition>");
        // The file is opened in its editor before the model is fetched, so the edits go through
        // the open editor into the file read below.
        WrittenFiles.openInEditor(file);
        XmlModel model = WrittenFiles.model(BindingContainerXmlNode.class, file);

        editRules(model, dialog ->
        {
            ShownDialogs.shown(dialog, JComboBox.class).get(0).setSelectedItem("RangeValidationBean");
            // The values area takes one name=value pair per line.
            ShownDialogs.shown(dialog, JTextArea.class).get(0).setText("Name=r\nOnAttribute=Dname\nMinValue=1\nMaxValue=9");
            ShownDialogs.button(dialog, "Add").doClick();
        });
        String added = WrittenFiles.read(file);
        // The new element is written with the prefix "validation" and its attributes in
        // alphabetical order, MaxValue before MinValue.
        assertTrue(added, added.contains("<validation:RangeValidationBean MaxValue=\"9\" MinValue=\"1\" Name=\"r\"" +
                                         " OnAttribute=\"Dname\""));

        // Final because the lambda captures it; rows are added inside the dialog callback and
        // checked after editRules returns.
        final List<String> listed = new ArrayList<String>();
        editRules(model, dialog ->
        {
            JTree rules = ShownDialogs.shown(dialog, JTree.class).get(0);
            // Each row's text is its last path component as a string: the rule name, a colon, then
            // its values sorted by name.
            for (int i = 0; i < rules.getRowCount(); i++)
                listed.add(String.valueOf(rules.getPathForRow(i).getLastPathComponent()));
            // Row 0 is the Length rule, listed before the added Range rule; selecting it loads its
            // values into the text area, where Length=10 becomes Length=20 before Edit.
            rules.setSelectionRow(0);
            JTextArea values = ShownDialogs.shown(dialog, JTextArea.class).get(0);
            values.setText(values.getText().replace("Length=10", "Length=20"));
            ShownDialogs.button(dialog, "Edit").doClick();
            // Row 1 is the Range rule; Remove drops it, so after OK only the Length rule is left
            // in the file.
            rules.setSelectionRow(1);
            ShownDialogs.button(dialog, "Remove").doClick();
        });
        assertEquals("[LengthValidationBean: CompareType=LESSTHAN Length=10 Name=l OnAttribute=Dname ," +
                     " RangeValidationBean: MaxValue=9 MinValue=1 Name=r OnAttribute=Dname ]", listed.toString());
        String changed = WrittenFiles.read(file);
        // The existing Length element keeps its v prefix and now has Length 20, and no Range rule
        // remains.
        assertTrue(changed, changed.contains("<v:LengthValidationBean CompareType=\"LESSTHAN\" Length=\"20\" Name=\"l\"")
                            && !changed.contains("RangeValidationBean"));
    }
}
