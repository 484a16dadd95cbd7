/*
 * Holds the translated message texts that ResourceBundle picks for a "ja" locale. It extends
 * ListResourceBundle directly rather than Res, so it has no static accessors of its own. Lookups
 * go through Res.getBundle. A key missing here falls back to the base bundle Res through
 * ResourceBundle's parent chain.
 */
package oracle.adfdtinternal.model.ide.compiler;

import java.util.ListResourceBundle;

public class Res_ja extends ListResourceBundle
{
  public Res_ja()
  {
    super();
  }

  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {

        {"DUPLICATE_ERR_MSG",
                "\u8907\u6570\u30D0\u30FC\u30B8\u30E7\u30F3\u306E{0}\u304C\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u5B9F\u884C\u30AF\u30E9\u30B9\u30D1\u30B9\u306E\u4E2D\u306B\u3042\u308A\u307E\u3059\u3002{1}\u3068{2}\u306B\u95A2\u3059\u308B\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u4F9D\u5B58\u6027\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044"},
        {"NOTFOUND_ERR_MSG",
                "{0}\u304C\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u51FA\u529B\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306B\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F"},
        {"CIRCULAR_ERR_MSG",
                "\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8{0}\u306B\u306F{1}\u3068\u306E\u5FAA\u74B0\u4F9D\u5B58\u6027\u304C\u3042\u308A\u307E\u3059\u3002\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u4F9D\u5B58\u6027\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {"COPYING_LOG_MSG",
                "{0}\u3092\u30B3\u30D4\u30FC\u4E2D"},
        {"UPDATED_LOG_MSG",
                "{0}\u3092\u66F4\u65B0\u3057\u307E\u3057\u305F"},
        {"CONTEXT_LOG_MSG",
                "\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8: {0}{1}{2}{3}{4}"},
        {"SELECTION_EQ",
                "\u9078\u629E={0}"},
        {"APPLICATION_EQ",
                "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3={0}"},
        {"PROJECT_EQ",
                "\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8={0}"},
        {"NODE_EQ",
                "\u30ce\u30fc\u30c9={0}"},

  };
    /**
     * These constants repeat Res's key names. Each value must equal a key in contents for a lookup
     * to find this bundle's text.
     */
    public static final String DUPLICATE_ERR_MSG = "DUPLICATE_ERR_MSG";
    public static final String NOTFOUND_ERR_MSG = "NOTFOUND_ERR_MSG";
    public static final String CIRCULAR_ERR_MSG = "CIRCULAR_ERR_MSG";
    public static final String COPYING_LOG_MSG = "COPYING_LOG_MSG";
    public static final String UPDATED_LOG_MSG = "UPDATED_LOG_MSG";
    public static final String CONTEXT_LOG_MSG = "CONTEXT_LOG_MSG";
    public static final String SELECTION_EQ = "SELECTION_EQ";
    public static final String APPLICATION_EQ = "APPLICATION_EQ";
    public static final String PROJECT_EQ = "PROJECT_EQ";
    public static final String NODE_EQ = "NODE_EQ";

}
