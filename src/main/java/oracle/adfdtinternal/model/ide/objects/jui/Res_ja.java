/*
 * Holds the same thirty index constants as Res_en, with identical names and values 0 to 29, and
 * returns a parallel contents array through getContents. Each array position must carry the text
 * for the same constant as in Res_en. Any string that is added, removed or reordered therefore has
 * to change both classes together at the same index. The strings are written as Unicode escape
 * sequences, which keeps the source file plain ASCII whatever source encoding the compiler
 * assumes.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * Only the class name differs from Res_en; both extend the same base and declare the same public
 * constants with equal values, so code can use either class's constants.
 */
public class Res_ja 
    extends ArrayResourceBundle
{
    private static final String nullString = "(null)";

    /**
     * These values duplicate Res_en exactly. Being compile-time constants, they are inlined into
     * any code that references them, so a renumbering that is not mirrored in Res_en makes the two
     * tables disagree without any compile or run-time error.
     */
    public static final int SPINNER_EDITOR_TITLE =                           0;
    public static final int SPINNER_EDITOR_TOOLTIP =                         1;
    public static final int TEXT_EDITOR_TITLE =                              2;
    public static final int TEXT_EDITOR_TOOLTIP =                            3;
    public static final int FORMATTED_TEXT_EDITOR_TITLE =                    4;
    public static final int FORMATTED_TEXT_EDITOR_TOOLTIP =                  5;
    public static final int PROGRESSBAR_EDITOR_TITLE =                       6;
    public static final int PROGRESSBAR_EDITOR_TOOLTIP =                     7;
    public static final int LOV_EDITOR_TITLE =                               8;
    public static final int LOV_EDITOR_TOOLTIP =                             9;
    public static final int TABLE_TITLE =                                    10;
    public static final int TABLE_CUSTOM_DIALOG_TOOLTIP =                    11;  
    public static final int SLIDER_TITLE =                                   12;
    public static final int SLIDER_CUSTOM_DIALOG_TOOLTIP =                   13;
    public static final int DEFAULT_CONTROL_EDITOR_TITLE =                   14;
    public static final int DEFAULT_CONTROL_DIALOG_TOOLTIP =                 15;
    public static final int BOUNDED_RANGE_EDITOR_TITLE =                     16;
    public static final int BOUNDED_RANGE_DIALOG_TOOLTIP =                   17;
    public static final int TREE_EDITOR_TITLE =                              18;
    public static final int TREE_DIALOG_TOOLTIP =                            19;
    public static final int BUTTON_GRP_EDITOR_TITLE =                        20;
    public static final int BUTTON_GRP_DIALOG_TOOLTIP =                      21;

    /**
     * Indexes 22 to 29 cover the property-editor titles and the region-panel messages; the blank
     * line above is only layout, and numbering continues from 21 without a gap.
     */
    public static final int FORMAT_TEXT_PROP_EDITOR_TITLE =                  22;
    public static final int LOV_EDITOR_PROP_EDITOR_TITLE =                   23;    
    public static final int REGION_PANEL_COMBOTEXT =                         24;
    public static final int CLASS_NOT_REGION_PANEL_ERROR =                   25;
    public static final int NO_REGION_PANEL_COMBOTOOLTIP =                   26;
    public static final int SELECTED_REGION_PANEL_COMBOTOOLTIP =             27;
    public static final int REGION_PANEL_VALIDATION_ERROR1 =                 28;
    public static final int REGION_PANEL_VALIDATION_ERROR2 =                 29;

  /**
   * Returns the static field itself. Its length of 30 is one more than the highest constant, 29,
   * so an index outside 0 to 29 has no entry here.
   */
  protected Object[] getContents()
  {
    return(contents);
  }

  /**
   * Each entry is one string built from adjacent literals joined by +. Every operand is a literal,
   * so the compiler folds each entry into a single constant; the splitting only limits line length
   * and costs nothing at run time. Count entries by the commas between them, not by the + signs or
   * source lines: the first two entries each span two lines and sit at positions 0 and 1. Entries
   * 8 and 9 start with the ASCII letters LOV, and entry 25 embeds the ASCII name JURegionPanel,
   * matching the plain words in those slots of Res_en.
   */
  private static final Object[] contents =
  {

    "\u30b9\u30d4\u30ca\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3" +
      "\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf", 
    "\u30b9\u30d4\u30ca\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3" +
      "\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0", 
    "\u30c6\u30ad\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3" +
      "\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf", 
    "\u30c6\u30ad\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3" +
      "\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0", 
    "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u6e08\u30c6\u30ad\u30b9\u30c8" +
      "\u30fb\u30d5\u30a3\u30fc\u30eb\u30c9\u30fb\u30d0\u30a4\u30f3\u30c7" +
      "\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf", 
    "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u6e08\u30c6\u30ad\u30b9\u30c8" +
      "\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4" +
      "\u30a2\u30ed\u30b0", 
    "\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30d0\u30fc\u30fb\u30d0\u30a4" +
      "\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf", 
    "\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30d0\u30fc\u30fb\u30d0\u30a4" +
      "\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0", 
    "LOV\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3" +
      "\u30bf", 
    "LOV\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2" +
      "\u30ed\u30b0", 
    "\u8868\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3" +
      "\u30bf", 
    "\u8868\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2" +
      "\u30ed\u30b0", 
    "\u30b9\u30e9\u30a4\u30c0\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0" +
      "\u30fb\u30a8\u30c7\u30a3\u30bf", 
    "\u30b9\u30e9\u30a4\u30c0\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0" +
      "\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0", 
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb" +
      "\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3" +
      "\u30bf", 
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb" +
      "\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2" +
      "\u30ed\u30b0", 
    "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3055\u308c\u305f" +
      "\u7bc4\u56f2\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7" +
      "\u30a3\u30bf", 
    "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3055\u308c\u305f\u7bc4\u56f2" +
      "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed" +
      "\u30b0", 
    "\u30c4\u30ea\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3" +
      "\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf", 
    "\u30c4\u30ea\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0" +
      "\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0", 
    "\u30e9\u30b8\u30aa\u30fb\u30dc\u30bf\u30f3\u30fb\u30b0\u30eb\u30fc" +
      "\u30d7\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8" +
      "\u30c7\u30a3\u30bf", 
    "\u30e9\u30b8\u30aa\u30fb\u30dc\u30bf\u30f3\u30fb\u30b0\u30eb\u30fc\u30d7" +
      "\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2" +
      "\u30ed\u30b0",
     "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u6e08\u30c6\u30ad\u30b9\u30c8" +
      "\u30fb\u30d5\u30a3\u30fc\u30eb\u30c9\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3",
     "\u30a8\u30c7\u30a3\u30bf\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3",
     "\u30ea\u30fc\u30b8\u30e7\u30f3\u30fb\u30d1\u30cd\u30eb",
     "\u30ea\u30fc\u30b8\u30e7\u30f3\u30fb\u30d1\u30cd\u30eb\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002JURegionPanel\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u3092\u5b9f\u88c5\u3059\u308b\u30af\u30e9\u30b9\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
     "\u30ea\u30fc\u30b8\u30e7\u30f3\u30fb\u30d1\u30cd\u30eb\u30fb\u30af\u30e9\u30b9\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
     "\u9078\u629e\u3057\u305f\u30ea\u30fc\u30b8\u30e7\u30f3\u30fb\u30d1\u30cd\u30eb\u30fb\u30af\u30e9\u30b9\u306f",
     "\u5c5e\u6027\u306e\u30ea\u30fc\u30b8\u30e7\u30f3\u30fb\u30d1\u30cd\u30eb\u30fb\u30af\u30e9\u30b9\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
     "\u30021\u3064\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"  
  };

}
