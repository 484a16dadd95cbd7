/*
 * Holds the Japanese texts of a set of binding panels as one positional table rather than a
 * key-to-text map. Each public int constant is an index, and getContents returns the static
 * contents array, whose literals sit in the same order, so constant N names the literal at
 * position N counted from zero. The constants run from 0 to 414 in steps of one and the array
 * holds 415 literals, so the two lists pair up one to one. No text is built at run time: the array
 * is created once when the class is initialised and is the only state the code shares.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * The _ja suffix follows the standard ResourceBundle naming for a Japanese variant of a base
 * bundle that has the same name without the suffix. The class adds only static members, so every
 * instance reads the same contents array and carries no state of its own.
 */
public class BindPanelsArb_ja  extends ArrayResourceBundle {

    /**
     * Kept apart from the indexed table: it has no index constant, so it takes no position in
     * contents and shifts nothing when entries are added or removed.
     */
    private static final String nullString = "(null)";
    /**
     * First index, paired with the first literal in contents. Every constant below is the one
     * above plus one, with no gaps or repeats, up to 414. The number is a constant's only tie to
     * its text, so inserting a constant mid-list without inserting a literal at the same position
     * makes every later constant show its neighbour's text. Nothing in this class checks that
     * pairing at build or run time.
     */
    public static final int SELECT_DATADEF = 0;
    /**
     * CHOOSE_ATTRIBUTE (1) is the first of many texts that carry an ampersand and a letter in
     * parentheses, here (&A) followed by a colon. The marker is stored text like any other
     * character, and nothing in this class strips it, so a caller that shows these strings
     * directly shows the marker too.
     */
    public static final int CHOOSE_ATTRIBUTE = 1;
    /**
     * CHOOSE_VIEW, SELECTED_ITERATOR_VIEW and ITERATOR_DATA_COLLECTION (2 to 4) pair with three
     * identical literals. Each still owns a slot, so editing one text leaves the other two as they
     * were, and code must not treat the three indices as interchangeable.
     */
    public static final int CHOOSE_VIEW = 2;
    public static final int SELECTED_ITERATOR_VIEW = 3;
    /**
     * These are public static final ints set by literals, so Java treats them as compile-time
     * constants and copies their values into each class that reads them when that class is
     * compiled. After a renumbering here, such a class keeps asking for the old number, and so for
     * whatever text now sits there, until it is recompiled as well.
     */
    public static final int ITERATOR_DATA_COLLECTION = 4;
    public static final int DATA_COLLECTION_BOUND_TO = 5;
    public static final int RANGE_SIZE = 6;
    public static final int ITER_PANEL_INST_TEXT = 7;
    public static final int ITERATOR_ID = 8;
    public static final int ITER_PANEL_DETAILS_INST_TEXT = 9;
    /**
     * AVAIL_ATTS and SELECTED_ATTS (10, 11) carry the markers V and S, while DISPLAY_ATTS (12) has
     * none and ends as a question rather than a label.
     */
    public static final int AVAIL_ATTS = 10;
    public static final int SELECTED_ATTS = 11;
    public static final int DISPLAY_ATTS = 12;
    public static final int ITER_PANEL_HELP_TEXT = 13;
    public static final int SORT_PANEL_HELP_TEXT = 14;
    public static final int ITER_TAB_PANEL_TEXT = 15;
    public static final int SORT_TAB_PANEL_TEXT = 16;
    /**
     * SORT_TAB_CONST_NOSORT, SORT_TAB_CONST_ASCEN and SORT_TAB_CONST_DESC (17 to 19) are
     * consecutive, so SORT_TAB_CONST_NOSORT + k for k = 0, 1 or 2 walks them in this order; that
     * arithmetic holds only while the three stay adjacent and in this sequence.
     */
    public static final int SORT_TAB_CONST_NOSORT = 17;
    public static final int SORT_TAB_CONST_ASCEN = 18;
    public static final int SORT_TAB_CONST_DESC = 19;
    public static final int SORT_ATT_COL_TEXT = 20;
    public static final int SORT_ORDER_COL_TEXT = 21;
    /**
     * MOVEUP_SORT and MOVEDOWN_SORT (22, 23) have texts of their own, distinct from MOVEUP_TT and
     * MOVEDOWN_TT (106, 107): 22 and 23 write the keys as Alt-Up and Alt-Down, while 106 and 107
     * use a plus sign. Updating one pair does not reach the other.
     */
    public static final int MOVEUP_SORT = 22;
    public static final int MOVEDOWN_SORT = 23;
    /**
     * RULES (24) and RULES_HEADER (102) pair with identical literals, as do SORT_ATT_COL_TEXT (20)
     * and TAB_TREE_ATTRIBUTE_NODE (236); the index a caller picks decides which copy a later text
     * change affects.
     */
    public static final int RULES = 24;
    public static final int CHECK_RULES = 25;
    /**
     * POLYMORPH_DEF (26) is one of several entries whose literal ends in a space, others being 22,
     * 95, 143, 174, 178, 179, 182, 238, 244 and 285. The space is part of the stored text, so code
     * that trims, compares or measures these values sees it.
     */
    public static final int POLYMORPH_DEF = 26;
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
    /**
     * NONE (42) pairs with a short word in angle brackets, as does NULL_VALUE (352) with a
     * different word, and DEFAULT_VAL (305) holds the ASCII text <null>. Code that compares a
     * chosen item against one of these must fetch it from the same bundle, since a match depends
     * on the exact characters stored at that index.
     */
    public static final int NONE = 42;
    public static final int INVALID_DEFINITION_ERROR = 43;
    public static final int HIBRID_DEFINITION_ERROR = 44;
    public static final int ACCESSOR_DEFINITION_ERROR = 45;
    public static final int NO_RULES_ERROR = 46;
    public static final int NO_ROOT_ERROR = 47;
    /**
     * Of the eight messages from INVALID_DEFINITION_ERROR to NO_ACCESSOR_RULE_ERROR (43 to 50),
     * only NO_ROOT_RULE_ERROR_HELP (49) holds the placeholder {0}; NO_FILTER_ATTR_VALUE (58) holds
     * one as well. Passed through java.text.MessageFormat with one argument, say Dept, the
     * placeholder becomes Dept; shown unformatted, the braces and the zero appear as written.
     * Neither literal contains an apostrophe, which MessageFormat would read as a quote.
     */
    public static final int NO_ROOT_RULE_ERROR = 48;
    public static final int NO_ROOT_RULE_ERROR_HELP = 49;
    public static final int NO_ACCESSOR_RULE_ERROR = 50;
    public static final int POLYMORPH_DEFINATATION_ATTRIBUTE_ACCESSIBLE_DESC = 51;
    public static final int POLYMORPH_DEFINATATION_VALUE_ACCESSIBLE_DESC = 52;
    public static final int RULES_TAB_HINT = 53;
    public static final int MODIFY_RULES_TAB_HINT = 54;
    /**
     * ADD_RULE_CONFIRM_MESSAGE, ADD_RULE_CONFIRM_TITLE and MOD_RULE_CONFIRM_MESSAGE (55 to 57)
     * hold two messages around one title; the bundle has no separate title index for the modify
     * message, so 56 is the only confirm title here.
     */
    public static final int ADD_RULE_CONFIRM_MESSAGE = 55;
    public static final int ADD_RULE_CONFIRM_TITLE = 56;
    public static final int MOD_RULE_CONFIRM_MESSAGE = 57;
    public static final int NO_FILTER_ATTR_VALUE = 58;
    public static final int TREE_BINDING_ERROR_DIALOG = 59;
    public static final int SELECT_ACCESSOR_ERROR_MSG = 60;
    public static final int RULE_EXIST_ERROR_MSG = 61;
    public static final int SELECT_CORRECT_ACCESSOR = 62;
    public static final int NO_COLLECTION_ERROR_MSG = 63;
    /**
     * VO_RULE and DS_RULE (64, 65) both end with a colon and carry no marker, unlike the
     * ADD_BUTTON and REMOVE_BUTTON texts right after them.
     */
    public static final int VO_RULE = 64;
    public static final int DS_RULE = 65;
    /**
     * ADD_BUTTON (66) pairs with the same literal as ADD_PARAMS_BUTTON (410), while REMOVE_BUTTON
     * (67) and DELETE_PARAMS_BUTTON (409) share a word but carry different markers, R at 67 and D
     * at 409. The later pair is stored delete first and add second, the reverse of this pair.
     */
    public static final int ADD_BUTTON = 66;
    public static final int REMOVE_BUTTON = 67;
    public static final int SELECT_VIEWOBJECTS = 68;
    public static final int LOV_VIEWOBJECT = 69;
    public static final int TARGET_VIEWOBJECT = 70;
    public static final int LOV_SOURCE_ITER = 71;
    public static final int TARGET_ITER = 72;
    /**
     * The six ACCESIBLE_DESC constants from 73 to 78 alternate between the LOV and target forms of
     * select, details and new, so for k = 0, 1 or 2 the LOV text sits at 73 + 2k and the target
     * text at 74 + 2k; changing the order of any one breaks that stride.
     */
    public static final int SELECT_LOV_ITERATOR_ACCESIBLE_DESC = 73;
    public static final int SELECT_TARGET_ITERATOR_ACCESIBLE_DESC = 74;
    public static final int LOV_ITERATOR_DETAILS_ACCESIBLE_DESC = 75;
    public static final int TARGET_ITERATOR_DETAILS_ACCESIBLE_DESC = 76;
    public static final int LOV_ITERATOR_NEW_ACCESIBLE_DESC = 77;
    public static final int TARGET_ITERATOR_NEW_ACCESIBLE_DESC = 78;
    /**
     * TARGET_ITERATOR_DETAILS_MNEMONIC and TARGET_ITERATOR_NEW_MNEMONIC (79, 80) pair with the
     * single lower-case letters e and w. They do not follow the texts they belong with:
     * TARGET_ITERATOR_DETAILS_ACCESIBLE_DESC is 76 and TARGET_ITERATOR_NEW_ACCESIBLE_DESC is 78,
     * so no plus-one rule links them. A caller needing a char reads charAt(0) of the one-letter
     * string.
     */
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
    /**
     * DEFINE_BINDING (89) and LOV_UPDATE_DETAILS (94) pair with identical literals; as with the
     * other duplicates, each index has to be edited on its own.
     */
    public static final int DEFINE_BINDING = 89;
    public static final int SEL_ATTS = 90;
    public static final int SEL_LOVATTS = 91;
    public static final int DISP_LOVATTS = 92;
    public static final int DEFINE_LOV = 93;
    public static final int LOV_UPDATE_DETAILS = 94;
    public static final int LOV_DISPLAY_DETAILS = 95;
    /**
     * ATTRIBUTE_ERROR through LOVDISPLAY_ERROR (96 to 101) are six consecutive short messages, one
     * per index, with no placeholder, so a caller that wants to name the failing item has to add
     * it outside the text.
     */
    public static final int ATTRIBUTE_ERROR = 96;
    public static final int ATTRIBUTELIST_ERROR = 97;
    public static final int VIEW_ERROR = 98;
    public static final int LOVVIEW_ERROR = 99;
    public static final int LOVLINK_ERROR = 100;
    public static final int LOVDISPLAY_ERROR = 101;
    public static final int RULES_HEADER = 102;
    public static final int ICON_HEADER = 103;
    /**
     * OPENICON_HEADER and CLOSEDICON_HEADER (104, 105) hold the ASCII words OpenIcon and
     * ClosedIcon, and ADD_RULE_COL (119) holds AddRule; these stay in English without spaces,
     * while ICON_HEADER (103) beside them is in Japanese.
     */
    public static final int OPENICON_HEADER = 104;
    public static final int CLOSEDICON_HEADER = 105;
    /**
     * MOVEUP_TT, MOVEDOWN_TT and DELETE_TT (106 to 108) name Alt key combinations inside their
     * texts, the delete text naming Alt+D. The text only describes a key; nothing in this class
     * binds one.
     */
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
    public static final int SET_OF_VALUES = 125;
    public static final int ENUM_ERROR = 126;
    public static final int ENUM_CHOOSE_VIEW = 127;
    public static final int LIST_SELECTION = 128;
    public static final int NULL_SELECTION = 129;
    /**
     * TRUE_LABEL and FALSE_LABEL (130, 131) are adjacent, so TRUE_LABEL + 1 is FALSE_LABEL, and
     * they carry the markers S and U.
     */
    public static final int TRUE_LABEL = 130;
    public static final int FALSE_LABEL = 131;
    /**
     * MASK_POUND_DESCR through MASK_HEX_DESCR (132 to 139) describe input-mask characters. Several
     * texts name java.lang.Character.isDigit or isLetter in ASCII, and the hex text lists 0-9, a-f
     * and A-F. They are descriptions only; nothing here performs those checks. MASK_ANY_CHAR (137)
     * sits inside the run even though its name lacks the _DESCR suffix.
     */
    public static final int MASK_POUND_DESCR = 132;
    public static final int MASK_ESCAPE_DESCR = 133;
    public static final int MASK_UPPER_DESCR = 134;
    public static final int MASK_LOWER_DESCR = 135;
    public static final int MASK_CHAR_NUMBER_DESCR = 136;
    public static final int MASK_ANY_CHAR = 137;
    public static final int MASK_ANY_DESCR = 138;
    public static final int MASK_HEX_DESCR = 139;
    /**
     * US_PHONE, US_SOCIAL_SECURITY and CUSTOM_FORMAT (140 to 142) are consecutive choices carrying
     * the markers U, O and T.
     */
    public static final int US_PHONE = 140;
    public static final int US_SOCIAL_SECURITY = 141;
    public static final int CUSTOM_FORMAT = 142;
    /**
     * LABEL_TEST_MASK (143) ends with a colon and a space inside the literal, so a value placed
     * right after it needs no added separator; trimming the text would remove that gap.
     */
    public static final int LABEL_TEST_MASK = 143;
    public static final int TEXT_TEST_MASK = 144;
    public static final int MASK_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION = 145;
    /**
     * DEL_ICON through DOWN_DISICON (146 to 153) hold .gif file names, not display text, in four
     * pairs: each DISICON equals its ICON plus one, and its name adds dis before the extension,
     * for example 150 orderup.gif and 151 orderupdis.gif. A lookup yields only the name string.
     */
    public static final int DEL_ICON = 146;
    public static final int DEL_DISICON = 147;
    public static final int INS_ICON = 148;
    public static final int INS_DISICON = 149;
    public static final int UP_ICON = 150;
    public static final int UP_DISICON = 151;
    public static final int DOWN_ICON = 152;
    public static final int DOWN_DISICON = 153;
    /**
     * EDITOR_DETAILS and EDITOR_WITH_ITER_DETAILS (154, 155) pair with identical literals, as do
     * BOOLEAN_EDITORS_DETAILS and BOOLEAN_ENUM_BINDPANEL_DETAILS (156, 159); separate indices let
     * each text change without touching its twin.
     */
    public static final int EDITOR_DETAILS = 154;
    public static final int EDITOR_WITH_ITER_DETAILS = 155;
    public static final int BOOLEAN_EDITORS_DETAILS = 156;
    public static final int CONTAINED_LOV_BINDPANEL_DETAILS = 157;
    public static final int CONTAINED_ENUM_BINDPANEL_DETAILS = 158;
    public static final int BOOLEAN_ENUM_BINDPANEL_DETAILS = 159;
    public static final int MIN_MAX_BINDPANEL_DETAILS = 160;
    public static final int ACTION_BIND_PANEL_DETAILS = 161;
    /**
     * MIN_RANGE, MAX_RANGE and EXTENT (162 to 164) are consecutive and carry the markers N, X and
     * E. They are followed by only two messages, MIN_NUM_ERROR and EXTENT_NUM_ERROR (165, 166);
     * MAX_RANGE has no message index of its own.
     */
    public static final int MIN_RANGE = 162;
    public static final int MAX_RANGE = 163;
    public static final int EXTENT = 164;
    public static final int MIN_NUM_ERROR = 165;
    public static final int EXTENT_NUM_ERROR = 166;
    public static final int SELECT_DATA_COLLECTION = 167;
    public static final int ACTION_SELECT = 168;
    public static final int BUTTON_TEXT = 169;
    /**
     * PARAM_TABLE_COLUMN1 to PARAM_TABLE_COLUMN4 (170 to 173) are consecutive, so
     * PARAM_TABLE_COLUMN1 + i for i = 0 to 3 reaches each heading in column order; that holds only
     * while the four stay adjacent. Their texts are bare headings without markers.
     */
    public static final int PARAM_TABLE_COLUMN1 = 170;
    public static final int PARAM_TABLE_COLUMN2 = 171;
    public static final int PARAM_TABLE_COLUMN3 = 172;
    public static final int PARAM_TABLE_COLUMN4 = 173;
    public static final int PARAMETERS = 174;
    /**
     * RADIO_ITERATOR_LEVEL_LABEL and RADIO_BINDING_CONTAINER_LEVEL_LABEL (175, 176) carry the
     * markers T and B, and CHECK_ITERATOR_LEVEL (177) carries A.
     */
    public static final int RADIO_ITERATOR_LEVEL_LABEL = 175;
    public static final int RADIO_BINDING_CONTAINER_LEVEL_LABEL = 176;
    public static final int CHECK_ITERATOR_LEVEL = 177;
    /**
     * SQL_FM_PATTTERN and JAVA_FM_PATTERN (178, 179) both carry the marker P and end in a colon
     * and a space, while SQL_RADIO_LABEL and JAVA_RADIO_LABEL (180, 181) carry Q and J; each pair
     * lists SQL before Java.
     */
    public static final int SQL_FM_PATTTERN = 178;
    public static final int JAVA_FM_PATTERN = 179;
    public static final int SQL_RADIO_LABEL = 180;
    public static final int JAVA_RADIO_LABEL = 181;
    public static final int FORMAT_SPECIFY = 182;
    public static final int INST_LABEL = 183;
    public static final int GROUP_PANEL = 184;
    public static final int FORMAT_PANEL = 185;
    /**
     * FORMAT_DAY through FORMAT_SEPARATOR (186 to 195) are ten consecutive short names, so
     * FORMAT_DAY + k for k = 0 to 9 walks them in order; FORMAT_AM_PM (193) keeps the ASCII text
     * AM/PM.
     */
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
    /**
     * DATEFORMATPANEL_ACCESSIBLE_DESCRIPTION, JAVADATEFORMATPANEL_ACCESSIBLE_DESCRIPTION and
     * SQLDATEFORMATPANEL_ACCESSIBLE_DESCRIPTION (196 to 198) run general, Java, SQL, the reverse
     * of the SQL-then-Java order used from 178 to 181.
     */
    public static final int DATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 196;
    public static final int JAVADATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 197;
    public static final int SQLDATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 198;
    public static final int VALUES_COMBO_LABEL = 199;
    /**
     * ARRAY_DELIMITER (200) holds the single character | and VALUES_COMBO_FIELDS (201) holds two
     * texts joined by one |, so splitting 201 on 200 yields two items. java.lang.String.split
     * reads its argument as a regular expression, in which a lone | matches the empty string and
     * splits between every character; wrapping it with java.util.regex.Pattern.quote, or using
     * java.util.StringTokenizer, treats it literally.
     */
    public static final int ARRAY_DELIMITER = 200;
    public static final int VALUES_COMBO_FIELDS = 201;
    public static final int STEP_LABEL = 202;
    /**
     * SPINNER_NUMBER_PANEL_LABEL_MIN and _MAX (203, 204) and SPINNER_DATE_PANEL_LABEL_START and
     * _END (205, 206) each carry the markers T then E, so the number and date pairs mirror each
     * other; the two titles follow at 207 and 208, number before date.
     */
    public static final int SPINNER_NUMBER_PANEL_LABEL_MIN = 203;
    public static final int SPINNER_NUMBER_PANEL_LABEL_MAX = 204;
    public static final int SPINNER_DATE_PANEL_LABEL_START = 205;
    public static final int SPINNER_DATE_PANEL_LABEL_END = 206;
    public static final int SPINNER_NUMBER_PANEL_TITLE = 207;
    public static final int SPINNER_DATE_PANEL_TITLE = 208;
    /**
     * DATE_FORMAT_LABEL, CURRENT_DATE and CURRENT_NUMBER (209 to 211) carry the markers F, D and
     * N.
     */
    public static final int DATE_FORMAT_LABEL = 209;
    public static final int CURRENT_DATE = 210;
    public static final int CURRENT_NUMBER = 211;
    public static final int DEFAULT_FORMAT_PANEL_INST_TEXT = 212;
    /**
     * SELECT_ITERATOR, CREATE_ITERATOR and ITERATOR_DETAILS (213 to 215) have descriptions kept
     * apart at 225 to 227 in the same order, so each description index equals its label plus 12;
     * CREATE_ITERATOR's text ends in three dots.
     */
    public static final int SELECT_ITERATOR = 213;
    public static final int CREATE_ITERATOR = 214;
    public static final int ITERATOR_DETAILS = 215;
    public static final int EDIT_ITERATOR = 216;
    /**
     * INVALID_ITERATOR_ID through ITERATOR_EXIST (217 to 221) are plain messages without a
     * placeholder, so the offending id cannot be set into them; ERROR_DIASPLAY (223) ends with a
     * colon for text placed after it.
     */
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
    /**
     * FORMATTER_COMBO (228) is followed by the five names DATE_FORMATTER through REGEXP_FORMATTER
     * (229 to 233), so FORMATTER_COMBO + 1 + k for k = 0 to 4 reaches date, mask, default, number
     * and regular-expression in that order.
     */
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
    /**
     * Of the SAMPLE_DATE_FORMAT_PANEL texts (238 to 241), the date label ends in a colon and a
     * space and the output label in a colon alone. SAMPLE_DATE_FORMAT_PANEL_SDF_PATTERN holds a
     * label, not a pattern, so nothing here supplies a java.text.SimpleDateFormat pattern.
     */
    public static final int SAMPLE_DATE_FORMAT_PANEL_DATE_LABEL = 238;
    public static final int SAMPLE_DATE_FORMAT_PANEL_OUTPUT_LABEL = 239;
    public static final int SAMPLE_DATE_FORMAT_PANEL_SDF_PATTERN = 240;
    public static final int SAMPLE_DATE_FORMAT_PANEL_BORDER_TITLE = 241;
    public static final int NAVBAR_ITER_PANEL_INST_TEXT = 242;
    public static final int DYNTABLE_ITER_PANEL_INST_TEXT = 243;
    public static final int BINDING_PROPERTIES = 244;
    public static final int ATTRIBUTE_PROPERTIES = 245;
    public static final int COLUMN_ATTRIBUTES = 246;
    /**
     * AVAIL and SELECTED (247, 248) carry the markers A and S, while AVAIL_ACCESIBILITY and
     * SELECTED_ACCESIBILITY (249, 250) hold unmarked texts; each accessibility index equals its
     * label plus two.
     */
    public static final int AVAIL = 247;
    public static final int SELECTED = 248;
    public static final int AVAIL_ACCESIBILITY = 249;
    public static final int SELECTED_ACCESIBILITY = 250;
    public static final int TREE_SHUTTLE_HINT = 251;
    public static final int PROPERTY_EDITOR_DETAILS = 252;
    public static final int RESET_BUTTON = 253;
    /**
     * ATTRIBUTE_NAME_HEADER, WIDTH_HEADER and EDITOR_HEADER (254 to 256) are three consecutive
     * headings without markers, so ATTRIBUTE_NAME_HEADER + k for k = 0 to 2 walks them in order.
     */
    public static final int ATTRIBUTE_NAME_HEADER = 254;
    public static final int WIDTH_HEADER = 255;
    public static final int EDITOR_HEADER = 256;
    /**
     * EDIT_BUTTON_TEXT and EDIT_BUTTON (257, 258) differ: 257 holds a word, 258 holds three ASCII
     * dots, the same literal as RESOURCE_BN_LABEL (392).
     */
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
    /**
     * RUN_TIME_LOV_TITLE through LOV_SIZE_DEFAULT_ACCESIBLE_DESC (267 to 284) cover a dialog's
     * title, location and size. The labels keep width before height (277, 278), but the
     * descriptions list height before width (281, 282). So a fixed offset of six pairs each
     * coordinate label with its description (273 + 6 = 279, 274 + 6 = 280) but crosses the size
     * fields.
     */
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
    /**
     * FORMAT_STRING (285) has a space on each side of its colon, and the two descriptions after it
     * (286, 287) carry no markers.
     */
    public static final int FORMAT_STRING = 285;
    public static final int NUMBER_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION = 286;
    public static final int FORMAT_STRING_ACCESSIBLE_DESCRIPTION = 287;
    public static final int DC_PANEL_TITLE = 288;
    public static final int GRANT_PERMISSION = 289;
    public static final int AUTHORIZATION_DETAILS = 290;
    public static final int CHOOSE_DATACONTROLS = 291;
    public static final int TO_ROLE = 292;
    public static final int ROLE_COL_TEXT = 293;
    public static final int EL_PICKER_TITLE = 294;
    public static final int AUTH_USERS = 295;
    public static final int SELECT_USERS = 296;
    public static final int SELECT_USERS_ACCESIBLE_DESC = 297;
    public static final int SELECT_USERS_PANEL_TITLE = 298;
    public static final int USER_MANAGER_ERROR = 299;
    /**
     * NULL_PANEL_DESCRIPTION (300) precedes ADD_TO_START, ADD_TO_END, SUPPORTS_NULL and
     * NULL_EXPRESSION (301 to 304), which carry the markers I, E, S and E, so two of them share
     * the letter E.
     */
    public static final int NULL_PANEL_DESCRIPTION = 300;
    public static final int ADD_TO_START = 301;
    public static final int ADD_TO_END = 302;
    public static final int SUPPORTS_NULL = 303;
    public static final int NULL_EXPRESSION = 304;
    public static final int DEFAULT_VAL = 305;
    public static final int ENTER_PATTERN = 306;
    /**
     * CASE_INSENSITIVE through CANON_EQ (307 to 311) have English texts spelled after
     * java.util.regex.Pattern flag names, but their values are table indices, not flag bits:
     * CASE_INSENSITIVE here is 307 while Pattern.CASE_INSENSITIVE is 2, and DOTALL here is 309
     * while Pattern.DOTALL is 32. Passed to Pattern.compile these ints would set unrelated flags,
     * so each must be mapped to its Pattern constant.
     */
    public static final int CASE_INSENSITIVE = 307;
    public static final int MULTILINE = 308;
    public static final int DOTALL = 309;
    public static final int UNICODE_CASE = 310;
    public static final int CANON_EQ = 311;
    public static final int PREDEFINED_REGEXP = 312;
    /**
     * RADIOBUTTON1_TEXT to RADIOBUTTON4_TEXT (313 to 316) are labels and RADIOBUTTON1_EXPR to
     * RADIOBUTTON4_EXPR (317 to 320) the matching regular expressions, so each EXPR index is its
     * TEXT index plus 4. The labels carry the markers A, R, W and Y.
     */
    public static final int RADIOBUTTON1_TEXT = 313;
    public static final int RADIOBUTTON2_TEXT = 314;
    public static final int RADIOBUTTON3_TEXT = 315;
    public static final int RADIOBUTTON4_TEXT = 316;
    /**
     * The EXPR literals are [a-zA-Z]{1,10}, \d{1,10}, \w{1,10} and .{1,10}; the doubled backslash
     * in the source is one backslash at run time. Each allows one to ten characters of its class,
     * so under java.util.regex.Matcher.matches the input 12345 passes \d{1,10} and an eleven-digit
     * input fails, though find would still locate ten digits inside it. \w also accepts the
     * underscore, and . skips line terminators unless DOTALL is set.
     */
    public static final int RADIOBUTTON1_EXPR = 317;
    public static final int RADIOBUTTON2_EXPR = 318;
    public static final int RADIOBUTTON3_EXPR = 319;
    public static final int RADIOBUTTON4_EXPR = 320;
    /**
     * LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR and LOV_ACCESSOR_TARGET_ATTRIBUTE_EXIST_ERROR (321, 322)
     * are two messages sharing the one title at 323, and neither holds a placeholder.
     */
    public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR = 321;
    public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_EXIST_ERROR = 322;
    public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR_TITLE = 323;
    public static final int READ_ONLY_ATTR_ERROR = 324;
    public static final int SELECT_BASE_DS = 325;
    public static final int SELECT_DS = 326;
    public static final int ADD_DS = 327;
    public static final int SOURCE_DS_ADD_MNEMONIC = 328;
    public static final int LIST_DATA_SOURCE = 329;
    /**
     * DYNAMIC_LIST, FIXED_LIST and MODEL_DRIVEN_LIST (330 to 332) are three consecutive choices
     * carrying the markers D, F and O.
     */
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
    /**
     * NO_SELECTION_ITEM (340) wraps a word in escaped double quotes, which are plain quote
     * characters at run time; dropping either backslash ends the literal early and the class no
     * longer compiles.
     */
    public static final int NO_SELECTION_ITEM = 340;
    public static final int ADD_BUTTON_2 = 341;
    public static final int LIST_EDITOR_HINT_NEW = 342;
    public static final int DS_ADD_TITLE = 343;
    public static final int DS_ADD_HINT = 344;
    public static final int DS_PANEL_DATA_CONTROLS_LABEL = 345;
    public static final int DS_PANEL_ITERATOR_LABEL = 346;
    public static final int SELECT_MULTIPLE = 347;
    public static final int SELECT_MULTIPLE_DIALOG_TITLE = 348;
    /**
     * SELECT_MULTIPLE_DIALOG_HINT (349) includes the ASCII sample FirstName LastName, two values
     * joined by a single space.
     */
    public static final int SELECT_MULTIPLE_DIALOG_HINT = 349;
    public static final int SELECT_LIST_DATA_SOURCE_HINT = 350;
    public static final int SELECT_DATA_SOURCE_HINT = 351;
    public static final int NULL_VALUE = 352;
    public static final int BASE_DS_ATTRS_LBL = 353;
    public static final int BASE_DS_NOT_SELECTED = 354;
    public static final int LIST_DS_NOT_SELECTED = 355;
    public static final int LOV_TARGET_DATA_SAME_ERR = 356;
    /**
     * MRU through ERR_NO_MRU_VALUES_SELECTED (357 to 363) carry the markers M, C, E and C on their
     * first four texts, so MRU_COUNT and MRU_COUNT_COL share C; the last text is a message without
     * a marker.
     */
    public static final int MRU = 357;
    public static final int MRU_COUNT = 358;
    public static final int MRU_COL = 359;
    public static final int MRU_COUNT_COL = 360;
    public static final int MRU_ID = 361;
    public static final int MRU_VALUE = 362;
    public static final int ERR_NO_MRU_VALUES_SELECTED = 363;
    public static final int BROWSE_BUTTON = 364;
    /**
     * PERMISSION_NAME through EMPTY_NAME (365 to 369) follow one another; CUSTOM's text ends in
     * three dots, like CREATE_ITERATOR's, and EMPTY_NAME is a message without a placeholder.
     */
    public static final int PERMISSION_NAME = 365;
    public static final int DATA_MAPPING = 366;
    public static final int CUSTOM = 367;
    public static final int RENAME_PERMISSION_TITLE = 368;
    public static final int EMPTY_NAME = 369;
    public static final int SERVER_BASE_DS_ATTRS_LBL = 370;
    public static final int SERVER_LIST_ATTRS_LBL = 371;
    /**
     * From SERIES_PANEL_SINGLE_SERIES (372), texts come in label and letter pairs, each MNEMONIC
     * being its label plus one and holding one upper-case ASCII letter: 373 S, 375 M, 377 C, 379
     * A, 381 G, then 387 S, 389 A, 391 O. For example SERIES_PANEL_VIEWS is 376, so its letter is
     * C at 377. The labels carry no ampersand marker, so the letter lives only in its own entry;
     * the chain pauses at 382.
     */
    public static final int SERIES_PANEL_SINGLE_SERIES = 372;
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
    public static final int GRAPH_PROPERTIES_BORDER = 383;
    /**
     * SERIES_PANEL_DESCRIPTION and COLUMN_PANEL_DESCRIPTION (384, 385) are long instructions; the
     * literal at 385 writes a few escapes with an upper-case hex digit, which Java decodes the
     * same as lower case.
     */
    public static final int SERIES_PANEL_DESCRIPTION = 384;
    public static final int COLUMN_PANEL_DESCRIPTION = 385;
    public static final int GENERIC_PANEL_SERIES_COLUMN = 386;
    public static final int GENERIC_PANEL_SERIES_COLUMN_MNEMONIC = 387;
    public static final int GENERIC_PANEL_GROUP_LABEL = 388;
    public static final int GENERIC_PANEL_GROUP_LABEL_MNEMONIC = 389;
    public static final int GENERIC_PANEL_GROUP_MASTER_DETAIL_LABEL = 390;
    public static final int GENERIC_PANEL_GROUP_MASTER_DETAIL_LABEL_MNEMONIC = 391;
    /**
     * RESOURCE_BN_LABEL (392) holds three ASCII dots, the same literal as EDIT_BUTTON (258), and
     * has no letter entry after it.
     */
    public static final int RESOURCE_BN_LABEL = 392;
    public static final int HINT_MRU_CHECK_BOX = 393;
    public static final int HINT_TARGET_ITERATOR = 394;
    public static final int HINT_ELPICKER_BUTTON = 395;
    public static final int HINT_ELPICKER_BUTTON_TEXT = 396;
    public static final int TOP_PANEL_HINT = 397;
    /**
     * CREATE_EVENT_DISCRIPTION through DELETE_SELECTED_EVENT_DESCRIPTION (398 to 400) are followed
     * by the two dialog titles at 401 and 402, whose texts contain the ASCII word EventMap.
     */
    public static final int CREATE_EVENT_DISCRIPTION = 398;
    public static final int EDIT_SELECTED_EVENT_DESCRIPTION = 399;
    public static final int DELETE_SELECTED_EVENT_DESCRIPTION = 400;
    public static final int ADD_EVENT_DIALOG_TITLE = 401;
    public static final int MODIFY_EVENT_DIALOG_TITLE = 402;
    /**
     * PRODUCER_LABEL_TEXT, EVENT_LABEL_TEXT and CONSUMER_LABEL_TEXT (403 to 405) carry the markers
     * P, E and C, and PARAMETER_TEXT (406) carries A and ends in three dots.
     */
    public static final int PRODUCER_LABEL_TEXT = 403;
    public static final int EVENT_LABEL_TEXT = 404;
    public static final int CONSUMER_LABEL_TEXT = 405;
    public static final int PARAMETER_TEXT = 406;
    /**
     * BOTTOM_LABEL_TEXT (407) starts with an asterisk and a space inside the literal, so that mark
     * comes with the text wherever it is shown.
     */
    public static final int BOTTOM_LABEL_TEXT = 407;
    public static final int CONSUMER_PARAMS = 408;
    /**
     * DELETE_PARAMS_BUTTON and ADD_PARAMS_BUTTON (409, 410) are stored delete first, while their
     * descriptions (411, 412) are stored add first. So the add button finds its description at
     * plus one and the delete button at plus three; no single offset serves both.
     */
    public static final int DELETE_PARAMS_BUTTON = 409;
    public static final int ADD_PARAMS_BUTTON = 410;
    public static final int ADD_PARAMS_ICON_DISCRIPTION = 411;
    public static final int DELETE_PARAMS_ICON_DISCRIPTION = 412;
    /**
     * FORMAT_ATTRIBUTE_BIND_PANEL_ATTRIBUTE and FORMAT_ATTRIBUTE_BIND_PANEL_DATA_SOURCE (413, 414)
     * end the table, and 414 pairs with the array's last literal. A new text takes 415, with its
     * literal appended after the current last one and a comma added between them; any other
     * placement shifts existing indices.
     */
    public static final int FORMAT_ATTRIBUTE_BIND_PANEL_ATTRIBUTE = 413;
    public static final int FORMAT_ATTRIBUTE_BIND_PANEL_DATA_SOURCE = 414;

    /**
     * Returns the static array itself, not a copy, so every caller and every instance sees the
     * same 415 entries, and a write into the returned array changes the text for all later lookups
     * while the class stays loaded. It never returns null and checks no bounds: reading the array
     * at a negative index, or at 415 or above, throws ArrayIndexOutOfBoundsException.
     */
    protected Object[] getContents() {
        return contents;
    }

    private static final Object[] contents = {

		"\u4f7f\u7528\u3059\u308b\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30c7\u30eb\u306e\u9078\u629e",
        "\u5c5e\u6027(&A):",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&C):",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&C):",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&C):",
        "\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305f\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&B):",
        "\u30ec\u30f3\u30b8\u30fb\u30b5\u30a4\u30ba(&R)",
        "\u8868\u793a\u3055\u308c\u305f\u30d3\u30b8\u30cd\u30b9\u30fb\u30b5\u30fc\u30d3\u30b9\u304b\u3089\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u3001\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30a4\u30c6\u30ec\u30fc\u30bf\u306f\u3001\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u308b\u30d3\u30b8\u30cd\u30b9\u30fb\u30b5\u30fc\u30d3\u30b9\u306e\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u3092\u540c\u4e00\u306e\u30a2\u30af\u30bb\u30b9\u65b9\u6cd5\u3092\u4f7f\u7528\u3057\u3066ADF\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u63d0\u4f9b\u3057\u307e\u3059\u3002",
        "\u30a4\u30c6\u30ec\u30fc\u30bfID(&I):",
        "\u9078\u629e\u3057\u305f\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u8a73\u7d30\u3067\u3059\u3002",
        "\u4f7f\u7528\u53ef\u80fd\u306a\u5c5e\u6027(&V):",
        "\u5c5e\u6027\u306e\u8868\u793a(&S):",
        "\u3069\u306e\u5c5e\u6027\u3092\u8868\u793a\u3057\u307e\u3059\u304b\u3002",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u9078\u629e",
        "\u30bd\u30fc\u30c8\u9806\u5e8f\u3092\u9078\u629e\u3057\u3066\u3001\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u306b\u30bd\u30fc\u30c8\u57fa\u6e96\u3092\u8a2d\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30a4\u30c6\u30ec\u30fc\u30bf",
        "\u30bd\u30fc\u30c8\u57fa\u6e96",
        "\u30bd\u30fc\u30c8\u306a\u3057",
        "\u6607\u9806",
        "\u964d\u9806",
        "\u5c5e\u6027",
        "\u30bd\u30fc\u30c8\u9806\u5e8f",
        "\u9078\u629e\u3057\u305f\u5024\u3092\u4e0a\u306b\u79fb\u52d5(Alt-Up) ",
        "\u9078\u629e\u3057\u305f\u5024\u3092\u4e0b\u306b\u79fb\u52d5(Alt-Down)",
        "\u30eb\u30fc\u30eb",
        "\u30eb\u30fc\u30eb\u5b9a\u7fa9\u306e\u78ba\u8a8d",
        "\u591a\u76f8\u5236\u9650(&P) ",
        "\u3053\u308c\u306f\u30ea\u30fc\u30d5\u30fb\u30ce\u30fc\u30c9\u5b9a\u7fa9\u3067\u3059",
        "\u30eb\u30fc\u30c8\u306e\u5b9a\u7fa9(&R)",
        "\u73fe\u5728\u306e\u30eb\u30fc\u30eb\u306e\u5909\u66f4(&M)",
        "\u65b0\u898f\u30eb\u30fc\u30eb\u306e\u8ffd\u52a0(&N)",
        "\u30eb\u30fc\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3:",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&C)",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u5b9a\u7fa9(&D)",
        "\u30d3\u30e5\u30fc\u30fb\u30bf\u30a4\u30d7\u5b9a\u7fa9",
        "\u5c5e\u6027\u306e\u8868\u793a(&A)",
        "\u591a\u76f8\u5b9a\u7fa9\u306e\u5b9a\u7fa9(\u5c5e\u6027/\u5024)(&F)",
        "\u5c5e\u6027\u5b9a\u7fa9",
        "\u30d6\u30e9\u30f3\u30c1\u30fb\u30eb\u30fc\u30eb\u30fb\u30a2\u30af\u30bb\u30c3\u30b5(&B)",
        "\u30a2\u30af\u30bb\u30c3\u30b5\u5b9a\u7fa9",
        "\u30eb\u30fc\u30eb\u306e\u8868\u793a",
        "\u30eb\u30fc\u30eb\u306e\u7de8\u96c6",
        "<\u306a\u3057>",
        "\u5b9a\u7fa9\u304c\u7121\u52b9\u3067\u3059\u3002\u30eb\u30fc\u30c8\u3082\u30eb\u30fc\u30eb\u3082\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
        "1\u3064\u306e\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u5b9a\u7fa9\u306b\u5bfe\u3057\u3066\u3001\u591a\u76f8\u5236\u9650\u30eb\u30fc\u30eb\u3068\u975e\u5236\u9650\u30eb\u30fc\u30eb\u306e\u4e21\u65b9\u3092\u7d44\u307f\u5408\u305b\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002",
        "\u3053\u306e\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u5b9a\u7fa9\u306e\u975e\u5236\u9650\u30eb\u30fc\u30eb\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002",
        "\u30eb\u30fc\u30eb\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
        "\u5b9a\u7fa9\u3055\u308c\u305f\u30eb\u30fc\u30c8\u304c\u3053\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306b\u3042\u308a\u307e\u305b\u3093\u3002",
        "\u3053\u306e\u30eb\u30fc\u30c8\u30fb\u30ce\u30fc\u30c9\u306b\u5bfe\u3059\u308b\u30eb\u30fc\u30eb\u5b9a\u7fa9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
        "{0}\u306e\u30eb\u30fc\u30eb\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044",
        "\u30a2\u30af\u30bb\u30c3\u30b5\u306b\u5bfe\u3059\u308b\u30eb\u30fc\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
        "\u591a\u76f8\u5b9a\u7fa9\u306e\u5c5e\u6027\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u591a\u76f8\u5b9a\u7fa9\u306e\u5024\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u7de8\u96c6\u3059\u308b\u30eb\u30fc\u30eb\u306e\u9078\u629e\u306b\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30ea\u30b9\u30c8\u306e\u6700\u521d\u306e\u30eb\u30fc\u30eb\u306b\u3088\u3063\u3066\u30c4\u30ea\u30fc\u968e\u5c64\u306e\u30eb\u30fc\u30c8\u30fb\u30ce\u30fc\u30c9\u304c\u5b9a\u7fa9\u3055\u308c\u3001\u305d\u306e\u6b21\u306e\u30eb\u30fc\u30eb\u304c\u30d6\u30e9\u30f3\u30c1\u3068\u3057\u3066\u8868\u793a\u3055\u308c\u308b\u3053\u3068\u306b\u6ce8\u610f\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u300c\u30eb\u30fc\u30eb\u306e\u8868\u793a\u300d\u30bf\u30d6\u3067\u9078\u629e\u3057\u305f\u30eb\u30fc\u30eb\u306e\u5909\u66f4\u307e\u305f\u306f\u65b0\u3057\u3044\u30eb\u30fc\u30eb\u5b9a\u7fa9\u306e\u4f5c\u6210\u306b\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u5b9a\u7fa9\u3092\u9078\u629e\u3057\u3001\u5c5e\u6027\u3092\u8868\u793a\u3057\u3066\u3001\u30c4\u30ea\u30fc\u306b\u8868\u793a\u3055\u308c\u308b\u30d6\u30e9\u30f3\u30c1\u3054\u3068\u306b\u3001\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u9593\u3092\u6a2a\u65ad\u3059\u308b\u4e00\u610f\u306e\u30a2\u30af\u30bb\u30c3\u30b5\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30d3\u30b8\u30cd\u30b9\u30fb\u30b5\u30fc\u30d3\u30b9\u306f\u3001\u8a73\u7d30\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u8fd4\u3057\u3066\u30d6\u30e9\u30f3\u30c1\u30fb\u30eb\u30fc\u30eb\u3092\u4f5c\u6210\u3059\u308b\u30a2\u30af\u30bb\u30c3\u30b5\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308b\u3053\u3068\u306b\u6ce8\u610f\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u300c\u30eb\u30fc\u30eb\u306e\u8868\u793a\u300d\u30d1\u30cd\u30eb\u306b\u65b0\u3057\u3044\u30eb\u30fc\u30eb\u304c\u8ffd\u52a0\u3055\u308c\u307e\u3057\u305f",
        "\u78ba\u8a8d\u30c0\u30a4\u30a2\u30ed\u30b0",
        "\u9078\u629e\u3057\u305f\u30eb\u30fc\u30eb\u304c\u6b63\u5e38\u306b\u5909\u66f4\u3055\u308c\u307e\u3057\u305f",
        "{0}\u306b\u30d5\u30a3\u30eb\u30bf\u5024\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u9069\u5207\u306a\u30d5\u30a3\u30eb\u30bf\u5024\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30c4\u30ea\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30e9\u30fc\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
        "\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u5b9a\u7fa9\u306e\u30a2\u30af\u30bb\u30c3\u30b5\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044",
        "\u9078\u629e\u3057\u305f\u30a2\u30af\u30bb\u30c3\u30b5\u306b\u306f\u30eb\u30fc\u30eb\u304c\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059",
        "\u6b63\u3057\u3044\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u9078\u629e",
        "\u9078\u629e\u3057\u305f\u30a2\u30af\u30bb\u30c3\u30b5\u306b\u5bfe\u3059\u308b\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u5b9a\u7fa9\u304c\u3042\u308a\u307e\u305b\u3093",
        "\u30eb\u30fc\u30eb:",
        "\u591a\u76f8\u6027\u30eb\u30fc\u30eb:",
        "\u8ffd\u52a0(&A)",
        "\u524a\u9664(&R)",
        "\u5c5e\u6027\u3092\u30d0\u30a4\u30f3\u30c9\u3059\u308b\u5fc5\u8981\u304c\u3042\u308b\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u305d\u306e\u5f8c\u3001\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u3001\u30d0\u30a4\u30f3\u30c9\u3059\u308bLOV\u304a\u3088\u3073\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304b\u3089\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u518d\u5ea6\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u3001\u8ffd\u52a0\u306e\u5c5e\u6027\u304c\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u307e\u3059\u3002",
        "LOV(\u30bd\u30fc\u30b9)\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&L):",
        "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&T):",
        "LOV\u30bd\u30fc\u30b9\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u9078\u629e(&S):",
        "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u9078\u629e(&I):",
        "LOV\u30a4\u30c6\u30ec\u30fc\u30bf\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "LOV\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u8a73\u7d30\u3092\u8868\u793a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u8a73\u7d30\u3092\u8868\u793a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "LOV\u7528\u306e\u30a4\u30c6\u30ec\u30fc\u30bf\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "e",
        "w",
        "LOV(\u30bd\u30fc\u30b9)\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u5c5e\u6027\u3092\u8ffd\u52a0\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u5c5e\u6027\u3092\u524a\u9664\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u9078\u629e\u3055\u308c\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306f\u3001\u8aad\u53d6\u308a\u5c02\u7528\u30a2\u30af\u30bb\u30b9\u306e\u307f\u53ef\u80fd\u3067\u3059\u3002\u66f4\u65b0\u53ef\u80fd\u306a\u30d3\u30e5\u30fc\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u9078\u629e\u3057\u305f\u30bd\u30fc\u30b9\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u306f\u5909\u6570\u30a4\u30c6\u30ec\u30fc\u30bf\u306b\u306f\u3067\u304d\u307e\u305b\u3093\u3002",
        "LOV\u5c5e\u6027",
        "\u30bf\u30fc\u30b2\u30c3\u30c8\u5c5e\u6027",
        "\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3001\u30d0\u30a4\u30f3\u30c9\u3059\u308bLOV\u304a\u3088\u3073\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304b\u3089\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u8ffd\u52a0\u5c5e\u6027\u3092\u30d0\u30a4\u30f3\u30c9\u3059\u308b\u306b\u306f\u3001\u300c\u8ffd\u52a0\u300d\u3092\u518d\u5ea6\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u8868\u793a\u3059\u308b\u5c5e\u6027(&D):",
        "LOV\u306e\u8868\u793a\u5c5e\u6027",
        "\u8868\u793a\u3055\u308c\u305fLOV\u5c5e\u6027",
        "LOV\u306e\u66f4\u65b0\u5c5e\u6027",
        "\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3001\u30d0\u30a4\u30f3\u30c9\u3059\u308bLOV\u304a\u3088\u3073\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304b\u3089\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u8ffd\u52a0\u5c5e\u6027\u3092\u30d0\u30a4\u30f3\u30c9\u3059\u308b\u306b\u306f\u3001\u300c\u8ffd\u52a0\u300d\u3092\u518d\u5ea6\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "LOV\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306b\u8868\u793a\u3059\u308b\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u4f7f\u7528\u53ef\u80fd\u306a\u5c5e\u6027\u306e\u30ea\u30b9\u30c8\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u30bd\u30fc\u30b9\u304a\u3088\u3073\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059 ",
        "\u3053\u308c\u306f\u3001\u4e0d\u5b8c\u5168\u306a\u5c5e\u6027\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u5b9a\u7fa9\u3067\u3059",
        "\u3053\u308c\u306f\u3001\u4e0d\u5b8c\u5168\u306a\u5c5e\u6027\u30ea\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u5b9a\u7fa9\u3067\u3059",
        "\u3053\u308c\u306f\u4e0d\u5b8c\u5168\u306a\u30d3\u30e5\u30fc\u5b9a\u7fa9\u3067\u3059",
        "LOV\u307e\u305f\u306f\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u5b9a\u7fa9\u304c\u3042\u308a\u307e\u305b\u3093",
        "\u30ea\u30f3\u30af\u5217\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
        "\u8868\u793a\u5024\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
        "\u30eb\u30fc\u30eb",
        "\u30a2\u30a4\u30b3\u30f3",
        "OpenIcon",
        "ClosedIcon",
        "\u9078\u629e\u3057\u305f\u5024\u3092\u4e0a\u306b\u79fb\u52d5(ALT+\u4e0a\u77e2\u5370)",
        "\u9078\u629e\u3057\u305f\u5024\u3092\u4e0b\u306b\u79fb\u52d5(Alt+\u4e0b\u77e2\u5370)",
        "\u9078\u629e\u3057\u305f\u5024\u306e\u524a\u9664(Alt+D)",
        "\u30eb\u30fc\u30c8\u30fb\u30c4\u30ea\u30fc\u30fb\u30ce\u30fc\u30c9\u306e\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u3092\u9078\u629e\u3057\u3066\u3001\u30c4\u30ea\u30fc\u306b\u8868\u793a\u3059\u308b\u5c5e\u6027\u3092\u6c7a\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u5b50\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u7528\u306e\u30c4\u30ea\u30fc\u30fb\u30ec\u30d9\u30eb\u30fb\u30eb\u30fc\u30eb\u3092\u3055\u3089\u306b\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001\u89aa\u30c4\u30ea\u30fc\u30fb\u30ec\u30d9\u30eb\u30fb\u30eb\u30fc\u30eb\u3092\u9078\u629e\u3057\u3066\u300c\u8ffd\u52a0\u300d\u30a2\u30a4\u30b3\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002\u9078\u629e\u3057\u305f\u30ce\u30fc\u30c9\u306b\u5b50\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304c\u306a\u3044\u5834\u5408\u3001\u300c\u8ffd\u52a0\u300d\u30a2\u30a4\u30b3\u30f3\u306f\u9078\u629e\u3067\u304d\u307e\u305b\u3093\u3002",
        "\u30d5\u30a9\u30eb\u30c0\u30fb\u30e9\u30d9\u30eb(&F):",
        "\u30a2\u30af\u30bb\u30c3\u30b5(&A)",
        "\u30d5\u30a3\u30eb\u30bf\u306e\u6709\u52b9\u5316(&E):",
        "\u30d5\u30a3\u30eb\u30bf\u5c5e\u6027(&T):",
        "\u30d5\u30a3\u30eb\u30bf\u5024(&I):",
        "\u30eb\u30fc\u30c8\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9(&U):",
        "\u30c4\u30ea\u30fc\u30fb\u30ec\u30d9\u30eb\u30fb\u30eb\u30fc\u30eb:",
        "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9",
        "\u30eb\u30fc\u30eb\u306e\u8ffd\u52a0",
        "AddRule",
        "\u30eb\u30fc\u30eb\u306e\u524a\u9664",
        "\u9078\u629e\u72b6\u614b\u304a\u3088\u3073\u9078\u629e\u89e3\u9664\u72b6\u614b\u306e\u5024\u3092\u5165\u529b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
        "\u6700\u5c0f\u8868\u793a\u5024\u3001\u6700\u5927\u8868\u793a\u5024\u307e\u305f\u306f\u5897\u5206\u5024\u306e\u3044\u305a\u308c\u304b\u304c\u6574\u6570\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002",
        "\u73fe\u5728\u306e\u884c\u306b\u30b9\u30af\u30ed\u30fc\u30eb",
        "\u30b9\u30af\u30ed\u30fc\u30eb\u7bc4\u56f2\u306e\u63a8\u5b9a(&E)",
        "\u4e00\u9023\u306e\u5024(&V):",
        "\u5217\u6319\u5024\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059",
        "\u30d0\u30a4\u30f3\u30c9\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3",
        "\u30ea\u30b9\u30c8\u5024\u306e\u9078\u629e",
        "NULL\u5024\u306e\u9078\u629e",
        "\u9078\u629e\u72b6\u614b\u306e\u5024(&S):",
        "\u9078\u629e\u89e3\u9664\u72b6\u614b\u306e\u5024(&U):",
        "\u4efb\u610f\u306e\u6709\u52b9\u306a\u6570\u5024\u3002Character.isDigit\u304c\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002",
        "\u30a8\u30b9\u30b1\u30fc\u30d7\u6587\u5b57\u3002\u3044\u305a\u308c\u304b\u306e\u7279\u5b9a\u306e\u66f8\u5f0f\u5316\u6587\u5b57\u306e\u30a8\u30b9\u30b1\u30fc\u30d7\u306b\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002",
        "\u4efb\u610f\u306e\u6587\u5b57(Character.isLetter)\u3002\u3059\u3079\u3066\u306e\u5c0f\u6587\u5b57\u304c\u5927\u6587\u5b57\u306b\u30de\u30c3\u30d7\u3055\u308c\u307e\u3059\u3002",
        "\u4efb\u610f\u306e\u6587\u5b57(Character.isLetter)\u3002\u3059\u3079\u3066\u306e\u5927\u6587\u5b57\u304c\u5c0f\u6587\u5b57\u306b\u30de\u30c3\u30d7\u3055\u308c\u307e\u3059\u3002",
        "\u4efb\u610f\u306e\u6587\u5b57\u307e\u305f\u306f\u6570\u5024(Character.isLetter\u307e\u305f\u306fCharacter.isDigit)",
        "\u4efb\u610f\u306e\u6587\u5b57(Character.isLetter)\u3002",
        "\u4efb\u610f",
        "\u4efb\u610f\u306e16\u9032\u6570\u306e\u6587\u5b57(0-9\u3001a-f\u307e\u305f\u306fA-F)\u3002",
        "\u96fb\u8a71\u756a\u53f7(\u7c73\u56fd)(&U)",
        "\u793e\u4f1a\u4fdd\u969c\u756a\u53f7(&O)",
        "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d5\u30a9\u30fc\u30de\u30c3\u30c8(&T)",
        "\u30c6\u30b9\u30c8\u30fb\u30de\u30b9\u30af: ",
        "\u5165\u529b\u5024\u3092\u5165\u529b\u3057\u3066\u5165\u529b\u30de\u30b9\u30af\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044",
        "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d1\u30cd\u30eb\u3092\u30de\u30b9\u30af\u3057\u307e\u3059\u3002\u30de\u30b9\u30af\u30fb\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "delete.gif",
        "deletedis.gif",
        "insert.gif",
        "insertdis.gif",
        "orderup.gif",
        "orderupdis.gif",
        "orderdown.gif",
        "orderdowndis.gif",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3001\u304a\u3088\u3073\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306b\u8868\u793a\u3059\u308b\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3001\u304a\u3088\u3073\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306b\u8868\u793a\u3059\u308b\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u64cd\u4f5c\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304a\u3088\u3073\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305f\u5c5e\u6027\u306b\u8fd4\u3055\u308c\u308b\u5024\u306f\u3001\u30e6\u30fc\u30b6\u30fc\u306b\u3088\u308b\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u9078\u629e\u72b6\u614b\u306e\u5909\u66f4\u6642\u306b\u6c7a\u5b9a\u3055\u308c\u307e\u3059\u3002\u6709\u52b9\u306a\u9078\u629e\u72b6\u614b\u306e\u5024\u3092\u63d0\u4f9b\u3059\u308b\u306b\u306f\u3001\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305f\u5c5e\u6027\u306b\u5fc5\u8981\u306a\u5024\u3092\u77e5\u3063\u3066\u304a\u304f\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
        "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306b\u8868\u793a\u3055\u308c\u305f\u5c5e\u6027\u306b\u3001\u30bd\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306e\u5c5e\u6027\u3092\u30d0\u30a4\u30f3\u30c9\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u3053\u306e\u30bd\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306b\u3088\u3063\u3066\u3001\u30e6\u30fc\u30b6\u30fc\u304c\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u66f4\u65b0\u306b\u9078\u629e\u3067\u304d\u308b\u5024\u306e\u30ea\u30b9\u30c8(LOV)\u304c\u5b9a\u7fa9\u3055\u308c\u307e\u3059\u3002",
        "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u66f4\u65b0\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304a\u3088\u3073\u5c5e\u6027\u3092\u9078\u629e\u3057\u3001\u30e6\u30fc\u30b6\u30fc\u304c\u9078\u629e\u53ef\u80fd\u306a\u4e00\u9023\u306e\u5024\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u6709\u52b9\u306a\u9078\u629e\u80a2\u3092\u63d0\u4f9b\u3059\u308b\u306b\u306f\u3001\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305f\u5c5e\u6027\u306b\u5165\u529b\u3055\u308c\u308b\u5024\u3092\u77e5\u3063\u3066\u304a\u304f\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
        "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u64cd\u4f5c\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304a\u3088\u3073\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305f\u5c5e\u6027\u306b\u8fd4\u3055\u308c\u308b\u5024\u306f\u3001\u30e6\u30fc\u30b6\u30fc\u306b\u3088\u308b\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u9078\u629e\u72b6\u614b\u306e\u5909\u66f4\u6642\u306b\u6c7a\u5b9a\u3055\u308c\u307e\u3059\u3002\u6709\u52b9\u306a\u9078\u629e\u72b6\u614b\u306e\u5024\u3092\u63d0\u4f9b\u3059\u308b\u306b\u306f\u3001\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305f\u5c5e\u6027\u306b\u5fc5\u8981\u306a\u5024\u3092\u77e5\u3063\u3066\u304a\u304f\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304a\u3088\u3073\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u64cd\u4f5c\u3059\u308b\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u6709\u52b9\u306a\u8868\u793a\u5024\u3092\u63d0\u4f9b\u3059\u308b\u306b\u306f\u3001\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305f\u5c5e\u6027\u306b\u3088\u3063\u3066\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u5024\u306e\u7bc4\u56f2\u3092\u77e5\u3063\u3066\u304a\u304f\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3001\u304a\u3088\u3073\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u958b\u59cb\u3059\u308b\u64cd\u4f5c\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u3001\u9078\u629e\u3057\u305f\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306e\u30c7\u30fc\u30bf\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3059\u308b\u64cd\u4f5c\u3092\u958b\u59cb\u3057\u307e\u3059\u3002",
        "\u6700\u5c0f\u8868\u793a\u5024(&N):",
        "\u6700\u5927\u8868\u793a\u5024(&X):",
        "\u5897\u5206\u5024(&E):",
        "\u6700\u5c0f\u8868\u793a\u5024\u306b\u306f\u3001\u6700\u5927\u8868\u793a\u5024\u3088\u308a\u5c0f\u3055\u3044\u5024\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
        "\u5897\u5206\u5024\u306b\u306f\u3001\u6700\u5927\u8868\u793a\u5024\u3068\u6700\u5c0f\u8868\u793a\u5024\u306e\u5dee\u3088\u308a\u5927\u304d\u3044\u5024\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093\u3002",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb(&C)\u3002",
        "\u64cd\u4f5c(&O):",
        "\u30dc\u30bf\u30f3\u30fb\u30c6\u30ad\u30b9\u30c8(&B)",
        "\u540d\u524d",
        "\u30bf\u30a4\u30d7",
        "\u5024",
        "\u30aa\u30d7\u30b7\u30e7\u30f3",
        "\u30d1\u30e9\u30e1\u30fc\u30bf: ",
        "\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30ec\u30d9\u30eb(&T)",
        "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30b3\u30f3\u30c6\u30ca\u30fb\u30ec\u30d9\u30eb(&B)",
        "\u30da\u30fc\u30b8\u5b9a\u7fa9\u5185\u306e\u3059\u3079\u3066\u306e\u30a4\u30c6\u30ec\u30fc\u30bf\u306b\u9069\u7528(&A)",
        "SQL\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d1\u30bf\u30fc\u30f3(&P): ",
        "Java\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d1\u30bf\u30fc\u30f3(&P): ",
        "SQL\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30de\u30b9\u30af(&Q)",
        "Java\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30de\u30b9\u30af(&J)",
        "\u6b21\u3092\u4f7f\u7528\u3057\u3066\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u3092\u6307\u5b9a: ",
        "\u30b0\u30eb\u30fc\u30d7\u3092\u9078\u629e\u3057\u3001\u300c\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u300d\u3092\u30c0\u30d6\u30eb\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30b0\u30eb\u30fc\u30d7(&G)",
        "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8(&R)",
        "\u65e5",
        "\u6708",
        "\u5e74",
        "\u6642\u4ee3",
        "\u6642",
        "\u5206",
        "\u79d2",
        "AM/PM",
        "\u30bf\u30a4\u30e0\u30be\u30fc\u30f3",
        "\u30bb\u30d1\u30ec\u30fc\u30bf",
        "\u65e5\u4ed8\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d1\u30cd\u30eb\u3067\u3059\u3002\u65e5\u4ed8\u6587\u5b57\u5217\u3092\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u8a2d\u5b9a\u3059\u308b\u30d1\u30bf\u30fc\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "Java\u65e5\u4ed8\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d1\u30cd\u30eb\u3067\u3059\u3002",
        "SQL\u65e5\u4ed8\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d1\u30cd\u30eb\u3067\u3059\u3002",
        "\u5024\u306e\u9078\u629e(&S):",
        "|",
        "\u9759\u7684\u5024|\u5024\u306e\u7bc4\u56f2",
        "\u30b9\u30c6\u30c3\u30d7\u5024(&V)",
        "\u958b\u59cb\u756a\u53f7(&T)",
        "\u7d42\u4e86\u756a\u53f7(&E)",
        "\u958b\u59cb\u65e5(&T)",
        "\u7d42\u4e86\u65e5(&E)",
        "\u756a\u53f7\u5024\u306e\u6307\u5b9a",
        "\u65e5\u4ed8\u5024\u306e\u6307\u5b9a",
        "\u65e5\u4ed8\u66f8\u5f0f(&F)",
        "\u73fe\u5728\u306e\u65e5\u4ed8(&D)",
        "\u73fe\u5728\u306e\u756a\u53f7(&N)",
        "\u5024\u3092\u66f8\u5f0f\u8a2d\u5b9a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3(\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d5\u30a9\u30fc\u30de\u30c3\u30bf)\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u9078\u629e(&I):",
        "\u65b0\u898f(&N)...",
        "\u8a73\u7d30(&D)",
        "\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u8a73\u7d30:",
        "\u6307\u5b9a\u3057\u305f\u30a4\u30c6\u30ec\u30fc\u30bfID\u306b\u7121\u52b9\u306a\u6587\u5b57\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002",
        "\u30a4\u30c6\u30ec\u30fc\u30bfID\u306f\u7a7a\u306b\u3067\u304d\u307e\u305b\u3093\u3002",
        "\u30a4\u30c6\u30ec\u30fc\u30bfID",
        "\u9078\u629e\u3057\u305f\u30ce\u30fc\u30c9\u306b\u30a4\u30c6\u30ec\u30fc\u30bf\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002",
        "\u6307\u5b9a\u306eID\u306b\u3088\u308b\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u5225\u306e\u4e00\u610f\u306eID\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30a4\u30c6\u30ec\u30fc\u30bf\u3067\u6b21\u306e\u30a8\u30e9\u30fc\u304c\u767a\u751f",
        "\u30a8\u30e9\u30fc:",
        "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
        "\u30a4\u30c6\u30ec\u30fc\u30bf\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u65b0\u3057\u3044\u30a4\u30c6\u30ec\u30fc\u30bf\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u9078\u629e\u3057\u305f\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u8a73\u7d30\u3092\u8868\u793a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30d5\u30a9\u30fc\u30de\u30c3\u30bf(&F):",
        "\u65e5\u4ed8\u30d5\u30a9\u30fc\u30de\u30c3\u30bf",
        "\u30de\u30b9\u30af\u30fb\u30d5\u30a9\u30fc\u30de\u30c3\u30bf",
        "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d5\u30a9\u30fc\u30de\u30c3\u30bf",
        "\u6570\u5024\u66f8\u5f0f",
        "\u6b63\u898f\u8868\u73fe\u30d5\u30a9\u30fc\u30de\u30c3\u30bf",
        "\u9078\u629e(&S):",
        "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
        "\u5c5e\u6027",
        "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8",
        "\u65e5\u4ed8: ",
        "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u8a2d\u5b9a\u3055\u308c\u305f\u51fa\u529b:",
        "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d1\u30bf\u30fc\u30f3:",
        "\u30b5\u30f3\u30d7\u30eb",
        "\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30d0\u30fc\u7528\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306e\u9078\u629e",
        "\u52d5\u7684\u8868\u7528\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306e\u3059\u3079\u3066\u306e\u5c5e\u6027\u304c\u8868\u793a\u3055\u308c\u307e\u3059\u3002",
        "\u5c5e\u6027\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0 ",
        "\u5c5e\u6027\u30d7\u30ed\u30d1\u30c6\u30a3",
        "\u5217\u5c5e\u6027",
        "\u4f7f\u7528\u53ef\u80fd(&A):",
        "\u9078\u629e\u6e08(&S):",
        "\u4f7f\u7528\u53ef\u80fd\u306a\u5c5e\u6027",
        "\u9078\u629e\u6e08\u306e\u5c5e\u6027",
        "\u8868\u793a\u3059\u308b\u5c5e\u6027\u3092\u9078\u629e\u3057\u307e\u3059(\u8907\u6570\u53ef)\u3002",
        "\u5404\u5c5e\u6027\u540d\u306b\u5bfe\u3057\u3066\u8868\u793a\u3055\u308c\u308b\u5c5e\u6027\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u7de8\u96c6(&E)",
        "\u30ea\u30bb\u30c3\u30c8(&R)",
        "\u5c5e\u6027\u540d",
        "\u5e45",
        "\u30a8\u30c7\u30a3\u30bf",
        "\u7de8\u96c6",
        "...",
        "\u30c7\u30d5\u30a9\u30eb\u30c8",
        "\u30a8\u30c7\u30a3\u30bf\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3",
        "\u30a8\u30c7\u30a3\u30bf\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u8868\u793a",
        "\u65b0\u3057\u3044\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u9078\u629e\u307e\u305f\u306f\u4f5c\u6210\u3092\u8a31\u53ef",
        "\u5c5e\u6027\u5217\u306e\u30a8\u30c7\u30a3\u30bf\u3068\u3057\u3066\u4f7f\u7528\u3059\u308b\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u300c\u4f5c\u6210\u300d\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u3001\u65b0\u3057\u3044\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u4f5c\u6210\u3059\u308b\u3053\u3068\u3082\u3067\u304d\u307e\u3059\u3002",
        "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0(&B):",
        "\u5165\u529b\u30bf\u30a4\u30d7:",
        "\u4f5c\u6210(&C)",
        "LOV\u30c0\u30a4\u30a2\u30ed\u30b0\u30fb\u30bf\u30a4\u30c8\u30eb",
        "\u30e9\u30f3\u30bf\u30a4\u30e0LOV\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u8a73\u7d30",
        "LOV\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30bf\u30a4\u30c8\u30eb(&T):",
        "\u5834\u6240",
        "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u5834\u6240(&D)",
        "X\u5ea7\u6a19(&X):",
        "Y\u5ea7\u6a19(&Y):",
        "\u30b5\u30a4\u30ba",
        "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b5\u30a4\u30ba(&S)",
        "\u5e45(&W):",
        "\u9ad8\u3055(&G):",
        "\u5834\u6240\u306eX\u5ea7\u6a19\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u5834\u6240\u306eY\u5ea7\u6a19\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "LOV\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u9ad8\u3055\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "LOV\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u5e45\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u5834\u6240\u3002",
        "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b5\u30a4\u30ba\u3002LOV\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b5\u30a4\u30ba\u306e\u4f7f\u7528\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8(&R) : ",
        "\u6570\u5024\u66f8\u5f0f\u30d1\u30cd\u30eb\u3002\u6570\u5024\u306e\u66f8\u5f0f\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002",
        "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u6587\u5b57\u5217\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30ea\u30b9\u30c8",
        "\u6a29\u9650\u306e\u4ed8\u4e0e(&P):",
        "\u540d\u524d\u4ed8\u304d\u6a29\u9650\u30921\u3064\u4ee5\u4e0a\u306e\u30ed\u30fc\u30eb\u306b\u4ed8\u4e0e\u3057\u307e\u3059\u3002",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb(&C):",
        "\u30ed\u30fc\u30eb\u3078(&R):",
        "\u30ed\u30fc\u30eb",
        "\u5909\u6570",
        "\u30e6\u30fc\u30b6\u30fc\u306e\u9078\u629e(&U)",
        "\u30e6\u30fc\u30b6\u30fc:",
        "\u8868\u793a\u3055\u308c\u305f\u30ea\u30b9\u30c8\u304b\u3089\u30e6\u30fc\u30b6\u30fc\u3092\u9078\u629e",
        "\u30e6\u30fc\u30b6\u30fc\u30fb\u30ea\u30b9\u30c8",
        "\u30e6\u30fc\u30b6\u30fc\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u306e\u521d\u671f\u5316\u4e2d\u30a8\u30e9\u30fc",
        "\u66f4\u65b0\u3059\u308b\u5c5e\u6027\u3067NULL\u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u308b\u304b\u3069\u3046\u304b\u3092\u9078\u629e\u3057\u3001NULL\u5024\u3092\u8868\u3059\u5f0f\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u307e\u305f\u3001\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u5f0f\u304c\u8868\u793a\u3055\u308c\u308b\u5834\u6240\u3092\u6700\u521d\u306e\u30a8\u30f3\u30c8\u30ea\u307e\u305f\u306f\u6700\u5f8c\u306e\u30a8\u30f3\u30c8\u30ea\u3068\u3057\u3066\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u5148\u982d\u306b\u5f0f\u3092\u8868\u793a(&I)",
        "\u6700\u5f8c\u306b\u5f0f\u3092\u8868\u793a(&E)",
        "NULL\u306e\u30b5\u30dd\u30fc\u30c8(&S)",
        "NULL\u3092\u8868\u3059\u5f0f(&E):",
        "<null>",
        "\u6b63\u898f\u8868\u73fe\u306e\u5165\u529b(&E)",
        "Case Insensitive(&C)",
        "Multiline(&M)",
        "DotAll(&D)",
        "Unicode Case(&U)",
        "Canon Eq(&N)",
        "\u4e8b\u524d\u5b9a\u7fa9\u6e08\u6b63\u898f\u8868\u73fe",
        "\u82f1\u5b57[a-zA-Z]\u3002\u6700\u5927\u9577=10(&A)",
        "\u6570\u5b57[0-9]\u3002\u6700\u5927\u9577=10(&R)",
        "\u82f1\u6570\u5b57[a-zA-Z_0-9]\u3002\u6700\u5927\u9577=10(&W)",
        "\u4efb\u610f\u306e\u6587\u5b57\u3002\u6700\u5927\u9577=10(&Y)",
        "[a-zA-Z]{1,10}",
        "\\d{1,10}",
        "\\w{1,10}",
        ".{1,10}",
        "\u30a2\u30af\u30bb\u30c3\u30b5\u5c5e\u6027\u304c\u30bf\u30fc\u30b2\u30c3\u30c8\u3068\u3057\u3066\u9078\u629e\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u306f\u3001\u30de\u30c3\u30d7\u6e08\u5c5e\u6027\u306e\u884c\u30921\u3064\u306e\u307f\u306b\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u4ed6\u306e\u884c\u3092\u524a\u9664\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u6700\u521d\u306e\u884c\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u5c5e\u6027\u306f\u30a2\u30af\u30bb\u30c3\u30b5\u3067\u3059\u3002\u30bf\u30fc\u30b2\u30c3\u30c8\u5c5e\u6027\u304c\u30a2\u30af\u30bb\u30c3\u30b5\u5c5e\u6027\u306e\u5834\u5408\u3001\u30de\u30c3\u30d4\u30f3\u30b0\u306f1\u3064\u306e\u307f\u53ef\u80fd\u3067\u3059\u3002\u884c\u3092\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001\u30bf\u30fc\u30b2\u30c3\u30c8\u5c5e\u6027\u3092\u5909\u66f4\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30a2\u30af\u30bb\u30c3\u30b5\u5c5e\u6027\u30de\u30c3\u30d7\u30fb\u30a8\u30e9\u30fc\u3067\u3059\u3002",
        "\u9078\u629e\u3055\u308c\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u5c5e\u6027\u306f\u3001\u8aad\u53d6\u308a\u5c02\u7528\u30a2\u30af\u30bb\u30b9\u306e\u307f\u53ef\u80fd\u3067\u3059\u3002\u66f4\u65b0\u53ef\u80fd\u306a\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30d9\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9(&B):",
        "\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9(&D):",
        "\u8ffd\u52a0(&A)...",
        ".",
        "\u30ea\u30b9\u30c8\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9(&L):",
        "\u52d5\u7684\u30ea\u30b9\u30c8(&D)",
        "\u56fa\u5b9a\u30ea\u30b9\u30c8(&F)",
        "\u30e2\u30c7\u30eb\u30c9\u30ea\u30d6\u30f3\u30fb\u30ea\u30b9\u30c8(&O)",
        "\u66f4\u65b0\u3059\u308b\u30c7\u30fc\u30bf\u5024\u306b1\u3064\u4ee5\u4e0a\u306e\u30ea\u30b9\u30c8\u5c5e\u6027\u5024\u3092\u30de\u30c3\u30d7\u3057\u307e\u3059\u3002",
        "\u30c7\u30fc\u30bf\u5024",
        "\u30ea\u30b9\u30c8\u5024\u3067\u66f4\u65b0\u3059\u308b\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9",
        "\u30ea\u30b9\u30c8\u5c5e\u6027",
        "\u30ea\u30b9\u30c8\u30fb\u30a2\u30a4\u30c6\u30e0",
        "\u30ea\u30b9\u30c8\u30fb\u30a2\u30a4\u30c6\u30e0\u8868\u793a\u5024\u3092\u63d0\u4f9b\u3059\u308b\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u5c5e\u6027\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
        "\u5c5e\u6027\u306e\u8868\u793a(&T):",
        "\"\u9078\u629e\u306a\u3057\"\u30a2\u30a4\u30c6\u30e0(&N):",
        "\u8ffd\u52a0(&D)",
        "\u30ea\u30b9\u30c8\u30fb\u30c7\u30fc\u30bf\u3092\u69cb\u6210\u3057\u3001\u305d\u306e\u623b\u308a\u5024\u3092\u30da\u30fc\u30b8\u306e\u30d9\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u306b\u30de\u30c3\u30d7\u3057\u307e\u3059\u3002\u30ea\u30b9\u30c8\u306b\u5bfe\u3057\u3066\u56fa\u5b9a\u306e\u5024\u30ea\u30b9\u30c8\u3092\u4f5c\u6210\u3059\u308b\u304b\u3001\u5b9f\u884c\u6642\u306b\u52d5\u7684\u306b\u5024\u3092\u79fb\u5165\u3067\u304d\u307e\u3059\u3002",
        "\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u306e\u8ffd\u52a0",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u9078\u629e\u3057\u3001\u65b0\u898f\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u3092\u4f5c\u6210\u3059\u308b\u30a4\u30c6\u30ec\u30fc\u30BF\u540d\u3092\u5165\u529b\u3057\u307e\u3059\u3002",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb(&D):",
        "\u30a4\u30c6\u30ec\u30fc\u30bf\u540d(&I):",
        "\u8907\u6570\u306e\u9078\u629e...",
        "\u8907\u6570\u306e\u8868\u793a\u5c5e\u6027\u306e\u9078\u629e",
        "\u8907\u6570\u306e\u5c5e\u6027\u5024\u306f\u3001\u30ea\u30b9\u30c8\u30fb\u30a2\u30a4\u30c6\u30e0\u3067\u306f\u7a7a\u767d\u3067\u533a\u5207\u3063\u3066\u8868\u793a\u3055\u308c\u307e\u3059(\u4f8b: FirstName LastName)\u3002",
        "\u30ea\u30b9\u30c8\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u306e\u9078\u629e...",
        "\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u306e\u9078\u629e...",
        "<\u9078\u629e\u306a\u3057>",
        "\u30d9\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u5c5e\u6027(&S):",
        "\u30d9\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
        "\u30ea\u30b9\u30c8\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
        "\u30d9\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u304a\u3088\u3073\u30ea\u30b9\u30c8\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u306f\u540c\u3058\u30d3\u30e5\u30fc\u306b\u30d0\u30a4\u30f3\u30c9\u3067\u304d\u307e\u305b\u3093\u3002",
        "MRU(&M)",
        "MRU\u30ab\u30a6\u30f3\u30c8(&C):",
        "\u6700\u8fd1\u4f7f\u7528\u3057\u305f\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u6709\u52b9\u5316(&E)",
        "\u30ab\u30a6\u30f3\u30c8(&C):",
        "MRU\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30d0\u30f3\u30c9\u30eb\u30fb\u30ad\u30fc(&K):",
        "MRU\u30bb\u30d1\u30ec\u30fc\u30bf\u5024(&V):",
        "1\u3064\u4ee5\u4e0a\u306eMRU\u30d5\u30a3\u30fc\u30eb\u30c9\u304c\u7a7a\u767d\u306e\u307e\u307e\u3067\u3059\u3002\u5024\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u53c2\u7167(&B)...",
        "\u6a29\u9650\u540d(&P):",
        "\u30c7\u30fc\u30bf\u30fb\u30de\u30c3\u30d4\u30f3\u30b0(&M):",
        "\u30ab\u30b9\u30bf\u30e0...",
        "\u6a29\u9650\u306e\u540d\u524d\u5909\u66f4",
        "\u6a29\u9650\u540d\u306f\u7a7a\u306e\u6587\u5b57\u5217\u306b\u3067\u304d\u307e\u305b\u3093\u3002",
        "\u30d9\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u5c5e\u6027(&E):",
        "\u30b5\u30fc\u30d0\u30fc\u30fb\u30ea\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u540d(&R):",
        "\u5358\u4e00\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3",
        "S",
        "\u8907\u6570\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3",
        "M",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3:",
        "C",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u30fb\u30a2\u30af\u30bb\u30c3\u30b5:",
        "A",
        "\u30b0\u30e9\u30d5\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30d5\u30a1\u30a4\u30eb\u540d:",
        "G",
        "\u30b0\u30e9\u30d5\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30d5\u30a1\u30a4\u30eb\u540d",
        "\u30b0\u30e9\u30d5\u306e\u30d7\u30ed\u30d1\u30c6\u30a3",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3001\u30aa\u30d7\u30b7\u30e7\u30f3\u3067\u30b0\u30e9\u30d5\u7528\u306e\u7279\u5b9a\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u30fb\u30a2\u30af\u30bb\u30c3\u30b5\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30b0\u30e9\u30d5\u306e\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u304c\u5358\u4e00\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304b\u3089\u53d6\u5f97\u3055\u308c\u308b\u304b\u3001\u8907\u6570\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304b\u3089\u53d6\u5f97\u3055\u308c\u308b\u304b\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30b0\u30e9\u30d5\u306f\u3001\u3053\u308c\u3089\u306e\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306b\u57fa\u3065\u304d\u307e\u3059\u3002",
        "\u30b0\u30e9\u30d5\u30fb\u30b0\u30eb\u30fc\u30d7\u306e\u30e9\u30d9\u30eb\u306e\u8868\u793a\u306b\u4f7f\u7528\u3059\u308b\u30c7\u30fc\u30bf\u5c5e\u6027\u3092\u9078\u629e\u3057\u3001\u30b0\u30e9\u30d5\u5217\u306e\u30c7\u30fc\u30bF\u30fb\u30dd\u30a4\u30f3\u30c8\u306e\u8868\u793a\u306b\u4f7f\u7528\u3059\u308b\u30c7\u30fc\u30bF\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u7cfb\u5217\u306e\u5c5e\u6027:",
        "S",
        "\u30c7\u30fc\u30bf\u5c5e\u6027:",
        "A",
        "\u30b0\u30eb\u30fc\u30d7\u5c5e\u6027:",
        "O",
        "...",
        "\u6700\u8fd1\u4f7f\u7528\u3057\u305f\u5024(MRU)\u3092\u63d0\u4f9b\u3057\u307e\u3059\u3002",
        "EL\u5f0f:",
        "EL\u30d4\u30c3\u30ab\u30fc(&P)",
        "EL\u5f0f\u306e\u4f5c\u6210",
        "\u9069\u5207\u306a\u30d7\u30ed\u30c7\u30e5\u30fc\u30b5\u3001\u30a4\u30d9\u30f3\u30c8\u540d\u304a\u3088\u3073\u30b3\u30f3\u30b7\u30e5\u30fc\u30de\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
        "\u65b0\u898f\u30a4\u30d9\u30f3\u30c8\u30fb\u30a8\u30f3\u30c8\u30ea\u3092\u8ffd\u52a0\u3057\u307e\u3059\u3002",
        "\u9078\u629e\u3057\u305f\u30a4\u30d9\u30f3\u30c8\u30fb\u30a8\u30f3\u30c8\u30ea\u3092\u7de8\u96c6\u3057\u307e\u3059\u3002",
        "\u9078\u629e\u3057\u305f\u30a4\u30d9\u30f3\u30c8\u30fb\u30a8\u30f3\u30c8\u30ea\u3092\u524a\u9664\u3057\u307e\u3059\u3002",
        "\u65b0\u898fEventMap\u30a8\u30f3\u30c8\u30ea\u306e\u8ffd\u52a0",
        "EventMap\u30a8\u30f3\u30c8\u30ea\u306e\u5909\u66f4",
        "\u30d7\u30ed\u30c7\u30e5\u30fc\u30b5(&P):",
        "\u30a4\u30d9\u30f3\u30c8\u540d(&E):",
        "\u30b3\u30f3\u30b7\u30e5\u30fc\u30de(&C):",
        "\u30d1\u30e9\u30e1\u30fc\u30bf(&A)...",
        "* \u30d7\u30ed\u30c7\u30e5\u30fc\u30b5\u304c\u4efb\u610f\u306e\u5b50\u30ea\u30fc\u30b8\u30e7\u30f3\u306b\u5b58\u5728\u3067\u304d\u308b\u3053\u3068\u3092\u793a\u3057\u307e\u3059\u3002",
        "\u30b3\u30f3\u30b7\u30e5\u30fc\u30de\u30fb\u30d1\u30e9\u30e1\u30fc\u30bf",
        "\u524a\u9664(&D)",
        "\u8ffd\u52a0(&A)",
        "\u30b3\u30f3\u30b7\u30e5\u30fc\u30de\u30fb\u30d1\u30e9\u30e1\u30fc\u30bf\u3092\u8ffd\u52a0\u3057\u307e\u3059\u3002",
        "\u9078\u629e\u3057\u305f\u30b3\u30f3\u30b7\u30e5\u30fc\u30de\u30fb\u30d1\u30e9\u30e1\u30fc\u30bf\u3092\u524a\u9664\u3057\u307e\u3059\u3002",
        "\u5c5e\u6027(&T):",
        "\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9(&D):"
    };


}
