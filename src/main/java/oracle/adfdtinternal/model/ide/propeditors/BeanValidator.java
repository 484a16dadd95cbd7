/*
 * Checks and encodes class-picker results against a project. A JavaClass result is checked
 * directly through BeanManager. Any other value is checked by its string name within the stored
 * project. Encoding returns the value's string form.
 */
package oracle.adfdtinternal.model.ide.propeditors;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jdeveloper.common.PickerResultValidator;
import oracle.jdeveloper.common.PickerValueEncoder;

class BeanValidator implements PickerResultValidator, PickerValueEncoder
  {
  private Project   _project = null;
  public BeanValidator(Project project)
    {
    _project = project;
    }
  
  public Object encodeValue(Object value)
  {
    String clsName = value.toString();
    
    return clsName;
  }
  
    public boolean isResultValid(Object value)
      {
      boolean result = false;
      
      if(value instanceof JavaClass)
        { 
        result = BeanManager.isValidClass((JavaClass) value, false);
        }
      else
        {
        String clsName = 
          value.toString();
        // The && short-circuits, so an empty name is rejected without a lookup.
        result =
          clsName.length()>0 && BeanManager.isValidClass(_project, clsName);
        }
      return result;
      }
    public Object getInvalidValueMsg(Object result)
      {
      // The message is built from the rejected value's text.
      return AdfDtRes.format(24, result.toString());
      } 
  }
