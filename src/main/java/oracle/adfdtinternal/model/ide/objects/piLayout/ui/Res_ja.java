/*
 * Texts for the ja locale, in the same index order as the English bundle, so the shared constants
 * select matching entries.
 */
package oracle.adfdtinternal.model.ide.objects.piLayout.ui;

import oracle.jbo.common.ArrayResourceBundle;

public class Res_ja extends ArrayResourceBundle
{
  private static final String nullString = "(null)";

  /**
   * Same values as the English constants; reordering contents in only one bundle would mismatch
   * labels between locales.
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

  /**
   * Entries 2 and 3 keep the (&D) and (&T) markers, matching the D and T mnemonics of the English
   * texts.
   */
  private static final Object[] contents = 
  { 
    "\u4F7F\u7528\u53EF\u80FD:"
    , "\u9078\u629E\u6E08:" 
    , "\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9(&D):"
    , "\u5C5E\u6027(&T):"
    , "\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9:"
    , "\u5C5E\u6027:"
  };
}
