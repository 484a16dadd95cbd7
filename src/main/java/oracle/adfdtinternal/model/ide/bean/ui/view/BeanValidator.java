/*
 * Static helpers shared by ClassFilter and setBrowseResult: isResultValid checks a JavaClass
 * directly, or checks a non-empty class name against the active project, through BeanManager.
 * encodeValue reduces a result to its toString text, and getInvalidValueMsg formats the error
 * text.
 */
package oracle.adfdtinternal.model.ide.bean.ui.view;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.ide.Ide;
import oracle.javatools.parser.java.v2.model.JavaClass;

class BeanValidator 
{

  public static Object encodeValue(Object value) 
  {
    String clsName = value.toString();
    return clsName;
  }

  public static boolean isResultValid(Object value) 
  {
    boolean result = false;
    if (value instanceof JavaClass) 
      result = BeanManager.isValidClass((JavaClass)value, false);
    else 
    {
      String clsName = value.toString();
      result = clsName.length() > 0 &&
                BeanManager.isValidClass(Ide.getActiveProject(), clsName);
    }
    return result;
  }

   public static Object getInvalidValueMsg(Object result) 
  {
    return AdfDtRes.format(24, result.toString());
  }

}
