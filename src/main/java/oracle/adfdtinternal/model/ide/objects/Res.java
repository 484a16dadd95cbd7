/*
 * Serves the UI strings of the binding editors and the security EL help text by integer index. The
 * class is both the default resource bundle, whose getContents returns the positional contents
 * array, and a static facade. When the class initializes, resources is loaded once through
 * ResourceBundle.getBundle. Every static getter then hands that bundle and an index to
 * ResourceManager. The format overloads fetch a string the same way, fill its MessageFormat
 * placeholders and print null arguments as "(null)". The int constants name array positions, so
 * each must equal the index of its string here and in Res_en.
 */
package oracle.adfdtinternal.model.ide.objects;

import java.awt.Image;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.KeyStroke;

import oracle.jbo.common.ArrayResourceBundle;
import oracle.jbo.common.ResourceManager;

/**
 * Extends ArrayResourceBundle so that entries are addressed by position rather than by string key;
 * the index constants below are those positions.
 */
public class Res
  extends ArrayResourceBundle
{
  /**
   * Printed in place of a null format argument; the array overload of format also relies on this
   * object's identity to find and restore the slots it replaced.
   */
  private static final String nullString = "(null)";
  /**
   * Resolved once during class initialization. getBundle looks up classes named from this base
   * name for the default locale, so under an English locale it can return a Res_en instance
   * instead of a Res, which is why the declared type is the common supertype. A bundle of another
   * type would fail the cast with ClassCastException.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)ResourceBundle.getBundle(Res.class.getName());

  /**
   * Returns the bundle already held in the static field; no new lookup happens, so a later change
   * to the default locale is not seen.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * The array returned here is the table the bundle indexes into; position n holds the entry for
   * the constant whose value is n.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Every static getter follows this pattern: it passes the locale-selected bundle, not this
   * class's own array, plus the index to ResourceManager, so results come from Res_en's array
   * whenever that bundle was chosen.
   */
  public static Object getObj(int index)
  {
    return ResourceManager.getObj(resources, index);
  }
  public static String getString(int index)
  {
    return ResourceManager.getStr(resources, index);
  }
  public static char getChar(int index)
  {
    return ResourceManager.getChar(resources, index);
  }
  public static Integer getInteger(int index)
  {
    return ResourceManager.getInteger(resources, index);
  }
  public static char getMnemonic(int index)
  {
    return ResourceManager.getMnemonic(resources, index);
  }
  public static KeyStroke getAccelerator(int index)
  {
    return ResourceManager.getAccelerator(resources, index);
  }
  public static Icon getIcon(int index)
  {
    return ResourceManager.getIcon(resources, index);
  }
  public static Image getImage(int index)
  {
    return ResourceManager.getImage(resources, index);
  }
  /**
   * Fills the placeholders of the string at index with params, showing each null element as
   * "(null)"; for example, with a pattern "{0} in {1}" and params {"x", null} the result is "x in
   * (null)". The caller's array is edited in place during the call and its null slots are put back
   * before returning. params itself must not be null, since params.length would throw
   * NullPointerException.
   */
  public static String format(int index, Object[] params)
  {
    // Nulls are replaced before formatting so that MessageFormat prints the marker text in their
    // place.
    for(int i = 0; i < params.length; i++)
      if (params[i] == null) params[i] = nullString;
    String ret = MessageFormat.format(getString(index), params);
    // Restore pass: compares with == against the same nullString object that was stored, turning
    // those slots back to null so the caller's array ends as it came in.
    for(int i = 0; i < params.length; i++)
      if (params[i] == nullString) params[i] = null;
    return ret;
  }
  /**
   * Single-argument form; the null check is done inline and no array is changed, so no restore
   * step is needed.
   */
  public static String format(int index, Object obj)
  {
    return MessageFormat.format(getString(index),
                                obj == null ? nullString : obj);
  }
  /**
   * Two-argument form; each null argument is swapped for "(null)" separately before formatting, so
   * one null does not affect the other value.
   */
  public static String format(int index, Object obj1, Object obj2)
  {
    return
      MessageFormat.format(getString(index),
                           obj1 == null ? nullString : obj1,
                           obj2 == null ? nullString : obj2);
  }
  /**
   * Three-argument form, same null handling as the two-argument one; with four or more arguments
   * callers need the array overload.
   */
  public static String format(int index, Object obj1, Object obj2,
                              Object obj3)
  {
    return
      MessageFormat.format(getString(index),
                           obj1 == null ? nullString : obj1,
                           obj2 == null ? nullString : obj2,
                           obj3 == null ? nullString : obj3);
  }


  /**
   * Index constants: each value is the position of its string in contents, counting from 0, and
   * the last, 59, makes 60 entries. Inserting or removing a string shifts every later position, so
   * the constants after it and the matching entries in Res_en must move together.
   */
  public static final int TABLE_TITLE = 0;
  public static final int TABLE_CUSTOM_DIALOG_TOOLTIP = 1;
  public static final int ITERATOR_DIALOG_TITLE = 2;
  public static final int ITERATOR_DIALOG_TOOLTIP = 3;
  public static final int CNTRL_LIST_TITLE = 4;
  public static final int CNTRL_LIST_DIALOG_TOOLTIP = 5;
  public static final int CNTRL_ATTRS_TITLE = 6;
  public static final int CNTRL_ATTRS_DIALOG_TOOLTIP = 7;
  public static final int CNTRL_BOOL_TITLE = 8;
  public static final int CNTRL_BOOL_DIALOG_TOOLTIP = 9;
  public static final int CNTRL_SCROLL_TITLE = 10;
  public static final int CNTRL_SCROLL_DIALOG_TOOLTIP = 11;
  public static final int GRAPH_TITLE = 12;
  public static final int GRAPH_TOOLTIP = 13;
  public static final int ACTION_TITLE = 14;
  public static final int ACTION_TOOLTIP = 15;
  public static final int TREE_EDITOR_TITLE = 16;
  public static final int TREE_DIALOG_TOOLTIP = 17;
  public static final int METHOD_ITERATOR_DIALOG_TITLE = 18;
  public static final int METHOD_ITERATOR_DIALOG_TOOLTIP = 19;
  public static final int ACCESSOR_ITERATOR_DIALOG_TITLE = 20;
  public static final int ACCESSOR_ITERATOR_DIALOG_TOOLTIP = 21;
  public static final int ITERATOR_NOT_DEFINED = 22;
  public static final int DYNAMIC_TABLE_TITLE = 23;
  public static final int VALIDATION_RULES_EDITOR = 24;
  public static final int INCOMPLETE_RULE = 25;
  public static final int INVALID_RANGE = 26;
  public static final int INVALID_LENGTH = 27;
  public static final int INVALID_REGEXP = 28;
  public static final int SECURITY_DIALOG_TITLE = 29;
  public static final int SECURITY_DIALOG_TOOLTIP = 30;
  public static final int SHOW_EL_EXP_COMBO_ITEM = 31;
  public static final int USERNAME_DESC = 32;
  public static final int USERNAME_USAGE = 33;
  public static final int AUTHENTICATED_DESC = 34;
  public static final int AUTHENTICATED_USAGE = 35;
  public static final int USERINROLE_DESC = 36;
  public static final int USERINROLE_USAGE = 37;
  public static final int USERINALLROLES_DESC = 38;
  public static final int USERINALLROLES_USAGE = 39;
  public static final int REGIONVIEWABLE_DESC = 40;
  public static final int REGIONVIEWABLE_USAGE = 41;
  public static final int TASKFLOWVIEWABLE_DESC = 42;
  public static final int TASKFLOWVIEWABLE_USAGE = 43;
  public static final int USERGRANTEDPERM_DESC = 44;
  public static final int USERGRANTEDPERM_USAGE = 45;
  public static final int USERGRANTEDRES_DESC = 46;
  public static final int USERGRANTEDRES_USAGE = 47;
  public static final int AMC_USERNAME_DESC = 48;
  public static final int AMC_USERNAME_USAGE = 49;
  public static final int AMC_PASSWORD_DESC = 50;
  public static final int AMC_PASSWORD_USAGE = 51;
  public static final int AMC_LOGGINGIN_DESC = 52;
  public static final int AMC_LOGGINGIN_USAGE = 53;
  public static final int AMC_STATUSMESSAGE_DESC = 54;
  public static final int AMC_STATUSMESSAGE_USAGE = 55;
  public static final int AMC_HASERROR_DESC = 56;
  public static final int AMC_HASERROR_USAGE = 57;
  public static final int AMC_ERRORMESSAGE_DESC = 58;
  public static final int AMC_ERRORMESSAGE_USAGE = 59;
  /**
   * Default strings in index order, each with its constant name beside it; an entry split over
   * several literals joined with + still fills a single slot, as USERINROLE_USAGE does at index
   * 37.
   */
  private static final Object[] contents = {
    "Table Binding Editor", //TABLE_TITLE
    "Table Binding Dialog", // TABLE_CUSTOM_DIALOG_TOOLTIP
    "Iterator Binding Editor", //ITERATOR_DIALOG_TITLE
    "Iterator Binding Dialog", //ITERATOR_DIALOG_TOOLTIP
    "List Binding Editor", //CNTRL_LIST_TITLE
    "List Binding Dialog", //CNTRL_LIST_DIALOG_TOOLTIP
    "Attribute Binding Editor", //CNTRL_ATTRS_TITLE
    "Attribute Binding Dialog", //CNTRL_ATTRS_DIALOG_TOOLTIP
    "Boolean Binding Editor", //CNTRL_BOOL_TITLE
    "Boolean Binding Dialog", //CNTRL_BOOL_DIALOG_TOOLTIP
    "ScrollBar Binding Editor", //CNTRL_SCROLL_TITLE
    "ScrollBar Binding Dialog", //CNTRL_SCROLL_DIALOG_TOOLTIP
    "Graph Editor", //GRAPH_TITLE
    "Launch Graph Binding Dialog", //GRAPH_TOOLTIP
    "Action Binding Editor", //ACTION_TITLE
    "Action Binding Dialog", //ACTION_TOOLTIP
    "Tree Binding Editor", //TREE_EDITOR_TITLE
    "Tree Binding Dialog", //TREE_DIALOG_TOOLTIP
    "Method Iterator Binding Editor",// METHOD_ITERATOR_DIALOG_TITLE
    "Method Iterator Binding Dialog",// METHOD_ITERATOR_DIALOG_TOOLTIP
    "Accessor Iterator Binding Editor", // ACCESSOR_ITERATOR_DIALOG_TITLE
    "Accessor Launch Iterator Binding Dialog", //ACCESSOR_ITERATOR_DIALOG_TOOLTIP
    "No Iterator binding exist. Please create an Iterator binding before creating Tree binding.", //ITERATOR_NOT_DEFINED
    "Dynamic Table Binding Editor", // DYNAMIC_TABLE_TITLE
    "Validation Rules Editor", //VALIDATION_RULES_EDITOR
    "Values missing from required fields!", //INCOMPLETE_RULE
    "Minimum and Maximum values for the range are invalid!", //INVALID_RANGE
    "Numeric value required for length field!", //INVALID_LENGTH
    "Regular Expression syntax is invalid!", //INVALID_REGEXP
    "Authorization Editor", //SECURITY_DIALOG_TITLE
    "Grant authorization ", //SECURITY_DIALOG_TOOLTIP
    "Show El Expression Builder...", //SHOW_EL_EXP_COMBO_ITEM
    "Returns the user name of the authenticated user.", //USERNAME_DESC
    "Usage: #{securityContext.userName} ", //USERNAME_USAGE
    "Returns true if the user is authenticated, otherwise false. ", //AUTHENTICATED_DESC
    "Usage: #{securityContext.authenticated} ", //AUTHENTICATED_USAGE
    "Returns true if the user is in at least one of the roles. Returns false if the user is in none of the roles, or if the user is not currently authenticated.", //USERINROLE_DESC
    "Usage: #{securityContext.userInRole['roleList']} "+
    "\n\n"+"roleList - comma separated list of role names", //USERINROLE_USAGE
    "Returns true if the user is in all of the roles. Returns false if the user is not in all of the roles, or if the user is not currently authenticated.", //USERINALLROLES_DESC
    "Usage: #{securityContext.userInAllRoles['roleList']} " +
    "\n\n"+"roleList - comma separated list of role names", //USERINALLROLES_USAGE
    // We leave it up to the user to substitute an actual value for "target", e.g.: "#securityContext.regionViewable['region_name']".
    // For regionViewable and taskflowViewable, the protocol (permissionClass and action) is handled by default.
    "Convenience method to perform the same direct JAAS checkPermission call, preassuming the name of the permissionClass to be \"oracle.adf.share.security.authorization.RegionPermission\" and the action to be \"view\".", //REGIONVIEWABLE_DESC
    "Usage: #{securityContext.regionViewable['target']}", //REGIONVIEWABLE_USAGE
    "Convenience method to perform the same direct JAAS checkPermission call, preassuming the name of the permissionClass to be \"oracle.adf.controller.security.TaskFlowPermission\" and the action to be \"view\".", //TASKFLOWVIEWABLE_DESC
    "Usage: #{securityContext.taskflowViewable['target']}", //TASKFLOWVIEWABLE_USAGE
    "This EL essentially gathers the three pieces of information needed by JPS to perform a JAAS checkPermission call, and then performs the check, returning a boolean.", //USERGRANTEDPERM_DESC
    "Usage: #{securityContext.userGrantedPermission['permission']} " +
    "\n\n"+"permission - semicolon-separated set of three values: "+
    "\"permissionClass=<class>;target=<artifact_name>;action=<action>\"", //USERGRANTEDPERM_USAGE
    "This is a convenience method to check a JPS ResourcePermission.", // We leave it up to the user to substitute an actual value for "resource".
    "Usage: #{securityContext.userGrantedResource['resource']} " +
    "\n\n"+"resource - semicolon-separated set of three values: "+
    "\"resourceName=<name>;resourceType=<type>;action=<action>\" ", //USERGRANTEDRES_USAGE
    "The username for the user to be authenticated. It must be set before AuthenticationManager.authenticate() is called.", //AMC_USERNAME_DESC
    "Usage: #{securityContext.userName} ", //AMC_USERNAME_USAGE
    "The password for the user to be authenticated.", //AMC_PASSWORD_DESC
    "Usage: #{securityContext.password} ", //AMC_PASSWORD_USAGE
    "The value gets set to true when AuthenticationManager.authenticate() is called and stays true until there is a successful login or a failure.", //AMC_LOGGINGIN_DESC
    "Usage: #{securityContext.loggingIn}", //AMC_LOGGINGIN_USAGE
    "The value shows the current status of the authentication.", //AMC_STATUSMESSAGE_DESC
    "Usage: #{securityContext.statusMessage}", //AMC_STATUSMESSAGE_USAGE
    "The value gets set to false when AuthenticationManager.authenticate() is called and stays false unless there was a login failure.", //AMC_HASERROR_DESC
    "Usage: #{securityContext.hasError}", //AMC_HASERROR_USAGE
    "Error encountered during authentication.", //AMC_ERRORMESSAGE_DESC
    "Usage: #{securityContext.errorMessage}" //AMC_ERRORMESSAGE_USAGE
  };
}
