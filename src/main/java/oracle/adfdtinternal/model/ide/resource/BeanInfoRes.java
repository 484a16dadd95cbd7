/*
 * Provides English names and descriptions for bean properties in metadata beaninfo and
 * customizers, plus static helpers that read them. When the class loads, ResourceBundle.getBundle
 * fetches the bundle for this class's own name and keeps it in a static field. Every typed getter
 * passes that bundle and an integer index to ResourceManager. The format overloads fetch a pattern
 * the same way and fill its placeholders with MessageFormat, printing "(null)" for each null
 * argument.
 */
package oracle.adfdtinternal.model.ide.resource;

import java.awt.Image;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.KeyStroke;

import oracle.jbo.common.ArrayResourceBundle;
import oracle.jbo.common.ResourceManager;

/**
 * Translatable strings for beaninfo and customizers dealing with metadata.
 */
public class BeanInfoRes extends ArrayResourceBundle
{
  /**
   * Printed in place of null arguments. The array overload of format also uses this exact object
   * as a marker, finding the entries it replaced by reference.
   */
  private static final String nullString = "(null)";

  /**
   * Loaded once when the class initialises. getBundle resolves the base name against the default
   * locale at that moment, and the cast needs the chosen bundle to be an ArrayResourceBundle,
   * otherwise class initialisation fails.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle) ResourceBundle.getBundle(BeanInfoRes.class.getName());
  /**
   * Indexes 0 to 43 are written as literals, and each must equal the position of its entry in
   * contents. Names and descriptions alternate, so every even value is a name or label and the odd
   * value after it is its description.
   */
  public static final int ID_DISPLAY_NAME         =  0;
  public static final int ID_DESCRIPTION          =  1;
  public static final int BEAN_CLASS_DISPLAY_NAME =  2;
  public static final int BEAN_CLASS_DESCRIPTION  =  3;
  public static final int TEXT_DISPLAY_NAME       =  4;
  public static final int TEXT_DESCRIPTION        =  5;
  public static final int ITERATOR_DISPLAY_NAME   =  6;
  public static final int ITERATOR_DESCRIPTION    =  7;
  public static final int REQUIRES_UPDATE_MODEL_NAME        =  8;
  public static final int REQUIRES_UPDATE_MODEL_DESCRIPTION =  9;
  public static final int FACTORY_CLASS_NAME         =  10;
  public static final int FACTORY_CLASS_DESCRIPTION  =  11;
  public static final int SYNC_MODE_NAME             =  12;
  public static final int SYNC_MODE_DESCRIPTION      =  13;
  public static final int CONFIGURATION_NAME         =  14;
  public static final int CONFIGURATION_DESCRIPTION  =  15;
  
  public static final int FIELD_TYPE_NAME            =  16;
  public static final int FIELD_TYPE_DESCRIPTION     =  17;
  public static final int MODEL_REFERENCE_NAME            =  18;
  public static final int MODEL_REFERENCE_DESCRIPTION     =  19;
  public static final int RANGE_SIZE_NAME            =  20;
  public static final int RANGE_SIZE_DESCRIPTION     =  21;
  public static final int ROWSET_ITERATOR_NAME            =  22;
  public static final int ROWSET_ITERATOR_DESCRIPTION         =  23;
  public static final int VALUE_NAME            =  24;
  public static final int VALUE_DESCRIPTION            =  25;
    
  public static final int NAME_NAME               =  26;
  public static final int NAME_DESCRIPTION    =  27;

  public static final int FINDMODE_DISPLAY_NAME         =  28;
  public static final int FINDMODE_DESCRIPTION          =  29;    
  
 public static final int LABEL_DISPLAY_NAME       =  30;
  public static final int LABEL_DESCRIPTION        =  31;   

  public static final int LISTITERATOR_DISPLAY_NAME       =  32;
  public static final int LISTITERATOR_DESCRIPTION        =  33;   

  public static final int APPLY_VALIDATION       =  34;
  public static final int APPLY_VALIDATION_DESCRIPTION =  35;   
  
  public static final int RESULTLOCATION_DISPLAY_NAME       =  36;
  public static final int RESULTLOCATION_DESCRIPTION        =  37;    
    
  public static final int PACKAGE_NAME       =  38;
  public static final int PACKAGE_DESCRIPTION =  39;   
  public static final int PRIMARYKEY_LABEL =  40; 
  public static final int PRIMARYKEY_DESCRIPTION =  41; 
  public static final int TOKENVALIDATION_LABEL = 42;
  public static final int TOKENVALIDATION_DESCRIPTION = 43;
  /**
   * Returns the bundle picked at class load, which may be a locale variant rather than an instance
   * of this class.
   */
  public static final ArrayResourceBundle getInstance() { return resources; }

  /**
   * Returns the shared static table; the entry at position n answers index n.
   */
  protected Object[] getContents() {
    return contents;
  }
    /**
     * This getter and the typed ones below all hand the cached bundle and the index to
     * ResourceManager. They therefore read from the locale fixed at class load, not the current
     * default.
     */
    public static Object getObj(int key) {
        return ResourceManager.getObj(resources, key);
    }
    public static String getString(int key) {
        return ResourceManager.getStr(resources, key);
    }
    public static char getChar(int key) {
        return ResourceManager.getChar(resources, key);
    }
    public static Integer getInteger(int key) {
        return ResourceManager.getInteger(resources, key);
    }
    public static char getMnemonic(int key) {
        return ResourceManager.getMnemonic(resources, key);
    }
    public static KeyStroke getAccelerator(int key) {
        return ResourceManager.getAccelerator(resources, key);
    }
    public static Icon getIcon(int key) {
        return ResourceManager.getIcon(resources, key);
    }
    public static Image getImage(int key) {
        return ResourceManager.getImage(resources, key);
    }

    /**
     * Formats the pattern at index with an array of arguments. parameters must not be null,
     * because its length is read first. Null entries are swapped for nullString before formatting
     * and put back afterwards. For example, {null, "x"} against a pattern "{0}/{1}" gives
     * "(null)/x", and the array ends as {null, "x"} again. If MessageFormat throws, the restoring
     * loop does not run and the replacements stay in the array.
     */
    public static String format(int index, Object[] parameters)
    {
        for (int i = 0; i < parameters.length; i++)
        {
            if (parameters[i] == null)
                parameters[i] = nullString;
        }
        String result = MessageFormat.format(getString(index), parameters);
        for (int i = 0; i < parameters.length; i++)
        {
            // The comparison is by reference, so only slots holding the nullString object itself
            // are reset.
            if (parameters[i] == nullString)
                parameters[i] = null;
        }
        return result;
    }

    /**
     * Single-argument form: the null check is done inline, so no array is changed. The (Object)
     * cast gives the conditional the type Object, which lets either branch be passed.
     */
    public static String format(int index, Object parameter)
    {
        return MessageFormat.format(getString(index), (parameter == null ? (Object)nullString : parameter));
    }

    /**
     * Same inline substitution for two arguments, filling {0} and {1}; each null becomes "(null)"
     * on its own.
     */
    public static String format(int index, Object parameter, Object parameter2)
    {
        return MessageFormat.format(getString(index), (parameter == null ? (Object)nullString : parameter),
                    (parameter2 == null ? (Object)nullString : parameter2));
    }
    
    /**
     * Three-argument form, filling {0} to {2}, with "(null)" printed for each null argument.
     */
    public static String format(int index, Object parameter, Object parameter2, Object parameter3)
    {
        return MessageFormat.format(getString(index), (parameter == null ? (Object)nullString : parameter),
                    (parameter2 == null ? (Object)nullString : parameter2), 
                    (parameter3 == null ? (Object)nullString : parameter3));
    }
    

/**
 * 44 entries, positions 0 to 43, each matching the constant of the same value above. For example,
 * TOKENVALIDATION_DESCRIPTION is 43 and is the last entry. Inserting an entry without renumbering
 * the literals would shift every later lookup.
 */
private static final Object[] contents = {
        /*ID_DISPLAY_NAME*/         "Id",
        /*ID_DESCRIPTION*/          "Unique Identifier.",
        /*BEAN_CLASS_DISPLAY_NAME*/ "Bean Class",
        /*BEAN_CLASS_DESCRIPTION*/  "Bean Model Class",
        /*TEXT_DISPLAY_NAME*/       "text",
        /*TEXT_DESCRIPTION*/        "Action button text",
        /*ITERATOR_DISPLAY_NAME*/   "Iterator Name",
        /*ITERATOR_DESCRIPTION*/    "Name of iterator that provides data to this binding.",
        /*REQUIRES_UPDATE_MODEL_NAME*/    "Requires Update Model",
        /*REQUIRES_UPDATE_MODEL_DESCRIPTION*/    "Update model before running this action",
        /*FACTORY_CLASS_NAME*/    "Factory Class",
        /*FACTORY_CLASS_DESCRIPTION*/    "Class name for runtime factory",
        /*SYNC_MODE_NAME*/    "Sync Mode",
        /*SYNC_MODE_DESCRIPTION*/    "Synchronization Mode",
        /*CONFIGURATION_NAME*/    "Configuration",
        /*CONFIGURATION_DESCRIPTION*/    "Application Module Configuration",
        /*FIELD_TYPE_NAME*/    "Field Type",
        /*FIELD_TYPE_DESCRIPTION*/    "Field Type",
        /*MODEL_REFERENCE_NAME*/    "Model Reference",
        /*MODEL_REFERENCE_DESCRIPTION*/    "Model Reference",
        /*RANGE_SIZE_NAME*/    "Range Size",
        /*RANGE_SIZE_DESCRIPTION*/    "Range Size",
        /*ROWSET_ITERATOR_NAME*/    "Rowset Iterator Name",
        /*ROWSET_ITERATOR_DESCRIPTION*/    "Rowset Iterator Name",
        /*VALUE_NAME*/ "value",
        /*VALUE_DESCRIPTION*/ "parameter value",
        /*NAME_NAME*/ "Name",
        /*NAME_DESCRIPTION*/ "Parameter Name",
        /*FINDMODE_DISPLAY_NAME*/   "Find Mode",
        /*FINDMODE_DESCRIPTION*/    "Toggles truefalse the default mode",        
        /*LABEL_DISPLAY_NAME*/   "Label",
        /*LABEL_DESCRIPTION*/    "Label",
        /*LISTITERATOR_DISPLAY_NAME*/ "List Iterator",
        /*LISTITERATOR_DESCRIPTION*/ "List Iterator",
        /*APPLY_VALIDATION*/ "Apply Validation",
        /*APPLY_VALIDATION_DESCRIPTION*/ "Apply Validation",
        /*RESULTLOCATION_DISPLAY_NAME*/ "Result Location",
        /*RESULTLOCATION_DESCRIPTION*/ "Location of method return value.",
        /*PACKAGE_NAME*/ "Package",
        /*PACKAGE_DESCRIPTION*/ "Application Module package.",
        /*PRIMARYKEY_LABEL*/ "Primary Key",
        /*PRIMARYKEY_DESCRIPTION*/ "Primary Key Attribute",  
        /*TOKENVALIDATION_LABEL*/ "Enable Token Validation",
        /*TOKENVALIDATION_DESCRIPTION*/ "Enable validation of iterator currency during updates." 
    
    };

}
