/*
 * Provides an English-locale variant of the same positional text table, which
 * ResourceBundle.getBundle loads under Res's base name when the default locale's language is
 * English. It declares the same 70 keys with the same values, and its contents array currently
 * matches Res's entry for entry. Only getContents is overridden here. The static lookup and format
 * helpers live in Res and read whichever bundle getBundle returned.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * Found by name: the "_en" suffix on Res's fully qualified name is the candidate class name
 * getBundle builds for an English locale, so renaming or moving this class detaches it from Res.
 */
public class Res_en extends ArrayResourceBundle
{
  private final static String nullString = "(null)";

  /**
   * Keys repeat Res's numbering exactly, 0 through 69, so a key taken from either class selects
   * the matching entry in this array. If an entry is added to one class, the same position must be
   * added here; otherwise, under an English locale, later keys would return a different text or
   * none.
   */
  public static final int DBPANEL_MENUITEM   = 0;
  public static final int DBPANEL_WINDOW_TITLE                   = 1;
  public static final int DBPANEL_ACTIONTEXT                     = 2;
  public static final int DBPANEL_TAB_TITLE                      = 3;
  public static final int DBPANEL_DND_ERROR_TITLE                = 4;
  public static final int DBPANEL_DND_ERROR_MSG                  = 5;
  public static final int CLIENT_DATA_MODEL_PROMPT               = 6;
  public static final int CONTROL_TYPE_PROMPT                    = 7;
  public static final int PROPERTIES_PROMPT                      = 8;

  /**
   * The blank-line groupings mirror Res and play no part in lookup; only the integer values count.
   */
  public static final int BUTTON_CREATE_DATA_MODEL_DEF           = 9;
  public static final int BUTTON_EDIT_OBJECT_DEF                 = 10;
  public static final int BUTTON_CREATE_VIEWOBJECT               = 11;
  public static final int BUTTON_CREATE_VIEWLINK                 = 12;
  public static final int BUTTON_HELP                            = 13;
  public static final int REFRESH_HELP                           = 14;  

  public static final int CONTROL_SELECTION_DIALOG_COLUMN1             = 15;
  public static final int CONTROL_SELECTION_DIALOG_COLUMN2             = 16;
  public static final int CONTROL_SELECTION_DIALOG_COLUMN3             = 17;
  public static final int CONTROL_SELECTION_DIALOG_COLUMN4             = 18;
  public static final int MD_CONTROL_SELECTION_DIALOG_TITLE            = 19;
  public static final int CONTROL_SELECTION_DIALOG_TITLE               = 20;
  public static final int CREATE_ADF_SWING_EDIT_FORM_DIALOG_TITLE      = 21;
  public static final int CONTROL_SELECTION_DIALOG_ERROR_TITLE         = 22;
  public static final int CONTROL_SELECTION_DIALOG_ERROR               = 23;
  public static final int CONTROL_SELECTION_DIALOG_HELP_TEXT           = 24;
  public static final int CONTROL_SELECTION_DIALOG_NEW_BUTTON          = 25;
  public static final int CONTROL_SELECTION_DIALOG_DELETE_BUTTON       = 26;
  public static final int CONTROL_SELECTION_DIALOG_DOWN_BUTTON         = 27;
  public static final int CONTROL_SELECTION_DIALOG_BOTTOM_BUTTON       = 28;
  public static final int CONTROL_SELECTION_DIALOG_TOP_BUTTON          = 29;
  public static final int CONTROL_SELECTION_DIALOG_UP_BUTTON           = 30;
  public static final int CONTROL_SELECTION_DIALOG_AVAILABLE_ATTR_LABEL = 31;
  public static final int CONTROL_SELECTION_DIALOG_SELECTED_ATTR_LABEL  = 32;
  /**
   * As in Res, the ALT letters in these tooltips pair with the '&' letters of the button texts at
   * keys 25 to 30, for example "&Top" with "(ALT+T)" and "Botto&m" with "(ALT+M)".
   */
  public static final int MOVETOP_TT                                   = 33;
  public static final int MOVEBOTTOM_TT                                = 34;
  public static final int MOVEUP_TT                                    = 35;
  public static final int MOVEDOWN_TT                                  = 36;
  public static final int NEW_TT                                       = 37;
  public static final int DELETE_TT                                    = 38;
  public static final int MASTER_TABNAME                               = 39;
  public static final int DETAILS_TABNAME                              = 40;
  public static final int MDCTRLSELECT_DESC                            = 41;
  public static final int MDFILENAME                                   = 42;
  public static final int TABLE_CTRL_SELECT_DESC                       = 43;
  public static final int FILENAMES_CANNOT_BE_SAME                     = 44;
  public static final int ATTR_COMBO_TOOLTIP                           = 45;
  public static final int CONTROL_COMBO_TOOLTIP                        = 46;
  public static final int LABEL_CHECKBOX_TOOLTIP                       = 47;
  public static final int STATUSBAR_TOOLTIP                            = 48;
  public static final int FILENAME_TOOLTIP                             = 49;
  public static final int NO_DETAILS_SELECTED_ERROR                    = 50;
  public static final int MD_MASTER_SAME_FILENAME                      = 51;
  public static final int MD_DETAIL_SAME_FILENAME                      = 52;
  public static final int MASTER_DETAIL_SAME_FILENAME                  = 53;
  public static final int DETAILS_SAME_FILENAME                        = 54;
  public static final int REPRESENTATION_TYPE_COMBO_LABEL              = 55;
  public static final int MESSAGE_LABEL_TEXT                           = 56;
  public static final int SELECT_DETAIL_CHKBOX                         = 57;
  public static final int TREE_LABEL                                   = 58;
  public static final int SELECT_DETAIL_CHKBOX_TOOLTIP                 = 59;
  public static final int TREE_LABEL_TOOLTIP                           = 60;
  public static final int REPRESENTATION_TYPE_COMBO_LABEL_TOOLTIP      = 61;
  /**
   * Position 62 holds the same dotted string as in Res rather than a translated label.
   */
  public static final int DATACONTROL_FILTER_PALETTE_KEY               = 62;
  public static final int DATACONTROL_FILTER_PALETTE_LABEL             = 63;
  public static final int DATACONTROL_SEARCH_FIELD_PROMPT              = 64;
  public static final int FILTER_BUTTON_TOOLTIP                        = 65;
  public static final int FILTER_PALETTE_TITLE                         = 66;
  public static final int DBPANEL_TAB_FILTERED_TITLE                   = 67;
  public static final int DATACONTROL_REFRESH_BUTTON_TOOLTIP           = 68;
  /**
   * HELP, at 69, is the last key and equals the last index of the 70-entry array below.
   */
  public static final int HELP                                         = 69;

  /**
   * Hands back the shared array rather than a copy; it is the only content this class contributes
   * to the bundle.
   */
  protected Object[] getContents()
  {
      return contents;
  }

  /**
   * Duplicate texts still keep separate positions. "Filter Data Controls" fills both 65 and 66,
   * and "Help" fills both 13 and 69, so deleting either copy would shift every later key by one.
   * The two texts joined with + each count as a single element.
   */
  private static final Object[] contents =
    new Object[]  {              
                  "&Data Control Panel", 
                  "Data Control Panel", 
                  "Data Binding",
                  "Data Controls",
                  "Drag And Drop Failed",
                  "See console log message for details.",
                  "Client Data Model",
                  "Control Type",
                  "Properties",
                  "Create Data Model Definition",
                  "Edit Object Definition",
                  "Create View Object",
                  "Create View Link",
                  "Help",
                  "Refresh Data Controls",
                  "Attribute",
                  "Control",
                  "Binding Editor",
                  "Create Label",
                  "Create ADF Swing Master-Detail Form",
                  "Select Controls",
                  "Create ADF Swing Edit Form",
                  "Error",
                  "No Attribute Selected For Creation.",
                  "Select the attributes, controls and whether a default label binding is required",
                  "&New",
                  "&Delete",
                  "Do&wn",
                  "Botto&m",
                  "&Top",
                  "&Up",
                  "A&vailable Attributes:",
                  "&Items:",
                  "move selected value(s) to the top (ALT+T)",
                  "move selected value(s) to the bottom (ALT+M)",
                  "move selected value(s) up (ALT+U)",
                  "move selected value(s) down (ALT+W)",
                  "add new value (ALT+N)",
                  "remove selected value(s) (ALT+D)",
                  "Master",
                  "Details",
                  "Choose the accessors that you wish to add as details to the selected master. Also specify " + 
                  "the form type, the attributes to be displayed and the controls for the master and the details.",  
                  "C&ontainer Panel File Name:",
                  "Select the view object attributes that you want to include in your table.",
                  "Filenames of the Master panel, Details Panel and the Master-Detail Container Panel " + 
                  "have to be unique.",
                  "Choose the Attributes to be added to the Form",                 
                  "Choose the Controls to be used for the Attributes",                 
                  "Create default Label Binding for this Control",                                   
                  "Create Global Status Bar",      
                  "Enter Filename for the Master Details Container Panel",      
                  "No Details selected. Select atleast one detail to display",
                  "File names of the Master-Details Container panel and the Master Panel are same",                      
                  "File names of the Master-Details Container panel and a Detail Panel are same",                      
                  "File names of the Master panel and a Detail Panel are same",                      
                  "File names of two or more Detail Panels are same",                      
                  "Choose Fo&rm type: ",                 
                  "Include this Accessor as Detail to edit its representation specifications",  
                  "&Include this Accessor as Detail",                 
                  "Choose &Accessors",                 
                  "Specify if the selected Accessor has to be included as a Detail to the Master",
                  "Choose Accessors and include them as Details to the Master",                 
                  "Choose a type to represent the selected Accessor",
                  "datacontrol.filter",
                  "Show Data Controls in Projects:",
                  "Data Control Name",
                  "Filter Data Controls",
                  "Filter Data Controls",
                  "Data Controls (filtered)",
                  "Refresh",
                  "Help"
                  };
}
