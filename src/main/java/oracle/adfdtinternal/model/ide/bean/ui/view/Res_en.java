/*
 * Supplies the English strings for the variable panel as an ArrayResourceBundle, where each public
 * int constant is the index of its string in the array that getContents returns.
 */
package oracle.adfdtinternal.model.ide.bean.ui.view;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * Variable panel resource (constants) class
 */
public class Res_en extends ArrayResourceBundle
{
  /** Null resource string. */
  private static final String nullString = "(null)";

  /**
   * Each constant must equal the position of its entry in contents, so VARIABLE_NAME_EXISTS_ERROR
   * = 5 picks the sixth string; inserting an entry shifts every later index.
   */
  public static final int VAR_NAME_LBL                  = 0;
  public static final int VAR_TYPE_LBL                  = 1;

  public static final int GENERAL_PANEL_NAME            = 2;
  public static final int VARIABLE                      = 3;
  public static final int VARIABLE_NAME_EMPTY_ERROR     = 4;
  public static final int VARIABLE_NAME_EXISTS_ERROR    = 5;
  public static final int VARIABLE_TYPE_EMPTY_ERROR     = 6;  
  public static final int BTN_BROWSE                    = 7;

  /**
   * Hands the shared static array to ArrayResourceBundle, which looks strings up by index.
   */
  protected Object[] getContents()
  { return contents; }

  /** Resources for en locale. */
  private static final Object[] contents =
  {
    // LABELS
    "Variable &Name:",           // 0
    "Variable &Type:",           // 1
    // PANEL NAME
    "General",                   // 2
    // MISC
    "Variable",                   // 3
    "Variable Name cannot be empty.",      // 4
    "A Variable of this Name already exists.",   // 5
    "Variable Type cannot be empty.",   // 6
    // BUTTON LABELS
    "B&rowse...",                // 7
  };

}
