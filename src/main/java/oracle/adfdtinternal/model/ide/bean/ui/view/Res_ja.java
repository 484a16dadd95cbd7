/*
 * Supplies the variable panel strings for the ja locale as an ArrayResourceBundle, keeping the
 * same layout as the English bundle: each public int constant indexes the array returned by
 * getContents.
 */
package oracle.adfdtinternal.model.ide.bean.ui.view;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * Variable panel resource (constants) class
 */
public class Res_ja extends ArrayResourceBundle
{
  /** Null resource string. */
  private static final String nullString = "(null)";

  /**
   * These indices must stay identical to the English bundle's, so that one constant, such as
   * GENERAL_PANEL_NAME = 2, selects the matching message in either locale.
   */
  public static final int VAR_NAME_LBL                  = 0;
  public static final int VAR_TYPE_LBL                  = 1;

  public static final int GENERAL_PANEL_NAME            = 2;
  public static final int VARIABLE                      = 3;
  public static final int VARIABLE_NAME_EMPTY_ERROR     = 4;
  public static final int VARIABLE_NAME_EXISTS_ERROR    = 5;
  public static final int VARIABLE_TYPE_EMPTY_ERROR     = 6;  
  public static final int BTN_BROWSE                    = 7;
  
  protected Object[] getContents()
  { return contents; }

  /** Resources for ja locale. */
  private static final Object[] contents =
  {
    // LABELS
    "\u5909\u6570\u540d(&N):",           // 0
    "\u5909\u6570\u30bf\u30a4\u30d7(&T):",           // 1
    // PANEL NAME
    "\u4e00\u822c",                   // 2
    // MISC
    "\u5909\u6570",                   // 3
    "\u5909\u6570\u540d\u306f\u7a7a\u306b\u3067\u304d\u307e\u305b\u3093\u3002",      // 4
    "\u3053\u306e\u540d\u524d\u306e\u5909\u6570\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002",   // 5
    "\u5909\u6570\u30bf\u30a4\u30d7\u306f\u7a7a\u306b\u3067\u304d\u307e\u305b\u3093\u3002",   // 6
    // BUTTON LABELS
    "\u53c2\u7167(&R)...",                // 7
  };

}
