/*
 * Provides an editable combo box of suggested values for a parameter, followed by a disabled
 * separator and an item that opens the EL picker. Suggestions come from the parameter's
 * static-list property, which may be either a comma-separated string or a collection. Choosing the
 * picker item runs the dialog through the custom model. The returned expression is shown as a
 * single ElPickerSelectedItem kept just above the separator, and later picks replace or remove it.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.Component;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import oracle.binding.meta.ParameterDefinition;

public class ParameterValueCombo extends JComboBox {
  
  private ParameterDefinition parameterDef = null;
  public static String PARAMETER_STATIC_LIST = "STATIC_LIST";
  private static String DELIMITER = ",";
  private ParameterValueComboModel model = new ParameterValueComboModel();
  
  public ParameterValueCombo() {
    this(null);
  }
  
  public ParameterValueCombo(ParameterDefinition paramDef) {
    super();
    // model is already built here, because field initializers run right after super() returns.
    setModel(model);
    setRenderer(new DefaultListCellRenderer() {
      public Component getListCellRendererComponent(JList list,
                                         Object value,
                                         int index,
                                         boolean isSelected,
                                         boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // Separators render as themselves so that a divider line appears; other values use the
        // opaque default label.
        if (value instanceof JSeparator) {
          return (JSeparator)value;
        } else {
          setOpaque(true);
          return this;
        }
      }
    });
    setParameterDefinition(paramDef);
    if (getEditor().getEditorComponent() instanceof JTextField) {
      ((JTextField)getEditor().getEditorComponent()).addKeyListener(new UpDownEnterKeyListener(this));
    }
  }
  
  public void setParameterDefinition(ParameterDefinition paramDef) {
    this.parameterDef = paramDef;
    updateComboItems(paramDef);

  }
  
  public void updateComboItems(ParameterDefinition paramDef) {
    this.parameterDef = paramDef;
    removeAllItems();
    
    if (parameterDef != null) {
      // Example: "a,b,c" yields items a, b and c; a string with no comma, even an empty one,
      // yields one item; "a,b," leaves an empty last item.
      Object valueList = parameterDef.getProperty(PARAMETER_STATIC_LIST);
      if (valueList instanceof String) {
        String valueStr = new String((String)valueList);
        
        int delimIndex = valueStr.indexOf(DELIMITER);
        while (delimIndex != -1) {
          String item = valueStr.substring(0,delimIndex);
          addItem(item);
          valueStr = valueStr.substring(delimIndex+1);
          delimIndex = valueStr.indexOf(DELIMITER);
        }
        
        addItem(valueStr);
      } else if (valueList instanceof Collection) {
        Iterator valueListIter = ((Collection)valueList).iterator();
        while (valueListIter != null && valueListIter.hasNext()) {
          Object obj = valueListIter.next();
          if (obj != null && obj.toString() != null) {
            addItem(obj.toString());
          }
        }
      }
    }
    
    JSeparator separator = new JSeparator();
    separator.setEnabled(false);
    addItem(separator);
    addItem(new InvokeElPickerComboItem());
    
    // The combo is made editable so typed text is accepted, and index -1 leaves nothing selected
    // after a rebuild.
    setEditable(true);
    setSelectedIndex(-1);
  }
  
  public void addandSetSelectedItem(Object item) {
    if (item != null && item.toString() != null) {
      
      int separatorIndex = -1;
      int invokeElPicketItemIndex = -1;
      
      // A value already in the list, such as a static suggestion, is simply selected.
      if (model.getIndexOf(item) != -1) {
        setSelectedItem(item);
        return;
      }
      
      for (int i = 0; i < model.getSize(); i++) {
        Object obj = model.getElementAt(i);
        if (obj instanceof ElPickerSelectedItem) {
          // Only one ElPickerSelectedItem is kept: a non-empty value overwrites it, and an empty
          // value removes it and clears the selection.
          if (item.toString().length() > 0) {
            ((ElPickerSelectedItem)obj).setItemValue(item.toString());
            setSelectedItem(obj);
          } else {
            model.removeElementAt(i);
            setSelectedItem(null);
          }
          return;
        } else if (obj instanceof JSeparator) {
          separatorIndex = i;
        } else if (obj instanceof InvokeElPickerComboItem) {
          invokeElPicketItemIndex = i;
        }
      }
      
      if (item.toString().length() > 0) {
        ElPickerSelectedItem newItem = new ElPickerSelectedItem(item.toString());
        // The new expression goes directly above the separator, between the static values and the
        // picker item.
        model.insertElementAt(newItem, separatorIndex);
        setSelectedItem(newItem);
      } else {
        setSelectedItem(null);
      }
    }
  }
  
  class ParameterValueComboModel extends DefaultComboBoxModel {
    public void setSelectedItem(Object anObject) {
      // Selecting the separator is ignored, so it can never become the current item.
      if (anObject instanceof JSeparator) {
        return;
      } else if (anObject instanceof InvokeElPickerComboItem) {
        Object item = getSelectedItem();
        String expression = null;
        // The picker opens with the current EL expression, or with empty text when the current
        // item is a plain static value.
        if (item != null && item.toString() != null && item instanceof ElPickerSelectedItem) {
          expression = item.toString();
        } else {
          expression = "";
        }
        String returnExp = ELCellEditor.showELPicker(expression);
        if (returnExp != null) {
          addandSetSelectedItem(returnExp);
        } else {
          // A null result is passed on as empty text, which drops an existing expression item or
          // otherwise clears the selection.
          addandSetSelectedItem("");
        }
      } else {
        super.setSelectedItem(anObject);
      }
    }
  }
}
