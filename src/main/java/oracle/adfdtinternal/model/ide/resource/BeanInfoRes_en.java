/*
 * Supplies English display names and descriptions for bean properties, such as iterator name,
 * range size and primary key, as one flat array of strings. The integer constants are positions in
 * the array that getContents hands to ArrayResourceBundle. Entries come in pairs: an even index
 * holds a short display name, and the next odd index holds its longer description. The Japanese
 * bundle in this package declares the same constants with the same values, so one index selects
 * the matching entry in either language.
 */
package oracle.adfdtinternal.model.ide.resource;

import oracle.jbo.common.ArrayResourceBundle;

public class BeanInfoRes_en extends ArrayResourceBundle
{
  private static final String nullString = "(null)"; // NOI18N
  /**
   * Each display-name constant is even and its description is the next odd number, so
   * ID_DISPLAY_NAME 0 selects "Id" and ID_DESCRIPTION 1 selects "Unique Identifier.".
   */
  public static final int ID_DISPLAY_NAME = 0;
  public static final int ID_DESCRIPTION = 1;

  public static final int BEAN_CLASS_DISPLAY_NAME = 2;
  public static final int BEAN_CLASS_DESCRIPTION = 3;

  public static final int TEXT_DISPLAY_NAME = 4;
  public static final int TEXT_DESCRIPTION = 5;
  public static final int ITERATOR_DISPLAY_NAME = 6;
  public static final int ITERATOR_DESCRIPTION = 7;
  public static final int REQUIRES_UPDATE_MODEL_NAME = 8;
  public static final int REQUIRES_UPDATE_MODEL_DESCRIPTION = 9;

  public static final int FACTORY_CLASS_NAME = 10;
  public static final int FACTORY_CLASS_DESCRIPTION = 11;
  public static final int SYNC_MODE_NAME = 12;
  public static final int SYNC_MODE_DESCRIPTION = 13;
  public static final int CONFIGURATION_NAME = 14;
  public static final int CONFIGURATION_DESCRIPTION = 15;

  /**
   * Several descriptions repeat their display name, as indices 16 and 17 both give "Field Type",
   * yet each still takes its own slot so that the pairing of even and odd indices holds.
   */
  public static final int FIELD_TYPE_NAME = 16;
  public static final int FIELD_TYPE_DESCRIPTION = 17;
  public static final int MODEL_REFERENCE_NAME = 18;
  public static final int MODEL_REFERENCE_DESCRIPTION = 19;

  public static final int RANGE_SIZE_NAME = 20;
  public static final int RANGE_SIZE_DESCRIPTION = 21;
  public static final int ROWSET_ITERATOR_NAME = 22;
  public static final int ROWSET_ITERATOR_DESCRIPTION = 23;

  public static final int VALUE_NAME = 24;
  public static final int VALUE_DESCRIPTION = 25;
  public static final int NAME_NAME = 26;
  public static final int NAME_DESCRIPTION = 27;

  public static final int FINDMODE_DISPLAY_NAME = 28;
  public static final int FINDMODE_DESCRIPTION = 29;
  public static final int LABEL_DISPLAY_NAME = 30;
  public static final int LABEL_DESCRIPTION = 31;

  public static final int LISTITERATOR_DISPLAY_NAME = 32;
  public static final int LISTITERATOR_DESCRIPTION = 33;
  
  /**
   * APPLY_VALIDATION has no DISPLAY_NAME or NAME suffix but still sits in an even, name slot: 34
   * selects "Apply Validation" and 35 selects its description.
   */
  public static final int APPLY_VALIDATION = 34;
  public static final int APPLY_VALIDATION_DESCRIPTION = 35;
  
  public static final int RESULTLOCATION_DISPLAY_NAME = 36;
  public static final int RESULTLOCATION_DESCRIPTION = 37;
  
  public static final int PACKAGE_NAME = 38;
  public static final int PACKAGE_DESCRIPTION = 39;

  /**
   * PRIMARYKEY_LABEL and TOKENVALIDATION_LABEL likewise hold the even name slots 40 and 42.
   */
  public static final int PRIMARYKEY_LABEL = 40;
  public static final int PRIMARYKEY_DESCRIPTION = 41;

  /**
   * TOKENVALIDATION_DESCRIPTION, 43, is the highest index. The array holds 22 pairs, or 44
   * strings, so 43 is its last position, and a new pair must take 44 and 45 here and in the
   * Japanese bundle.
   */
  public static final int TOKENVALIDATION_LABEL = 42;
  public static final int TOKENVALIDATION_DESCRIPTION = 43;
  
  /**
   * Hands out the static array itself rather than a copy, so every instance of this bundle reads
   * the same 44 strings.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  // Localizable strings go here
  private static final Object[] contents =
  {
    "Id", "Unique Identifier.",
    "Bean Class", "Bean Model Class",
    "text", "Action button text",
    "Iterator Name",
    "Name of iterator that provides data to this binding.",
    "Requires Update Model",
    "Update model before running this action",
    "Factory Class",
    "Class name for runtime factory",
    "Sync Mode",
    "Synchronization Mode",
    "Configuration",
    "Application Module Configuration",
    "Field Type",
    "Field Type",
    "Model Reference",
    "Model Reference",
    "Range Size",
    "Range Size",
    "Rowset Iterator Name",
    "Rowset Iterator Name",
    "value",
    "parameter value",
    "Name",
    "Parameter Name",
    "Find Mode",
    "Toggles truefalse the default mode",
    "Label",
    "Label",
    "List Iterator",
    "List Iterator",
    "Apply Validation"  ,
    "Apply Validation",
    "Result Location",
    "Location of method return value.",
    "Package",
    "Application Module package.",
    "Primary Key",
    "Primary Key Attribute",
    "Enable Token Validation",
    "Enable validation of iterator currency during updates."
  };
}
