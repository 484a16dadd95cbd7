/*
 * Japanese locale variant of Res that ResourceBundle.getBundle returns when the default locale's
 * language is Japanese. Its 27 entries sit at the positions named by Res's constants, which it
 * repeats with identical values. getContents exposes the array to ArrayResourceBundle, so under
 * that locale Res.getString(Res.ERROR) returns entry 20 of this array.
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * Extends ArrayResourceBundle because Res casts whatever getBundle returns to that type.
 */
public class Res_ja extends ArrayResourceBundle
{
  private static final String nullString = "(null)";


  /**
   * Returns the shared static array itself on every call.
   */
  protected Object[] getContents()
  {
    return contents;
  }
  
  /**
   * The Java compiler turns the Unicode escapes into characters, so the source stays ASCII; there
   * is one entry per constant from 0 to 26. Entries 21 and 24 carry "&" in a trailing "(&N)" and
   * "(&A)", where the English text puts it inside a word. Entry 22 stays the ASCII "DataBindings".
   */
  private static final Object[] contents =
                           {"\u8868\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
                            "\u8868\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
                            "\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
                            "\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u8d77\u52d5",
                            "\u30ea\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
                            "\u30ea\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
                            "\u5c5e\u6027\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
                            "\u5c5e\u6027\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
                            "\u30d6\u30fc\u30eb\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
                            "\u30d6\u30fc\u30eb\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
                            "\u30b9\u30af\u30ed\u30fc\u30eb\u30d0\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
                            "\u30b9\u30af\u30ed\u30fc\u30eb\u30d0\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
                            "\u30b0\u30e9\u30d5\u30fb\u30a8\u30c7\u30a3\u30bf",
                            "\u30b0\u30e9\u30d5\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u8d77\u52d5",
                            "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
                            "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
                            "\u30ea\u30bd\u30fc\u30b9\u30fb\u30d0\u30f3\u30c9\u30eb\u306e\u751f\u6210",
                            "\u30ad\u30fc",
                            "\u5024",
                            "\u30ea\u30bd\u30fc\u30b9\u30fb\u30d0\u30f3\u30c9\u30eb\u30fb\u30d5\u30a1\u30a4\u30eb\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002",
                            "\u30a8\u30e9\u30fc",
                            "DataControl\u5b9a\u7fa9\u306e\u8ffd\u52a0(&N)",
                            "DataBindings",
                            "DataControl\u30bb\u30ec\u30af\u30bf",
                            "\u8a8d\u53ef\u306e\u7de8\u96c6(&A)..",
                            "\u8a8d\u53ef\u30a8\u30c7\u30a3\u30bf",
                            "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u30fb\u30a8\u30c7\u30a3\u30bf"
                            };

  // Constants for resource keys

  public static final int TABLE_TITLE                      = 0;
  public static final int TABLE_CUSTOM_DIALOG_TOOLTIP      = 1;
  public static final int ITERATOR_DIALOG_TITLE            = 2;
  public static final int ITERATOR_DIALOG_TOOLTIP          = 3;
  public static final int CNTRL_LIST_TITLE                 = 4;
  public static final int CNTRL_LIST_DIALOG_TOOLTIP        = 5;
  public static final int CNTRL_ATTRS_TITLE                = 6;
  public static final int CNTRL_ATTRS_DIALOG_TOOLTIP       = 7;
  public static final int CNTRL_BOOL_TITLE                 = 8;
  public static final int CNTRL_BOOL_DIALOG_TOOLTIP        = 9;
  public static final int CNTRL_SCROLL_TITLE               = 10;
  public static final int CNTRL_SCROLL_DIALOG_TOOLTIP      = 11;
  public static final int GRAPH_TITLE                      = 12;
  public static final int GRAPH_TOOLTIP                    = 13;
  public static final int ACTION_TITLE                     = 14;
  public static final int ACTION_TOOLTIP                   = 15;

  /**
   * GenerateResourceBundleAction writes Res.getString(KEY) and Res.getString(VALUE) as its
   * resource pair, so under this locale the generated key and value are entries 17 and 18 here,
   * not the English "key" and "value".
   */
  public static final int GENERATE_BUNDLE                  = 16;
  public static final int KEY                              = 17;
  public static final int VALUE                            = 18;
  /**
   * Under this locale the duplicate-bundle dialog shows entry 19 as its message and entry 20 as
   * its title.
   */
  public static final int FILE_EXISTS_ERROR                = 19;
  public static final int ERROR                            = 20;
  public static final int CONTEXT_MENU_ITEM                = 21;
  public static final int CPX_FILE_NAME                    = 22;
  public static final int DIALOG_TITLE                     = 23;
  public static final int AUTHORIZATON_MENU_ITEM           = 24;
  public static final int AUTHORIZATION_TITLE              = 25;
  public static final int SECURITY_TITLE                   = 26;


}
