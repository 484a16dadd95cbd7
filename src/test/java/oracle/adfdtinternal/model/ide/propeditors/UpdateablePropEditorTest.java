/*
 * Checks the property editor for the updateable setting, both through its text setters and through
 * its in-place combo box. The word "Updateable While New" is stored as "1" and "Updateable" as
 * "2". A stored "0" is shown as "ReadOnly".
 */
package oracle.adfdtinternal.model.ide.propeditors;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.table.TableCellEditor;

import org.junit.Test;

/**
 * The inspector's drop-down for an attribute's "updateable" setting: it shows words and stores
 * the flag digits.
 */
public class UpdateablePropEditorTest
{
    @Test
    public void shownChoicesAreStoredAsTheirFlags()
    {
        UpdateablePropEditor editor = new UpdateablePropEditor();
        // setEditorValue takes the shown word, and getValue returns its digit.
        editor.setEditorValue("Updateable While New");
        assertEquals("1", editor.getValue());
        // setValue takes the digit directly and keeps it.
        editor.setValue("2");
        assertEquals("2", editor.getValue());

        TableCellEditor cell = editor.getInPlaceEditor(Locale.ENGLISH);
        // The table is null, at row 0 and column 1; the value "0" is expected to preselect
        // "ReadOnly".
        JComboBox combo = (JComboBox)cell.getTableCellEditorComponent(null, "0", true, 0, 1);
        assertEquals("ReadOnly", combo.getSelectedItem());
        combo.setSelectedItem("Updateable");
        // A word chosen in the combo is read back from the cell editor as its digit.
        assertEquals("2", cell.getCellEditorValue());
    }
}
