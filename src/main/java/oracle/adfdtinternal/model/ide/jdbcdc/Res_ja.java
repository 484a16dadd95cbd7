/*
 * Japanese counterpart of the English bundle, using the same index constants and entry order.
 * Strings are written as Unicode escapes; the view-exists entry keeps the {0} view and {1} table
 * placeholders, and four entries mark a mnemonic with & in parentheses.
 */
package oracle.adfdtinternal.model.ide.jdbcdc;

import oracle.jbo.common.ArrayResourceBundle;

public class Res_ja extends ArrayResourceBundle {
  
        private static final String nullString = "(null)";

        /**
         * DataControlCreator indexes through Res_en's constants, so these values and the order of
         * contents must match that bundle.
         */
        public static final int CREATINGOBJECTWAIT    = 0;
        public static final int SELECT_TABLE      = 1;
        public static final int SELECT_CONTROL       = 2;
        public static final int VIEW_EXIST            = 3;
        public static final int CONFIRM_CREATE_TITLE  = 4;
        public static final int USE_EXISTING_VIEW     = 5;
        public static final int CREATE_NEW_VIEW       = 6;
        
        protected Object[] getContents() {
            return contents;
        }

 /**
  * Entries sit at the same positions as in the English bundle; the first is the status text shown
  * while objects are being created.
  */
 private static final Object[] contents = {
        "JDBC\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3092\u4F5C\u6210\u4E2D\u3067\u3059...",
        "\u8868\u306E\u9078\u629E(&S) :", 
        "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306E\u9078\u629E(&C) :", 
        "ViewObject {0}\u306F\u8868{1}\u306B\u3059\u3067\u306B\u5B58\u5728\u3057\u3066\u3044\u307E\u3059\u3002\u65B0\u3057\u3044ViewObject\u3092\u4F5C\u6210\u3057\u307E\u3059\u304B\u3002\u307E\u305F\u306F\u65E2\u5B58\u306E\u30D3\u30E5\u30FC\u3092\u4F7F\u7528\u3057\u307E\u3059\u304B\u3002\n\n\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30FB\u30D1\u30CD\u30EB\u3092\u4F7F\u7528\u3057\u3066\u3001\u65E2\u5B58\u306E\u30D3\u30E5\u30FC\u3092\u64CD\u4F5C\u3059\u308B\u3053\u3068\u3082\u3067\u304D\u307E\u3059\u3002", 
        "\u4F5C\u6210\u306E\u78BA\u8A8D",
        "\u65E2\u5B58\u306E\u30D3\u30E5\u30FC\u3092\u4F7F\u7528(&U)",
        "\u65B0\u898F\u30D3\u30E5\u30FC\u306E\u4F5C\u6210(&N)"
};
}
