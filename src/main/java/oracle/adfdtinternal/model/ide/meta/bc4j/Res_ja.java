package oracle.adfdtinternal.model.ide.meta.bc4j;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * Keys and entry positions must match Res_en, and the tooltip pattern must keep the same three
 * placeholders in order.
 */
public class Res_ja extends ArrayResourceBundle {

  protected Object[] getContents() {
    return contents;
  }

    private static final String nullString = "(null)";

    // keys
    public final static int IMPLICIT_VIEW_CRITERIA_DISPLAY_NAME = 0;
    public final static int TOOLTIP_TEXT = 1;
    public final static int ADF_LIBRARY = 2;

    private static final Object[] contents =
    {
        // Display name for the implicitly defined View Criteria on a view instance.
        /* 0 */ "すべての問合せ可能な属性", // non-empty default value

        // Tooltip text for some of the trait properties.
        // {0} is property's display name
        // {1} is its unit of measurement
        // {2} is its content type
        /* 1 */ "{0} ({1} - {2})", // non-empty default value

        /* 2 */ "ADFライブラリ",
    };
}
