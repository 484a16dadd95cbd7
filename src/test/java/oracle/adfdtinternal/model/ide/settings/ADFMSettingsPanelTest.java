/*
 * Checks that the ADF model settings panel loads a project's settings into its controls on onEntry
 * and writes the edited controls back on onExit. The test sets two settings, enters the panel, and
 * finds the text field and check boxes among its direct children. It then flips every value,
 * exits, and reads the settings again through ADFMSettings.getInstance.
 */
package oracle.adfdtinternal.model.ide.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;

import org.junit.Test;

/**
 * The ADF model page of the project properties dialog.
 */
public class ADFMSettingsPanelTest
{
    @Test
    public void showsTheProjectsSettingsAndSavesTheEditsOnExit()
    {
        Project project = new Project();
        ADFMSettings.getInstance(project).setHasDataControls(true);
        ADFMSettings.getInstance(project).setPageDefinitionSubPackage("defs");
        TraversableContext tc = new TraversableContext(project);

        ADFMSettingsPanel panel = new ADFMSettingsPanel();
        panel.onEntry(tc);
        JTextField subPackage = null;
        // Check boxes are kept in component order; the assertions below rely on the first being
        // the do-not-cache option and the second the has-data-controls option.
        List<JCheckBox> boxes = new ArrayList<JCheckBox>();
        for (Component component : panel.getComponents())
        {
            if (component instanceof JTextField)
                subPackage = (JTextField)component;
            else if (component instanceof JCheckBox)
                boxes.add((JCheckBox)component);
        }
        assertEquals("defs", subPackage.getText());
        // The first box starts cleared because do-not-cache was never set; the second reflects
        // setHasDataControls(true).
        assertFalse(boxes.get(0).isSelected());
        assertTrue(boxes.get(1).isSelected());

        subPackage.setText("bindings");
        boxes.get(0).setSelected(true);
        boxes.get(1).setSelected(false);
        // The edits reach the project's settings through onExit, and the assertions below read
        // them only after it.
        panel.onExit(tc);

        ADFMSettings settings = ADFMSettings.getInstance(project);
        assertEquals("bindings", settings.getPageDefinitionSubPackage());
        assertTrue(settings.getDoNotCacheIterBindingResults());
        assertFalse(settings.hasDataControls());
    }
}
