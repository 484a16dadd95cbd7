/*
 * Supplies translated strings for binding editors and dialogs, validation messages and
 * securityContext EL help, all kept in one fixed array and addressed by position. Each public int
 * constant is the zero-based index of its string in contents, which getContents hands to the
 * ArrayResourceBundle base class. A caller passes a constant such as GRAPH_TITLE (12) and receives
 * the thirteenth array entry. The constants and the array must stay in step: the constants run
 * from 0 to 59 without gaps and the array holds exactly 60 strings, so any change on one side has
 * to be mirrored on the other.
 */
package oracle.adfdtinternal.model.ide.objects;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * Resource bundle for messages and UI strings for the objects package.
 * 
 */
public class Res_ja extends ArrayResourceBundle
{
  private static final String nullString = "(null)"; //I18N

  /**
   * Takes no arguments and does no work; the entries are static, so every instance serves the same
   * contents array and creating one costs nothing beyond the base class.
   */
  public Res_ja() {}

  /**
   * Indices 0 through 21 come in eleven pairs: the even index holds an editor title and the odd
   * index right after it holds the matching dialog tooltip, so TABLE_TITLE 0 pairs with
   * TABLE_CUSTOM_DIALOG_TOOLTIP 1 and ACCESSOR_ITERATOR_DIALOG_TITLE 20 pairs with
   * ACCESSOR_ITERATOR_DIALOG_TOOLTIP 21; title plus one gives the tooltip only inside this range.
   */
  public static final int TABLE_TITLE                            = 0;
  public static final int TABLE_CUSTOM_DIALOG_TOOLTIP            = 1;
  public static final int ITERATOR_DIALOG_TITLE                  = 2;
  public static final int ITERATOR_DIALOG_TOOLTIP                = 3;
  public static final int CNTRL_LIST_TITLE                       = 4;
  public static final int CNTRL_LIST_DIALOG_TOOLTIP              = 5;
  public static final int CNTRL_ATTRS_TITLE                      = 6;
  public static final int CNTRL_ATTRS_DIALOG_TOOLTIP             = 7;
  public static final int CNTRL_BOOL_TITLE                       = 8;
  public static final int CNTRL_BOOL_DIALOG_TOOLTIP              = 9;
  public static final int CNTRL_SCROLL_TITLE                     = 10;
  public static final int CNTRL_SCROLL_DIALOG_TOOLTIP            = 11;
  public static final int GRAPH_TITLE                            = 12;
  public static final int GRAPH_TOOLTIP                          = 13;
  public static final int ACTION_TITLE                           = 14;
  public static final int ACTION_TOOLTIP                         = 15;
  public static final int TREE_EDITOR_TITLE                      = 16;
  public static final int TREE_DIALOG_TOOLTIP                    = 17;
  public static final int METHOD_ITERATOR_DIALOG_TITLE           = 18;
  public static final int METHOD_ITERATOR_DIALOG_TOOLTIP         = 19;
  public static final int ACCESSOR_ITERATOR_DIALOG_TITLE         = 20;
  public static final int ACCESSOR_ITERATOR_DIALOG_TOOLTIP       = 21;
  /**
   * Index 22 is a single message with no partner, so the title and tooltip pairing of 0 to 21
   * stops here.
   */
  public static final int ITERATOR_NOT_DEFINED                   = 22;
  /**
   * Index 23 is a title on its own; unlike the editors above it has no tooltip entry at the next
   * index.
   */
  public static final int DYNAMIC_TABLE_TITLE                    = 23;
  /**
   * Index 24 is another title without a tooltip, followed by the four message entries 25 to 28.
   */
  public static final int VALIDATION_RULES_EDITOR                = 24;
  public static final int INCOMPLETE_RULE                        = 25;
  public static final int INVALID_RANGE                          = 26;
  public static final int INVALID_LENGTH                         = 27;
  public static final int INVALID_REGEXP                         = 28;
  /**
   * SECURITY_DIALOG_TITLE and its tooltip sit at 29 and 30, so here the title has an odd index and
   * the even-title rule of 0 to 21 does not carry over.
   */
  public static final int SECURITY_DIALOG_TITLE                  = 29;
  public static final int SECURITY_DIALOG_TOOLTIP                = 30;
  /**
   * Index 31 is a lone combo-box item label; its stored text begins with the literal EL before the
   * escaped characters.
   */
  public static final int SHOW_EL_EXP_COMBO_ITEM                 = 31;
  /**
   * Indices 32 to 47 are eight DESC and USAGE pairs, DESC on the even index and USAGE on the next
   * odd one, for userName, authenticated, userInRole, userInAllRoles, regionViewable,
   * taskflowViewable, userGrantedPermission and userGrantedResource. Each USAGE string contains
   * the literal expression, for example USERNAME_USAGE 33 holds #{securityContext.userName}.
   * SecurityContextWrapper requests keys with these same names from Res and joins each pair into
   * one label.
   */
  public static final int USERNAME_DESC                          = 32;
  public static final int USERNAME_USAGE                         = 33;
  public static final int AUTHENTICATED_DESC                     = 34;
  public static final int AUTHENTICATED_USAGE                    = 35;
  public static final int USERINROLE_DESC                        = 36;
  /**
   * USERINROLE_USAGE 37 and USERINALLROLES_USAGE 39 embed a \n\n break followed by a roleList line
   * after the expression, so the usage text already spans several lines before any further
   * joining.
   */
  public static final int USERINROLE_USAGE                       = 37;
  public static final int USERINALLROLES_DESC                    = 38;
  public static final int USERINALLROLES_USAGE                   = 39;
  /**
   * REGIONVIEWABLE_DESC 40 and TASKFLOWVIEWABLE_DESC 42 spell out
   * oracle.adf.share.security.authorization.RegionPermission and
   * oracle.adf.controller.security.TaskFlowPermission as plain ASCII inside their escaped text, so
   * a rename of either class is not reflected here automatically.
   */
  public static final int REGIONVIEWABLE_DESC                    = 40;
  public static final int REGIONVIEWABLE_USAGE                   = 41;
  public static final int TASKFLOWVIEWABLE_DESC                  = 42;
  public static final int TASKFLOWVIEWABLE_USAGE                 = 43;
  public static final int USERGRANTEDPERM_DESC                   = 44;
  /**
   * USERGRANTEDPERM_USAGE 45 describes one argument made of three semicolon-separated parts,
   * permissionClass=<class>;target=<artifact_name>;action=<action>, and USERGRANTEDRES_USAGE 47
   * uses the same shape with resourceName, resourceType and action.
   */
  public static final int USERGRANTEDPERM_USAGE                  = 45;
  public static final int USERGRANTEDRES_DESC                    = 46;
  public static final int USERGRANTEDRES_USAGE                   = 47;
  /**
   * Indices 48 to 59 are six more DESC and USAGE pairs, again even then odd. AMC_USERNAME_USAGE 49
   * carries the same #{securityContext.userName} expression as USERNAME_USAGE 33, but they are
   * separate entries, so editing one leaves the other unchanged.
   */
  public static final int AMC_USERNAME_DESC                      = 48;
  public static final int AMC_USERNAME_USAGE                     = 49;
  public static final int AMC_PASSWORD_DESC                      = 50;
  public static final int AMC_PASSWORD_USAGE                     = 51;
  public static final int AMC_LOGGINGIN_DESC                     = 52;
  public static final int AMC_LOGGINGIN_USAGE                    = 53;
  public static final int AMC_STATUSMESSAGE_DESC                 = 54;
  public static final int AMC_STATUSMESSAGE_USAGE                = 55;
  public static final int AMC_HASERROR_DESC                      = 56;
  public static final int AMC_HASERROR_USAGE                     = 57;
  public static final int AMC_ERRORMESSAGE_DESC                  = 58;
  /**
   * 59 is the highest index, so contents must hold 60 strings; a new key takes constant 60 with
   * its string appended at the end of the array, since inserting earlier would shift every later
   * index.
   */
  public static final int AMC_ERRORMESSAGE_USAGE                 = 59;

  /**
   * Hands the base class the static contents array itself; no copy is made here, so every instance
   * and every lookup sees the same 60 entries.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  private static final Object [] contents =
  {
    "\u8868\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",  
    "\u8868\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
    "\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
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
    "\u30c4\u30ea\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u30c4\u30ea\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
    "\u30e1\u30bd\u30c3\u30c9\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u30e1\u30bd\u30c3\u30c9\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
    "\u30a2\u30af\u30bb\u30c3\u30b5\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u30a2\u30af\u30bb\u30c3\u30b5\u8d77\u52d5\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
    "\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\u30c4\u30ea\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u4f5c\u6210\u3059\u308b\u524d\u306b\u3001\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    "\u52d5\u7684\u8868\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u691c\u8a3c\u30eb\u30fc\u30eb\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u5fc5\u8981\u306a\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u5024\u304c\u3042\u308a\u307e\u305b\u3093\u3002",
    "\u7bc4\u56f2\u306e\u6700\u5c0f\u5024\u304a\u3088\u3073\u6700\u5927\u5024\u304c\u7121\u52b9\u3067\u3059\u3002",
    "\u9577\u3055\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u306f\u6570\u5024\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
    "\u6b63\u898f\u8868\u73fe\u69cb\u6587\u304c\u7121\u52b9\u3067\u3059\u3002",
    "\u8a8d\u53ef\u30a8\u30c7\u30a3\u30bf",
    "\u8a8d\u53ef\u306e\u4ed8\u4e0e ",
    "EL\u5f0f\u30d3\u30eb\u30c0\u30fc\u306e\u8868\u793a...",
    "\u8a8d\u8a3c\u6e08\u30e6\u30fc\u30b6\u30fc\u306e\u30e6\u30fc\u30b6\u30fc\u540d\u3092\u8fd4\u3057\u307e\u3059\u3002",
    "\u4f7f\u7528\u65b9\u6cd5: #{securityContext.userName} ",
    "\u30e6\u30fc\u30b6\u30fc\u304c\u8a8d\u8a3c\u6e08\u3067\u3042\u308b\u5834\u5408\u306ftrue\u3001\u305d\u308c\u4ee5\u5916\u306e\u5834\u5408\u306ffalse\u3092\u8fd4\u3057\u307e\u3059\u3002 ",
    "\u4f7f\u7528\u65b9\u6cd5: #{securityContext.authenticated} ",
    "\u30e6\u30fc\u30b6\u30fc\u304c1\u3064\u4ee5\u4e0a\u306e\u30ed\u30fc\u30eb\u306b\u5c5e\u3059\u308b\u5834\u5408\u306ftrue\u3092\u8fd4\u3057\u307e\u3059\u3002\u30e6\u30fc\u30b6\u30fc\u304c\u3044\u305a\u308c\u306e\u30ed\u30fc\u30eb\u306b\u3082\u5c5e\u3055\u306a\u3044\u5834\u5408\u3001\u307e\u305f\u306f\u30e6\u30fc\u30b6\u30fc\u304c\u73fe\u5728\u8a8d\u8a3c\u6e08\u3067\u306a\u3044\u5834\u5408\u306ffalse\u3092\u8fd4\u3057\u307e\u3059\u3002",
    "\u4f7f\u7528\u65b9\u6cd5: #{securityContext.userInRole['roleList']} \n\nroleList - \u30ed\u30fc\u30eb\u540d\u306e\u30ab\u30f3\u30de\u533a\u5207\u308a\u30ea\u30b9\u30c8",
    "\u30e6\u30fc\u30b6\u30fc\u304c\u3059\u3079\u3066\u306e\u30ed\u30fc\u30eb\u306b\u5c5e\u3059\u308b\u5834\u5408\u306ftrue\u3092\u8fd4\u3057\u307e\u3059\u3002\u30e6\u30fc\u30b6\u30fc\u304c\u3059\u3079\u3066\u306e\u30ed\u30fc\u30eb\u306b\u5c5e\u3055\u306a\u3044\u5834\u5408\u3001\u307e\u305f\u306f\u30e6\u30fc\u30b6\u30fc\u304c\u73fe\u5728\u8a8d\u8a3c\u6e08\u3067\u306a\u3044\u5834\u5408\u306ffalse\u3092\u8fd4\u3057\u307e\u3059\u3002",
    "\u4f7f\u7528\u65b9\u6cd5: #{securityContext.userInAllRoles['roleList']} \n\nroleList - \u30ed\u30fc\u30eb\u540d\u306e\u30ab\u30f3\u30de\u533a\u5207\u308a\u30ea\u30b9\u30c8",
    "\u540c\u3058\u30c0\u30a4\u30ec\u30af\u30c8JAAS checkPermission\u30b3\u30fc\u30eb\u3092\u5b9f\u884c\u3059\u308b\u4fbf\u5229\u306a\u65b9\u6cd5\u3067\u3042\u308a\u3001permissionClass\u306e\u540d\u524d\u304c\"oracle.adf.share.security.authorization.RegionPermission\"\u3001\u30a2\u30af\u30b7\u30e7\u30f3\u304c\"\u8868\u793a\"\u3067\u3042\u308b\u3053\u3068\u304c\u524d\u63d0\u3068\u306a\u308a\u307e\u3059\u3002",
    "\u4f7f\u7528\u65b9\u6cd5: #{securityContext.regionViewable['target']}",
    "\u540c\u3058\u30c0\u30a4\u30ec\u30af\u30c8JAAS checkPermission\u30b3\u30fc\u30eb\u3092\u5b9f\u884c\u3059\u308b\u4fbf\u5229\u306a\u65b9\u6cd5\u3067\u3042\u308a\u3001permissionClass\u306e\u540d\u524d\u304c\"oracle.adf.controller.security.TaskFlowPermission\"\u3001\u30a2\u30af\u30b7\u30e7\u30f3\u304c\"\u8868\u793a\"\u3067\u3042\u308b\u3053\u3068\u304c\u524d\u63d0\u3068\u306a\u308a\u307e\u3059\u3002",
    "\u4f7f\u7528\u65b9\u6cd5: #{securityContext.taskflowViewable['target']}",
    "\u3053\u306eEL\u306f\u539f\u5247\u7684\u306b\u3001JAAS checkPermission\u30b3\u30fc\u30eb\u3092\u5b9f\u884c\u3059\u308b\u305f\u3081JPS\u304c\u5fc5\u8981\u3068\u3059\u308b3\u3064\u306e\u60c5\u5831\u3092\u53ce\u96c6\u3057\u3066\u304b\u3089\u3001\u30c1\u30a7\u30c3\u30af\u3092\u5b9f\u884c\u3057\u3001\u30d6\u30fc\u30eb\u3092\u8fd4\u3057\u307e\u3059\u3002",
    "\u4f7f\u7528\u65b9\u6cd5: #{securityContext.userGrantedPermission['permission']} \n\npermission - 3\u3064\u306e\u5024\u306e\u30bb\u30df\u30b3\u30ed\u30f3\u533a\u5207\u308a\u30bb\u30c3\u30c8: \"permissionClass=<class>;target=<artifact_name>;action=<action>\"",
    "JPS ResourcePermission\u3092\u30c1\u30a7\u30c3\u30af\u3059\u308b\u4fbf\u5229\u306a\u65b9\u6cd5\u3067\u3059\u3002",
    "\u4f7f\u7528\u65b9\u6cd5: #{securityContext.userGrantedResource['resource']} \n\nresource - 3\u3064\u306e\u5024\u306e\u30bb\u30df\u30b3\u30ed\u30f3\u533a\u5207\u308a\u30bb\u30c3\u30c8: \"resourceName=<name>;resourceType=<type>;action=<action>\" ",
    "\u30e6\u30fc\u30b6\u30fc\u8a8d\u8a3c\u306e\u305f\u3081\u306e\u30e6\u30fc\u30b6\u30fc\u540d\u3002AuthenticationManager.authenticate()\u3092\u547c\u3073\u51fa\u3059\u524d\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",  
    "\u4f7f\u7528\u65b9\u6cd5: #{securityContext.userName} ",
    "\u30e6\u30fc\u30b6\u30fc\u8a8d\u8a3c\u306e\u305f\u3081\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u3002",
    "\u4f7f\u7528\u65b9\u6cd5: #{securityContext.password} ",
    "\u5024gets\u306f\u3001AuthenticationManager.authenticate()\u304c\u547c\u3073\u51fa\u3055\u308c\u308b\u3068true\u306b\u8a2d\u5b9a\u3055\u308c\u3001\u30ed\u30b0\u30a4\u30f3\u306b\u6210\u529f\u307e\u305f\u306f\u5931\u6557\u3059\u308b\u307e\u3067true\u306e\u307e\u307e\u306b\u306a\u308a\u307e\u3059\u3002",
    "\u4f7f\u7528\u65b9\u6cd5: #{securityContext.loggingIn}",
    "\u5024\u306b\u306f\u8a8d\u8a3c\u306e\u73fe\u5728\u306e\u30b9\u30c6\u30fc\u30bf\u30b9\u304c\u8868\u793a\u3055\u308c\u307e\u3059\u3002",
    "\u4f7f\u7528\u65b9\u6cd5: #{securityContext.statusMessage}",
    "\u5024gets\u306f\u3001AuthenticationManager.authenticate()\u304c\u547c\u3073\u51fa\u3055\u308c\u308b\u3068false\u306b\u8a2d\u5b9a\u3055\u308c\u3001\u30ed\u30b0\u30a4\u30f3\u306b\u5931\u6557\u3057\u306a\u304b\u3063\u305f\u5834\u5408\u306ffalse\u306e\u307e\u307e\u306b\u306a\u308a\u307e\u3059\u3002",  
    "\u4f7f\u7528\u65b9\u6cd5: #{securityContext.hasError}",
    "\u8a8d\u8a3c\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",
    "\u4f7f\u7528\u65b9\u6cd5: #{securityContext.errorMessage}",
  };
}
