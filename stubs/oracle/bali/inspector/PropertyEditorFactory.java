// Stand-in for the host's oracle.bali.inspector.PropertyEditorFactory, so that this plug-in builds and runs here.
package oracle.bali.inspector;

import java.awt.Component;
import java.util.Locale;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public interface PropertyEditorFactory
{
    boolean hasAdvancedEditor();

    Component getAdvancedEditor();

    boolean hasInPlaceEditor();

    TableCellEditor getInPlaceEditor(Locale locale);

    boolean hasTearOffEditor();

    Component getTearOffEditor();

    boolean hasValueRenderer();

    TableCellRenderer getValueRenderer();

    Object getEditorValue();

    void setEditorValue(Object value);
}
