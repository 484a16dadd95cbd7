/*
 * Property editor whose custom editor is a ClassPickerPanel, created on first use from the project
 * of the IDE's last active view. The value lives in the panel: setValue validates and writes
 * through to it, and getValue and getAsText read the panel's current value back. setAsText simply
 * delegates to setValue.
 */
package oracle.adfdtinternal.model.ide.propeditors;

import java.awt.Component;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdeveloper.common.PickerResultValidator;

public class ClassPickerEditor extends  AdfPropertyEditor
{
  protected ClassPickerPanel _picker;

  private Object _value = null;

  // Lazily creates the picker panel.
  protected ClassPickerPanel getPickerPanel()
  {
    // The project is read only on this first call; later calls reuse the same panel.
    if (_picker == null)
    {
      // Get the project from the last active view context
      Project project  = 
        Ide.getMainWindow().getLastActiveView().getContext().getProject();
      _picker = new ClassPickerPanel(
        project);
    }
    return _picker;
  }

  public void setValue(Object value)
  {
    ClassPickerPanel panel = getPickerPanel();
    PickerResultValidator validator = panel.getValidator();
    
      Object oldValue = panel.getCurrentValue();
      
      // Null and the empty string both clear the editor and the panel to "".
      if(value == null || value.equals(""))
        {
        _value = "";
        panel.setCurrentValue("");

        }
      else if(!value.equals(_value))
        {
        // A value equal to the last accepted one skips validation. An invalid value throws a
        // RuntimeException carrying the validator's message and leaves _value and the panel
        // unchanged.
        String sValue = value.toString();  
        if(validator!=null && !validator.isResultValid(value))
          throw new RuntimeException((String)validator.getInvalidValueMsg(value));
        _value = sValue;
        panel.setCurrentValue(value);
      }
  }
  
  public Object getValue()
  {
    ClassPickerPanel panel = getPickerPanel();
    return panel.getCurrentValue();
  }


  public java.awt.Component getCustomEditor()
  {
    return getPickerPanel();
  }
  public boolean supportsCustomEditor()
  {
    return true;
  }
  
  public String getAsText()
  {
    if (getValue() == null)
      return "";
    else
    {
      return getValue().toString();
    }
  }
  
  public void setAsText(String text) throws IllegalArgumentException
  {
    setValue(text);
  }  
}
