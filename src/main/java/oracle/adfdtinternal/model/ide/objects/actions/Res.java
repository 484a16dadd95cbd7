/*
 * Integer-indexed string table for the actions in this package, and the class through which they
 * read localized text. At class load it asks ResourceBundle.getBundle for the bundle named after
 * itself. That yields Res_en or Res_ja when the default locale's language matches, and this class
 * otherwise, and the one instance is kept for every static getter. The getters hand an index to
 * ResourceManager together with that instance, and the format overloads add MessageFormat
 * substitution, printing null arguments as "(null)".
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import java.awt.Image;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.KeyStroke;

import oracle.jbo.common.ArrayResourceBundle;
import oracle.jbo.common.ResourceManager;

public class Res extends ArrayResourceBundle
{
  /**
   * Placeholder printed for null format arguments; the array overload of format finds its own
   * substitutions by reference to this instance.
   */
  private static final String nullString = "(null)";
  
  /**
   * Resolved once at class load for the default locale; getBundle may return Res_en, Res_ja or Res
   * itself, so each of them must extend ArrayResourceBundle for this cast to succeed.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) ResourceBundle.getBundle(Res.class.getName());

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }


  /**
   * The int keys passed to the getters are positions in the array returned here; for example ERROR
   * = 20 selects "Error".
   */
  protected Object[] getContents()
  {
    return contents;
  }
  
  /**
   * Every typed getter delegates to ResourceManager with the loaded locale bundle rather than this
   * class's own contents, so the text returned depends on the default locale at class load.
   */
  public static Object getObj(int key)
  {
    return ResourceManager.getObj(resources, key);
  }

  public static String getString(int key)
  {
    return ResourceManager.getStr(resources, key);
  }

  public static char getChar(int key)
  {
    return ResourceManager.getChar(resources, key);
  }

  public static Integer getInteger(int key)
  {
    return ResourceManager.getInteger(resources, key);
  }

  public static char getMnemonic(int key)
  {
    return ResourceManager.getMnemonic(resources, key);
  }

  public static KeyStroke getAccelerator(int key)
  {
    return ResourceManager.getAccelerator(resources, key);
  }

  public static Icon getIcon(int key)
  {
    return ResourceManager.getIcon(resources, key);
  }

  public static Image getImage(int key)
  {
    return ResourceManager.getImage(resources, key);
  }
  
  /**
   * params must be non-null. Null slots are replaced in the caller's array for the duration of the
   * call and put back afterwards by reference comparison. For example, {null, 5} with pattern "{0}
   * of {1}" yields "(null) of 5", and the array is back to {null, 5} on return.
   */
  public static String format(int index, Object[] params)
  {
    String result;

    for (int i = 0; i < params.length; i++)
      if (params[i] == null)
        params[i] = nullString;

    result = MessageFormat.format(getString(index), params);

    for (int i = 0; i < params.length; i++)
      if (params[i] == nullString)
        params[i] = null;

    return result;
  }

  /**
   * The fixed-arity overloads build a fresh array, so no caller data is touched; format(i, null)
   * on pattern "{0}" returns "(null)".
   */
  public static String format(int index, Object p0)
  {
    return MessageFormat.format(getString(index),
			        new Object[] { (p0 == null ? nullString : p0) });
  }

  public static String format(int index, Object p0, Object p1)
  {
    return MessageFormat.format(getString(index),
                                new Object[] { (p0 == null ? nullString : p0),
                                               (p1 == null ? nullString : p1) });
  }

  public static String format(int index, Object p0, Object p1, Object p2)
  {
    return MessageFormat.format(getString(index),
                                new Object[] { (p0 == null ? nullString : p0),
                                               (p1 == null ? nullString : p1),
                                               (p2 == null ? nullString : p2) });
  }
  
  /**
   * Order defines the keys: position n matches the constant with value n. Res_en and Res_ja list
   * their entries in the same order, so one constant reaches the matching text in whichever bundle
   * was loaded.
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
   * Entries 16 to 20 supply the label, the key and value texts, the duplicate-bundle message and
   * the dialog title used by GenerateResourceBundleAction.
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
