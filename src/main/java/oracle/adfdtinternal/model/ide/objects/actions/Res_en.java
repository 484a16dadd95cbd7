/*
 * English locale variant of Res that ResourceBundle.getBundle returns when the default locale's
 * language is English. It carries the same 27 entries as Res in the same order, plus copies of
 * Res's index constants with identical values. getContents exposes the array to
 * ArrayResourceBundle so that Res's getters read it by index.
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * Extends ArrayResourceBundle because Res casts whatever getBundle returns to that type.
 */
public class Res_en extends ArrayResourceBundle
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
   * Text and order match Res.contents entry for entry. Index 22, "DataBindings", is the same
   * literal in all three bundles, so CPX_FILE_NAME reads alike in every locale.
   */
  private static final Object[] contents =
                           {"Table Binding Editor",
                            "Table Binding Dialog",
                            "Iterator Binding Editor",
                            "Launch Iterator Binding Dialog",
                            "List Binding Editor",
                            "List Binding Dialog",
                            "Attribute Binding Editor",
                            "Attribute Binding Dialog",
                            "Boolean Binding Editor",
                            "Boolean Binding Dialog",
                            "ScrollBar Binding Editor",
                            "ScrollBar Binding Dialog",
                            "Graph Editor",
                            "Launch Graph Binding Dialog",
                            "Action Binding Editor",
                            "Action Binding Dialog",
                            "Generate Resource Bundle",
                            "key",
                            "value",
                            "Resource Bundle file already exists.",
                            "Error",
                            "Add DataCo&ntrol Definition",
                            "DataBindings",
                            "DataControl Selector",
                            "Edit &Authorization..",
                            "Authorization Editor",
                            "Security Editor"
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
   * Values equal the constants in Res, so an index from either class names the same entry; 16 to
   * 20 are the ones GenerateResourceBundleAction reads.
   */
  public static final int GENERATE_BUNDLE                  = 16;
  public static final int KEY                              = 17;
  public static final int VALUE                            = 18;
  public static final int FILE_EXISTS_ERROR                = 19;
  public static final int ERROR                            = 20;
  public static final int CONTEXT_MENU_ITEM                = 21;
  public static final int CPX_FILE_NAME                    = 22;
  public static final int DIALOG_TITLE                     = 23;
  public static final int AUTHORIZATON_MENU_ITEM           = 24;
  public static final int AUTHORIZATION_TITLE              = 25;
  public static final int SECURITY_TITLE                   = 26;
  
}
