/*
 * Supplies the English text for the binding editors as one flat array of strings returned by
 * getContents, together with an int constant per message. Each constant holds the zero-based
 * position of its message in that array, so the text a constant yields depends only on the order
 * of the entries and the number typed into the constant. The 112 entries and the constants 0
 * through 111 match one-to-one, with no gaps or repeated numbers.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.jbo.common.ArrayResourceBundle;

/**
 *  contains the english strings used for the editors
 */
public class Res_en extends ArrayResourceBundle {
    /**
     * Adds no state of its own; the text lives in the static contents array, so every instance
     * sees the same messages.
     */
    public Res_en() {
    }
    /**
     * Returns the shared static array itself rather than a copy, so writing into the returned
     * array would change the text seen by every instance.
     */
    protected Object[] getContents() {
        return contents;
    }
    
    /**
     * Order is the contract here: removing or inserting an entry shifts the text of every later
     * constant, so a new message goes at the end with the next free number. An entry spread over
     * several source lines with + is still one element; for example, the data type warning at
     * index 21 is a single string with two embedded newlines. Some texts repeat: indexes 4 and 11
     * hold the same no data collection message, and 26 and 27 hold the same data collection and
     * attribute prompt.
     */
    private static final Object[] contents = {
        "List Binding Editor",  // LIST_EDITOR_TITLE
        "No attribute selected. Please Select an Attribute", //LIST_EDITOR_ERR_ENUM_ATTR_SELECTION_EMPTY
        "Create Action Binding",
        "Edit Action Binding",
        "No Data Collection Selected. Please Select a Data Collection.",  // ACTION_EDITOR_ERR_NO_VIEW_SELECTED
        "Action Binding Editor",
        "No Actions defined for the selected item.",
        "Button text cannot be null.",
        "Selected Action Is Not Supported By ADF Swing Client. This Action Is WebClient Specific.",
        "Selected ActionType is Invalid For Creating Action.",
        "Selected ActionType is invalid For Creating MethodAction.",
        "No Data Collection Selected. Please Select a Data Collection.",
        "No Attribute Selected. Please Select an Attribute.",
        "Please Select a Single Attribute.",    
        "No attributes selected for display. Please select an attribute to display in the list on the LOV Display Attributes tab.",
        "The NULL Expression field can not be left blank",
        "Navigation Mode",
        "Enumeration Mode",        
        "LOV Mode",
        "Select a data collection you want your control to be able to traverse. Select one or more attributes to display in your control.",
        "Select a data collection you want your control to be able to traverse. Select an attribute to display in your control.",
        "The data type of one of the attribute from LOV data collection does not match with the corresponding attribute of" +
        " the target data collection.\n" +       
        "This may create problem while running the Application.\n" +
        "Want to proceed?",        
        "List &Binding Mode:",
        "Choose the binding mode you want your control to use.",
        "Select a data collection you want your control to operate on. " +
        "The slider range is estimated by the number of data objects available in the middle-tier. ",    
        "Select a data collection you want your control to operate on. " +
        "The scrolling range is estimated by the number of data objects available in the middle-tier.",
        "Select a data collection and the attribute you want your control to display.",
        "Select a data collection and the attribute you want your control to display.",
        "Configure the DataSource and Attribute for Multi Selection",
        "&Multi Select Base Attribute: ",
        "Multi Select &Display Attribute: ",
        "Standalone select &multiple values list (does not update a base data source)",
        "Multi Select List Binding Editor",
        "Create List Binding",
        "Edit List Binding",
        "&Display Attribute:",
        "Value of Current Date must be between the Start Date and the End Date.",
        "Start Date must be before End Date.",
        "Value of Current Number must be between the Minimum Number and the Start Number.",
        "Minimum Number must be less than the Maximum Number.",
        "Step number cannot be greater than the difference of Maximum and Minimum Number.",
        "Static Values cannot be empty.",
        "Specified Iterator id contains invalid characters.",
        "Iterator Id cannot be empty.",
        "Changing Data Collection is not allowed for method and accessor Iterators.",
        "Iterator cannot be created for the selected node.",
        "Binding already exist by the given Id.",
        "No Iterator binding defined for the selected data collection.",
        "JClient OrdMediaControl Binding Editor",
        "JClient OrdMediaControl Binding Dialog",
        "JUImageControl Binding Editor",
        "JUImageControl Binding Dialog",
        "JUArrayComboBox Binding Editor",
        "JUArrayComboBox Binding Dialog",
        "Create Attribute Binding",
        "Edit Attribute Binding",
        "No Iterator binding exist. Please create an Iterator binding before creating Tree binding.", 
        "No Iterator binding selected. Please select an Iterator binding.",
        "Tree Binding Editor", 
        "Tree Binding Dialog",
        "LOV Data Collection and Target Data Collection cannot be same.",
        "You have selected a detail data collection as the target (data collection) and master data collection as the source (data collection).\n" +
        "Target data collection will not be modified but navigated based on the selection in the LOV.\n" +
        "Want to proceed?\n For LOV source, ideally one should use a non-related/non-viewlinked list ",
        "You have selected a server list binding as the target (data collection) and master data collection as the source (data collection).\n" +
        "Target data collection will not be modified but navigated based on the selection in the LOV.\n" +
        "Want to proceed?",
        "The data collection you selected will modify an existing iterator binding.\n" +
        "This change may require editing web pages in your project to reference the modified binding.",
        "Specify a numeric value for X-Cordinate.",
        "Specify a numeric value for Y-Cordinate.",
        "Specify a numeric value for Width.",
        "Specify a numeric value for Height.",
        "Width cannot be negative. Specify a positive number.",
        "Height cannot be negative. Specify a positive number.",
        "X-Cordinate cannot be negative. Specify a positive number.",
        "Y-Cordinate cannot be negative. Specify a positive number.",
        "No Sort",
        "Ascending",
        "Descending",
        "Accessor Iterator can not be created for the current node. Please select other node or try creating Iterator or Method Iterator.",
        "Method Iterator can not be created for the current node. Please select other node or try creating Iterator.",
        "Cannot find role principal.",
        "Authorization Editor",
        "Policy Store is not enabled for the application. Please enable Policy Store using ADF Security Wizard.",
        "The selected target attribute has read-only access. Please select an updateable attribute.",
        "Decide which list binding type to create based on how you want to use it.",// LIST_CREATOR_HINT
        "Select List Binding Type",  // LIST_CREATOR_TITLE
        "&Record Navigation",  
        "&Select one value list that updates a base data source",
        "Create Boolean Binding",
        "Edit Boolean Binding",
        "Create Bounded Range Binding",
        "Edit Bounded Range Binding",
        "Create Button LOV Binding",
        "Edit Button LOV Binding",
        "Button LOV Editor",
        "Binding Definition",
        "Server side list binding not selected.",
        "Data source attribute not selected.",
        "Select the data source attribute that provides the list item display value and optionally enable Most Recently Used behaviour",
        "Standalone select one &value list (does not update a base source)",
        "Edit Iterator Binding", 
        "Edit Method Iterator Binding", 
        "Edit Accessor Iterator Binding",            
        "Create Iterator Binding", 
        "Create MethodIterator Binding", 
        "Create AccessorIterator Binding",
        "Create Table Binding",
        "Edit Table Binding",
        "Create Tree Binding",
        "Edit Tree Binding",
        "Create Formatted Textfield Binding",
        "Edit Formatted Textfield Binding",
        "Value \"{0}\" is not of {1} type. Please provide a valid value for datatype : {1}",
        "Create Shuttle Binding",
        "Edit Shuttle Binding"
    };    

    private static final String nullString = "(null)";

    /**
     * Constants are numbered in exactly the order of the entries above: LIST_EDITOR_TITLE at 0
     * picks the first entry, "List Binding Editor", and each following constant picks the next
     * entry.
     */
    public static final int LIST_EDITOR_TITLE = 0;
    public static final int LIST_EDITOR_ERR_ENUM_ATTR_SELECTION_EMPTY = 1;
    public static final int CREATE_ACTION_BINDING = 2;
    public static final int EDIT_ACTION_BINDING = 3;
    public static final int ACTION_EDITOR_ERR_NO_VIEW_SELECTED = 4;
    public static final int ACTION_EDITOR_TITLE = 5;
    public static final int ACTION_EDITOR_ERR_NO_ACTION_AVAILABLE = 6;
    public static final int ACTION_EDITOR_BUTTON_TEXT_NULL = 7;
    public static final int ACTION_EDITOR_ERROR_FOR_JCLIENT = 8;
    public static final int ACTION_EDITOR_ERROR_FOR_ACTION = 9;
    public static final int ACTION_EDITOR_ERROR_FOR_METHOD = 10;
    /**
     * Shares its wording with ACTION_EDITOR_ERR_NO_VIEW_SELECTED at 4; the two indexes hold
     * separate but identical strings, so editing one entry leaves the other unchanged.
     */
    public static final int ERR_NO_VIEW_SELECTED = 11;
    public static final int ERR_NO_ATTRB_SELECTED = 12;
    public static final int ERR_SELECT_SINGLE_ATTRIB = 13;
    public static final int ERR_NO_DISPLAY_ATTRIB_SELECTED = 14;
    public static final int ERR_NO_EXPRESSION_SELECTED = 15;
    public static final int CONTAINED_NAV_BINDPANEL_DISPLAYNAME = 16;
    public static final int CONTAINED_ENUM_BINDPANEL_DISPLAYNAME= 17;
    public static final int CONTAINED_LOV_BINDPANEL_DISPLAYNAME = 18;
    public static final int CONTAINED_NAV_BINDPANEL_DETAILS = 19;
    public static final int CONTAINED_NAV_BINDPANEL_SINGLE_ATTRIB_DETAILS = 20;
    /**
     * Index 21 is the three-line prompt about a type mismatch between an LOV attribute and its
     * target attribute, ending in the question "Want to proceed?".
     */
    public static final int DATA_TYPE_MISMATCH = 21;    
    /**
     * MODE_COMBO_LABEL and COMBO_INST pair the binding mode label at 22 with its hint text at 23.
     */
    public static final int MODE_COMBO_LABEL = 22;
    public static final int COMBO_INST = 23;    
    public static final int SLIDER_EDITOR_DETAILS = 24;
    public static final int SCROLL_EDITOR_DETAILS = 25;
    /**
     * TEXT_EDITOR_DETAILS and EDITOR_WITH_ITER_DETAILS at 26 and 27 return identical wording, one
     * copy per index.
     */
    public static final int TEXT_EDITOR_DETAILS = 26;
    public static final int EDITOR_WITH_ITER_DETAILS = 27;   

    /**
     * Blank lines only group the constants; numbering runs on without a break from 27 to 28, as
     * the array has no gap there either.
     */
    public static final int MULTISELECT_MAINLABEL = 28;
    public static final int MULTISELECT_BASE_ATTR_LABEL = 29;
    public static final int MULTISELECT_DISP_ATTR_LABEL = 30;    
    public static final int MULTISELECT_RADIO_LABEL = 31;

    public static final int MULTISELECT_LIST_BINDING_EDITOR_TITLE = 32;
    public static final int CREATE_LIST_BINDING = 33;
    public static final int EDIT_LIST_BINDING = 34;

    public static final int LIST_ATTRIBUTE = 35;
    /**
     * Entries 36 to 40 are the messages for the date and number range rules: current date between
     * start and end, start before end, current number inside its bounds, minimum below maximum,
     * and a step no greater than maximum minus minimum. For example, a minimum of 0 and a maximum
     * of 10 allow a step of at most 10.
     */
    public static final int CURRENT_DATE_ERROR = 36;
    public static final int START_DATE_ERROR = 37;
    public static final int CURRENT_NUMBER_ERROR = 38;
    public static final int START_NUM_ERROR = 39;
    public static final int STEP_NUM_ERROR = 40;
    public static final int EMPTY_STATIC_VALUES_MSG = 41;
    /**
     * INVALID_BINDING_ID selects the message about invalid characters in an iterator id; the
     * wording, not the constant name, is what the user reads.
     */
    public static final int INVALID_BINDING_ID = 42;
    public static final int ITERATOR_ID_EMPTY = 43;
    public static final int NODE_CHANGE_ERROR = 44;
    public static final int ITERATOR_CREATION_ERROR = 45;
    public static final int ITERATOR_ALREADY_EXIST = 46;
    public static final int ITERATOR_NOT_SELECTED = 47;
    
    /**
     * Entries 48 to 53 alternate an editor title with its dialog text for three controls, with the
     * title at the even index and the dialog text at the following odd one.
     */
    public static final int ORDMEDIACONTROL_TITLE = 48;
    public static final int ORDMEDIACONTROL_DIALOG_TOOLTIP = 49;
    public static final int JUIMAGECONTROL_TITLE = 50;
    public static final int JUIMAGECONTROL_DIALOG_TOOLTIP = 51;
    public static final int JUARRAYCOMBOBOX_TITLE = 52;
    public static final int JUARRAYCOMBOBOX_DIALOG_TOOLTIP = 53;
    
    public static final int CREATE_ATTRIBUTE_BINDING = 54;
    public static final int EDIT_ATTRIBUTE_BINDING = 55;
    public static final int ITERATOR_NOT_DEFINED = 56;
    public static final int ITERATOR_NOT_SELECTED_TREE = 57;
    public static final int TREE_EDITOR_TITLE = 58;
    public static final int TREE_DIALOG_TOOLTIP = 59;
    public static final int LOV_TARGET_DATA_SAME_ERR = 60;       
    /**
     * Entries 61 to 63 are multi-line prompts, each one array element joined with +, and 61 and 62
     * contain the question "Want to proceed?".
     */
    public static final int MASTER_DETAILS_VO_MISMATCH = 61;       
    public static final int MASTER_DETAILS_VO_MISMATCH_SERVERSIDELOV = 62;       
    public static final int VIEW_DEFINITION_CHANGED = 63;
    /**
     * Entries 64 to 67 cover non-numeric input in the order X, Y, Width, Height, but 68 to 71
     * cover negative values in the order Width, Height, X, Y. Pick the constant by name rather
     * than by adding a fixed offset.
     */
    public static final int LOV_X_CORD_NAN = 64;
    public static final int LOV_Y_CORD_NAN = 65;
    public static final int LOV_WIDTH_NAN = 66;
    public static final int LOV_HEIGHT_NAN = 67;
    public static final int LOV_WIDTH_NEG = 68;
    public static final int LOV_HEIGHT_NEG = 69;
    public static final int LOV_X_NEG = 70;
    public static final int LOV_Y_NEG = 71;  
    
    /**
     * The three sort choices at 72 to 74 run No Sort, Ascending, Descending.
     */
    public static final int ITERATOR_CONST_NOSORT = 72; 
    public static final int ITERATOR_CONST_ASCE = 73;
    public static final int ITERATOR_CONST_DESC = 74;
    public static final int ITERATOR_NOT_ACCESSOR = 75;
    public static final int ITERATOR_NOT_METHOD = 76;
    public static final int AUTHORIZATION_EDITOR_ERR_NO_PRINCIPAL = 77;
    public static final int AUTHORIZATION_EDITOR_TITLE = 78;
    public static final int AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE = 79;
    
    public static final int READ_ONLY_ATTR_ERROR = 80;
    public static final int LIST_CREATOR_HINT   = 81;
    public static final int LIST_CREATOR_TITLE = 82;
    /**
     * CREATE_NAVIGATION_MODE at 83 selects "&Record Navigation" and CREATE_DYNAMIC_MODE at 84
     * selects the select one value list text; both keep the & inside the string.
     */
    public static final int CREATE_NAVIGATION_MODE = 83;
    public static final int CREATE_DYNAMIC_MODE = 84;
    
    public static final int CREATE_BOOL_BINDING = 85;
    public static final int EDIT_BOOL_BINDING = 86;

    public static final int CREATE_BOUNDED_RANGE_BINDING = 87;
    public static final int EDIT_BOUNDED_RANGE_BINDING = 88;
    
    public static final int CREATE_BUTTON_LOV_BINDING = 89;
    public static final int EDIT_BUTTON_LOV_BINDING = 90;
    public static final int BUTTON_LOV_EDITOR = 91;
    public static final int BINDING_DEFINITION = 92;
    public static final int BINDING_NOT_SELECTED = 93;
    public static final int ATTRIBUTE_NOT_SELECTED = 94;
    public static final int SELECT_ONE_COMPONENT_PANEL_HELPTXT = 95;
    public static final int SELECT_ONE_COMPONENT_MODE = 96;
    /**
     * Iterator titles come as three edit entries, 97 to 99, then three create entries, 100 to 102,
     * each trio in the order plain, method, accessor. The create title for a kind therefore sits
     * three places after its edit title.
     */
    public static final int EDIT_ITERATOR_BINDING = 97; 
    public static final int EDIT_METHODITERATOR_BINDING = 98;   
    public static final int EDIT_ACCITERATOR_BINDING = 99;
    public static final int CREATE_ITERATOR_BINDING = 100; 
    public static final int CREATE_METHODITERATOR_BINDING = 101; 
    public static final int CREATE_ACCITERATOR_BINDING = 102;  
    public static final int CREATE_TABLE_BINDING = 103;
    public static final int EDIT_TABLE_BINDING = 104;
    public static final int CREATE_TREE_BINDING = 105;
    public static final int EDIT_TREE_BINDING = 106;
    public static final int CREATE_FORMATTED_TXTFIELD_BINDING = 107;
    public static final int EDIT_FORMATTED_TXTFIELD_BINDING = 108;
    /**
     * Index 109 holds a pattern with {0} and {1} placeholders, with {1} appearing twice, so anyone
     * formatting it passes two arguments and the second one shows up in both spots.
     */
    public static final int INVALID_DATA = 109;
    public static final int CREATE_SHUTTLE_BINDING = 110;
    /**
     * EDIT_SHUTTLE_BINDING at 111 selects the last entry; the next message appended to contents
     * takes 112.
     */
    public static final int EDIT_SHUTTLE_BINDING = 111;
}
