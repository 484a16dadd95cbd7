/*
 * Provides an in-place drop-down property editor that shows the user one set of strings while
 * storing a parallel set as the property value. Subclasses supply both arrays, and index i of the
 * display tags pairs with index i of the actual values. getValue and the inner editor's
 * getCellEditorValue turn a shown tag into its stored value. paintValue and
 * getTableCellEditorComponent turn a stored value back into its tag. A string that matches nothing
 * passes through unchanged. Only the in-place editor is offered; the advanced, tear-off and
 * renderer hooks report none.
 */
package oracle.adfdtinternal.model.ide.propeditors;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyEditorSupport;
import java.util.Locale;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.bali.inspector.PropertyEditorFactory;

/**
 * Drop-down property editor mapping display values to actual values.
 */
public abstract class AbstractPropEditor 
  extends PropertyEditorSupport 
  implements PropertyEditorFactory  {
  /**
   * The property editor tag values to be used for user editing and rendering.
   */
  private String[]  _tags;
  /**
   * The property editor value representations to be used for getting and 
   * setting the property values.
   */
  private String[] _values; 
  /**
   * One combo-box cell editor, built in the constructor and handed out for every in-place edit, so
   * all edits share the same combo.
   */
  private Editor _editor;
  
  /**
   * The values shown to the user in the drop down.
   */
  protected abstract String[] getDisplayValues();

  /**
   * The actual values of the drop down to be set on the element attribute.
   */
  protected abstract String[] getActualValues();
  
  /**
   * The abstract getters run here, before any subclass field initializers, so they must not rely
   * on subclass instance fields. Both arrays must be non-null and pair up by index, with _values
   * at least as long as _tags.
   */
  public AbstractPropEditor() {
    _tags = getDisplayValues();
    _values = getActualValues();
    // The editor is built after _tags is set because its constructor fills the combo from _tags.
    _editor = new Editor();
  }
  
  //==========================================================
  //================ PropertyEditorFactory ===================
  //==========================================================

  public Component getAdvancedEditor() {
    return null;
  }

  /**
   * The locale is ignored; every call returns the same shared editor.
   */
  public TableCellEditor getInPlaceEditor(Locale locale) {
    return _editor;
  }

  public Component getTearOffEditor() {
    return null;
  }

  public TableCellRenderer getValueRenderer() {
    return null;
  }

  public boolean hasAdvancedEditor() {
    return false;
  }

  public boolean hasInPlaceEditor() {
    return true;
  }

  public boolean hasTearOffEditor() {
    return false;
  }

  public boolean hasValueRenderer() {
    return false;
  }

  public Object getEditorValue() {
    return getValue();
 }

  public void setEditorValue(Object value) {
    setValue(value);
  }
  
  //==========================================================
  //==================== PropertyEditor ======================
  //==========================================================
  
  @Override 
  public Object getValue() {
    Object value = super.getValue();
    // Example: with tags {"Yes","No"} and values {"true","false"}, a stored "No" comes back as
    // "false", while a stored "false" matches no tag and comes back unchanged. Matching uses
    // case-sensitive equals, and the first matching tag wins.
    for (int i=0; i<_tags.length; i++) {
      if (_tags[i].equals(value)) 
        return _values[i];
    }
    return value;
  }

  @Override 
  public void setValue(Object value) {
    super.setValue(value);
  }  
  
  @Override 
  public boolean isPaintable() {
    return true;
  }
  
  @Override 
  public void paintValue(Graphics g, Rectangle r) {
    // The cast requires the stored value to be a String. getValue has already mapped tag to
    // actual, so this loop maps it back to the tag for display.
    String value = (String)getValue();
    for (int i=0; i<_values.length; i++) {
      if (_values[i].equals(value)) {
        value = _tags[i];
        break;
      }
    }
    int y = r.y;
    FontMetrics metrics = g.getFontMetrics();
    int h = metrics.getHeight();
    // Centers the text vertically: a 20-pixel cell with a 14-pixel font height starts at r.y + 3,
    // then the ascent is added because drawString takes the baseline.
    if (h < r.height) {
      y = (int)(y + (r.height - h) * 0.5f);
    }
    y += metrics.getAscent();
    // A null value paints nothing.
    if (value != null) {
      g.drawString(value, r.x, y);    
    }
  }
  
  //==========================================================
  //===================== Inner Classes ======================
  //==========================================================

  private class Editor extends DefaultCellEditor {  
    public Editor() {
      // The combo lists only display tags; actual values never appear in the UI.
      super(new JComboBox(_tags));
    }
    
    @Override 
    public Component getTableCellEditorComponent(JTable table, Object value, 
      boolean isSelected, int row, int column) {
      // Maps the incoming actual value to its tag so the combo preselects the matching entry.
      for (int i=0; i<_values.length; i++) {
        if (_values[i].equals(value)) {
          value = _tags[i];
          break;
        }
      }
      return super.getTableCellEditorComponent(table, value, 
        isSelected, row, column);
    }
   
    @Override 
    public Object getCellEditorValue() {
      // When editing stops, the chosen tag is turned back into its actual value before the table
      // stores it.
      Object value = super.getCellEditorValue();
      for (int i=0; i<_tags.length; i++) {
        if (_tags[i].equals(value)) 
          return _values[i];
      }
      return value;
    }
  }  
}
