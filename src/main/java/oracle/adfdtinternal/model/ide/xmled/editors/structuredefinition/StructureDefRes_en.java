/*
 * Supplies the English strings of the structure definition editor as an array-backed resource
 * bundle. Each int constant is the index of its string in contents, so entries are looked up by
 * position.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import oracle.jbo.common.ArrayResourceBundle;

public class StructureDefRes_en
  extends ArrayResourceBundle
{
  private static final String nullString = "(null)";
    
  /**
   * Each value must match the position of its string in contents; inserting a string in the middle
   * shifts every later index.
   */
  public static final int ATTRIBUTES_TEXT         = 0;
  public static final int VALIDATORS_TEXT         = 1;
  public static final int PROPERTIES_TEXT         = 2;
  public static final int CONTENTS_TEXT           = 3;
  public static final int PARAMETERS_TEXT         = 4;
  public static final int ACCESSORS_TEXT          = 5;
  public static final int OPERATIONS_TEXT         = 6;
  public static final int NEW                     = 7;
  public static final int CREATE_NEW_CUSTOM_PROPERTY  = 8;
  public static final int CUSTOM_PROPERTIES_TEXT  = 9;
  public static final int PACKAGE_NAME            = 10;
  public static final int ID                      = 11;  
  public static final int BEAN_CLASS              = 12;
  protected Object[] getContents()
  {
    return contents;
  }
  
  private static final Object[] contents =
   {
      /*0*/ "Attributes",
      /*1*/ "Validators",
      /*2*/ "Properties",
      /*3*/ "Contents",
      /*4*/ "Parameters",
      /*5*/ "Accessors",
      /*6*/ "Operations",
      /*7*/ "New",
      /*8*/ "Create New Property",
      /*9*/ "Custom Properties",
      /*10*/ "Package name:",
      /*11*/ "Id:",
      /*12*/ "Bean Class:",
   };
}
