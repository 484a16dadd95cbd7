/*
 * English bundle for the same index space that Res defines: it holds the same 60 strings in the
 * same order, under the same constant values, and exposes them only through getContents. Res loads
 * its shared bundle with ResourceBundle.getBundle on its own class name, and for an English
 * default locale that lookup picks this class by name. From then on, Res's static getters and
 * format methods read this array. Values reach callers only through Res.
 */
package oracle.adfdtinternal.model.ide.objects;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * Position-indexed like Res; the bundle lookup ties it to Res through the "_en" suffix on the
 * class name in the same package.
 */
public class Res_en extends ArrayResourceBundle
{

  private static final String nullString = "(null)";

  /**
   * Mirrors the constants in Res value for value. Callers pass Res's indices, and when this bundle
   * is the one loaded those indices are read against the array below, so any shift in one file
   * must be repeated in the other.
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
  /**
   * Indices 24 to 28 hold the validation rules editor title followed by its four error messages,
   * in the order incomplete rule, range, length, regular expression.
   */
  public static final int VALIDATION_RULES_EDITOR = 24;
  public static final int INCOMPLETE_RULE = 25;
  public static final int INVALID_RANGE = 26;
  public static final int INVALID_LENGTH = 27;
  public static final int INVALID_REGEXP = 28;
  public static final int SECURITY_DIALOG_TITLE = 29;
  public static final int SECURITY_DIALOG_TOOLTIP = 30;
  public static final int SHOW_EL_EXP_COMBO_ITEM = 31;
  /**
   * The security EL help text starts here: from 32 to 59 the indices alternate between a
   * description at an even index and its usage line at the next odd one.
   */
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
  /**
   * AMC_USERNAME_USAGE at 49 carries the same usage text as USERNAME_USAGE at 33, yet they are
   * separate slots, so editing one string leaves the other unchanged.
   */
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
   * English strings in index order, 60 in all, from TABLE_TITLE at 0 to AMC_ERRORMESSAGE_USAGE at
   * 59. Blank lines and comment lines between entries take no slot, and literals joined with +
   * make one entry, so USERGRANTEDPERM_USAGE, built from three literals, is still the single entry
   * 45.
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

      "Usage: #{securityContext.userInRole['roleList']} " +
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

  /**
   * Hands the array to the ArrayResourceBundle base class, which uses each entry's position as its
   * lookup index; the field itself is returned, not a copy, so a caller that changed an element
   * would change it for every later lookup.
   */
  protected Object[] getContents()
  {
    return contents;
  }
}
