/*
 * Supplies Japanese display text through an array-backed resource bundle. getContents hands the
 * contents array to ArrayResourceBundle, and callers look entries up by the int constants declared
 * here. Each constant is the index of its string in that array. Entry 1, unlike entry 0, carries a
 * {0} placeholder for an argument supplied when the message is formatted.
 */
package oracle.adfdtinternal.model.ide.xmled;

import oracle.jbo.common.ArrayResourceBundle;

// ------------------------------------------------------------------------
// ARRAY-BASED Japanese Message/Text bundle
// ------------------------------------------------------------------------

public class Res_ja extends ArrayResourceBundle
{
    private static final String nullString = "(null)";

    /**
     * Returns the shared static array reference, so every lookup reads the same eight entries.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Each constant must equal the position of its text in contents; inserting or reordering an
     * entry without renumbering shifts every later lookup onto the wrong string.
     */
    public static final int READ_ONLY_FILE_ERROR1 = 0;
    public static final int READ_ONLY_FILE_ERROR2 = 1;
    public static final int READ_ONLY_FILE_ERROR_TITLE = 2;
    public static final int POLICY_TITLE = 3;
    public static final int POLICY_SEARCH_TITLE = 4;
    public static final int POLICY_COLUMN_HEADER = 5;
    public static final int POLICY_HINT = 6;
    public static final int NO_PAGEDEF_HINT = 7;

    /**
     * Array order is the lookup key, and the trailing comment on each entry records its index; the
     * eight entries match constants 0 through 7.
     */
    private static final Object[] contents = {
        "***** \u3053\u308c\u306f\u8aad\u53d6\u308a\u5c02\u7528\u30d5\u30a1\u30a4\u30eb\u3067\u3042\u308b\u305f\u3081\u3001\u79fb\u884c\u3092\u7d9a\u884c\u3067\u304d\u307e\u305b\u3093 *****", // 0
        "***** {0}\u306f\u8aad\u53d6\u308a\u5c02\u7528\u30d5\u30a1\u30a4\u30eb\u3067\u3042\u308b\u305f\u3081\u3001\u79fb\u884c\u3092\u7d9a\u884c\u3067\u304d\u307e\u305b\u3093 *****", // 1
        "\u8aad\u53d6\u308a\u5c02\u7528\u30d5\u30a1\u30a4\u30eb", // 2
        "Web\u30da\u30fc\u30b8", // 3
        "\u30da\u30fc\u30b8\u540d", // 4
        "\u30da\u30fc\u30b8\u5b9a\u7fa9", // 5
        "Web\u30da\u30fc\u30b8\u306b\u306f\u3001\u76f4\u63a5\u4fdd\u8b77\u53ef\u80fd\u306a\u95a2\u9023\u3059\u308b\u30da\u30fc\u30b8\u5b9a\u7fa9\u30d5\u30a1\u30a4\u30eb\u304c\u5fc5\u8981\u3067\u3059\u3002", // 6
        "\u30da\u30fc\u30b8\u5b9a\u7fa9\u30d5\u30a1\u30a4\u30eb\u304c\u3042\u308a\u307e\u305b\u3093", // 7
    };
}
