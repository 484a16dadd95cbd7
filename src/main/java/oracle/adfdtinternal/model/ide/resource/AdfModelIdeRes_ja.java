/*
 * Supplies the Japanese-locale table of user-interface text for an ADF model design-time bundle,
 * as an ArrayResourceBundle whose entries are found by integer position instead of by string key.
 * Each public int constant names one position, and the private contents array holds the text for
 * it, so constant N selects contents[N]. The single method, getContents, hands that array to the
 * inherited lookup code. The _ja suffix follows the ResourceBundle locale-suffix convention for
 * Japanese. Because the link between a name and its text is purely positional, the constants and
 * the array order must change together.
 */
package oracle.adfdtinternal.model.ide.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can substitute another contents array. Everything apart from
 * getContents is inherited from ArrayResourceBundle, and no instance state exists beyond the
 * shared static table.
 */
public final class AdfModelIdeRes_ja extends ArrayResourceBundle
{
  /**
   * The indexes run from 0 to 154 with no gaps and no repeats. Each value must equal the position
   * of its text in contents. For example, DATA_CONTROLS_FOLDER_TEXT = 0 reads the first element,
   * and MSG_PAGEDEF_USAGE_IS_NULL_FOR_DOCUMENT = 154 reads the last of the 155 elements.
   */
  public static final int DATA_CONTROLS_FOLDER_TEXT = 0;
  /**
   * Holds exactly the same escaped text as index 0 but occupies its own slot. Editing one of the
   * two entries leaves the other unchanged.
   */
  public static final int DATA_CONTROL_FOLDER_TEXT = 1;
  public static final int BEANDATADEF_NEW_MENU = 2;
  /**
   * Its text is identical to ERROR_TITLE at index 32. These are two separate positions, so keeping
   * them alike means editing both slots.
   */
  public static final int ERR_TITLE = 3;
  public static final int ERR_MESSAGE = 4;
  public static final int ACTIONS_FOLDER_TOOLTIP = 5;
  public static final int ACTIONS_FOLDER_TEXT = 6;
  public static final int BUILT_IN_ACTIONS_FOLDER_TEXT = 7;
  public static final int CRITERIA_FOLDER_TOOLTIP = 8;
  public static final int CRITERIA_FOLDER_TEXT = 9;
  /**
   * The text at index 10 ends with an ASCII colon and no trailing space. Anything shown after it
   * therefore follows immediately.
   */
  public static final int PROJECT_COMPILATION_FAILED = 10;
  public static final int BUSINESS_SERVICES = 11;
  /**
   * The text at index 12 ends with the ASCII marker (&A) followed by a colon. This is the only
   * part of the string that is plain ASCII, and it is kept as written.
   */
  public static final int DROP_AS_PROMPT = 12;
  /**
   * The text at index 13 carries two placeholders, {0} and {1}. If it is formatted with
   * java.text.MessageFormat, two arguments are needed, and each one lands where its number
   * appears.
   */
  public static final int WRONG_NODE_CLASS = 13;
  public static final int MODEL_REFERENCES = 14;
  public static final int BEAN_METADATA = 15;
  public static final int UIMODEL_TEXT = 16;
  public static final int INVALID_BINDING_ID = 17;
  public static final int CUSTOM_DIALOG_TEXT = 18;
  /**
   * In the text at index 19, {1} appears before {0}. With MessageFormat, the argument index
   * decides which value fills each token, not the order of the tokens in the string. Translations
   * can therefore reorder them freely.
   */
  public static final int EJB_DC_JNDI_PROPS_EXCEPTION = 19;
  public static final int BEAN_MODEL_REFRESH = 20;
  public static final int CREATE_BINDING_MENU = 21;
  public static final int CREATE_DATA_CONTROL = 22;
  public static final int CREATE_DATA_CONTROL_TEXT = 23;
  public static final int CREATING_DATA_CONTROL_TEXT = 24;
  public static final int CREATE_BEAN_METADATA = 25;
  public static final int CREATE_BEAN_METADATA_TEXT = 26;
  public static final int CREATING_BEAN_METADATA_TEXT = 27;
  /**
   * Entries 28, 31 and 35 each use only the single placeholder {0}. Passing more arguments than
   * that leaves the extra values unused.
   */
  public static final int ERROR_BAD_BEAN = 28;
  public static final int NO_BINDINGS_TEXT = 29;
  public static final int ADF_VARIABLE_PROVIDER = 30;
  public static final int ERROR_CANT_CREATE_DC = 31;
  public static final int ERROR_TITLE = 32;
  public static final int NO_DATA_CONTRLOLS_TEXT = 33;
  public static final int HELP_NO_DATA_CONTROLS_NODE = 34;
  public static final int MSG_CANTFIND_DATACONTROL = 35;
  public static final int DUPLICATE_DC_NAME = 36;
  /**
   * The text at index 37 ends with a trailing space after the last escaped character. That space
   * is part of the stored value and is returned with it.
   */
  public static final int DUPLICATE_CPX_FOUND_IN_CLASSPATH = 37;
  public static final int DUPLICATE_CPX_FOUND_IN_CLASSPATH_TITLE = 38;
  public static final int EJB_DC_GEN_ERROR_MSG = 39;
  public static final int EJB_DC_GEN_ERROR_TITLE = 40;
  public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_TITLE = 41;
  /**
   * The text at index 42 wraps {0} between pairs of \n line breaks. Whatever replaces {0}
   * therefore appears on its own lines between the two escaped sentences.
   */
  public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_TEXT = 42;
  /**
   * Holds the plain ASCII value f1_findmodenotsupported_html instead of translated text. Unlike
   * its neighbours, it must stay character-for-character unchanged.
   */
  public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_HELPTOPIC = 43;
  public static final int DATA_CONTROL_PALETTE_SETTINGS = 44;
  public static final int BOOLEAN_YES = 45;
  public static final int BOOLEAN_NO = 46;
  /**
   * Indexes 47 and 48 store the ASCII words true and false, while indexes 45 and 46 hold escaped
   * non-ASCII text. The two pairs are independent entries.
   */
  public static final int BOOLEAN_TRUE = 47;
  public static final int BOOLEAN_FALSE = 48;
  /**
   * The text at index 49 has both {0} and {1}, each used once.
   */
  public static final int ERROR_DUPLICATE_ID = 49;
  /**
   * The text at index 50 is identical to DELETE_ACTION_TEXT at index 98, yet each is looked up
   * separately.
   */
  public static final int DELETE_ACTION = 50;
  /**
   * The entries at 51 and 52 share the same layout: an escaped lead-in, then \n\n, {0}, \n\n, and
   * an escaped closing question. Only the escaped wording before the first break differs.
   */
  public static final int DELETE_CONFIRM_MESSAGE = 51;
  public static final int DELETE_BINDING_CONFIRM_MESSAGE = 52;
  /**
   * The text at index 53 places {0} after an ASCII colon and space.
   */
  public static final int DELETE_CONFIRM_TITLE = 53;
  public static final int DELETE_CONFIRM_TITLE_MULTIPLE = 54;
  /**
   * The text at index 55 ends with a trailing space, which is kept with the value.
   */
  public static final int DELETE_ROOT_NODE_ERR = 55;
  public static final int DELETE_ROOT_TITLE = 56;
  /**
   * The text at index 57 contains \n\n{0}\n\n in the middle, like the confirm messages, but ends
   * with a statement rather than a question mark.
   */
  public static final int DELETE_WARNING_MESSAGE = 57;
  public static final int EDIT_ACTION = 58;
  public static final int EDIT_BINDING = 59;
  public static final int PROMPT_SHOW_UNDERLYING_ACCESSOR_NODES = 60;
  /**
   * Holds the plain ASCII value f1_dbpanelsettings_html, which, like index 43, is not display text
   * in this table. It must be kept exactly as written.
   */
  public static final int FI_DBPANEL_SETTINGS = 61;
  public static final int CREATE_UI_MODEL = 62;
  public static final int ERROR_LOADING_STRUTS_CONFIGURER = 63;
  public static final int NO_EDITOR_ACTIVE = 64;
  /**
   * The text at index 65 begins with an ASCII hyphen directly followed by escaped characters, with
   * no space in between.
   */
  public static final int REFERENCE_TEXT = 65;
  public static final int PARAMETERS_TEXT = 66;
  public static final int ATTRIBUTES_TEXT = 67;
  public static final int ITERATOR_BINDING_EDITOR_TITLE = 68;
  public static final int MSG_COULD_NIT_FIND_JAVADOC = 69;
  /**
   * The entries at 70 and 71 differ in their endings: 70 has no trailing punctuation, while 71
   * ends with a colon and a space. Any appended value therefore butts up against 70 but is
   * separated by a space in 71.
   */
  public static final int MSG_UNKNOWN_CONTROL_TYPE = 70;
  public static final int MSG_UNKNOWN_VALIDATOR_TYPE = 71;
  public static final int NO_ACTIVE_PROJECT = 72;
  public static final int EMPTY_COMPONENT_LIST_TOOLTIP = 73;
  public static final int NODE_NOT_READY_FOR_BINDING = 74;
  public static final int THIS_NODE_NOT_READY_FOR_BINDING = 75;
  public static final int ERROR_CANNOT_LOAD_STRUTS_CONFIGURER = 76;
  /**
   * The text at index 77 ends with a colon and no space. The text at index 78 has no colon at all.
   */
  public static final int ERROR_UNKOWN_LAYOUT_TYPE = 77;
  public static final int ERROR_UNKNOW_LAYOUT_CONSTRAINT_TYPE = 78;
  public static final int ERROR_NULL_PROJECT_IN_UIMODEL = 79;
  /**
   * The text at index 80 is identical to ACTION_MENU at index 86, including the same (&A) marker.
   */
  public static final int ACTION_CATEGORY = 80;
  public static final int INPUT_CATEGORY = 81;
  public static final int DISPLAY_CATEGORY = 82;
  public static final int DATA_CATEGORY = 83;
  public static final int HIDDEN_CATEGORY = 84;
  /**
   * Indexes 85 to 97 each end with an ASCII marker in parentheses, such as (&I) or (&R). Index 97
   * reuses the letter R, which index 95 also uses.
   */
  public static final int ITERATOR_MENU = 85;
  public static final int ACTION_MENU = 86;
  public static final int LIST_MENU = 87;
  public static final int LOV_LIST_MENU = 88;
  public static final int NAVIGATION_LIST_MENU = 89;
  public static final int TEXTFIELD_MENU = 90;
  public static final int BUTTONGROUP_MENU = 91;
  public static final int ATTRIBUTE_MENU = 92;
  public static final int GRAPH_MENU = 93;
  public static final int SCROLLBAR_MENU = 94;
  public static final int RANGE_MENU = 95;
  /**
   * The text at index 96 is entirely ASCII, HGrid(&H), with no escaped characters.
   */
  public static final int GRID_MENU = 96;
  public static final int TREE_MENU = 97;
  public static final int DELETE_ACTION_TEXT = 98;
  /**
   * The entries at 99 and 100 contain the same escaped text.
   */
  public static final int NEW_PARAMETER_ACTION_TEXT = 99;
  public static final int NEW_PARAM_DEF_NAME = 100;
  public static final int NEW_PARAM_DEF_VALUE = 101;
  /**
   * The text at index 102 matches the text stored at both 117 and 118.
   */
  public static final int PARAM_BASE_NAME = 102;
  public static final int CONFIG_NODE_DESCRIPTION = 103;
  public static final int CPX_NODE_DESCRIPTION = 104;
  public static final int BINDING_CONTAINER_DESCRIPTION = 105;
  public static final int JAVABEAN_XML_DESCRIPTION = 106;
  public static final int PLACEHOLDERMODEL_XML_DESCRIPTION = 107;
  public static final int ADFM_XML_DESCRIPTION = 108;
  public static final int ADFM_SETTINGS = 109;
  public static final int METAPACKAGE_PROMPT = 110;
  public static final int REGISTERED_RULES = 111;
  public static final int ERROR_MISSING_PACKAGENAME = 112;
  public static final int EDIT_SECURITY_ACTION = 113;
  public static final int SECURITY_DIALOG_TEXT = 114;
  /**
   * Holds the ASCII file name editprop.png rather than a message. Changing it changes the name
   * returned for this index, not a piece of wording.
   */
  public static final int SECURITY_PROPERTIES = 115;
  public static final int MSG_COULD_NOT_LOAD_POLICY_INSPECTOR = 116;
  /**
   * The entries at 117 and 118 are identical.
   */
  public static final int PARAMETERS_FOLDER_TOOLTIP = 117;
  public static final int PARAMETERS_FOLDER_TEXT = 118;
  /**
   * The text at index 119 contains the ASCII attribute name RefreshCondition and the placeholder
   * {0}. Both are embedded in escaped text and are kept verbatim.
   */
  public static final int EXECUTABLES_VAL_ERR = 119;
  public static final int SETTINGS_PACKAGE_PROMPT = 120;
  public static final int SETTINGS_PADEF_SUBPACKAGE = 121;
  public static final int SETTINGS_RESOURCE_SETTINGS = 122;
  /**
   * The text at index 123 embeds the ASCII words CacheResults and false, and ends with the marker
   * (&G).
   */
  public static final int SETTINGS_NOCACHE_RESULTS = 123;
  /**
   * The text at index 124 embeds the ASCII element name variableIterator inside escaped text.
   */
  public static final int VARIABLE_ITER_VAL_ERR = 124;
  public static final int CREATION_CANCELLED = 125;
  public static final int ACTION_CREATION_CANCELLED = 126;
  /**
   * The text at index 127 begins with {0} and ends with a \n. Among the entries that use {0}, it
   * is the only one that ends in a line break.
   */
  public static final int PROCESSING_DCX_FILE = 127;
  /**
   * The entries at 128 and 129 hold the same escaped text, which also matches index 26.
   */
  public static final int ACTION_CREATE_METADATA_TEXT = 128;
  public static final int ACTION_REFRESH_METADATA_TEXT = 129;
  /**
   * The text at index 130 frames {0} with \n\n on both sides and ends with a question mark, like
   * the delete confirmations at 51 and 52.
   */
  public static final int DELETE_ITERATORS_CONFIRMATION = 130;
  public static final int DELETE_ITERATORS_TITLE = 131;
  /**
   * The entries at 132 and 133 are identical.
   */
  public static final int CREATORS_FOLDER_TOOLTIP = 132;
  public static final int CREATORS_FOLDER_TEXT = 133;
  /**
   * This is a separate slot from EDIT_SECURITY_ACTION at 113, and the two hold different escaped
   * text. Code that reads one does not see the other.
   */
  public static final int EDIT_SECURITY_ACTION2 = 134;
  /**
   * The text at index 135 is the only entry in this range that contains the ASCII words Oracle
   * ADF.
   */
  public static final int PAGEDEF_EDITOR_INTRO_TEXT = 135;
  public static final int SECURITY_TEXT = 136;
  public static final int MODEL_TEXT = 137;
  public static final int DB_REGISTRY_PROMPT = 138;
  public static final int PAGEDEF_EDITOR_HEADING1 = 139;
  public static final int BINDINGS_TEXT = 140;
  public static final int EXECUTABLES_TEXT = 141;
  public static final int PAGEDEF_FILE_PROMPT = 142;
  public static final int FLAT_EDITOR_TITLE = 143;
  public static final int PAGEDEF_TAB_BINDING_EXECUTABLES = 144;
  public static final int PAGEDEF_TAB_CONTEXTUALEVENTS = 145;
  /**
   * Index 146 is the last value before the blank line. The blank lines in this list only group the
   * declarations and do not affect numbering.
   */
  public static final int NO_PAGEDEF_EDITOR_INTRO_TEXT = 146;

  /**
   * Numbering continues at 147 straight after 146. The separate groups therefore still map
   * one-to-one onto consecutive array slots.
   */
  public static final int ADFM_SOURCE_DESCRIPTION = 147;
  public static final int ADFM_SOURCE_DIRECTORY = 148;
  public static final int ADFM_BROWSE_BUTTON = 149;
  public static final int ADFM_CONTENT = 150;

  /**
   * Numbering continues at 151 after 150, just as it does across the earlier blank line.
   */
  public static final int PROMPT_CONTAINS_DATA_CONTROLS = 151;
  /**
   * The text at index 152 embeds an ASCII Java signature containing angle brackets around
   * DataControl, together with {0}. Under MessageFormat, angle brackets pass through unchanged, so
   * only {0} is substituted.
   */
  public static final int PUBLISHDC_CALL_NOT_SUPPORTED = 152;
  /**
   * The text at index 153 puts {0} after an ASCII colon and space, at the end of the string.
   */
  public static final int MSG_VIEW_URL_IS_NULL = 153;

  /**
   * This is the highest index. Its text uses {0}, {1} and {2}, so a formatted call needs three
   * arguments. A new entry would take index 155 and be appended after the last array element.
   */
  public static final int MSG_PAGEDEF_USAGE_IS_NULL_FOR_DOCUMENT = 154;
    
  private static final Object[] contents =
  {
    //data control folder text
    "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb",

    "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb",
    //create new bean data control menu item
    "\u65b0\u3057\u3044Bean\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb...",
    //error dialog title
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc",
    //generic error message
    "\u30a8\u30e9\u30fc",
    //operations folder tooltip and text
    "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u308b\u64cd\u4f5c",
    "\u64cd\u4f5c",
    //built-in operations folder text
    "\u30d3\u30eb\u30c8\u30a4\u30f3\u64cd\u4f5c",
    //named criteria folder tooltip and text
    "\u5b9a\u7fa9\u6e08\u540d\u524d\u4ed8\u304d\u57fa\u6e96",
    "\u540d\u524d\u4ed8\u304d\u57fa\u6e96",
    //project compilation failure message
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3059\u308b\u30b3\u30f3\u30d1\u30a4\u30eb\u306b\u5931\u6557\u3057\u307e\u3057\u305f:",
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b5\u30fc\u30d3\u30b9",
    "\u30c9\u30e9\u30c3\u30b0\u30fb\u30a2\u30f3\u30c9\u30fb\u30c9\u30ed\u30c3\u30d7\u306e\u5f62\u5f0f(&A):",
    "\u4e0d\u6b63\u306a\u30ce\u30fc\u30c9\u30fb\u30bf\u30a4\u30d7\u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f\u3002\u30bf\u30a4\u30d7{0}\u306e\u30ce\u30fc\u30c9\u3092\u8981\u6c42\u3057\u307e\u3057\u305f\u304c\u3001\u30bf\u30a4\u30d7{1}\u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f\u3002\u5225\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u4f5c\u6210\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
    "\u30e2\u30c7\u30eb\u53c2\u7167",
    "Bean\u30e1\u30bf\u30c7\u30fc\u30bf",
    "UI\u30e2\u30c7\u30eb",
    "\u8b58\u5225\u5b50\u5185\u306e\u7121\u52b9\u306a\u6587\u5b57",
    "\u7de8\u96c6",
    "LocalHome\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9{1}\u3067EJB{0}\u3092\u691c\u7d22\u4e2d\u3001NamingException\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002jndi.properties\u30d5\u30a1\u30a4\u30eb\u304c\u30af\u30e9\u30b9\u30d1\u30b9\u306b\u5b58\u5728\u3057\u306a\u3044\u304b\u3001\u307e\u305f\u306f\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u306e\u30c7\u30fc\u30bf\u304c\u7121\u52b9\u3067\u3042\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002",
    "\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5(&R)",
    "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u4f5c\u6210(&B)",
    "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u4f5c\u6210(&T)",
    "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u4f5c\u6210",
    "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u4f5c\u6210\u3057\u3066\u3044\u307e\u3059...",
    "\u30e1\u30bf\u30c7\u30fc\u30bf\u306e\u751f\u6210(&M)",
    "\u30e1\u30bf\u30c7\u30fc\u30bf\u306e\u751f\u6210",
    "\u30e1\u30bf\u30c7\u30fc\u30bf\u3092\u751f\u6210\u4e2d...",
    "\u30af\u30e9\u30b9{0}\u304c\u5b58\u5728\u3057\u306a\u3044\u304b\u3001\u307e\u305f\u306f\u6709\u52b9\u306aJavaBean\u3067\u306f\u3042\u308a\u307e\u305b\u3093",
    "<\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306a\u3057>",
    "ADF\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
    "{0}\u306f\u3001\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u6709\u52b9\u306a\u30bd\u30fc\u30b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002",
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc",
    "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306a\u3057",
    "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u4f5c\u6210\u306b\u3064\u3044\u3066\u306f\u3001\u30aa\u30f3\u30e9\u30a4\u30f3\u30fb\u30d8\u30eb\u30d7\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044",
    "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb{0}\u3092\u691c\u51fa\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f",
    "\u540c\u3058\u540d\u524d\u3067\u30bf\u30a4\u30d7\u304c\u7570\u306a\u308b\u5225\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u304c\u5b58\u5728\u3057\u307e\u3059\u3002",
    "\u91cd\u8907\u3057\u305fcpx\u30d5\u30a1\u30a4\u30eb{0}\u304c\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9\u30d1\u30b9\u306b\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002 ",
    "\u91cd\u8907\u3057\u305fcpx\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f",
    "EJB\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u751f\u6210\u4e2d\u3001\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u5185\u3067\u3001\u30b3\u30f3\u30d1\u30a4\u30eb\u30fb\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    "EJB\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u751f\u6210\u30a8\u30e9\u30fc",
    "\u60c5\u5831\u30e1\u30c3\u30bb\u30fc\u30b8",
    "\u3053\u306eUI\u30e2\u30c7\u30eb\u3067\u53c2\u7167\u3055\u308c\u308b\u6b21\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306f\u3001\u691c\u7d22\u30e2\u30fc\u30c9\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u305b\u3093:\n\n {0} \n\n\u3053\u308c\u3089\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306b\u30a2\u30af\u30bb\u30b9\u3059\u308b\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306f\u3001\u3053\u306e\u30e2\u30fc\u30c9\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u305b\u3093\u3002",
    "f1_findmodenotsupported_html",
    "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d1\u30cd\u30eb",
    "\u306f\u3044",
    "\u3044\u3044\u3048",
    "true",
    "false",
    "{0}\u306e\u540d\u524d\u3092{1}\u306b\u306f\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002\u3053\u306e\u540d\u524d\u306f\u3001\u5225\u306e\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306b\u3088\u3063\u3066\u3059\u3067\u306b\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002",
    "\u524a\u9664",
    "\u6b21\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u524a\u9664\u3059\u308b\u5834\u5408:\n\n{0}\n\n\u4ed6\u306e\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u53c2\u7167\u3092\u524a\u9664\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n\n\u7d9a\u884c\u3057\u307e\u3059\u304b\u3002",
    "\u6b21\u306e\u30ce\u30fc\u30c9\u3092\u524a\u9664\u3059\u308b\u5834\u5408:\n\n{0}\n\n\u4ed6\u306e\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u53c2\u7167\u3092\u524a\u9664\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n\n\u7d9a\u884c\u3057\u307e\u3059\u304b\u3002",
    "\u524a\u9664: {0}",
    "\u30ce\u30fc\u30c9\u306e\u524a\u9664",
    "\u30eb\u30fc\u30c8\u30fb\u30ce\u30fc\u30c9\u306f\u524a\u9664\u3067\u304d\u307e\u305b\u3093 ",
    "\u524a\u9664\u30a8\u30e9\u30fc",
    "\u6b21\u306e\u30ce\u30fc\u30c9\u304c\u524a\u9664\u3055\u308c\u307e\u3057\u305f\n\n{0}\n\n\u5909\u66f4\u3092\u5143\u306b\u623b\u3059\u304b\u3001\u4ed6\u306e\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u5185\u306b\u3042\u308b\u524a\u9664\u6e08\u30ce\u30fc\u30c9\u3078\u306e\u53c2\u7167\u3092\u524a\u9664\u3067\u304d\u307e\u3059\u3002",
    "\u7de8\u96c6...",
    "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u7de8\u96c6...",
    "\u57fa\u790e\u3068\u306a\u308b\u30a2\u30af\u30bb\u30c3\u30b5\u30fb\u30ce\u30fc\u30c9\u306e\u8868\u793a(&U)",
    "f1_dbpanelsettings_html",
    "UI\u30e2\u30c7\u30eb\u306e\u4f5c\u6210",
    "StrutsProjectConfigurer\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093",
    "<\u30a2\u30af\u30c6\u30a3\u30d6\u306a\u30a8\u30c7\u30a3\u30bf\u306f\u3042\u308a\u307e\u305b\u3093>",
    "-\u53c2\u7167",
      "\u30d1\u30e9\u30e1\u30fc\u30bf",
      "\u5c5e\u6027",
    "\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "javadoc\u30d5\u30a1\u30a4\u30eb\u3092\u691c\u51fa\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f:",
    "\u4e0d\u660e\u306a\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30bf\u30a4\u30d7",
    "\u4e0d\u660e\u306a\u30d0\u30ea\u30c7\u30fc\u30bf\u30fb\u30bf\u30a4\u30d7: ",
    "\u30a2\u30af\u30c6\u30a3\u30d6\u306a\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u4f5c\u6210\u3059\u308b\u524d\u306b\u3001\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    "\u30a8\u30c7\u30a3\u30bf\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u524d\u8ff0\u306e\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u307e\u305f\u306f\u64cd\u4f5c\u3092\u9078\u629e\u3057\u305f\u5f8c\u3001\u30c7\u30fc\u30bf\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305f\u76ee\u7684\u306e\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u3053\u306e\u30ea\u30b9\u30c8\u304b\u3089\u524a\u9664\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    "\u9078\u629e\u3057\u305f\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u30c4\u30ea\u30fc\u30fb\u30ce\u30fc\u30c9\u306f\u3001\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u6e96\u5099\u304c\u3067\u304d\u3066\u3044\u307e\u305b\u3093\u3002\u30a2\u30af\u30bb\u30c3\u30b5\u5c5e\u6027\u306bBean\u30af\u30e9\u30b9\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    "\u3053\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u30c4\u30ea\u30fc\u30fb\u30ce\u30fc\u30c9\u306f\u3001\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u6e96\u5099\u304c\u3067\u304d\u3066\u3044\u307e\u305b\u3093\u3002\u30a2\u30af\u30bb\u30c3\u30b5\u5c5e\u6027\u306bBean\u30af\u30e9\u30b9\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    "StrutsDbPanelFormBindingConfigurer\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093",
    "\u4e0d\u660e\u306a\u30ec\u30a4\u30a2\u30a6\u30c8\u30fb\u30bf\u30a4\u30d7:",
    "\u4e0d\u660e\u306a\u30ec\u30a4\u30a2\u30a6\u30c8\u5236\u7d04\u30bf\u30a4\u30d7",
    "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30b3\u30f3\u30c6\u30ca\u306b\u3001NULL\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059",
    "\u30a2\u30af\u30b7\u30e7\u30f3(&A)" ,
    "\u5165\u529b(&I)",
    "\u8868\u793a(&D)",
    "\u30c7\u30fc\u30bf(&T)",
    "\u975e\u8868\u793a(&E)",
    "\u30a4\u30c6\u30ec\u30fc\u30bf(&I)",
    "\u30a2\u30af\u30b7\u30e7\u30f3(&A)",
    "\u30ea\u30b9\u30c8(&L)",
    "LOV\u30ea\u30b9\u30c8(&O)",
    "\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30ea\u30b9\u30c8(&N)",
    "\u30c6\u30ad\u30b9\u30c8\u30fb\u30d5\u30a3\u30fc\u30eb\u30c9(&E)",
    "\u30dc\u30bf\u30f3\u30fb\u30b0\u30eb\u30fc\u30d7(&U)",
    "\u5c5e\u6027(&A)",
    "\u30b0\u30e9\u30d5(&G)",
    "\u30b9\u30af\u30ed\u30fc\u30eb\u30fb\u30d0\u30fc(&S)",
    "\u7bc4\u56f2(&R)",
    "HGrid(&H)",
    "\u30c4\u30ea\u30fc(&R)",
    "\u524a\u9664",
    "\u65b0\u898f\u30d1\u30e9\u30e1\u30fc\u30bf",
    "\u65b0\u898f\u30d1\u30e9\u30e1\u30fc\u30bf",
    "\u65b0\u3057\u3044\u5024",
    "\u30d1\u30e9\u30e1\u30fc\u30bf",
    "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u69cb\u6210\u30ce\u30fc\u30c9",
    "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u4f7f\u7528\u30ce\u30fc\u30c9",
    "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30b3\u30f3\u30c6\u30ca\u30fb\u30ce\u30fc\u30c9",
    "JavaBeans\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30ce\u30fc\u30c9",
    "\u30d7\u30ec\u30fc\u30b9\u30db\u30eb\u30c0\u30fb\u30e2\u30c7\u30eb\u30fb\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30ce\u30fc\u30c9",
    "ADFm XML\u30ce\u30fc\u30c9",
    "ADF\u30e2\u30c7\u30eb",
    "\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30d1\u30c3\u30b1\u30fc\u30b8\u540d",
    "\u767b\u9332\u6e08\u30eb\u30fc\u30eb",
    "\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u304c\u30d1\u30b9\u306b\u3042\u308a\u307e\u305b\u3093\u3002",
    "\u8a8d\u53ef\u306e\u7de8\u96c6...",
    "\u8a8d\u53ef",
    "editprop.png",
    "\u30dd\u30ea\u30b7\u30fc\u30fb\u30a4\u30f3\u30b9\u30da\u30af\u30bf\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002",
    "\u30d1\u30e9\u30e1\u30fc\u30bf",
    "\u30d1\u30e9\u30e1\u30fc\u30bf",
    "\u5c5e\u6027RefreshCondition\u306f\u8981\u7d20{0}\u3067\u306f\u8981\u6c42\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
    "\u53c2\u7167...",
    "PageDef\u30b5\u30d6\u30d1\u30c3\u30b1\u30fc\u30b8(&P):",
    "\u30ea\u30bd\u30fc\u30b9\u306e\u8a2d\u5b9a",
    "CacheResults\u304cfalse\u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u751f\u6210(&G)",
    "\u8981\u7d20variableIterator\u306e\u5ba3\u8a00\u3067\u4e88\u671f\u3057\u306a\u3044\u91cd\u8907\u304c\u767a\u751f\u3057\u307e\u3057\u305f",
    "\u4f5c\u6210\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f",
    "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u4f5c\u6210\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f\u3002",
    "{0}\u3067\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u51e6\u7406\u4e2d\n",
    "\u30e1\u30bf\u30c7\u30fc\u30bf\u306e\u751f\u6210",
    "\u30e1\u30bf\u30c7\u30fc\u30bf\u306e\u751f\u6210",
    "\u6b21\u306e\u5b9f\u884c\u53ef\u80fd\u30d5\u30a1\u30a4\u30eb\u306f\u3082\u3046\u53c2\u7167\u3055\u308c\u306a\u304f\u306a\u308a\u307e\u3057\u305f\u3002\n\n{0}\n\n\u524a\u9664\u3057\u307e\u3059\u304b\u3002",
    "\u5b9f\u884c\u53ef\u80fd\u30d5\u30a1\u30a4\u30eb\u306e\u524a\u9664",
    "\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf",
    "\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf",
    "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u306e\u7de8\u96c6...",
    "\u30da\u30fc\u30b8\u306b\u5b9a\u7fa9\u3055\u308c\u305fOracle ADF\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u304c\u8868\u793a\u3055\u308c\u307e\u3059\u3002\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u9078\u629e\u3057\u3066\u3001\u57fa\u790e\u3068\u306a\u308b\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3068\u306e\u95a2\u4fc2\u3092\u8868\u793a\u3057\u307e\u3059",
    "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3",
    "\u30e2\u30c7\u30eb",
    "\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30ec\u30b8\u30b9\u30c8\u30ea:",
    "\u30da\u30fc\u30b8\u30fb\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u5b9a\u7fa9",
    "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
    "\u5b9f\u884c\u53ef\u80fd\u30d5\u30a1\u30a4\u30eb",
    "\u30da\u30fc\u30b8\u5b9a\u7fa9\u30d5\u30a1\u30a4\u30eb:",
    "\u6982\u8981",
    "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3068\u5b9f\u884c\u53ef\u80fd\u30d5\u30a1\u30a4\u30eb",
    "\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30a4\u30d9\u30f3\u30c8",
    "\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30da\u30fc\u30b8\u306f\u3053\u306e\u30e6\u30fc\u30b6\u30fc\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u306b\u95a2\u9023\u4ed8\u3051\u3089\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u7a7a\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u8868\u793a\u3057\u3066\u3044\u307e\u3059\u3002",
    "ADFm\u30bd\u30fc\u30b9\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306b\u3088\u3063\u3066\u3001ADFm\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30d5\u30a1\u30a4\u30eb\u304c\u3069\u3053\u306b\u751f\u6210\u3055\u308c\u308b\u304b\u304c\u6c7a\u5b9a\u3057\u307e\u3059\u3002",
    "ADFm\u30bd\u30fc\u30b9\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea",
    "\u53c2\u7167(&B)",
    "ADFm\u30b3\u30f3\u30c6\u30f3\u30c4",
    "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u542b\u3080(&D)",
    "JdevDataControlProvider\u30af\u30e9\u30b9{0}\u306b\u304a\u3051\u308bpublishDataControls(ArrayList<DataControl>\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb)\u306e\u30b3\u30fc\u30eb\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
    "\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u306e\u8868\u793aURL\u304cnull\u3092\u623b\u3057\u307e\u3057\u305f: {0}",
    "\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8: {0} \u30d1\u30b9: {1} \u30d7\u30ed\u30b8\u30a7\u30af\u30c8: {2}\u306e\u30da\u30fc\u30b8\u5b9a\u7fa9\u4f7f\u7528\u65b9\u6cd5\u304cnull\u3067\u3059"
  };

  /**
   * Returns the table that the inherited ArrayResourceBundle code reads by integer index. Its
   * element order must match the public constants.
   */
  protected Object[] getContents()
  {
    // This returns the static array itself rather than a copy, so every caller shares one array,
    // and any element written through the returned reference changes later lookups for all of
    // them.
    return contents;
  }
    
}
