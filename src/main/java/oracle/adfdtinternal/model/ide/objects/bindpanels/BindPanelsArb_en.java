/*
 * Supplies the English text for the data binding editor panels as one ordered array of strings,
 * with an int constant naming each position in it. Panel code asks the bundle for a constant such
 * as CHOOSE_ATTRIBUTE, whose value is 1, and gets the entry at index 1, here "&Attribute:".
 * getContents hands the static contents array to the ArrayResourceBundle base class, which serves
 * lookups from it. The array is the only state. It is built once when the class loads and nothing
 * here writes to it again, so the value of each constant must stay equal to the index of its
 * string.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * Lookups here are by int position, not by string key, so the constants below and the order of the
 * contents array are the whole contract between this bundle and the panels that read it. The
 * constant values run from 0 to 414 with no gaps, so contents needs an entry at each of those 415
 * positions. A constant with no matching entry, or an entry moved out of place, quietly returns
 * the wrong text rather than failing.
 */
public class BindPanelsArb_en extends ArrayResourceBundle
{
  private static final String nullString = "(null)";
  
  /**
   * The first entry in contents asks the user to pick a client model. Indexes 0 to 9 feed the
   * iterator selection panel: labels for the data collection, range size and iterator id, plus the
   * two instruction texts shown above and below the choice.
   */
  public static final int SELECT_DATADEF = 0;
  public static final int CHOOSE_ATTRIBUTE = 1;
  /**
   * CHOOSE_VIEW, SELECTED_ITERATOR_VIEW and ITERATOR_DATA_COLLECTION (2, 3 and 4) all hold the
   * same text, "Data &Collection:". They are still three separate entries, so a translation can
   * word each one differently. Pointing one panel at another's constant changes nothing in English
   * but can change the text in other languages.
   */
  public static final int CHOOSE_VIEW = 2;
  public static final int SELECTED_ITERATOR_VIEW = 3;
  public static final int ITERATOR_DATA_COLLECTION = 4;
  public static final int DATA_COLLECTION_BOUND_TO = 5;
  /**
   * RANGE_SIZE resolves to "&Range Size", which has no trailing colon, unlike most field labels in
   * this group.
   */
  public static final int RANGE_SIZE = 6;
  /**
   * Index 7 holds the longest text in this group, the instruction that explains what an iterator
   * binding is for. ITER_PANEL_DETAILS_INST_TEXT at 9 is a one-line caption for the details view
   * of the chosen iterator.
   */
  public static final int ITER_PANEL_INST_TEXT = 7;
  public static final int ITERATOR_ID = 8;
  public static final int ITER_PANEL_DETAILS_INST_TEXT = 9;
  public static final int AVAIL_ATTS = 10;  //"Available Attributes"
  /**
   * The name SELECTED_ATTS does not match its text: index 11 reads "Di&splay Attributes:". Index
   * 12, DISPLAY_ATTS, is phrased as a question rather than a label.
   */
  public static final int SELECTED_ATTS = 11;
  public static final int DISPLAY_ATTS = 12;
  /**
   * Indexes 13 to 16 label the iterator and sort tabs. Index 13's text asks for a data control,
   * not an iterator.
   */
  public static final int ITER_PANEL_HELP_TEXT = 13;
  public static final int SORT_PANEL_HELP_TEXT = 14;
  public static final int ITER_TAB_PANEL_TEXT = 15;
  public static final int SORT_TAB_PANEL_TEXT = 16;
  /**
   * The three sort order choices sit at 17, 18 and 19, in the order "No Sort", "Ascending",
   * "Descending". A combo box that fills itself by walking these indexes gets them in that order.
   */
  public static final int SORT_TAB_CONST_NOSORT = 17;
  public static final int SORT_TAB_CONST_ASCEN = 18;
  public static final int SORT_TAB_CONST_DESC = 19;
  /**
   * Column headers for the sort table. Index 20 is "Attribute" and index 21 is "Sort Order".
   */
  public static final int SORT_ATT_COL_TEXT = 20;
  public static final int SORT_ORDER_COL_TEXT = 21;
  /**
   * The move hints at 22 and 23 write their key names as "Alt-Up" and "Alt-Down", and index 22
   * ends with a trailing space. MOVEUP_TT and MOVEDOWN_TT at 106 and 107 carry similar hints in
   * different wording, so the two pairs are not interchangeable.
   */
  public static final int MOVEUP_SORT = 22;
  public static final int MOVEDOWN_SORT = 23;
  /**
   * RULES (24) and RULES_HEADER (102) both resolve to "Rules". Indexes 24 to 42 cover the tree
   * rule editor: the polymorphic restriction option, defining the root, modifying or adding a
   * rule, and the labels for the data collection, display attribute and accessor chosen for each
   * rule.
   */
  public static final int RULES = 24;
  public static final int CHECK_RULES = 25;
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
  public static final int SELECT_ACCESSOR =38;
  public static final int ACCESSOR_DEF =39;
  public static final int SHOW_RULES= 40;
  public static final int EDIT_RULE= 41;
  public static final int NONE= 42;
  
  /**
   * Indexes 43 to 50 are validation messages for a tree rule definition. They cover a missing root
   * or rules, mixing restricted and non-restricted rules for one collection, a root that cannot be
   * found in the application module, and an accessor that has no rule.
   */
  public static final int INVALID_DEFINITION_ERROR = 43;
  public static final int HIBRID_DEFINITION_ERROR = 44;
  public static final int ACCESSOR_DEFINITION_ERROR = 45;
  public static final int NO_RULES_ERROR = 46;
  public static final int NO_ROOT_ERROR = 47;
  public static final int NO_ROOT_RULE_ERROR = 48;
  /**
   * NO_ROOT_RULE_ERROR_HELP contains a {0} placeholder, "Please define a rule for {0}". Whoever
   * formats it has to supply one argument, and any translation has to keep the placeholder.
   */
  public static final int NO_ROOT_RULE_ERROR_HELP = 49;
  public static final int NO_ACCESSOR_RULE_ERROR = 50;
  /**
   * The two accessible descriptions at 51 and 52 describe the attribute field and the value field
   * of a polymorphic definition.
   */
  public static final int POLYMORPH_DEFINATATION_ATTRIBUTE_ACCESSIBLE_DESC = 51;
  public static final int POLYMORPH_DEFINATATION_VALUE_ACCESSIBLE_DESC = 52;
  
  /**
   * Tab hints and confirmation texts for the rule editor, at 53 to 57. RULES_TAB_HINT says the
   * first rule in the list defines the tree's root node. ADD_RULE_CONFIRM_TITLE at 56 is a dialog
   * title, and the messages on either side of it are dialog bodies.
   */
  public static final int RULES_TAB_HINT = 53;
  public static final int MODIFY_RULES_TAB_HINT = 54;
  public static final int ADD_RULE_CONFIRM_MESSAGE = 55;
  public static final int ADD_RULE_CONFIRM_TITLE = 56;
  public static final int MOD_RULE_CONFIRM_MESSAGE = 57;
  /**
   * NO_FILTER_ATTR_VALUE also carries a {0} placeholder, presumably for the attribute that lacks a
   * filter value, so it needs one argument when formatted. Indexes 59 to 63 give the title and
   * messages for the tree binding error dialog about accessors and collection definitions.
   */
  public static final int NO_FILTER_ATTR_VALUE = 58;
  public static final int TREE_BINDING_ERROR_DIALOG = 59;
  public static final int SELECT_ACCESSOR_ERROR_MSG = 60;
  public static final int RULE_EXIST_ERROR_MSG = 61;
  public static final int SELECT_CORRECT_ACCESSOR = 62;
  public static final int NO_COLLECTION_ERROR_MSG = 63;
  /**
   * VO_RULE and DS_RULE (64 and 65) are short labels, "Rule:" and "Polymorphic rule:".
   */
  public static final int VO_RULE = 64;
  public static final int DS_RULE = 65;
  /**
   * ADD_BUTTON at 66 is "&Add", with the ampersand before A. ADD_BUTTON_2 at 341 is "A&dd", with
   * it before d, and ADD_PARAMS_BUTTON at 410 is "&Add" again. These are separate entries, so
   * reusing one in place of another changes which letter is marked.
   */
  public static final int ADD_BUTTON = 66;
  public static final int REMOVE_BUTTON = 67;

  /**
   * Indexes 68 to 84 serve the list of values (LOV) binding panel. They cover the instruction
   * text, labels for the source and target data collections and iterators, and one accessible
   * description for each selector, details button and new button.
   */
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
   /**
    * The two entries here hold bare single letters, "e" at 79 and "w" at 80, rather than labels.
    * Most labels in this bundle mark a letter with "&" inside the text, while these keep the
    * letter apart from the text it goes with.
    */
   public static final int TARGET_ITERATOR_DETAILS_MNEMONIC = 79;
   public static final int TARGET_ITERATOR_NEW_MNEMONIC = 80;
  public static final int SELECT_LOV_DATA_COLLECTION_ACCESIBLE_DESC = 81;
  public static final int SELECT_TARGET_DATA_COLLECTION_ACCESIBLE_DESC = 82;
  public static final int ADD_BUTTON_ACCESIBLE_DESC = 83;
  public static final int REMOVE_BUTTON_ACCESIBLE_DESC = 84;
  /**
   * Error texts for the LOV target and source. Index 85 rejects a read-only target data collection
   * and index 86 rejects a variable iterator as the source.
   */
  public static final int READ_ONLY_VIEW_ERROR = 85;
  public static final int VARIABLE_ITERATOR_IN_SOURCE_ERROR = 86;
  /**
   * Indexes 87 to 95 hold the LOV attribute mapping texts. LOV_UPDATE_DETAILS at 94 has exactly
   * the same wording as DEFINE_BINDING at 89, but each keeps its own slot.
   */
  public static final int LOV_ATTS = 87;
  public static final int TARGET_ATTS = 88;
  public static final int DEFINE_BINDING = 89;
  public static final int SEL_ATTS = 90;
  public static final int SEL_LOVATTS = 91;
  public static final int DISP_LOVATTS = 92;
  public static final int DEFINE_LOV = 93;
  public static final int LOV_UPDATE_DETAILS = 94;
  public static final int LOV_DISPLAY_DETAILS = 95;
  
  /**
   * The "incomplete definition" errors at 96 to 101. Three cover attribute, attribute list and
   * view bindings, and three cover the LOV pieces: a missing LOV or target, no link columns, and
   * no display values.
   */
  public static final int ATTRIBUTE_ERROR = 96;
  public static final int ATTRIBUTELIST_ERROR = 97;
  public static final int VIEW_ERROR = 98;
  public static final int LOVVIEW_ERROR = 99;
  public static final int LOVLINK_ERROR = 100;
  public static final int LOVDISPLAY_ERROR = 101;

  /**
   * Headers and tooltips for the tree rules table, at 102 to 108. The tooltips name their
   * shortcuts as Alt+Up Arrow, Alt+Down Arrow and Alt+D, so changing a key binding means changing
   * this text too.
   */
  public static final int RULES_HEADER = 102;
  public static final int ICON_HEADER = 103;
  public static final int OPENICON_HEADER = 104;
  public static final int CLOSEDICON_HEADER = 105;
  public static final int MOVEUP_TT = 106;
  public static final int MOVEDOWN_TT = 107;
  public static final int DELETE_TT = 108;
  /**
   * HELP_TEXT at 109 is the long instruction for the tree binding panel. It describes how the Add
   * icon adds child tree level rules and when that icon is disabled.
   */
  public static final int HELP_TEXT = 109;

  /**
   * Field labels for a single tree level rule, at 110 to 120: folder label, accessor, filtering
   * switch, filter attribute and value, and root data source. They are followed by the action and
   * column names for adding and removing rules.
   */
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
  
  /**
   * BOOLEAN_ERROR asks for both selection state values. INT_ERROR, at 122, says one of the
   * minimum, maximum or increment values is not an integer.
   */
  public static final int BOOLEAN_ERROR = 121;
  public static final int INT_ERROR = 122;
  
  /**
   * Indexes 123 to 126 are small labels plus ENUM_ERROR, which reports that no enumeration values
   * were entered.
   */
  public static final int  CURRENTROW_LABEL = 123;
  public static final int  USEEST_LABEL = 124;
  public static final int  SET_OF_VALUES = 125;
  public static final int  ENUM_ERROR = 126;
  
  /**
   * Labels for binding an enumeration or boolean control, at 127 to 131. TRUE_LABEL and
   * FALSE_LABEL read "Selected State Value" and "Unselected State Value", not "true" and "false".
   */
  public static final int ENUM_CHOOSE_VIEW = 127;
  public static final int LIST_SELECTION = 128;
  public static final int NULL_SELECTION = 129;
  public static final int TRUE_LABEL = 130;
  public static final int FALSE_LABEL = 131;
  
  /**
   * Descriptions of the input mask characters, at 132 to 139. Several of them describe their rule
   * in terms of the java.lang.Character predicates isDigit and isLetter. MASK_HEX_DESCR spells out
   * its set as 0-9, a-f or A-F.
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
   * The preset and custom mask choices, the test field and its label, and the mask panel's
   * accessible description, at 140 to 145.
   */
  public static final int US_PHONE = 140;
  public static final int US_SOCIAL_SECURITY = 141;
  public static final int CUSTOM_FORMAT = 142;
  public static final int LABEL_TEST_MASK = 143;
  public static final int TEXT_TEST_MASK = 144;
  public static final int MASK_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION = 145;
      

  
  /**
   * Indexes 146 to 153 hold image file names, not display text. They come in pairs: each enabled
   * icon is followed by its disabled form, as in "delete.gif" then "deletedis.gif", for the
   * delete, insert, move up and move down actions.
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
   * Instruction texts for the different kinds of bind panel, at 154 to 161. EDITOR_DETAILS and
   * EDITOR_WITH_ITER_DETAILS share one wording, and so do BOOLEAN_EDITORS_DETAILS and
   * BOOLEAN_ENUM_BINDPANEL_DETAILS.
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
    * Range labels for a min/max control, at 162 to 164. The two messages that follow state its
    * rules: the minimum must be below the maximum, and the extent may not exceed maximum minus
    * minimum. For example, with a minimum of 10 and a maximum of 60 the extent can be at most 50.
    */
   public static final int MIN_RANGE = 162;
   public static final int MAX_RANGE = 163;
   public static final int  EXTENT = 164;

   public static final int MIN_NUM_ERROR = 165;
   public static final int  EXTENT_NUM_ERROR = 166;
   /**
    * Labels for the action binding panel, at 167 to 169. SELECT_DATA_COLLECTION's text, "Data
    * &Controls.", ends with a period rather than a colon.
    */
   public static final int SELECT_DATA_COLLECTION = 167;
   public static final int ACTION_SELECT = 168;
   public static final int BUTTON_TEXT = 169;
   /**
    * The parameter table's four column headers, in column order: Name (170), Type (171), Value
    * (172) and Option (173).
    */
   public static final int PARAM_TABLE_COLUMN1 = 170;
   public static final int PARAM_TABLE_COLUMN2 = 171;
   public static final int PARAM_TABLE_COLUMN3 = 172;
   public static final int PARAM_TABLE_COLUMN4 = 173;
   public static final int PARAMETERS = 174;
   /**
    * Indexes 175 to 177 are a pair of radio labels for iterator level versus binding container
    * level, plus a check box label for applying a setting to every iterator.
    */
   public static final int RADIO_ITERATOR_LEVEL_LABEL = 175;
   public static final int RADIO_BINDING_CONTAINER_LEVEL_LABEL = 176;
   public static final int CHECK_ITERATOR_LEVEL = 177;
      /**
       * SQL_FM_PATTTERN is spelled with three T's. Code has to use that exact name to reach index
       * 178. Indexes 178 to 181 pair a pattern label and a radio label for each of SQL and Java
       * format masks.
       */
      public static final int SQL_FM_PATTTERN =178;
      public static final int JAVA_FM_PATTERN = 179;
   public static final int SQL_RADIO_LABEL = 180;
   public static final int JAVA_RADIO_LABEL = 181;
      

      
      /**
       * Labels and instruction for the date format picker, at 182 to 185: a Group list and a
       * Format list, where double-clicking a format picks it.
       */
      public static final int FORMAT_SPECIFY =182;
      public static final int INST_LABEL = 183;
      public static final int GROUP_PANEL = 184;
      public static final int FORMAT_PANEL = 185;
      /**
       * The date format group names, in order from 186 to 195: Day, Month, Year, Era, Hour,
       * Minutes, Seconds, AM/PM, Time Zone and Separator. Indexes 196 to 198 are the accessible
       * descriptions for the general, Java and SQL date format panels.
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
      public static final int FORMAT_SEPARATOR =195;
      public static final int DATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 196;
      public static final int JAVADATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 197;
      public static final int SQLDATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 198;
      

      /**
       * ARRAY_DELIMITER at 200 holds the single character "|". VALUES_COMBO_FIELDS at 201 holds
       * two choices joined by that same character, "Static Values|Range of Values". A translation
       * of 201 has to keep the "|" between its items, or anything that splits on it will see one
       * item instead of two.
       */
      public static final int VALUES_COMBO_LABEL = 199;
      public static final int ARRAY_DELIMITER = 200;
      public static final int VALUES_COMBO_FIELDS = 201;
      /**
       * Labels for the number and date spinner panels, at 202 to 211: step value, start and end
       * for numbers and for dates, panel titles, date format, and "current" options for date and
       * number.
       */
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
      /**
       * DEFAULT_FORMAT_PANEL_INST_TEXT explains the Default Formatter choice. Its name is also at
       * 231, as DEFAULT_FORMATTER.
       */
      public static final int DEFAULT_FORMAT_PANEL_INST_TEXT = 212;
      /**
       * Iterator selection and creation texts, at 213 to 227. They cover the select, new and
       * details buttons, and the errors for an iterator id that is invalid, empty, or already used
       * by a binding. ERROR_OCURRED and ERROR_DIASPLAY keep their spellings as names, and code has
       * to use them exactly.
       */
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
      /**
       * The formatter combo label at 228 is followed by the five formatter names, 229 to 233:
       * Date, Mask, Default, Number and Regular Expression.
       */
      public static final int FORMATTER_COMBO = 228;
      public static final int DATE_FORMATTER = 229;
      public static final int MASK_FORMATTER = 230;
      public static final int DEFAULT_FORMATTER = 231;
      public static final int NUMBER_FORMATTER = 232;
      public static final int REGEXP_FORMATTER = 233;
      public static final int SELECT_OPTION = 234;
      /**
       * Node names for the format tab tree, at 235 to 237. The root is the single word
       * "FormatBinding", with child nodes Attribute and Format.
       */
      public static final int TAB_TREE_ROOT = 235;
      public static final int TAB_TREE_ATTRIBUTE_NODE = 236;
      public static final int TAB_TREE_FORMAT_NODE = 237;
      /**
       * Labels for the sample date format box, at 238 to 241: the input date, the formatted
       * output, the pattern, and the border title "Sample".
       */
      public static final int SAMPLE_DATE_FORMAT_PANEL_DATE_LABEL = 238;
      public static final int SAMPLE_DATE_FORMAT_PANEL_OUTPUT_LABEL = 239;
      public static final int SAMPLE_DATE_FORMAT_PANEL_SDF_PATTERN = 240;
      public static final int SAMPLE_DATE_FORMAT_PANEL_BORDER_TITLE = 241;
      /**
       * Instruction texts at 242 and 243. The second says a dynamic table shows every attribute of
       * the chosen data collection.
       */
      public static final int NAVBAR_ITER_PANEL_INST_TEXT = 242 ;
      public static final int DYNTABLE_ITER_PANEL_INST_TEXT = 243 ;
      /**
       * Headings and shuttle labels for the attribute and column editors, at 244 to 253. AVAIL and
       * SELECTED have plain accessible versions at 249 and 250, and the reset button sits at 253.
       */
      public static final int BINDING_PROPERTIES = 244 ;
      public static final int ATTRIBUTE_PROPERTIES = 245 ;
      public static final int COLUMN_ATTRIBUTES = 246 ;
      public static final int AVAIL = 247 ;
      public static final int SELECTED = 248 ;
       public static final int AVAIL_ACCESIBILITY = 249 ;
      public static final int SELECTED_ACCESIBILITY = 250 ;
      public static final int TREE_SHUTTLE_HINT = 251 ;
       public static final int PROPERTY_EDITOR_DETAILS = 252 ;
      public static final int RESET_BUTTON = 253 ;
      /**
       * The three column headers of the attribute table are Attribute Name (254), Width (255) and
       * Editor (256). EDIT_BUTTON at 258 holds only "...", while EDIT_BUTTON_TEXT at 257 holds the
       * word "Edit". RESOURCE_BN_LABEL at 392 is also "...".
       */
      public static final int ATTRIBUTE_NAME_HEADER = 254 ;
      public static final int WIDTH_HEADER = 255 ;
  public static final int EDITOR_HEADER = 256 ;
      public static final int EDIT_BUTTON_TEXT = 257 ;
      public static final int EDIT_BUTTON = 258 ;
      public static final int DEFAULT = 259 ;
   
      /**
       * Titles and labels for the editor properties dialog, where a binding is chosen or created
       * as an editor for a column, at 260 to 266.
       */
      public static final int EDITOR_PROPERTIES = 260 ;
      public static final int LOV_BINDING_TITLE = 261 ;
      public static final int DIALOG_DETAILS = 262 ;
      public static final int BINDING_DETAILS = 263 ;
      public static final int BINDING_LIST_LABEL = 264 ;
      public static final int CREATE_BINDING_LABEL = 265 ;
      public static final int CREATE_BUTTON = 266 ;
      /**
       * Indexes 267 to 278 cover the runtime LOV dialog: its title, location and size sections, a
       * Default option for each, and X, Y, width and height fields.
       */
      public static final int RUN_TIME_LOV_TITLE = 267 ;
      public static final int RUN_TIME_LOV_DETAILS_TAB = 268 ;
      public static final int LOV_DETAILS_INST = 269;
      public static final int LOV_DETAILS_TITLE = 270 ;
      public static final int LOV_DETAILS_LOCATION = 271 ;
      
      public static final int LOV_LOCATION_DEFAULT = 272 ;
      public static final int LOV_LOCATION_X = 273 ;
      public static final int LOV_LOCATION_Y = 274 ;
      public static final int LOV_SIZE_PANE= 275 ;
      public static final int LOV_SIZE_DEFAULT = 276 ;
      public static final int LOV_SIZE_WIDTH = 277 ;
      public static final int LOV_SIZE_HEIGHT = 278 ;
      
      
      /**
       * Accessible descriptions for the location and size fields, at 279 to 284. The order here is
       * X, Y, height, width, which differs from the width then height order of the labels at 277
       * and 278.
       */
      public static final int LOV_LOCATION_X_ACCESIBLE_DESC = 279 ;
      public static final int LOV_LOCATION_Y_ACCESIBLE_DESC = 280 ;
      public static final int LOV_HEIGHT_ACCESIBLE_DESC = 281 ;
      public static final int LOV_WIDTH_ACCESIBLE_DESC = 282 ;
      public static final int LOV_LOCATION_DEFAULT_ACCESIBLE_DESC = 283 ;
      public static final int LOV_SIZE_DEFAULT_ACCESIBLE_DESC = 284 ;
      /**
       * The format string label and the accessible descriptions for the number format panel and
       * its field, at 285 to 287.
       */
      public static final int FORMAT_STRING = 285 ;
      public static final int NUMBER_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION = 286 ;
      public static final int FORMAT_STRING_ACCESSIBLE_DESCRIPTION = 287 ;
  /**
   * Texts for granting permissions and picking users, at 288 to 299: the data control list, grant
   * permission and role selectors, the variables picker title, the user list, and an error for
   * when the user manager fails to start.
   */
  public static final int DC_PANEL_TITLE = 288 ;
   public static final int GRANT_PERMISSION = 289 ;
   public static final int AUTHORIZATION_DETAILS = 290 ;
   public static final int CHOOSE_DATACONTROLS = 291 ;
   public static final int TO_ROLE = 292 ;
   public static final int ROLE_COL_TEXT = 293 ;
   public static final int EL_PICKER_TITLE = 294 ;
  public static final int AUTH_USERS = 295 ;
  public static final int SELECT_USERS = 296 ;
  public static final int SELECT_USERS_ACCESIBLE_DESC = 297 ;
  public static final int SELECT_USERS_PANEL_TITLE = 298 ;
  public static final int USER_MANAGER_ERROR = 299 ;
   /**
    * NULL_PANEL_DESCRIPTION at 300 explains the null value panel. The labels at 301 to 304 pick
    * where the null expression is placed and whether null is supported. ADD_TO_END's text contains
    * two ampersands.
    */
   public static final int NULL_PANEL_DESCRIPTION = 300 ;
   
   public static final int ADD_TO_START = 301 ;
   public static final int ADD_TO_END = 302 ;
   public static final int SUPPORTS_NULL = 303 ;
   public static final int NULL_EXPRESSION = 304 ;
   /**
    * DEFAULT_VAL holds "<null>", which a panel can offer as a starting null expression. It is a
    * display string, not the Java null.
    */
   public static final int DEFAULT_VAL = 305 ;

   
   /**
    * The regular expression panel. ENTER_PATTERN labels the input, and the five option labels at
    * 307 to 311 share their names with the flag constants of java.util.regex.Pattern:
    * CASE_INSENSITIVE, MULTILINE, DOTALL, UNICODE_CASE and CANON_EQ.
    */
   public static final int ENTER_PATTERN = 306 ;
   public static final int CASE_INSENSITIVE = 307 ;
   public static final int MULTILINE = 308 ;
   public static final int DOTALL = 309 ;
   public static final int UNICODE_CASE = 310 ;
   public static final int CANON_EQ = 311 ; 
   public static final int PREDEFINED_REGEXP = 312 ;
   /**
    * Each preset has a text and an expression four slots apart. RADIOBUTTONn_TEXT sits at 312 + n
    * and RADIOBUTTONn_EXPR at 316 + n, so RADIOBUTTON2_TEXT is 314 and its pattern
    * RADIOBUTTON2_EXPR is 318. Each text states the character class and the maximum length of 10
    * that its pattern enforces.
    */
   public static final int RADIOBUTTON1_TEXT = 313 ;
   public static final int RADIOBUTTON2_TEXT = 314 ;
   public static final int RADIOBUTTON3_TEXT = 315 ;
   public static final int RADIOBUTTON4_TEXT = 316 ;
   /**
    * These four entries are regular expressions, not display text. Their doubled backslashes are
    * Java string escapes, so index 318 holds \d{1,10}, which takes 1 to 10 digits: "12345" matches
    * as a whole string, while an 11-digit string does not. The last pattern, .{1,10}, takes any 1
    * to 10 characters other than line breaks.
    */
   public static final int RADIOBUTTON1_EXPR = 317;
   public static final int RADIOBUTTON2_EXPR = 318 ;
   public static final int RADIOBUTTON3_EXPR = 319 ;
   public static final int RADIOBUTTON4_EXPR = 320 ;
      /**
       * Errors for LOV mappings whose target is an accessor attribute, at 321 to 323. The rule
       * they state is that such a mapping must be the only row. The title at 323 ends with an
       * exclamation mark.
       */
      public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR = 321;
   
          public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_EXIST_ERROR = 322;
       public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR_TITLE = 323;
   /**
    * READ_ONLY_ATTR_ERROR is the attribute-level counterpart of READ_ONLY_VIEW_ERROR at 85.
    */
   public static final int READ_ONLY_ATTR_ERROR = 324;      
   /**
    * Labels for the list editor's data source pickers, at 325 to 329. SOURCE_DS_ADD_MNEMONIC at
    * 328 holds "." rather than a letter.
    */
   public static final int SELECT_BASE_DS = 325 ;
   public static final int SELECT_DS = 326 ;
   public static final int ADD_DS = 327 ;
   public static final int SOURCE_DS_ADD_MNEMONIC = 328 ;
   public static final int LIST_DATA_SOURCE = 329 ;
   /**
    * The three kinds of list the editor offers, at 330 to 332: dynamic, fixed and model driven.
    * Index 333 explains how list attributes map to data values.
    */
   public static final int DYNAMIC_LIST = 330 ;
   public static final int FIXED_LIST = 331 ;
   public static final int MODEL_DRIVEN_LIST = 332 ;
   public static final int DYNAMIC_LIST_ATTRIBUTE_MAP = 333 ;
   /**
    * Headers and hints for the attribute map and list items, at 334 to 342. NO_SELECTION_ITEM's
    * text holds escaped double quotes, so the label shows "No Selection" inside quotes.
    */
   public static final int BASE_DS_ATTRS = 334 ;
   public static final int BASE_DS_HINT = 335 ;
   public static final int LIST_DS_ATTRS = 336 ;
 public static final int LIST_ITEMS = 337 ;
   public static final int LIST_ITEMS_HINT = 338 ;
   public static final int  DISPLAY_ATTR =  339 ;
   public static final int  NO_SELECTION_ITEM = 340 ;
   public static final int  ADD_BUTTON_2 = 341 ;
    public static final int  LIST_EDITOR_HINT_NEW = 342 ;
    /**
     * The add data source dialog, at 343 to 346, and the select multiple display attributes
     * dialog, at 347 to 349, whose hint says the chosen values are joined by white space.
     */
    public static final int  DS_ADD_TITLE = 343 ;
      public static final int  DS_ADD_HINT = 344 ;
    public static final int DS_PANEL_DATA_CONTROLS_LABEL = 345 ;
      public static final int DS_PANEL_ITERATOR_LABEL = 346 ;
   public static final int  SELECT_MULTIPLE = 347 ;
   public static final int  SELECT_MULTIPLE_DIALOG_TITLE = 348 ;
      public static final int  SELECT_MULTIPLE_DIALOG_HINT = 349 ;
   /**
    * Placeholder hints and messages for when no base or list data source is chosen, at 350 to 355.
    * LOV_TARGET_DATA_SAME_ERR at 356 forbids binding both to the same view.
    */
   public static final int  SELECT_LIST_DATA_SOURCE_HINT = 350 ;
   public static final int  SELECT_DATA_SOURCE_HINT = 351 ;
   public static final int  NULL_VALUE = 352 ;
   public static final int  BASE_DS_ATTRS_LBL = 353 ;
   public static final int  BASE_DS_NOT_SELECTED = 354 ;
 public static final int  LIST_DS_NOT_SELECTED = 355 ;
   public static final int  LOV_TARGET_DATA_SAME_ERR = 356 ;
     /**
      * Most recently used (MRU) labels, at 357 to 362. The names are declared out of numeric
      * order, with ERR_NO_MRU_VALUES_SELECTED's line placed before MRU_ID.
      */
     public static final int  MRU = 357 ;
       public static final int  MRU_COUNT = 358 ;
       public static final int  MRU_COL = 359 ;
     public static final int  MRU_COUNT_COL = 360 ;
 /**
  * Its value is 363, and the contents array has its message right after MRU_VALUE (362). What
  * decides the lookup is the number, not the place of this line among the declarations.
  */
 public static final int ERR_NO_MRU_VALUES_SELECTED = 363;  
 public static final int  MRU_ID = 361 ;
   public static final int  MRU_VALUE = 362 ;
   /**
    * BROWSE_BUTTON at 364 comes after the MRU error in both numbering and array order.
    */
   public static final int  BROWSE_BUTTON = 364 ;
   
   /**
    * Labels for naming and mapping a permission and for renaming one, at 365 to 369. EMPTY_NAME
    * rejects an empty permission name.
    */
   public static final int  PERMISSION_NAME = 365 ;
   
   public static final int  DATA_MAPPING = 366 ;
   public static final int  CUSTOM = 367 ;
   public static final int   RENAME_PERMISSION_TITLE = 368 ;
      public static final int  EMPTY_NAME = 369 ;
      /**
       * Server list labels at 370 and 371. SERVER_BASE_DS_ATTRS_LBL marks a different letter than
       * BASE_DS_ATTRS_LBL at 353, although both texts read "Base Data Source Attribute:".
       */
      public static final int  SERVER_BASE_DS_ATTRS_LBL = 370 ;
   public static final int SERVER_LIST_ATTRS_LBL = 371 ;
   /**
    * Graph series panel texts, at 372 to 383. Each label is followed by a separate single-letter
    * entry, for example "Single Data Collection" at 372 and "S" at 373. The labels themselves
    * contain no "&".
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
     * Long descriptions for the graph series and column panels, at 384 and 385, followed by three
     * attribute labels, each with its single-letter entry: S, A and O.
     */
    public static final int SERIES_PANEL_DESCRIPTION = 384;
    public static final int COLUMN_PANEL_DESCRIPTION = 385;
    public static final int GENERIC_PANEL_SERIES_COLUMN = 386;
    public static final int GENERIC_PANEL_SERIES_COLUMN_MNEMONIC = 387;
    public static final int GENERIC_PANEL_GROUP_LABEL = 388;
    public static final int GENERIC_PANEL_GROUP_LABEL_MNEMONIC = 389;
    public static final int GENERIC_PANEL_GROUP_MASTER_DETAIL_LABEL = 390;
    public static final int GENERIC_PANEL_GROUP_MASTER_DETAIL_LABEL_MNEMONIC = 391;
    public static final int RESOURCE_BN_LABEL = 392;
    /**
     * Hints for the MRU check box and the EL expression field and picker button, at 393 to 396.
     */
    public static final int HINT_MRU_CHECK_BOX = 393;
    public static final int HINT_TARGET_ITERATOR = 394;
    public static final int HINT_ELPICKER_BUTTON = 395;
    public static final int HINT_ELPICKER_BUTTON_TEXT = 396;
    public static final int TOP_PANEL_HINT = 397;
    /**
     * Texts for the event map dialog, at 397 to 412: producer, event name and consumer pickers,
     * parameter handling, and add, edit and delete descriptions. BOTTOM_LABEL_TEXT explains what
     * the asterisk next to a producer means.
     */
    public static final int CREATE_EVENT_DISCRIPTION = 398;
    public static final int EDIT_SELECTED_EVENT_DESCRIPTION = 399;
    public static final int DELETE_SELECTED_EVENT_DESCRIPTION = 400;
    public static final int ADD_EVENT_DIALOG_TITLE = 401;
    public static final int MODIFY_EVENT_DIALOG_TITLE = 402;
    public static final int PRODUCER_LABEL_TEXT = 403;
     public static final int EVENT_LABEL_TEXT = 404;
    public static final int CONSUMER_LABEL_TEXT = 405;
     public static final int PARAMETER_TEXT = 406;
    public static final int BOTTOM_LABEL_TEXT =407;
    public static final int CONSUMER_PARAMS =408;
     public static final int DELETE_PARAMS_BUTTON =409;
    public static final int ADD_PARAMS_BUTTON =410;
   public static final int ADD_PARAMS_ICON_DISCRIPTION =411;
   public static final int DELETE_PARAMS_ICON_DISCRIPTION =412;
   /**
    * The last two constants, 413 and 414, label the attribute and data source fields of the format
    * attribute bind panel. A new string belongs after index 414, with a new constant of 415.
    */
   public static final int FORMAT_ATTRIBUTE_BIND_PANEL_ATTRIBUTE = 413;
   public static final int FORMAT_ATTRIBUTE_BIND_PANEL_DATA_SOURCE = 414;


  /**
   * ArrayResourceBundle calls this to get its data. It returns the one static array itself on each
   * call, so every caller sees the same array object.
   */
  protected Object[] getContents()
  {
    return contents;
  }
    


    /**
     * Each entry is preceded by a comment naming the constant whose index it fills. Those comments
     * are only labels; position alone decides the lookup. Inserting an entry before index 1 would
     * make CHOOSE_ATTRIBUTE return the new text and CHOOSE_VIEW return "&Attribute:", and every
     * later constant would shift by one in the same way.
     */
    private static final Object [] contents =
    {    
/*SELECT_DATADEF           */      "Select the Client Application Model you want to use",
/*CHOOSE_ATTRIBUTE         */      "&Attribute:",
/*CHOOSE_VIEW              */      "Data &Collection:" ,
/*SELECTED_ITERATOR_VIEW   */      "Data &Collection:" ,
/*ITERATOR_DATA_COLLECTION */      "Data &Collection:" ,
/*DATA_COLLECTION_BOUND_TO */      "&Bound Data Collection:" ,
/*RANGE_SIZE               */      "&Range Size",
/*ITER_PANEL_INST_TEXT     */      "Select a data collection from the displayed business services to define the iterator binding. The iterator provides the ADF application with uniform access to supported business service data sources.",
/*ITERATOR_ID              */      "&Iterator Id:",
/*ITER_PANEL_DETAILS_INST_TEXT*/   "Details of the Iterator selected.",
/*AVAIL_ATTS               */      "A&vailable Attributes:",
/*SELECTED_ATTS            */      "Di&splay Attributes:",
/*DISPLAY_ATTS             */      "Which attributes do you want to display?",
/*ITER_PANEL_HELP_TEXT     */      "Select a data Control",
/*SORT_PANEL_HELP_TEXT     */      "Select the sort order to impose the sort criteria on the data sources." ,
/*ITER_TAB_PANEL_TEXT      */      "Iterator",
/*SORT_TAB_PANEL_TEXT      */      "Sort Criteria",
/*SORT_TAB_CONST_NOSORT    */      "No Sort",
/*SORT_TAB_CONST_ASCEN     */      "Ascending",
/*SORT_TAB_CONST_DESC      */      "Descending",
/*SORT_ATT_COL_TEXT        */       "Attribute",
/*SORT_ORDER_COL_TEXT      */      "Sort Order",
/*MOVEUP_SORT              */      "move selected value(s) up (Alt-Up) ",
/*MOVEDOWN_SORT            */      "move selected value(s) down (Alt-Down)",
/*RULES                    */      "Rules",
/*CHECK_RULES              */      "Check the rules definition",
/*POLYMORPH_DEF            */      "&Polymorphic Restriction ",
/*LEAFNODE_DEF             */      "This is a leaf node definition",
/*DEFINE_ROOT              */      "Defines the &Root",
/*MODIFY_CURR_RULE         */      "&Modify Current Rule",
/*ADD_NEW_RULE             */      "Add &New Rule",
/*ROOT_VO                  */      "Root Data Collection :",
/*SELECT_VIEW              */      "Data &Collection",
/*SELECT_VIEW_DEF          */      "&Data Collection Definition",
/*VIEW_TYPE_DEF            */      "View Type Definition",
/*SELECT_ATT               */      "Display &Attribute",
/*POLYMORPH_LABEL          */      "De&fine a polymorphic definition (attribute/value)",
/*ATT_DEFINITION           */      "Attribute Definition",
/*SELECT_ACCESSOR          */      "&Branch Rule Accessor" ,
/*ACCESSOR_DEF             */      "Accessor Definition",
/*SHOW_RULES               */      "Show Rules",
/*EDIT_RULE                */      "Edit Rule",
/*NONE                     */      "<none>" ,
/*INVALID_DEFINITION_ERROR */      "Invalid definition, either no root or no rules defined.",
/*HIBRID_DEFINITION_ERROR  */      "A combination of both polymorphic restricted and non-restricted rules for one collection definition not allowed.",
/*ACCESSOR_DEFINITION_ERROR*/      "A non-restricted rule for this collection definition already exists.",
/*NO_RULES_ERROR           */      "No rules defined.",
/*NO_ROOT_ERROR            */      "Defined root not found in this Application Module." ,
/*NO_ROOT_RULE_ERROR       */      "No rule definition found for the root node.",
/*NO_ROOT_RULE_ERROR_HELP  */      "Please define a rule for {0}",
/*NO_ACCESSOR_RULE_ERROR   */      "No rule found for accessor.",
/*POLYMORPH_DEFINATATION_ATTRIBUTE_ACCESSIBLE_DESC*/      "Define an attribute for polymorphic definition.",
/*POLYMORPH_DEFINATATION_VALUE_ACCESSIBLE_DESC*/           "Define value for polymorphic definition.",
/*RULES_TAB_HINT*/            "Use to select a rule to edit. Note, that the first rule in the list defines the root node of the tree hierarchy and may permit the next rule to display as a branch.",
/*MODIFY_RULES_TAB_HINT*/     "Use to modify the rule selected on the Show Rules tab or to create a new rule definition. Select a data collection definition, display attribute(s), and, for each branch the tree displays, select a unique accessor to traverse between data collections. Note, your business service must support accessors that return a detail collection to create branch rules.",
/*ADD_RULE_CONFIRM_MESSAGE*/  "A New Rule Has Been Added To The Show Rules Panel",
/*ADD_RULE_CONFIRM_TITLE*/    "Confirm Dialog",
/*MOD_RULE_CONFIRM_MESSAGE*/  "Selected Rule Has Been Successfully Modified",
/*NO_FILTER_ATTR_VALUE*/      "No Filter Value Has Been Provided for {0}. Please Enter a proper Filter Value.",                      
/*TREE_BINDING_ERROR_DIALOG*/ "Tree Binding Error Dialog",
/*SELECT_ACCESSOR_ERROR_MSG*/ "Select an accessor for the Collection Definition",
/*RULE_EXIST_ERROR_MSG*/      "Rule Already Exists for the selected Accessor",
/*SELECT_CORRECT_ACCESSOR*/   "Select correct accessor",
/*NO_COLLECTION_ERROR_MSG*/   "There is no Collection Definition for the selected Accessor",
/*VO_RULE    */               "Rule:",
/*DS_RULE    */               "Polymorphic rule:",
/*ADD_BUTTON                 */"&Add",
/*REMOVE_BUTTON              */"&Remove",
/*SELECT_VIEWOBJECTS */       "Select the data collections whose attributes you want to bind. Then click Add and choose an attribute from the LOV and target data collections to bind together. Click Add again to bind additional attributes.",
/*LOV_VIEWOBJECT        */     "&LOV (Source) Data Collection:",
/*TARGET_VIEWOBJECT     */    "&Target Data Collection:",
/*LOV_SOURCE_ITER       */     "&Select LOV Source Iterator:",
/*TARGET_ITER              */  "Select Target &Iterator:",
/*SELECT_LOV_ITERATOR_ACCESIBLE_DESC*/      "Select a LOV Iterator.",
/*SELECT_TARGET_ITERATOR_ACCESIBLE_DESC*/   "Select a Target Iterator.",
/*LOV_ITERATOR_DETAILS_ACCESIBLE_DESC*/     "View the details of the LOV Iterator.",
/*TARGET_ITERATOR_DETAILS_ACCESIBLE_DESC*/  "View the details of the Target Iterator.",
/*LOV_ITERATOR_NEW_ACCESIBLE_DESC*/         "Create an Iterator for LOV.",
/*TARGET_ITERATOR_NEW_ACCESIBLE_DESC*/      "Create a Target Iterator.",
/*TARGET_ITERATOR_DETAILS_MNEMONIC*/         "e",
/*TARGET_ITERATOR_NEW_MNEMONIC*/             "w",
/*SELECT_LOV_DATA_COLLECTION_ACCESIBLE_DESC*/ "Select a LOV (Source) Data Collection.",
/*SELECT_TARGET_DATA_COLLECTION_ACCESIBLE_DESC*/ "Select a Target Data Collection.",
/*ADD_BUTTON_ACCESIBLE_DESC*/                    "Add attributes.",
/*REMOVE_BUTTON_ACCESIBLE_DESC*/                 "Remove attributes.",
/*READ_ONLY_VIEW_ERROR*/              "The selected target data collection has read-only access. Please select an updateable view.",
/*VARIABLE_ITERATOR_IN_SOURCE_ERROR*/ "The selected source itearator can not be a variable iterator.",
/*LOV_ATTS                 */      "LOV Attributes",
/*TARGET_ATTS              */      "Target Attributes",
/*DEFINE_BINDING           */      "Click Add and choose an attribute from the LOV and target data collections to bind together. Click Add again to bind additional attributes.",
/*SEL_ATTS                 */      "Attributes to &Display:",
/*SEL_LOVATTS              */      "LOV Display Attributes",
/*DISP_LOVATTS             */      "Displayed Lov attributes",
/*DEFINE_LOV               */      "LOV Update Attributes",
/*LOV_UPDATE_DETAILS       */      "Click Add and choose an attribute from the LOV and target data collections to bind together. Click Add again to bind additional attributes.",
/*LOV_DISPLAY_DETAILS      */      "Select the attributes you want the LOV control to display. To view the list of available attributes, you must select a source and a target data collection ",
/*ATTRIBUTE_ERROR          */      "This is an incomplete attribute binding definition",
/*ATTRIBUTELIST_ERROR      */      "This is an incomplete attribute list binding definition",
/*VIEW_ERROR               */      "This is an incomplete view definition",
/*LOVVIEW_ERROR            */      "Either an LOV or a target definition is missing",
/*LOVLINK_ERROR            */      "There are no link columns defined",
/*LOVDISPLAY_ERROR         */      "There are no display values selected",
/*RULES_HEADER             */      "Rules",
/*ICON_HEADER              */      "Icon",
/*OPENICON_HEADER          */      "OpenIcon",
/*CLOSEDICON_HEADER        */      "ClosedIcon",
/*MOVEUP_TT                */      "move selected value(s) up (ALT+Up Arrow)",
/*MOVEDOWN_TT              */      "move selected value(s) down (Alt+Down Arrow)",
/*DELETE_TT                */      "delete selected value(s) (Alt+D)",
/*HELP_TEXT                */      "Select the data source for the root tree node, and decide which attributes you want to display in the tree. To add additional tree level rules for child collections, select the parent tree level rule andclick the Add icon. If no child collections are available for the selected node, the Add icon is disabled.",
/*FOLDER_LBL               */      "&Folder Label:",
/*ACCESSOR_LBL             */      "&Accessor:",
/*ENABLE_FILTER_LBL        */      "&Enable Filtering:",
/*FILTER_ATTR_LBL          */      "Fil&ter Attribute:",
/*FILTER_VAL_LBL           */      "F&ilter Value:",
/*ROOT_DS_LBL              */      "Root Data So&urce:", 
/*TREE_LVL_RULES           */      "Tree Level Rules:",
/*TARGET_DATA_SOURCE      */      "Target Data Source",
/*ADD_RULE_ACTION*/            "Add Rule",
/*ADD_RULE_COL*/         "AddRule",
/*REMOVE_RULE_ACTION*/         "Remove Rule",
/*BOOLEAN_ERROR*/        "You have to provide both Selected State and Unselected State value.",
/*INT_ERROR*/             "Either the Minimum Display Value, Maximum Display Value or Increment Value is not an integer.",
/*CURRENTROW_LABEL*/   "scroll to current row",
/*USEEST_LABEL*/         "&Estimate Scrolling Range",
/*SET_OF_VALUES*/         "Set of &Values:",
/*ENUM_ERROR*/        "You need to provide enumeration values",  
/*ENUM_CHOOSE_VIEW    */       "Data Collection to Bind",
/*LIST_SELECTION */    "List Value Selection",
/*NULL_SELECTION */                     "NULL Value Selection",
/*TRUE_LABEL*/         "&Selected State Value:",
/*FALSE_LABEL */        "&Unselected State Value:",
/*MASK_POUND_DESCR */    "Any valid number, uses Character.isDigit.",
/*MASK_ESCAPE_DESCR */   "Escape character, used to escape any of the special formatting characters.",
/*MASK_UPPER_DESCR */  "Any character (Character.isLetter). All lowercase letters are mapped to upper case.",
/*MASK_LOWER_DESCR */  "Any character (Character.isLetter). All upper case letters are mapped to lower case.",
/*MASK_CHAR_NUMBER_DESCR */  "Any character or number (Character.isLetter or Character.isDigit)",
/*MASK_ANY_CHAR*/              "Any character (Character.isLetter).",
/*MASK_ANY_DESCR*/               "Anything.",
/*MASK_HEX_DESCR*/              "Any hex character (0-9, a-f or A-F).",
/*US_PHONE*/                        "&U.S. Phone Number",
/*US_SOCIAL_SECURITY*/     "S&ocial Security Number",
/*CUSTOM_FORMAT*/                   "Cus&tom format",
/*LABEL_TEST_MASK*/    "Test mask : ",
/*TEXT_TEST_MASK*/ "Enter input to check the input mask",
/*MASK_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION*/ "Mask Format panel.Select a mask format.",
/*DEL_ICON    */                  "delete.gif",
/*DEL_DISICON*/                  "deletedis.gif",
/*INS_ICON   */                  "insert.gif",
/*INS_DISICON*/                  "insertdis.gif",
/*UP_ICON */                      "orderup.gif",
/*UP_DISICON */                   "orderupdis.gif",
/*DOWN_ICON */                    "orderdown.gif",
/*DOWN_DISICON */                 "orderdowndis.gif",
/*EDITOR_DETAILS */               "Select a data collection and the attributes you want your control to display.",
/*EDITOR_WITH_ITER_DETAILS */     "Select a data collection and the attributes you want your control to display.",
/*BOOLEAN_EDITORS_DETAILS */      "Select a data collection and attribute you want your control to operate on. The value to return to the bound attribute is determined when the user changes the control's selection state. You must know what values the bound attribute takes in order to supply meaningful selection state values.",
/*CONTAINED_LOV_BINDPANEL_DETAILS */ "Bind the attributes of a source data collection to the attributes that your control displays. The source data collection defines the list of values (LOV) that the user may select to update the control.",
/*CONTAINED_ENUM_BINDPANEL_DETAILS */ "Select a data collection and attribute you want your control to update and enter a set of values from which the user may select. You must know what values the bound attribute takes in order to supply meaningful choices.",
/*BOOLEAN_ENUM_BINDPANEL_DETAILS */ "Select a data collection and attribute you want your control to operate on. The value to return to the bound attribute is determined when the user changes the control's selection state. You must know what values the bound attribute takes in order to supply meaningful selection state values.",
/*MIN_MAX_BINDPANEL_DETAILS */  "Select a data collection and attribute you want your control to operate on. You must know the range of values the bound attribute defines in order to supply meaningful display values.",
/*ACTION_BIND_PANEL_DETAILS */ "Select a data collection and the action you want your control to initiate. The control initiates the action on the data objects of the selected collection.",
/*MIN_RANGE */ "Mi&nimum Display Value:",
/*MAX_RANGE */ "Ma&ximum Display Value:",
/*EXTENT   */  "&Extent Value:",
/*MIN_NUM_ERROR */"Minimum Display Value must be less than the Maximum Display Value.",
/*EXTENT_NUM_ERROR */"Extent Value cannot be greater than the difference of Maximum and Minimum Display Value.",
/*SELECT_DATA_COLLECTION */  "Data &Controls.",
/*ACTION_SELECT */  "&Operation:",
/*BUTTON_TEXT */  "&Button Text",
/*PARAM_TABLE_COLUMN1 */  "Name",
/*PARAM_TABLE_COLUMN2 */  "Type",
/*PARAM_TABLE_COLUMN3 */  "Value",
/*PARAM_TABLE_COLUMN4 */"Option",
/*PARAMETERS*/ "Parameters : ",
/*RADIO_ITERATOR_LEVEL_LABEL*/ "I&terator Level",
/*RADIO_BINDING_CONTAINER_LEVEL_LABEL*/ "&Binding Container Level",
/*CHECK_ITERATOR_LEVEL*/"&Apply to all iterators in page defintion",
/*SQL_FM_PATTTERN */   "SQL Format &Pattern : ",
/*JAVA_FM_PATTERN*/    "Java Format &Pattern : ",
/*SQL_RADIO_LABEL*/           "S&QL Format Mask" ,
/*JAVA_RADIO_LABEL*/        "&Java Format Mask",
/*FORMAT_SPECIFY*/  "Specify Format Using : ",
/*INST_LABEL*/ "Select a Group and double-click the Format.",
/*GROUP_PANEL*/    "&Group",       
/*FORMAT_PANEL*/   "Fo&rmat",
/*FORMAT_DAY*/       "Day",
/*FORMAT_MONTH*/  "Month",
/*FORMAT_YEAR*/  "Year",
/*FORMAT_ERA*/  "Era",
/*FORMAT_HOUR*/  "Hour",
/*FORMAT_MINUTES*/  "Minutes",
/*FORMAT_SECONDS*/  "Seconds",
/*FORMAT_AM_PM*/  "AM/PM",
/*FORMAT_TIMEZONE*/ "Time Zone",
/*FORMAT_SEPARATOR*/  "Separator",
/*DATEFORMATPANEL_ACCESSIBLE_DESCRIPTION*/ "Date Format Panel.Select the pattern to format date string.",
/*JAVADATEFORMATPANEL_ACCESSIBLE_DESCRIPTION*/ "Java Date Format Panel.",
/*SQLDATEFORMATPANEL_ACCESSIBLE_DESCRIPTION*/ "SQL DateFormat Panel.",

/*VALUES_COMBO_LABEL*/ "&Select the Values :",
/*ARRAY_DELIMITER*/   "|",
/*VALUES_COMBO_FIELDS*/ "Static Values|Range of Values",
/*STEP_LABEL*/ "Step &Value"  ,
/*SPINNER_NUMBER_PANEL_LABEL_MIN*/   "S&tart Number"  ,
/*SPINNER_NUMBER_PANEL_LABEL_MAX*/  "&End Number"  , 
/*SPINNER_DATE_PANEL_LABEL_START*/  "S&tart Date"  , 
/*SPINNER_DATE_PANEL_LABEL_END*/  "&End Date"  , 
/*SPINNER_NUMBER_PANEL_TITLE*/ "Specify Number Values"  , 
/*SPINNER_DATE_PANEL_TITLE*/"Specify Date Values"  ,
/*DATE_FORMAT_LABEL*/ "Date &Format",
/*CURRENT_DATE*/ "Current &Date" ,
/*CURRENT_NUMBER*/  "Current &Number" , 
/*DEFAULT_FORMAT_PANEL_INST_TEXT*/  "Select this(Default Formatter) option when you don't want to Format your Values.",
/*SELECT_ITERATOR*/ "Select an &Iterator:",
/*CREATE_ITERATOR*/ "&New...",
/*ITERATOR_DETAILS*/ "&Details",
/*EDIT_ITERATOR*/ "Details of Iterator :",
/*INVALID_ITERATOR_ID*/"Specified Iterator id contains invalid characters.",
/*ITERATOR_ID_EMPTY */"Iterator Id cannot be empty.",
/*ITERATOR_ID_LABEL*/   "Iterator Id",
/*ITERATOR_CREATION_ERROR*/"Iterator cannot be created for the selected node.",
/*ITERATOR_EXIST*/"A binding already exist by the given id. Please provide a different unique id.",
/*ERROR_OCURRED*/"Following error occurred for Iterator",
/*ERROR_DIASPLAY */"Error :",
/*BINDING_EDITOR_TITLE*/   "Binding Editor",
/*SELECT_ITERATOR_ACCESIBLE_DESC*/  "Select an Iterator.",
/*CREATE_ITERATOR_ACCESIBLE_DESC*/  "Create a New Iterator.",
/*ITERATOR_DETAILS_ACCESIBLE_DESC*/ "View the details of the selected Iterator.",
/*FORMATTER_COMBO*/ "&Formatter :",
/*DATE_FORMATTER*/  "Date Formatter",
/*MASK_FORMATTER*/  "Mask Formatter",
/*DEFAULT_FORMATTER*/  "Default Formatter",
/*NUMBER_FORMATTER*/  "Number Formatter",
/*REGEXP_FORMATTER*/  "Regular Expression Formatter",
/*SELECT_OPTION*/  "&Select :",
/*TAB_TREE_ROOT*/  "FormatBinding",
/*TAB_TREE_ATTRIBUTE_NODE*/  "Attribute",
/*TAB_TREE_FORMAT_NODE*/  "Format",
/*SAMPLE_DATE_FORMAT_PANEL_DATE_LABEL*/  "Date : ",
/*SAMPLE_DATE_FORMAT_PANEL_OUTPUT_LABEL*/  "Formatted Output :",
/*SAMPLE_DATE_FORMAT_PANEL_SDF_PATTERN*/  "Format Pattern :",
/*SAMPLE_DATE_FORMAT_PANEL_BORDER_TITLE*/  "Sample",
/*NAVBAR_ITER_PANEL_INST_TEXT*/   "Select a data collection for the NavigationBar",
/*DYNTABLE_ITER_PANEL_INST_TEXT*/ "Select a data collection for the Dynamic Table. All attributes in the data collection will be displayed.",
/*BINDING_PROPERTIES           */ "Attribute Binding ",
/*ATTRIBUTE_PROPERTIES         */ "Attribute Properties",
/*COLUMN_ATTRIBUTES            */ "Column Attributes",
/*AVAIL            */             "&Available:",
/*SELECTED            */          "&Selected:",
/*AVAIL_ACCESIBILITY            */ "Available attributes",
/*SELECTED_ACCESIBILITY         */ "Attributes selected",
/*TREE_SHUTTLE_HINT             */ "Select attribute(s) you want to display.", 
/*PROPERTY_EDITOR_DETAILS       */ "&Edit the attribute properties listed against each attribute name",
/*RESET_BUTTON                  */ "&Reset",
/*ATTRIBUTE_NAME_HEADER         */ "Attribute Name",
/*WIDTH_HEADER                  */ "Width",
/*EDITOR_HEADER                 */ "Editor",
/*EDIT_BUTTON_TEXT              */ "Edit",
/*EDIT_BUTTON                   */ "...",
/*DEFAULT                       */ "Default",
/*EDITOR_PROPERTIES              */ "Editor Properties",
/*LOV_BINDING_TITLE              */ "List Editor Properties",
/*DIALOG_DETAILS                 */ "Allows you to select or create new Data Bindings",
/*BINDING_DETAILS                */ "Select a binding to be used as editor for the attribute column. You can also create new Data Binding by pressing the create button.",
/*BINDING_LIST_LABEL             */ "&Binding(s):",
/*CREATE_BINDING_LABEL           */"Input Type:",
/*CREATE_BUTTON                  */ "&Create",
            
            
            

/*RUN_TIME_LOV_TITLE             */    "LOV Dialog Title",
/*RUN_TIME_LOV_DETAILS_TAB       */    "Runtime LOV Dialog Details",
/*LOV_DETAILS_INST               */    "Define the properties for the LOV dialog.",
/*LOV_DETAILS_TITLE              */    "&Title :",
/*LOV_DETAILS_LOCATION           */    "Location",
/*LOV_LOCATION_DEFAULT           */    "&Default Location",
/*LOV_LOCATION_X                 */    "&X-Coordinate :",
/*LOV_LOCATION_Y                 */    "&Y-Coordinate :",
/*LOV_SIZE_PANE                  */    "Size",
/*LOV_SIZE_DEFAULT               */    "Default &Size",
/*LOV_SIZE_WIDTH                 */    "&Width :",
/*LOV_SIZE_HEIGHT                */    "Hei&ght :",
/*LOV_LOCATION_X_ACCESIBLE_DESC  */    "Define X Coordinate for the Location.",
/*LOV_LOCATION_Y_ACCESIBLE_DESC  */    "Define Y Coordinate for the Location.",  
/*LOV_HEIGHT_ACCESIBLE_DESC      */    "Define height for the LOV Dialog.",
/*LOV_WIDTH_ACCESIBLE_DESC       */    "Define width for the LOV Dialog.",
/*LOV_LOCATION_DEFAULT_ACCESIBLE_DESC */"Default Location.",
/*LOV_SIZE_DEFAULT_ACCESIBLE_DESC*/    "Default size. Select to use the default size of LOV dialog.",
/*FORMAT_STRING                  */    "Fo&rmat : ",
/*NUMBER_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION*/ "Number Format panel.Specify a number format.",
/*FORMAT_STRING_ACCESSIBLE_DESCRIPTION      */ "Specify the format string.",

/*DC_PANEL_TITLE                   */ "Data Control List",
/*GRANT_PERMISSION                                   */ "Grant &Permission:",
     /*AUTHORIZATION_DETAILS                              */ "Grant privileges of a named permission to one or more roles.",
/*CHOOSE_DATACONTROLS                                     */"Data &Controls:",
 /*TO_ROLE                                                  */ "To &Role:",
 /*ROLE_COL_TEXT                      */ "Role",
  /*EL_PICKER_TITLE */ "Variables",
  /*AUTH_USERS*/  "Select &Users",
/*SELECT_USERS*/   "Users:",
 /*SELECT_USERS_ACCESIBLE_DESC*/  "Select users from the displayed list",
 /*SELECT_USERS_PANEL_TITLE*/  "User List",
 /*USER_MANAGER_ERROR*/       "Error initializing user manager",
 /*NULL_PANEL_DESCRIPTION*/ "Choose whether the attribute to be updated supports NULL values and enter the expression representing the NULL value. Also select where you want your expression to be displayed in the control, as the first entry or as the last entry.",
/*ADD_TO_START*/      "D&isplay expression at the start",
/*ADD_TO_END*/      "Dis&play expression at the &end",
/*SUPPORTS_NULL*/     "&Supports NULL",
/*NULL_EXPRESSION*/  "&Expression Representing NULL:",
/*DEFAULT_VAL*/   "<null>",
/*ENTER_PATTERN*/  "&Enter Regular Expression",
/*CASE_INSENSITIVE*/   "&Case Insensitive",
/*MULTILINE*/  "&Multiline",
/*DOTALL*/    "&DotAll",
/*UNICODE_CASE*/  "&Unicode Case",
/*CANON_EQ*/     "Ca&non Eq",
/*PREDEFINED_REGEXP*/  "Pre-defined Regular Expressions",
/*RADIOBUTTON1_TEXT*/ "&Alphabetic Characters [a-zA-Z]. Max Length = 10",
/*RADIOBUTTON2_TEXT*/  "Nume&ric Characters [0-9]. Max Length = 10",
/*RADIOBUTTON3_TEXT*/  "&Word Characters [a-zA-Z_0-9]. Max Length = 10",
/*RADIOBUTTON4_TEXT*/  "An&y Character. Max Length = 10",
/*RADIOBUTTON1_EXPR*/   "[a-zA-Z]{1,10}",
/*RADIOBUTTON2_EXPR*/ "\\d{1,10}",
/*RADIOBUTTON3_EXPR*/  "\\w{1,10}",
/*RADIOBUTTON4_EXPR*/ ".{1,10}",
  /*LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR */ "There should be only one row of mapped attribute if an Accessor attribute is selected as target. Please delete other rows.",
    /*LOV_ACCESSOR_TARGET_ATTRIBUTE_EXIST_ERROR*/      "Target attribute for the first row is an Accessor. There can be only one mapping if target attribute is an Accessor Attribue. Please change the target attribute to add more rows.",
     /*LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR_TITLE */ "Accessor attribute map error!",
  /*READ_ONLY_ATTR_ERROR*/    "The selected target attribute has read-only access. Please select an updateable attribute.",
      /*SELECT_BASE_DS*/  "&Base Data Source:",
        /*SELECT_DS*/  "&Data Source:",
        /*ADD_DS*/  "&Add...",
   /*SOURCE_DS_ADD_MNEMONIC*/  ".",
       /*LIST_DATA_SOURCE*/  "&List Data Source:",
        /*DYNAMIC_LIST*/  "&Dynamic List",
  /*FIXED_LIST*/  "&Fixed List",
 /*MODEL_DRIVEN_LIST*/  "M&odel Driven List",
   /*DYNAMIC_LIST_ATTRIBUTE_MAP*/  "Map one or more list attribute values to the data values you want to update.",
 /*BASE_DS_ATTRS*/ "Data Value",
  /*BASE_DS_HINT*/ "The data source to be updated with the list value",
  /*LIST_DS_ATTRS*/ "List Attribute",
  /*LIST_ITEMS  */ "List Items",
 /*LIST_ITEMS_HINT*/ "Select the data source attribute that provides the list item display value.",
  /*DISPLAY_ATTR  */ "Display A&ttribute:",
   /*NO_SELECTION_ITEM*/  "\"&No Selection\" Item:",
       /*ADD_BUTTON_2*/ "A&dd",
      /*LIST_EDITOR_HINT_NEW*/ "Configure list data and map its return values to the page's base data source. You can create a fixed list of values for the list, or populate values dynamically at runtime.",
    /*DS_ADD_TITLE*/ "Add Data Source",
                /*DS_ADD_HINT*/   "Select a data control and enter an iterator name to create a new data source.",
                /*DS_PANEL_DATA_CONTROLS_LABEL*/   "&Data Controls:",
           /*DS_PANEL_ITERATOR_LABEL*/   "&Iterator Name:",
 /*SELECT_MULTIPLE*/ "Select Multiple...",
  /*SELECT_MULTIPLE_DIALOG_TITLE*/ "Select Multiple Display Attributes",
  /*SELECT_MULTIPLE_DIALOG_HINT*/ "Multiple attribute values are displayed separated by white space in the list item (example: FirstName LastName).",
  /*SELECT_LIST_DATA_SOURCE_HINT*/ "Select a List Data Source...",
  /*SELECT_DATA_SOURCE_HINT*/ "Select a Data Source...",
  /*NULL_VALUE*/ "<No Selection>",
  /*BASE_DS_ATTRS_LBL*/ "Base Data &Source Attribute:",
 /*BASE_DS_NOT_SELECTED*/ "Base Data Source is not selected.",
 /*LIST_DS_NOT_SELECTED*/ "List Data Source is not selected.",
 /*LOV_TARGET_DATA_SAME_ERR*/ "Base Data Source and List Data Source cannot be bound to same View.",
       /*MRU*/ "&MRU",
        /*MRU_COUNT*/ "MRU &Count:",
         /*MRU_COL*/ "&Enable Most Recently Used",
          /*MRU_COUNT_COL*/ "&Count:",
   /*MRU_ID*/ "MRU Property Bundle &Key:",
      /*MRU_VALUE*/ "MRU Separator &Value:",
       /*ERR_NO_MRU_VALUES_SELECTED*/ "One or more MRU fields have been left blank. Please enter the values.",
     /*BROWSE_BUTTON*/ "&Browse...",
      /*PERMISSION_NAME*/ "&Permission Name:",
       /*DATA_MAPPING*/ "Data &Mapping:",
    /*CUSTOM*/ "Custom...",
      /*RENAME_PERMISSION_TITLE*/ "Rename Permission",
      /*EMPTY_NAME*/ "Permission name cannot be empty string.",
 /*SERVER_BASE_DS_ATTRS_LBL*/ "Bas&e Data Source Attribute:",
 /*SERVER_LIST_ATTRS_LBL*/ "Se&rver List Binding Name:",
 /*SERIES_PANEL_SINGLE_SERIES*/ "Single Data Collection",
 /*SERIES_PANEL_SINGLE_SERIES_MNEMONIC*/ "S",               
 /*SERIES_PANEL_MULTI_SERIES*/ "Multiple Data Collection", 
 /*SERIES_PANEL_MULTI_SERIES_MNEMONIC*/ "M",
 /*SERIES_PANEL_VIEWS*/ "Data Collection:",
 /*SERIES_PANEL_VIEWS_MNEMONIC*/ "C",
 /*ACCESSOR_LABEL_TEXT*/ "Data Collection Accessor:",
 /*ACCESSOR_LABEL_TEXT_MNEMONIC*/ "A",
 /*GRAPH_PROPERTIES_FILE_NAME*/ "Graph Properties File Name:",
 /*GRAPH_PROPERTIES_FILE_NAME_MNEMONIC*/ "G",
 /*GRAPH_PROPERTIES_FILE_NAME_TOOLTIP*/ "Graph Properties File Name",
 /*GRAPH_PROPERTIES_BORDER*/ "Graph Properties",
 /*SERIES_PANEL_DESCRIPTION*/ "Select the data collection and optionally the specific data collection accessor for the graph. Select whether the data source for the graph originates from a single data collection or from multiple data collections. The graph will be based on these data model collections.",
 /*COLUMN_PANEL_DESCRIPTION*/ "Select which data attribute will be used to display the label for your graph groups and select the data attributes which will be used to display the datapoints of the graph columns.",
 /*GENERIC_PANEL_SERIES_COLUMN*/ "Series Attributes :",
  /*GENERIC_PANEL_SERIES_COLUMN_MNEMONIC*/ "S",
 /*GENERIC_PANEL_GROUP_LABEL*/ "Data Attributes :",
 /*GENERIC_PANEL_GROUP_LABEL_MNEMONIC*/ "A",
 /*GENERIC_PANEL_GROUP_MASTER_DETAIL_LABEL*/ "Group Attributes :",
 /*GENERIC_PANEL_GROUP_MASTER_DETAIL_LABEL_MNEMONIC*/ "O",
 /*RESOURCE_BN_LABEL*/ "...",
 /*HINT_MRU_CHECK_BOX*/ "Provide Most Recently Used values(MRU).",
 /*HINT_TARGET_ITERATOR*/ "EL Expression:",
 /*HINT_ELPICKER_BUTTON*/ "EL &Picker",
 /*HINT_ELPICKER_BUTTON_TEXT*/ "Create EL Expression",
 /*TOP_PANEL_HINT*/ "Select an appropriate Producer, Event Name and Consumer.",
 /*CREATE_EVENT_DISCRIPTION*/ "Add a New Event Entry.",
 /*EDIT_SELECTED_EVENT_DESCRIPTION*/ "Edit Selected Event Entry.",
 /*DELETE_SELECTED_EVENT_DESCRIPTION*/ "Delete Selected Event Entry.",
 /*ADD_EVENT_DIALOG_TITLE*/ "Add New EventMap Entry",
 /*MODIFY_EVENT_DIALOG_TITLE*/ "Modify EventMap Entry",
 /*PRODUCER_LABEL_TEXT*/ "&Producer:",
 /*EVENT_LABEL_TEXT*/ "&Event Name:",
 /*CONSUMER_LABEL_TEXT*/ "&Consumer:",
 /*PARAMETER_TEXT*/ "P&arameters...",
 /*BOTTOM_LABEL_TEXT*/ "* Indicates - Producer can be in any child region.",
 /*CONSUMER_PARAMS*/ "Consumer Params",
 /*DELETE_PARAMS_BUTTON*/ "&Delete",
 /*ADD_PARAMS_BUTTON*/ "&Add",
 /*ADD_PARAMS_ICON_DISCRIPTION*/ "Add Consumer Paramerter.",
 /*DELETE_PARAMS_ICON_DISCRIPTION*/ "Delete Selected Consumer Paramerter.",
 /*FORMAT_ATTRIBUTE_BIND_PANEL_ATTRIBUTE*/ "A&ttribute:",
 /*FORMAT_ATTRIBUTE_BIND_PANEL_DATA_SOURCE*/ "&Data Source:",
};
   
}
