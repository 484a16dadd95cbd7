/*
 * Holds one drop rule: a binding type, a control class and the Java type names allowed together.
 * supportsControlClass tells a filter whether the rule applies to a control. supports requires
 * exact, case-sensitive matches on all three values. getErrorMessage builds localized text naming
 * the allowed types.
 */
package oracle.adfdtinternal.model.ide.dbpanel.filter;

/**
 *  Defines DND criteria used for filtering control DND.
 *
 **/
class BindingCriteria 
{
    BindingCriteria(String bindingType, String controlClass, String [] javaTypes)
      {
      mBindingType= bindingType;
      mJavaTypes = javaTypes;
      mControlClass = controlClass;
      }
      
      private String getBindingType()
      {
        return mBindingType;
      }
      
      private String [] getJavaTypes()
      {
        return mJavaTypes;
      }
      
      private String getControlClass()
      {
        return mControlClass;
      }
  
      boolean supportsControlClass(String controlClass)
      {
        // A null argument throws NullPointerException, because equals is called on it.
        return controlClass.equals(mControlClass);
      }
              
      boolean supports(String bindingType, String controlClass, String javaType)
      {
        // The single & evaluates both equals calls, so either null argument throws. Example:
        // ("DCSliderAttr", "javax.swing.JSlider", "java.lang.Integer") matches the slider rule,
        // but "int" would not.
        if( (bindingType.equals(mBindingType) & //binding types match and...
             controlClass.equals(mControlClass)) ) //control types match
          {
              //loop through this array of java types and check for a match
              for(int i=0;i<mJavaTypes.length;i++)
              {
                  if(javaType.equals(mJavaTypes[i]))
                    return true;
              }
          }
        return false;
      }
      
      String getErrorMessage()
      {
        StringBuffer sbuf = new StringBuffer(Res.getString(Res.CONTROL_ATTR_BIND_STR));
        // A single allowed type uses the singular phrasing with the type appended inline; the
        // combo box rule ends with "oracle.jbo.domain.Array". Otherwise each type goes on its own
        // line after "\n ".
        if(mJavaTypes.length == 1)
        {
          sbuf.append(Res.getString(Res.VALID_JAVA_ATTR_TYPE_STR));
          sbuf.append(mJavaTypes[0]);
          return sbuf.toString();
        }
        sbuf.append(Res.getString(Res.VALID_JAVA_ATTR_TYPE_STR2));
        for(int i=0;i<mJavaTypes.length;i++)
        {
          sbuf.append("\n ");
          sbuf.append(mJavaTypes[i]);
        }
        return sbuf.toString();
      }
  
        String mBindingType;
        String [] mJavaTypes;
        String mControlClass;
      }
