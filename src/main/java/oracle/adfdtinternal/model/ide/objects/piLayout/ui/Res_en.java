/*
 * English label texts for the inspector panels, looked up by the integer constants below as
 * indexes into contents.
 */
package oracle.adfdtinternal.model.ide.objects.piLayout.ui;

import oracle.jbo.common.ArrayResourceBundle;

public class Res_en extends ArrayResourceBundle
{
  private static final String nullString = "(null)";

  /**
   * Each constant must equal the position of its text in contents; an ampersand marks the mnemonic
   * character.
   */
  public static final int AVAIL_ATTS           = 0; // "Available:"
  public static final int SELECTED_ATTS        = 1; // "Selected:"
  public static final int DATA_SOURCE          = 2; // "&Data Source:"
  public static final int ATTRIBUTE            = 3; // "A&ttribute:"
  public static final int DATA_SOURCE_WITHOUT_MNEMONIC   = 4; // "Data Source:"
  public static final int ATTRIBUTE_WITHOUT_MNEMONIC     = 5; // "Attribute:"

  protected Object[] getContents()
  {
    return contents;
  }

  private static final Object[] contents = 
  { 
    "Available:"
    , "Selected:" 
    , "&Data Source:"
    , "A&ttribute:"
    , "Data Source:"
    , "Attribute:"
  };
}
