/*
 * Gives the locale-suffixed (ja) counterpart of Res_en for the same filter messages. It declares
 * the same seven constants with the same values, so a lookup by constant returns the matching
 * position whichever bundle is chosen.
 */
package oracle.adfdtinternal.model.ide.dbpanel.filter;

import oracle.jbo.common.ArrayResourceBundle;

public class Res_ja extends ArrayResourceBundle
{
    private static final String nullString = "(null)";

    /**
     * These values must stay identical to Res_en's, or a constant would fetch a different message
     * in this locale.
     */
    public static final int CONTROL_ATTR_BIND_STR          = 0;
    public static final int VALID_JAVA_ATTR_TYPE_STR       = 1;
    public static final int VALID_JAVA_ATTR_TYPE_STR2      = 2;
    public static final int CONTROL_VIEW_BIND_STR          = 3;
    public static final int ATTRIBUTE_NULL_ERR_STR         = 4;
    public static final int NUMERIC_ATTRIBUTE_NULL_ERR_STR = 5;
    public static final int CONTROL_PARAMETER_BIND_STR     = 6;
    
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * The order mirrors Res_en entry for entry. Entries 0, 3 and 6 end in "\n\n" as headers, entry
     * 1 ends in a space before an appended type name, and entry 2 ends in a newline before a list.
     * Adding or removing an entry here without doing the same in Res_en shifts every later index.
     */
    static private final Object[] contents =
    {
        "\u305D\u306E\u5C5E\u6027\u306B\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306F\u30D0\u30A4\u30F3\u30C9\u3067\u304D\u307E\u305B\u3093\u3002\n\n", 	

        "\u3053\u306E\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306F\u3001\u6B21\u306EJava\u30BF\u30A4\u30D7\u306E\u5C5E\u6027\u306B\u30D0\u30A4\u30F3\u30C9\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059 ",

        "\u3053\u306E\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306F\u3001Java\u30BF\u30A4\u30D7\u304C\u6B21\u306E\u3044\u305A\u308C\u304B\u3067\u3042\u308B\u5C5E\u6027\u306B\u30D0\u30A4\u30F3\u30C9\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\n",

        "\u9078\u629E\u3057\u305F\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306B\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3092\u30D0\u30A4\u30F3\u30C9\u3067\u304D\u307E\u305B\u3093\u3002\n\n",
        
        "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306B\u306F\u30011\u3064\u4EE5\u4E0A\u306E\u5C5E\u6027\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002",
        
        "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306B\u306F\u30011\u3064\u4EE5\u4E0A\u306E\u6570\u5024\u5C5E\u6027\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002",
        
        "\u9078\u629E\u3057\u305F\u30D1\u30E9\u30E1\u30FC\u30BF\u306B\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3092\u30D0\u30A4\u30F3\u30C9\u3067\u304D\u307E\u305B\u3093\u3002\n\n"
    };
}
