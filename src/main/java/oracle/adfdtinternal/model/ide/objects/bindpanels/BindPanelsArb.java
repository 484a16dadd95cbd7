package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.Image;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.KeyStroke;

import oracle.jbo.common.ArrayResourceBundle;
import oracle.jbo.common.ResourceManager;

public class BindPanelsArb extends ArrayResourceBundle {
  /**
   * Text that the format methods put in place of a null argument, so that a null shows up as
   * "(null)" in the message instead of MessageFormat's own "null".
   */
  private static final String nullString = "(null)";
  /**
   * Resolved once, during class initialization, for the default locale at that moment; later
   * locale changes do not affect it. getBundle can return a locale-specific subclass of this
   * class. Any such bundle must also extend ArrayResourceBundle, or the cast throws
   * ClassCastException and the class fails to initialize.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)ResourceBundle.getBundle(BindPanelsArb.class.getName());
  /**
   * Each constant is an index into contents and must equal the position of its text there. The
   * values run from 0 to 414 with no gaps or repeats.
   */
  public static final int SELECT_DATADEF      = 0;
  public static final int CHOOSE_ATTRIBUTE    = 1;
  public static final int CHOOSE_VIEW         = 2;
  public static final int SELECTED_ITERATOR_VIEW   = 3;
  public static final int ITERATOR_DATA_COLLECTION = 4;
  public static final int DATA_COLLECTION_BOUND_TO = 5;
  public static final int RANGE_SIZE          = 6;
  public static final int ITER_PANEL_INST_TEXT          = 7;
  public static final int ITERATOR_ID               = 8;
  public static final int ITER_PANEL_DETAILS_INST_TEXT        = 9;
  public static final int AVAIL_ATTS = 10;
  public static final int SELECTED_ATTS = 11;
  public static final int DISPLAY_ATTS = 12;
  public static final int ITER_PANEL_HELP_TEXT = 13;
  public static final int SORT_PANEL_HELP_TEXT = 14;
  public static final int ITER_TAB_PANEL_TEXT = 15;
  public static final int SORT_TAB_PANEL_TEXT = 16;
  public static final int SORT_TAB_CONST_NOSORT = 17;
  public static final int SORT_TAB_CONST_ASCEN = 18;
  public static final int SORT_TAB_CONST_DESC = 19;
  public static final int SORT_ATT_COL_TEXT = 20;
  public static final int SORT_ORDER_COL_TEXT = 21;
  public static final int MOVEUP_SORT = 22;
  public static final int MOVEDOWN_SORT = 23;
  public static final int RULES      = 24;
  public static final int CHECK_RULES = 25;
  public static final int POLYMORPH_DEF  = 26;
  public static final int LEAFNODE_DEF = 27;
  public static final int DEFINE_ROOT = 28;
  public static final int MODIFY_CURR_RULE = 29;
  public static final int ADD_NEW_RULE = 30;
  public static final int ROOT_VO = 31;
  public static final int SELECT_VIEW = 32;
  public static final int SELECT_VIEW_DEF = 33;
  public static final int VIEW_TYPE_DEF = 34;
  public static final int SELECT_ATT = 35;
  public static final int POLYMORPH_LABEL = 36;
  public static final int ATT_DEFINITION = 37;
  public static final int SELECT_ACCESSOR = 38;
  public static final int ACCESSOR_DEF = 39;
  public static final int SHOW_RULES = 40;
  public static final int EDIT_RULE = 41;
  public static final int NONE = 42;
  public static final int INVALID_DEFINITION_ERROR = 43;
  public static final int HIBRID_DEFINITION_ERROR = 44;
  public static final int ACCESSOR_DEFINITION_ERROR = 45;
  public static final int NO_RULES_ERROR = 46;
  public static final int NO_ROOT_ERROR = 47;
  public static final int NO_ROOT_RULE_ERROR          = 48;
  public static final int NO_ROOT_RULE_ERROR_HELP          = 49;
  public static final int NO_ACCESSOR_RULE_ERROR       = 50;
  public static final int POLYMORPH_DEFINATATION_ATTRIBUTE_ACCESSIBLE_DESC          = 51;
  public static final int POLYMORPH_DEFINATATION_VALUE_ACCESSIBLE_DESC          = 52;
    
  public static final int RULES_TAB_HINT          = 53;
  public static final int MODIFY_RULES_TAB_HINT          = 54;
  public static final int ADD_RULE_CONFIRM_MESSAGE    = 55;
  public static final int ADD_RULE_CONFIRM_TITLE    = 56;
  public static final int MOD_RULE_CONFIRM_MESSAGE    = 57;
  public static final int NO_FILTER_ATTR_VALUE    = 58;
  public static final int TREE_BINDING_ERROR_DIALOG    = 59;
  /**
   * TARGET_ITERATOR_DETAILS_MNEMONIC and TARGET_ITERATOR_NEW_MNEMONIC map to one-letter entries,
   * "e" and "w".
   */
  public static final int SELECT_ACCESSOR_ERROR_MSG    = 60;
  public static final int RULE_EXIST_ERROR_MSG    = 61;
  public static final int SELECT_CORRECT_ACCESSOR    = 62;
  public static final int NO_COLLECTION_ERROR_MSG    = 63;
  public static final int VO_RULE = 64;
  public static final int DS_RULE = 65;
  public static final int ADD_BUTTON  = 66;
  public static final int REMOVE_BUTTON = 67;
  public static final int SELECT_VIEWOBJECTS = 68;
  public static final int LOV_VIEWOBJECT = 69;
  public static final int TARGET_VIEWOBJECT = 70;
  public static final int LOV_SOURCE_ITER = 71;
  public static final int TARGET_ITER = 72;
  public static final int SELECT_LOV_ITERATOR_ACCESIBLE_DESC = 73;
  public static final int SELECT_TARGET_ITERATOR_ACCESIBLE_DESC = 74;
  public static final int LOV_ITERATOR_DETAILS_ACCESIBLE_DESC = 75;
  public static final int TARGET_ITERATOR_DETAILS_ACCESIBLE_DESC = 76;
  public static final int LOV_ITERATOR_NEW_ACCESIBLE_DESC = 77;
  public static final int TARGET_ITERATOR_NEW_ACCESIBLE_DESC = 78;
  public static final int TARGET_ITERATOR_DETAILS_MNEMONIC = 79;
  public static final int TARGET_ITERATOR_NEW_MNEMONIC = 80;
  
  public static final int SELECT_LOV_DATA_COLLECTION_ACCESIBLE_DESC = 81;
  public static final int SELECT_TARGET_DATA_COLLECTION_ACCESIBLE_DESC = 82;
  public static final int ADD_BUTTON_ACCESIBLE_DESC = 83;
  public static final int REMOVE_BUTTON_ACCESIBLE_DESC = 84;
  public static final int READ_ONLY_VIEW_ERROR = 85;
  public static final int VARIABLE_ITERATOR_IN_SOURCE_ERROR = 86;
  public static final int LOV_ATTS = 87;
  public static final int TARGET_ATTS = 88;
  
  public static final int DEFINE_BINDING = 89;
  public static final int SEL_ATTS = 90;
  public static final int SEL_LOVATTS = 91;
  public static final int DISP_LOVATTS = 92;
  public static final int DEFINE_LOV = 93;
  public static final int LOV_UPDATE_DETAILS = 94;
  public static final int LOV_DISPLAY_DETAILS = 95;
  public static final int ATTRIBUTE_ERROR = 96;
  public static final int ATTRIBUTELIST_ERROR = 97;
  public static final int VIEW_ERROR = 98;
  public static final int LOVVIEW_ERROR = 99;
  public static final int LOVLINK_ERROR = 100;
  public static final int LOVDISPLAY_ERROR = 101;
  public static final int RULES_HEADER = 102;
  public static final int ICON_HEADER = 103;
  public static final int OPENICON_HEADER = 104;
  public static final int CLOSEDICON_HEADER = 105;
  public static final int MOVEUP_TT = 106;
  public static final int MOVEDOWN_TT = 107;
  public static final int DELETE_TT = 108;
  public static final int HELP_TEXT = 109;
  public static final int FOLDER_LBL = 110;
  public static final int ACCESSOR_LBL = 111;
  public static final int ENABLE_FILTER_LBL = 112;
  public static final int FILTER_ATTR_LBL = 113;
  public static final int FILTER_VAL_LBL = 114;
  public static final int ROOT_DS_LBL = 115;
  public static final int TREE_LVL_RULES = 116;
  public static final int TARGET_DATA_SOURCE = 117;
  public static final int ADD_RULE_ACTION = 118;
  public static final int ADD_RULE_COL = 119;
  public static final int REMOVE_RULE_ACTION = 120;
  public static final int BOOLEAN_ERROR = 121;
  public static final int INT_ERROR = 122;
  public static final int CURRENTROW_LABEL = 123;
  public static final int USEEST_LABEL = 124;
  /**
   * The icon keys from DEL_ICON to DOWN_DISICON map to image file names. Each enabled image is
   * followed by its disabled form, marked with a "dis" suffix.
   */
  public static final int SET_OF_VALUES = 125;
  public static final int ENUM_ERROR = 126;
  public static final int ENUM_CHOOSE_VIEW = 127;
  public static final int LIST_SELECTION = 128;
  public static final int NULL_SELECTION = 129;
  
  public static final int TRUE_LABEL = 130;
  public static final int FALSE_LABEL = 131;
  public static final int MASK_POUND_DESCR = 132;
  public static final int MASK_ESCAPE_DESCR = 133;
  public static final int MASK_UPPER_DESCR = 134;
  public static final int MASK_LOWER_DESCR = 135;
  public static final int MASK_CHAR_NUMBER_DESCR = 136;
  public static final int MASK_ANY_CHAR = 137;
  public static final int MASK_ANY_DESCR = 138;
  public static final int MASK_HEX_DESCR = 139;
  public static final int US_PHONE = 140;
  public static final int US_SOCIAL_SECURITY = 141;
  public static final int CUSTOM_FORMAT = 142;
  public static final int LABEL_TEST_MASK = 143;
  public static final int TEXT_TEST_MASK = 144;
  public static final int MASK_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION = 145;
  public static final int DEL_ICON = 146;
  public static final int DEL_DISICON = 147;
  public static final int INS_ICON = 148;
  public static final int INS_DISICON = 149;
  public static final int UP_ICON = 150;
  public static final int UP_DISICON = 151;
  public static final int DOWN_ICON = 152;
  public static final int DOWN_DISICON = 153;
  public static final int EDITOR_DETAILS = 154;
  public static final int EDITOR_WITH_ITER_DETAILS = 155; 
  public static final int BOOLEAN_EDITORS_DETAILS = 156; 
  public static final int CONTAINED_LOV_BINDPANEL_DETAILS = 157;
  public static final int CONTAINED_ENUM_BINDPANEL_DETAILS = 158;
  public static final int BOOLEAN_ENUM_BINDPANEL_DETAILS = 159;
  public static final int MIN_MAX_BINDPANEL_DETAILS = 160;
  public static final int ACTION_BIND_PANEL_DETAILS = 161;
  public static final int MIN_RANGE = 162;
  public static final int MAX_RANGE = 163;
  public static final int EXTENT = 164;
  public static final int MIN_NUM_ERROR = 165;
  public static final int EXTENT_NUM_ERROR = 166;
  public static final int SELECT_DATA_COLLECTION = 167;
  public static final int ACTION_SELECT = 168;
  public static final int BUTTON_TEXT = 169;
  public static final int PARAM_TABLE_COLUMN1 = 170;
  public static final int PARAM_TABLE_COLUMN2 = 171;
  public static final int PARAM_TABLE_COLUMN3 = 172;
  public static final int PARAM_TABLE_COLUMN4 = 173;
  public static final int PARAMETERS = 174;
  public static final int RADIO_ITERATOR_LEVEL_LABEL = 175;
  public static final int RADIO_BINDING_CONTAINER_LEVEL_LABEL = 176;
  public static final int CHECK_ITERATOR_LEVEL = 177;
  /**
   * The entry at this index is the single character "|", and the entry at VALUES_COMBO_FIELDS uses
   * that same character between its two items. Translations of the two entries must keep them in
   * step.
   */
  public static final int SQL_FM_PATTTERN = 178;
  public static final int JAVA_FM_PATTERN = 179;
  public static final int SQL_RADIO_LABEL = 180;
  public static final int JAVA_RADIO_LABEL = 181;
  public static final int FORMAT_SPECIFY = 182;
  public static final int INST_LABEL = 183;
  public static final int GROUP_PANEL = 184;
  public static final int FORMAT_PANEL = 185;
  public static final int FORMAT_DAY = 186;
  public static final int FORMAT_MONTH = 187;
  public static final int FORMAT_YEAR = 188;
  public static final int FORMAT_ERA = 189;
  public static final int FORMAT_HOUR = 190;
  public static final int FORMAT_MINUTES = 191;
  public static final int FORMAT_SECONDS = 192;
  public static final int FORMAT_AM_PM = 193;
  public static final int FORMAT_TIMEZONE = 194;
  public static final int FORMAT_SEPARATOR = 195;
  public static final int DATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 196;
  public static final int JAVADATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 197;
  public static final int SQLDATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 198;
  public static final int VALUES_COMBO_LABEL = 199;
  public static final int ARRAY_DELIMITER = 200;
  public static final int VALUES_COMBO_FIELDS = 201;
  public static final int STEP_LABEL = 202; 
  public static final int SPINNER_NUMBER_PANEL_LABEL_MIN = 203;
  public static final int SPINNER_NUMBER_PANEL_LABEL_MAX = 204;
  public static final int SPINNER_DATE_PANEL_LABEL_START = 205;
  public static final int SPINNER_DATE_PANEL_LABEL_END = 206;
  public static final int SPINNER_NUMBER_PANEL_TITLE = 207;
  public static final int SPINNER_DATE_PANEL_TITLE = 208;
  public static final int DATE_FORMAT_LABEL = 209;
  public static final int CURRENT_DATE = 210;
  public static final int CURRENT_NUMBER = 211;
  public static final int DEFAULT_FORMAT_PANEL_INST_TEXT = 212;
  public static final int SELECT_ITERATOR = 213;
  public static final int CREATE_ITERATOR = 214;
  public static final int ITERATOR_DETAILS = 215;
  public static final int EDIT_ITERATOR = 216;
  public static final int INVALID_ITERATOR_ID = 217;
  public static final int ITERATOR_ID_EMPTY = 218;
  public static final int ITERATOR_ID_LABEL = 219;
  public static final int ITERATOR_CREATION_ERROR = 220;
  public static final int ITERATOR_EXIST = 221;
  public static final int ERROR_OCURRED = 222;
  public static final int ERROR_DIASPLAY = 223;
  public static final int BINDING_EDITOR_TITLE = 224;
  public static final int SELECT_ITERATOR_ACCESIBLE_DESC = 225;
  public static final int CREATE_ITERATOR_ACCESIBLE_DESC = 226;
  public static final int ITERATOR_DETAILS_ACCESIBLE_DESC = 227;
  public static final int FORMATTER_COMBO = 228;
  public static final int DATE_FORMATTER = 229;
  public static final int MASK_FORMATTER = 230;
  public static final int DEFAULT_FORMATTER = 231;
  public static final int NUMBER_FORMATTER = 232;
  public static final int REGEXP_FORMATTER = 233;
  public static final int SELECT_OPTION = 234;
  public static final int TAB_TREE_ROOT = 235;
  public static final int TAB_TREE_ATTRIBUTE_NODE = 236;
  public static final int TAB_TREE_FORMAT_NODE = 237;
  public static final int SAMPLE_DATE_FORMAT_PANEL_DATE_LABEL = 238;
  public static final int SAMPLE_DATE_FORMAT_PANEL_OUTPUT_LABEL = 239;
  public static final int SAMPLE_DATE_FORMAT_PANEL_SDF_PATTERN = 240;
  public static final int SAMPLE_DATE_FORMAT_PANEL_BORDER_TITLE = 241;
  public static final int NAVBAR_ITER_PANEL_INST_TEXT = 242;
  public static final int DYNTABLE_ITER_PANEL_INST_TEXT = 243;
  public static final int BINDING_PROPERTIES = 244;
  public static final int ATTRIBUTE_PROPERTIES = 245;
  public static final int COLUMN_ATTRIBUTES = 246;
  public static final int AVAIL = 247;
  public static final int SELECTED = 248;
  public static final int AVAIL_ACCESIBILITY = 249;
  public static final int SELECTED_ACCESIBILITY = 250;
  public static final int TREE_SHUTTLE_HINT = 251;
  public static final int PROPERTY_EDITOR_DETAILS = 252;
  public static final int RESET_BUTTON = 253;
  public static final int ATTRIBUTE_NAME_HEADER = 254; 
  public static final int WIDTH_HEADER = 255;
  public static final int EDITOR_HEADER = 256;
  public static final int EDIT_BUTTON_TEXT = 257;
  public static final int EDIT_BUTTON = 258;
  public static final int DEFAULT = 259;
  public static final int EDITOR_PROPERTIES = 260;
  public static final int LOV_BINDING_TITLE = 261;
  public static final int DIALOG_DETAILS = 262;
  public static final int BINDING_DETAILS = 263;
  
  public static final int BINDING_LIST_LABEL = 264;
  public static final int CREATE_BINDING_LABEL = 265;
  public static final int CREATE_BUTTON = 266;
  public static final int RUN_TIME_LOV_TITLE = 267;
  public static final int RUN_TIME_LOV_DETAILS_TAB = 268;
  public static final int LOV_DETAILS_INST = 269;
  public static final int LOV_DETAILS_TITLE = 270;
  public static final int LOV_DETAILS_LOCATION = 271;
  public static final int LOV_LOCATION_DEFAULT = 272;
  public static final int LOV_LOCATION_X = 273;
  public static final int LOV_LOCATION_Y = 274;
  public static final int LOV_SIZE_PANE = 275;
  public static final int LOV_SIZE_DEFAULT = 276;
  public static final int LOV_SIZE_WIDTH = 277;
  public static final int LOV_SIZE_HEIGHT = 278;
  public static final int LOV_LOCATION_X_ACCESIBLE_DESC = 279;
  public static final int LOV_LOCATION_Y_ACCESIBLE_DESC = 280;
  public static final int LOV_HEIGHT_ACCESIBLE_DESC = 281;
  public static final int LOV_WIDTH_ACCESIBLE_DESC = 282;
  public static final int LOV_LOCATION_DEFAULT_ACCESIBLE_DESC = 283;
  public static final int LOV_SIZE_DEFAULT_ACCESIBLE_DESC = 284;
  public static final int FORMAT_STRING = 285;
  public static final int NUMBER_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION = 286;
  public static final int FORMAT_STRING_ACCESSIBLE_DESCRIPTION = 287;
  public static final int DC_PANEL_TITLE = 288;
  public static final int GRANT_PERMISSION = 289;
  public static final int AUTHORIZATION_DETAILS = 290;
  public static final int CHOOSE_DATACONTROLS = 291;
  public static final int TO_ROLE = 292;
  public static final int ROLE_COL_TEXT = 293;
  /**
   * The entries for RADIOBUTTON1_EXPR to RADIOBUTTON4_EXPR are regular expressions paired in order
   * with the labels at RADIOBUTTON1_TEXT to RADIOBUTTON4_TEXT. Each label states "Max Length = 10"
   * to match the {1,10} in its pattern, so change both together. In the source, "\\d" is the regex
   * \d.
   */
  public static final int EL_PICKER_TITLE = 294;
  public static final int AUTH_USERS = 295;
  public static final int SELECT_USERS = 296;
  public static final int SELECT_USERS_ACCESIBLE_DESC = 297;
  public static final int SELECT_USERS_PANEL_TITLE = 298;
  public static final int USER_MANAGER_ERROR = 299;
  public static final int NULL_PANEL_DESCRIPTION = 300;
  public static final int ADD_TO_START = 301;
  public static final int ADD_TO_END = 302;
  public static final int SUPPORTS_NULL = 303;
  public static final int NULL_EXPRESSION = 304;
  public static final int DEFAULT_VAL = 305;
  public static final int ENTER_PATTERN = 306;
  public static final int CASE_INSENSITIVE = 307;
  public static final int MULTILINE = 308;
  public static final int DOTALL = 309;
  public static final int UNICODE_CASE = 310;
  public static final int CANON_EQ = 311;
  public static final int PREDEFINED_REGEXP = 312;
  public static final int RADIOBUTTON1_TEXT = 313;
  public static final int RADIOBUTTON2_TEXT = 314;
  public static final int RADIOBUTTON3_TEXT = 315;
  public static final int RADIOBUTTON4_TEXT = 316;
  public static final int RADIOBUTTON1_EXPR = 317;
  public static final int RADIOBUTTON2_EXPR = 318;
  public static final int RADIOBUTTON3_EXPR = 319;
  public static final int RADIOBUTTON4_EXPR = 320;
  public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR  = 321;
  public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_EXIST_ERROR  = 322;
  public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR_TITLE  = 323;
  public static final int READ_ONLY_ATTR_ERROR  = 324;

  
  //List data source wizard
  public static final int SELECT_BASE_DS = 325;
  public static final int SELECT_DS = 326; 
  public static final int ADD_DS = 327;
  public static final int SOURCE_DS_ADD_MNEMONIC = 328;
  public static final int LIST_DATA_SOURCE = 329;
  public static final int DYNAMIC_LIST = 330;
  public static final int FIXED_LIST = 331;
  public static final int MODEL_DRIVEN_LIST = 332;
  public static final int DYNAMIC_LIST_ATTRIBUTE_MAP = 333;
  public static final int BASE_DS_ATTRS = 334;
  public static final int BASE_DS_HINT = 335;
  public static final int LIST_DS_ATTRS = 336;
  public static final int LIST_ITEMS = 337;
  public static final int LIST_ITEMS_HINT = 338;
  public static final int DISPLAY_ATTR = 339;
  public static final int NO_SELECTION_ITEM = 340;
  public static final int ADD_BUTTON_2 = 341;
  public static final int LIST_EDITOR_HINT_NEW = 342;
  public static final int DS_ADD_TITLE = 343;
  public static final int DS_ADD_HINT = 344;
  public static final int DS_PANEL_DATA_CONTROLS_LABEL = 345;
  public static final int DS_PANEL_ITERATOR_LABEL = 346;
  public static final int SELECT_MULTIPLE = 347;
  public static final int SELECT_MULTIPLE_DIALOG_TITLE = 348;
  public static final int SELECT_MULTIPLE_DIALOG_HINT = 349;
  public static final int SELECT_LIST_DATA_SOURCE_HINT = 350;
  public static final int SELECT_DATA_SOURCE_HINT = 351;
  public static final int NULL_VALUE = 352;
  public static final int BASE_DS_ATTRS_LBL = 353;
  public static final int BASE_DS_NOT_SELECTED=354;
  public static final int LIST_DS_NOT_SELECTED=355;
  public static final int LOV_TARGET_DATA_SAME_ERR=356;
 
  //MRU
  public static final int MRU = 357;
  public static final int MRU_COUNT = 358;
  public static final int MRU_COL = 359;
  public static final int MRU_COUNT_COL = 360;
  public static final int MRU_ID = 361;
  public static final int MRU_VALUE  = 362;
  public static final int ERR_NO_MRU_VALUES_SELECTED  = 363;
  
  //Security Wizard
  public static final int BROWSE_BUTTON = 364;
  public static final int PERMISSION_NAME = 365;
  public static final int DATA_MAPPING = 366;
  public static final int CUSTOM = 367;
  public static final int RENAME_PERMISSION_TITLE = 368;
  public static final int EMPTY_NAME = 369;
    
  //ListDatasource wizard
  public static final int SERVER_BASE_DS_ATTRS_LBL = 370;
  public static final int SERVER_LIST_ATTRS_LBL = 371;
  
  //graph
  public static final int SERIES_PANEL_SINGLE_SERIES = 372;
  /**
   * From SERIES_PANEL_SINGLE_SERIES to GENERIC_PANEL_GROUP_MASTER_DETAIL_LABEL_MNEMONIC, each
   * label is followed by a one-letter entry for its mnemonic, except where the tooltip and border
   * keys come in between.
   */
  public static final int SERIES_PANEL_SINGLE_SERIES_MNEMONIC = 373;
  public static final int SERIES_PANEL_MULTI_SERIES = 374;
  public static final int SERIES_PANEL_MULTI_SERIES_MNEMONIC = 375;
  public static final int SERIES_PANEL_VIEWS = 376;
  public static final int SERIES_PANEL_VIEWS_MNEMONIC = 377;
  public static final int ACCESSOR_LABEL_TEXT = 378;
  public static final int ACCESSOR_LABEL_TEXT_MNEMONIC = 379;
  public static final int GRAPH_PROPERTIES_FILE_NAME = 380;
  public static final int GRAPH_PROPERTIES_FILE_NAME_MNEMONIC = 381;
  public static final int GRAPH_PROPERTIES_FILE_NAME_TOOLTIP = 382;
  public static final int GRAPH_PROPERTIES_BORDER  = 383;
  public static final int SERIES_PANEL_DESCRIPTION  = 384;
  public static final int COLUMN_PANEL_DESCRIPTION  = 385; 
  public static final int GENERIC_PANEL_SERIES_COLUMN = 386;
  public static final int GENERIC_PANEL_SERIES_COLUMN_MNEMONIC = 387;
  public static final int GENERIC_PANEL_GROUP_LABEL = 388;
  public static final int GENERIC_PANEL_GROUP_LABEL_MNEMONIC = 389;
  public static final int GENERIC_PANEL_GROUP_MASTER_DETAIL_LABEL = 390;
  public static final int GENERIC_PANEL_GROUP_MASTER_DETAIL_LABEL_MNEMONIC = 391;
  public static final int RESOURCE_BN_LABEL = 392;
  
  public static final int HINT_MRU_CHECK_BOX = 393;
  public static final int HINT_TARGET_ITERATOR = 394;
  public static final int HINT_ELPICKER_BUTTON = 395;
  public static final int HINT_ELPICKER_BUTTON_TEXT = 396;
  
  //Event Binding Wizard
  public static final int TOP_PANEL_HINT = 397;
  public static final int CREATE_EVENT_DISCRIPTION = 398;
  public static final int EDIT_SELECTED_EVENT_DESCRIPTION = 399;
  public static final int DELETE_SELECTED_EVENT_DESCRIPTION = 400;
  public static final int ADD_EVENT_DIALOG_TITLE = 401;
  public static final int MODIFY_EVENT_DIALOG_TITLE = 402;
  public static final int PRODUCER_LABEL_TEXT = 403;
  public static final int EVENT_LABEL_TEXT = 404;
  public static final int CONSUMER_LABEL_TEXT = 405;
  public static final int PARAMETER_TEXT = 406;
  public static final int BOTTOM_LABEL_TEXT = 407;
  public static final int CONSUMER_PARAMS = 408;
  public static final int DELETE_PARAMS_BUTTON = 409;
  public static final int ADD_PARAMS_BUTTON = 410;
  public static final int ADD_PARAMS_ICON_DISCRIPTION = 411;
  public static final int DELETE_PARAMS_ICON_DISCRIPTION = 412;
  
  public static final int FORMAT_ATTRIBUTE_BIND_PANEL_ATTRIBUTE = 413; 
  public static final int FORMAT_ATTRIBUTE_BIND_PANEL_DATA_SOURCE = 414; 

  /**
   * ResourceBundle.getBundle creates the bundle by reflection, so this public no-argument
   * constructor must stay.
   */
  public BindPanelsArb() {
  }

  /**
   * Returns the single bundle chosen at class load. Every static accessor below reads from this
   * same instance.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * ArrayResourceBundle reads entries by position from the array returned here, which is the
   * keying rule that the constants depend on.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * All the typed accessors pass the key straight to ResourceManager together with the shared
   * bundle. The key must be one of the constants above, so that it falls within 0 to 414.
   */
  public static Object getObj(int key) {
    return ResourceManager.getObj(resources, key);
  }

  public static String getString(int key) {
    return ResourceManager.getStr(resources, key);
  }

  public static char getChar(int key) {
    return ResourceManager.getChar(resources, key);
  }

  public static Integer getInteger(int key) {
    return ResourceManager.getInteger(resources, key);
  }

  public static char getMnemonic(int key) {
    return ResourceManager.getMnemonic(resources, key);
  }

  public static KeyStroke getAccelerator(int key) {
    return ResourceManager.getAccelerator(resources, key);
  }

  public static Icon getIcon(int key) {
    return ResourceManager.getIcon(resources, key);
  }

  public static Image getImage(int key) {
    return ResourceManager.getImage(resources, key);
  }

  /**
   * Fills every null slot of the caller's array with nullString, formats, then puts the nulls
   * back, so the caller's array is changed only while the call runs. For example,
   * format(NO_ROOT_RULE_ERROR_HELP, new Object[] { null }) returns "Please define a rule for
   * (null)" and leaves the array holding null again. A null params array throws
   * NullPointerException at params.length, before any lookup is made.
   */
  public static String format(int index, Object[] params) {
    for (int i = 0; i < params.length; i++)
      if (params[i] == null)
        params[i] = nullString;
    // MessageFormat treats a single quote as the start of quoted text, and an argument index with
    // no matching value stays as "{n}" in the output. Only entries written as patterns, such as
    // the ones at NO_ROOT_RULE_ERROR_HELP and NO_FILTER_ATTR_VALUE, should be passed here. An
    // entry with an apostrophe, such as the one at DEFAULT_FORMAT_PANEL_INST_TEXT, would lose it.
    String result = MessageFormat.format(getString(index), params);
    // The restore loop compares by identity, so only the shared nullString instance turns back
    // into null. Because string literals are interned, a caller who passes the literal "(null)" as
    // an argument also gets that slot set to null.
    for (int i = 0; i < params.length; i++)
      if (params[i] == nullString)
        params[i] = null;
    return result;
  }

  /**
   * Builds a new argument array, so the caller's object is never replaced. A null argument is
   * shown as "(null)".
   */
  public static String format(int index, Object param1) {
    return MessageFormat.format(getString(index),
                                new Object[] { param1 == null ?
                                               nullString : param1 });
  }

  /**
   * Same null handling as the one-argument form. The pattern's {0} gets param1 and {1} gets
   * param2.
   */
  public static String format(int index, Object param1, Object param2) {
    return MessageFormat.format(getString(index),
                                new Object[] { param1 == null ?
                                               nullString : param1,
                                               param2 == null ?
                                               nullString : param2 });
  }

  /**
   * Same null handling as the one-argument form. param1 to param3 fill {0} to {2}.
   */
  public static String format(int index, Object param1, Object param2,
                              Object param3) {
    return MessageFormat.format(getString(index),
                                new Object[] { param1 == null ?
                                               nullString : param1,
                                               param2 == null ?
                                               nullString : param2,
                                               param3 == null ?
                                               nullString : param3 });
  }

  /**
   * Position is the key: entry i is the text for the constant whose value is i, and the trailing
   * "// n" notes repeat that index. There are 415 entries, 0 to 414. Inserting or removing an
   * entry shifts every later key, so add new text at the end together with a new constant of the
   * next value. Identical texts, such as the three "Data &Collection:" entries at 2 to 4, still
   * each get their own slot so that translations can differ. The entries at 146 to 153 are image
   * file names, and the entries at 79, 80 and 373 to 391 with odd indices are single characters,
   * not sentences.
   */
  private static final Object[] contents = {
    // LOCALIZE THIS
    "Select the Client Application Model you want to use",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "&Attribute:",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Data &Collection:",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Data &Collection:",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Data &Collection:",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "&Bound Data Collection:",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "&Range Size",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Select a data collection from the displayed business services to define the iterator binding. The iterator provides the ADF application with uniform access to supported business service data sources.",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "&Iterator Id:",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Details of the Iterator selected.",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "A&vailable Attributes:",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Di&splay Attributes:",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Which attributes do you want to display?",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Select a data Control",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Select the sort order to impose the sort criteria on the data sources.",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Iterator",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Sort Criteria",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "No Sort",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Ascending",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Descending",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Attribute",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Sort Order",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "move selected value(s) up (Alt-Up) ",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "move selected value(s) down (Alt-Down)",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Rules",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Check the rules definition",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "&Polymorphic Restriction ",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "This is a leaf node definition",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Defines the &Root",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "&Modify Current Rule",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Add &New Rule",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Root Data Collection :",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Data &Collection",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "&Data Collection Definition",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "View Type Definition",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Display &Attribute",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "De&fine a polymorphic definition (attribute/value)",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Attribute Definition",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "&Branch Rule Accessor",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Accessor Definition",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Show Rules",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Edit Rule",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "<none>",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Invalid definition, either no root or no rules defined.",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "A combination of both polymorphic restricted and non-restricted rules for one collection definition not allowed.",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "A non-restricted rule for this collection definition already exists.",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "No rules defined.",
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    "Defined root not found in this Application Module.",   // 47
    // END OF MATERIAL TO LOCALIZE 
   // LOCALIZE THIS
    "No rule definition found for the root node.",   // 48
    // LOCALIZE THIS
    "Please define a rule for {0}",   // 49
    // END OF MATERIAL TO LOCALIZE 
       // LOCALIZE THIS
    "No rule found for accessor.",  // 50
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "Define an attribute for polymorphic definition.",  // 51
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "Define value for polymorphic definition.",  // 52
    // END OF MATERIAL TO LOCALIZE 
    
    // LOCALIZE THIS
    "Use to select a rule to edit. Note, that the first rule in the list defines the root node of the tree hierarchy and may permit the next rule to display as a branch.",  // 53
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "Use to modify the rule selected on the Show Rules tab or to create a new rule definition. Select a data collection definition, display attribute(s), and, for each branch the tree displays, select a unique accessor to traverse between data collections. Note, your business service must support accessors that return a detail collection to create branch rules.",  // 54
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "A New Rule Has Been Added To The Show Rules Panel",  // 55
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "Confirm Dialog",  // 56
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "Selected Rule Has Been Successfully Modified",  // 57
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "No Filter Value Has Been Provided for {0}. Please Enter a proper Filter Value.",  // 58
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "Tree Binding Error Dialog",  // 59
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "Select an accessor for the Collection Definition",  // 60
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "Rule Already Exists for the selected Accessor",  // 61
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "Select correct accessor",  // 62
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "There is no Collection Definition for the selected Accessor", // 63
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "Rule:",  // 64
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "Polymorphic rule:",  // 65
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "&Add",  // 66
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "&Remove",  // 67
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "Select the data collections whose attributes you want to bind. Then click Add and choose an attribute from the LOV and target data collections to bind together. Click Add again to bind additional attributes.",  // 68
    // END OF MATERIAL TO LOCALIZE 
    // LOCALIZE THIS
    "&LOV (Source) Data Collection:",  // 69
    // END OF MATERIAL TO LOCALIZE
     
     // LOCALIZE THIS
    "&Target Data Collection:",  // 70
    // END OF MATERIAL TO LOCALIZE
    
     // LOCALIZE THIS
    "&Select LOV Source Iterator:",  // 71
    // END OF MATERIAL TO LOCALIZE
    
     // LOCALIZE THIS
    "Select Target &Iterator:",  // 72
    // END OF MATERIAL TO LOCALIZE

     // LOCALIZE THIS
    "Select a LOV Iterator.",  // 73
    // END OF MATERIAL TO LOCALIZE
    
     // LOCALIZE THIS
    "Select a Target Iterator.",  // 74
    // END OF MATERIAL TO LOCALIZE
    
     // LOCALIZE THIS
    "View the details of the LOV Iterator.",  // 75
    // END OF MATERIAL TO LOCALIZE

     // LOCALIZE THIS
    "View the details of the Target Iterator.",  // 76
    // END OF MATERIAL TO LOCALIZE

     // LOCALIZE THIS
    "Create an Iterator for LOV.",  // 77
    // END OF MATERIAL TO LOCALIZE

     // LOCALIZE THIS
    "Create a Target Iterator.",  // 78
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "e",  // 79
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "w",  // 80
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select a LOV (Source) Data Collection.",  // 81
    // END OF MATERIAL TO LOCALIZE
    
     // LOCALIZE THIS
    "Select a Target Data Collection.",  // 82
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Add attributes.",  // 83
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Remove attributes.",  // 84
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "The selected target data collection has read-only access. Please select an updateable view.",  // 85
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "The selected source itearator can not be a variable iterator.",  // 86
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "LOV Attributes",  // 87
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Target Attributes",  // 88
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Click Add and choose an attribute from the LOV and target data collections to bind together. Click Add again to bind additional attributes.", // 89
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Attributes to &Display:", //90
    // END OF MATERIAL TO LOCALIZE
    
    
    // LOCALIZE THIS
    "LOV Display Attributes", //91
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Displayed Lov attributes", //92
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "LOV Update Attributes", //93
    // END OF MATERIAL TO LOCALIZE
    
    
    // LOCALIZE THIS
    "Click Add and choose an attribute from the LOV and target data collections to bind together. Click Add again to bind additional attributes.", // 94
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Select the attributes you want the LOV control to display. To view the list of available attributes, you must select a source and a target data collection ", // 95
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "This is an incomplete attribute binding definition", // 96
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "This is an incomplete attribute list binding definition", // 97
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "This is an incomplete view definition", // 98
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Either an LOV or a target definition is missing", // 99
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "There are no link columns defined", // 100
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "There are no display values selected", // 101
    // END OF MATERIAL TO LOCALIZE
  
    // LOCALIZE THIS
    "Rules", // 102
    // END OF MATERIAL TO LOCALIZE
    

    // LOCALIZE THIS
    "Icon", // 103
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "OpenIcon", // 104
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "ClosedIcon", // 105
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "move selected value(s) up (ALT+Up Arrow)", // 106
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "move selected value(s) down (Alt+Down Arrow)", // 107
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "delete selected value(s) (Alt+D)", // 108
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select the data source for the root tree node, and decide which attributes you want to display in the tree. To add additional tree level rules for child collections, select the parent tree level rule andclick the Add icon. If no child collections are available for the selected node, the Add icon is disabled.",   //109

    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Folder Label:", // 110
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Accessor:", // 111
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Enable Filtering:", // 112
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Fil&ter Attribute:", // 113
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "F&ilter Value:", // 114
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Root Data So&urce:", // 115
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Tree Level Rules:", // 116
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Target Data Source", // 117
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Add Rule", // 118
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "AddRule", // 119
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Remove Rule", // 120
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "You have to provide both Selected State and Unselected State value.", // 121
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Either the Minimum Display Value, Maximum Display Value or Increment Value is not an integer.", // 122
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "scroll to current row", // 123
    // END OF MATERIAL TO LOCALIZE
      
    // LOCALIZE THIS
    "&Estimate Scrolling Range", // 124
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Set of &Values:", // 125
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "You need to provide enumeration values", // 126
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Data Collection to Bind", // 127
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "List Value Selection", // 128
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "NULL Value Selection", // 129
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Selected State Value:", // 130
    // END OF MATERIAL TO LOCALIZE
   
    // LOCALIZE THIS
    "&Unselected State Value:", // 131
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Any valid number, uses Character.isDigit.", // 132
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Escape character, used to escape any of the special formatting characters.", // 133
    // END OF MATERIAL TO LOCALIZE
     
    // LOCALIZE THIS
    "Any character (Character.isLetter). All lowercase letters are mapped to upper case.", // 134
    // END OF MATERIAL TO LOCALIZE
     
    // LOCALIZE THIS
    "Any character (Character.isLetter). All upper case letters are mapped to lower case.", // 135
    // END OF MATERIAL TO LOCALIZE
   
    // LOCALIZE THIS
    "Any character or number (Character.isLetter or Character.isDigit)", // 136
    // END OF MATERIAL TO LOCALIZE
   
    // LOCALIZE THIS
    "Any character (Character.isLetter).", // 137
    // END OF MATERIAL TO LOCALIZE
   
    // LOCALIZE THIS
    "Anything.", // 138
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Any hex character (0-9, a-f or A-F).", // 139
    // END OF MATERIAL TO LOCALIZE
   
    // LOCALIZE THIS
    "&U.S. Phone Number", // 140
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "S&ocial Security Number", // 141
    // END OF MATERIAL TO LOCALIZE
   
    // LOCALIZE THIS
    "Cus&tom format", // 142
    // END OF MATERIAL TO LOCALIZE
   
    // LOCALIZE THIS
    "Test mask : ", // 143
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Enter input to check the input mask", // 144
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Mask Format panel.Select a mask format.", // 145
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "delete.gif", // 146
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "deletedis.gif", // 147
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "insert.gif", // 148
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "insertdis.gif", // 149
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "orderup.gif", // 150
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "orderupdis.gif", // 151
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "orderdown.gif", // 152
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "orderdowndis.gif", // 153
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select a data collection and the attributes you want your control to display.", // 154
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select a data collection and the attributes you want your control to display.", // 155
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select a data collection and attribute you want your control to operate on. The value to return to the bound attribute is determined when the user changes the control's selection state. You must know what values the bound attribute takes in order to supply meaningful selection state values.", // 156
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Bind the attributes of a source data collection to the attributes that your control displays. The source data collection defines the list of values (LOV) that the user may select to update the control.", // 157
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select a data collection and attribute you want your control to update and enter a set of values from which the user may select. You must know what values the bound attribute takes in order to supply meaningful choices.", // 158
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select a data collection and attribute you want your control to operate on. The value to return to the bound attribute is determined when the user changes the control's selection state. You must know what values the bound attribute takes in order to supply meaningful selection state values.", // 159
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select a data collection and attribute you want your control to operate on. You must know the range of values the bound attribute defines in order to supply meaningful display values.", // 160
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select a data collection and the action you want your control to initiate. The control initiates the action on the data objects of the selected collection.", // 161
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Mi&nimum Display Value:", // 162
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Ma&ximum Display Value:", // 163
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Extent Value:", // 164
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Minimum Display Value must be less than the Maximum Display Value.", // 165
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Extent Value cannot be greater than the difference of Maximum and Minimum Display Value.", // 166
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Data &Controls.", // 167
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Operation:", // 168
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Button Text", // 169
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Name", // 170
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Type", // 171
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Value", // 172
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Option", // 173
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Parameters : ", // 174
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "I&terator Level", // 175
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Binding Container Level", // 176
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Apply to all iterators in page defintion", // 177
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "SQL Format &Pattern : ", // 178
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Java Format &Pattern : ", // 179
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "S&QL Format Mask", // 180
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Java Format Mask", // 181
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Specify Format Using : ", // 182
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select a Group and double-click the Format.", // 183
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Group", // 184
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Fo&rmat", // 185
    // END OF MATERIAL TO LOCALIZE
  
    // LOCALIZE THIS
    "Day", // 186
    // END OF MATERIAL TO LOCALIZE
  
    // LOCALIZE THIS
    "Month", // 187
    // END OF MATERIAL TO LOCALIZE
  
    // LOCALIZE THIS
    "Year", // 188
    // END OF MATERIAL TO LOCALIZE
  
    // LOCALIZE THIS
    "Era", // 189
    // END OF MATERIAL TO LOCALIZE
  
    // LOCALIZE THIS
    "Hour", // 190
    // END OF MATERIAL TO LOCALIZE
  
    // LOCALIZE THIS
    "Minutes", // 191
    // END OF MATERIAL TO LOCALIZE
  
    // LOCALIZE THIS
    "Seconds", // 192
    // END OF MATERIAL TO LOCALIZE
  
    // LOCALIZE THIS
    "AM/PM", // 193
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Time Zone", // 194
    // END OF MATERIAL TO LOCALIZE
  
    // LOCALIZE THIS
    "Separator", // 195
    // END OF MATERIAL TO LOCALIZE
  
    // LOCALIZE THIS
    "Date Format Panel.Select the pattern to format date string.", // 196
    // END OF MATERIAL TO LOCALIZE
  
    // LOCALIZE THIS
    "Java Date Format Panel.", // 197
    // END OF MATERIAL TO LOCALIZE
  
    // LOCALIZE THIS
    "SQL DateFormat Panel.", // 198
    // END OF MATERIAL TO LOCALIZE
  
   // LOCALIZE THIS
    "&Select the Values :", // 199
    // END OF MATERIAL TO LOCALIZE
  
    // LOCALIZE THIS
    "|", // 200
    // END OF MATERIAL TO LOCALIZE
    
   // LOCALIZE THIS
    "Static Values|Range of Values", // 201
    // END OF MATERIAL TO LOCALIZE
  
    // LOCALIZE THIS
    "Step &Value", // 202
    // END OF MATERIAL TO LOCALIZE
   
    // LOCALIZE THIS
    "S&tart Number", // 203
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&End Number", // 204
    // END OF MATERIAL TO LOCALIZE
   
    // LOCALIZE THIS
    "S&tart Date", // 205
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&End Date", // 206
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Specify Number Values", // 207
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Specify Date Values", // 208
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Date &Format", // 209
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Current &Date", // 210
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Current &Number", // 211
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Select this(Default Formatter) option when you don't want to Format your Values.", // 212
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select an &Iterator:", // 213
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&New...", // 214
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Details", // 215
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Details of Iterator :", // 216
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Specified Iterator id contains invalid characters.", // 217
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Iterator Id cannot be empty.", // 218
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Iterator Id", // 219
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Iterator cannot be created for the selected node.", // 220
    // END OF MATERIAL TO LOCALIZE
    
     // LOCALIZE THIS
    "A binding already exist by the given id. Please provide a different unique id.", // 221
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Following error occurred for Iterator", // 222
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Error :", // 223
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Binding Editor", // 224
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select an Iterator.", // 225
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Create a New Iterator.", // 226
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "View the details of the selected Iterator.", // 227
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Formatter :", // 228
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Date Formatter", // 229
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Mask Formatter", // 230
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Default Formatter", // 231
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Number Formatter", // 232
    // END OF MATERIAL TO LOCALIZE
        
    // LOCALIZE THIS
    "Regular Expression Formatter", // 233
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Select :", // 234
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "FormatBinding", // 235
    // END OF MATERIAL TO LOCALIZE
  
    // LOCALIZE THIS
    "Attribute", // 236
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Format", // 237
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Date : ", // 238
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Formatted Output :", // 239
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Format Pattern :", // 240
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Sample", // 241
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select a data collection for the NavigationBar", // 242
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select a data collection for the Dynamic Table. All attributes in the data collection will be displayed.", // 243
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Attribute Binding ", // 244
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Attribute Properties", // 245
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Column Attributes", // 246
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Available:", // 247
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Selected:", // 248
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Available attributes", // 249
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Attributes selected", // 250
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select attribute(s) you want to display.", // 251
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Edit the attribute properties listed against each attribute name", // 252
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Reset", // 253
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Attribute Name", // 254
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Width", // 255
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Editor", // 256
    // END OF MATERIAL TO LOCALIZE
        
    // LOCALIZE THIS
    "Edit", // 257
    // END OF MATERIAL TO LOCALIZE
        
    // LOCALIZE THIS
    "...", // 258
    // END OF MATERIAL TO LOCALIZE
        
    // LOCALIZE THIS
    "Default", // 259
    // END OF MATERIAL TO LOCALIZE
        
    // LOCALIZE THIS
    "Editor Properties", // 260
    // END OF MATERIAL TO LOCALIZE
        
    // LOCALIZE THIS
    "List Editor Properties", // 261
    // END OF MATERIAL TO LOCALIZE
        
    // LOCALIZE THIS
    "Allows you to select or create new Data Bindings", // 262
    // END OF MATERIAL TO LOCALIZE
        
    // LOCALIZE THIS
    "Select a binding to be used as editor for the attribute column. You can also create new Data Binding by pressing the create button.", // 263
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Binding(s):", // 264
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Input Type:", // 265
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Create", // 266
    // END OF MATERIAL TO LOCALIZE
 
    // LOCALIZE THIS
    "LOV Dialog Title", // 267
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Runtime LOV Dialog Details", // 268
    // END OF MATERIAL TO LOCALIZE
 
    // LOCALIZE THIS
    "Define the properties for the LOV dialog.", // 269
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Title :", // 270
    // END OF MATERIAL TO LOCALIZE
 
    // LOCALIZE THIS
    "Location", // 271
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Default Location", // 272
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&X-Coordinate :", // 273
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Y-Coordinate :", // 274
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Size", // 275
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Default &Size", // 276
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Width :", // 277
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Hei&ght :", // 278
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Define X Coordinate for the Location.", // 279
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Define Y Coordinate for the Location.", // 280
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Define height for the LOV Dialog.", // 281
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Define width for the LOV Dialog.", // 282
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Default Location.", // 283
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Default size. Select to use the default size of LOV dialog.", // 284
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Fo&rmat : ", // 285
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Number Format panel.Specify a number format.", // 286
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Specify the format string.", // 287
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Data Control List", // 288
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Grant &Permission:", // 289
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Grant privileges of a named permission to one or more roles.", // 290
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Data &Controls:", // 291
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "To &Role:", // 292
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Role", // 293
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Variables", // 294
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Select &Users", // 295
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Users:", // 296
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Select users from the displayed list", // 297
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "User List", // 298
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Error initializing user manager", // 299
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Choose whether the attribute to be updated supports NULL values and enter the expression representing the NULL value. Also select where you want your expression to be displayed in the control, as the first entry or as the last entry.", // 300
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "D&isplay expression at the start", // 301
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Dis&play expression at the &end", // 302
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Supports NULL", // 303
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Expression Representing NULL:", // 304
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "<null>", // 305
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Enter Regular Expression", // 306
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Case Insensitive", // 307
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Multiline", // 308
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&DotAll", // 309
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Unicode Case", // 310
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Ca&non Eq", // 311
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Pre-defined Regular Expressions", // 312
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Alphabetic Characters [a-zA-Z]. Max Length = 10", // 313
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Nume&ric Characters [0-9]. Max Length = 10", // 314
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Word Characters [a-zA-Z_0-9]. Max Length = 10", // 315
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "An&y Character. Max Length = 10", // 316
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "[a-zA-Z]{1,10}", // 317
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\\d{1,10}", // 318
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\\w{1,10}", // 319
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    ".{1,10}", // 320
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "There should be only one row of mapped attribute if an Accessor attribute is selected as target. Please delete other rows.",  // 321
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Target attribute for the first row is an Accessor. There can be only one mapping if target attribute is an Accessor Attribue. Please change the target attribute to add more rows.",  // 322
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Accessor attribute map error!",  // 323
     // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
     "The selected target attribute has read-only access. Please select an updateable attribute.",  // 324
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Base Data Source:",   // 325
    // END OF MATERIAL TO LOCALIZE
    
   // LOCALIZE THIS
     "&Data Source:",  // 326
    // END OF MATERIAL TO LOCALIZE
    
   // LOCALIZE THIS
     "&Add...",  // 327
    // END OF MATERIAL TO LOCALIZE
    
   // LOCALIZE THIS
     ".",  // 328
    // END OF MATERIAL TO LOCALIZE

   // LOCALIZE THIS
     "&List Data Source:",  // 329
    // END OF MATERIAL TO LOCALIZE

   // LOCALIZE THIS
     "&Dynamic List",  // 330
    // END OF MATERIAL TO LOCALIZE

   // LOCALIZE THIS
     "&Fixed List",  // 331
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "M&odel Driven List",  // 332
    // END OF MATERIAL TO LOCALIZE
   
    // LOCALIZE THIS
    "Map one or more list attribute values to the data values you want to update.",  // 333
    // END OF MATERIAL TO LOCALIZE

   // LOCALIZE THIS
      "Data Value",  // 334
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "The data source to be updated with the list value",  // 335
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "List Attribute",  // 336
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "List Items",  // 337
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Select the data source attribute that provides the list item display value.",  // 338
    // END OF MATERIAL TO LOCALIZE
 
    // LOCALIZE THIS
    "Display A&ttribute:",  // 339
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
      "\"&No Selection\" Item:",  // 340
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
    "A&dd",  // 341
    // END OF MATERIAL TO LOCALIZE    
    
   // LOCALIZE THIS
    "Configure list data and map its return values to the page's base data source. You can create a fixed list of values for the list, or populate values dynamically at runtime.",  // 342
    // END OF MATERIAL TO LOCALIZE    

   // LOCALIZE THIS
    "Add Data Source",  // 343
    // END OF MATERIAL TO LOCALIZE    

   // LOCALIZE THIS
    "Select a data control and enter an iterator name to create a new data source.",  // 344
    // END OF MATERIAL TO LOCALIZE    

   // LOCALIZE THIS
    "&Data Controls:",  // 345
    // END OF MATERIAL TO LOCALIZE    

   // LOCALIZE THIS
    "&Iterator Name:",  // 346
    // END OF MATERIAL TO LOCALIZE    

     // LOCALIZE THIS
    "Select Multiple...",  // 347
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
    "Select Multiple Display Attributes",  // 348
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
    "Multiple attribute values are displayed separated by white space in the list item (example: FirstName LastName).",  // 349
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
    "Select a List Data Source...",  // 350
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
    "Select a Data Source...",  // 351
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
     "<No Selection>",  // 352
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
     "Base Data &Source Attribute:",  // 353
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
     "Base Data Source is not selected.",  // 354
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
     "List Data Source is not selected.",  // 355
    // END OF MATERIAL TO LOCALIZE    
    
    // LOCALIZE THIS
     "Base Data Source and List Data Source cannot be bound to same View.",  // 356
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
     "&MRU",  // 357
    // END OF MATERIAL TO LOCALIZE    
    
    // LOCALIZE THIS
     "MRU &Count:",  // 358
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
     "&Enable Most Recently Used",  // 359
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
     "&Count:",  // 360
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
     "MRU Property Bundle &Key:",  // 361
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
     "MRU Separator &Value:",  // 362
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
     "One or more MRU fields have been left blank. Please enter the values.",  // 363
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
      "&Browse...", //364
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
     "&Permission Name:",  //365
    // END OF MATERIAL TO LOCALIZE    

    // LOCALIZE THIS
     "Data &Mapping:",  //366
    // END OF MATERIAL TO LOCALIZE    
    
    // LOCALIZE THIS
     "Custom...",  //367
    // END OF MATERIAL TO LOCALIZE    
    
    // LOCALIZE THIS
     "Rename Permission", //368
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
     "Permission name cannot be empty string.", //369
   
    // LOCALIZE THIS
    "Bas&e Data Source Attribute:",   // 370
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Se&rver List Binding Name:", // 371
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Single Data Collection", // 372
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "S", // 373
    // END OF MATERIAL TO LOCALIZE
   
    // LOCALIZE THIS
    "Multiple Data Collection", // 374
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "M", // 375
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Data Collection:", // 376
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "C", // 377
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Data Collection Accessor:", // 378
    // END OF MATERIAL TO LOCALIZE
   
    // LOCALIZE THIS
    "A", // 379
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Graph Properties File Name:", // 380
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "G", // 381
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Graph Properties File Name", // 382
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Graph Properties", // 383
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select the data collection and optionally the specific data collection accessor for the graph. Select whether the data source for the graph originates from a single data collection or from multiple data collections. The graph will be based on these data model collections.", // 384
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Select which data attribute will be used to display the label for your graph groups and select the data attributes which will be used to display the datapoints of the graph columns.", // 385
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Series Attributes :", // 386
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "S", // 387
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Data Attributes :", // 388
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "A", // 389
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Group Attributes :", // 390
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "O", // 391
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "...", // 392
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Provide Most Recently Used values(MRU).", // 393
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "EL Expression:", // 394
    // END OF MATERIAL TO LOCALIZE
   
    // LOCALIZE THIS
    "EL &Picker", // 395
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Create EL Expression", // 396
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Select an appropriate Producer, Event Name and Consumer.", // 397
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Add a New Event Entry.", // 398
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Edit Selected Event Entry.", // 399
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Delete Selected Event Entry.", // 400
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Add New EventMap Entry", // 401
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Modify EventMap Entry", // 402
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Producer:", // 403
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Event Name:", // 404
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Consumer:", // 405
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "P&arameters...", // 406
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "* Indicates - Producer can be in any child region.", // 407
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Consumer Params", // 408
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Delete", // 409
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Add", // 410
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Add Consumer Paramerter.", // 411
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "Delete Selected Consumer Paramerter.", // 412
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "A&ttribute:", // 413
    // END OF MATERIAL TO LOCALIZE
    
    // LOCALIZE THIS
    "&Data Source:", // 414
    // END OF MATERIAL TO LOCALIZE

  };
}
