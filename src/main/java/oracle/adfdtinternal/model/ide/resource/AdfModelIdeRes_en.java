/*
 * Holds the English display strings for the ADF Model design-time IDE, each reached through an
 * integer constant rather than a string key. The first constant is zero and every later one is the
 * one before it plus one, so the last, MSG_PAGEDEF_USAGE_IS_NULL_FOR_DOCUMENT, works out to 154,
 * giving 155 indexes. Each index is the position of its string in the contents array, which
 * getContents hands to the ArrayResourceBundle base. The strings keep no names of their own, so
 * adding, dropping or moving a constant needs the same change at the same place in contents, or
 * every later index picks up its neighbour's text.
 */
package oracle.adfdtinternal.model.ide.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Translatable strings for the ADF Model design-time IDE integration.
 */
public final class AdfModelIdeRes_en extends ArrayResourceBundle {
    /**
     * Anchors the chain at zero. Every other constant is derived from this one through its
     * predecessor, so changing this value would shift all 155 indexes together (to 1 through 155
     * if set to 1), while contents would still start at position 0.
     */
    public static final int DATA_CONTROLS_FOLDER_TEXT = 0;
    /**
     * Derived as 0 + 1 = 1. Because each constant is built on the one before, a constant inserted
     * anywhere in the middle renumbers everything after it. That is harmless only if its string
     * goes into contents at the matching position.
     */
    public static final int DATA_CONTROL_FOLDER_TEXT = DATA_CONTROLS_FOLDER_TEXT + 1;
    public static final int BEANDATADEF_NEW_MENU = DATA_CONTROL_FOLDER_TEXT + 1;
    /**
     * ERR_TITLE resolves to 3 and ERR_MESSAGE to 4. In contents their two strings sit on one
     * source line, so only their order tells them apart.
     */
    public static final int ERR_TITLE = BEANDATADEF_NEW_MENU + 1;
    public static final int ERR_MESSAGE = ERR_TITLE + 1;
    public static final int ACTIONS_FOLDER_TOOLTIP = ERR_MESSAGE + 1;
    public static final int ACTIONS_FOLDER_TEXT = ACTIONS_FOLDER_TOOLTIP + 1;
    public static final int BUILT_IN_ACTIONS_FOLDER_TEXT = ACTIONS_FOLDER_TEXT + 1;
    public static final int CRITERIA_FOLDER_TOOLTIP = BUILT_IN_ACTIONS_FOLDER_TEXT + 1;
    public static final int CRITERIA_FOLDER_TEXT = CRITERIA_FOLDER_TOOLTIP + 1;
    public static final int PROJECT_COMPILATION_FAILED = CRITERIA_FOLDER_TEXT + 1;
    public static final int BUSINESS_SERVICES = PROJECT_COMPILATION_FAILED + 1;
    public static final int DROP_AS_PROMPT = BUSINESS_SERVICES + 1;
    public static final int WRONG_NODE_CLASS = DROP_AS_PROMPT + 1;
    public static final int MODEL_REFERENCES = WRONG_NODE_CLASS + 1;
    /**
     * BEAN_METADATA is 15, UIMODEL_TEXT 16 and INVALID_BINDING_ID 17. Their three strings share
     * one line in contents and only the first carries a tag comment. When editing that line, keep
     * "Bean Metadata", "UI Model" and "invalid character in identifier" in that order.
     */
    public static final int BEAN_METADATA = MODEL_REFERENCES + 1;
    public static final int UIMODEL_TEXT = BEAN_METADATA + 1;
    public static final int INVALID_BINDING_ID = UIMODEL_TEXT + 1;
    public static final int CUSTOM_DIALOG_TEXT = INVALID_BINDING_ID + 1;
    /**
     * Index 19. The text doubles each apostrophe around its {0} and {1} placeholders. If it is
     * passed through MessageFormat, each '' prints as one apostrophe and both placeholders are
     * filled, whereas a single apostrophe would quote out the text that follows it.
     */
    public static final int EJB_DC_JNDI_PROPS_EXCEPTION = CUSTOM_DIALOG_TEXT + 1;
    public static final int BEAN_MODEL_REFRESH = EJB_DC_JNDI_PROPS_EXCEPTION + 1;
    public static final int CREATE_BINDING_MENU = BEAN_MODEL_REFRESH + 1;
    public static final int CREATE_DATA_CONTROL = CREATE_BINDING_MENU + 1;
    /**
     * Works out to 23, with CREATING_DATA_CONTROL_TEXT at 24. Their strings "Create Data Control"
     * and "Creating Data Control..." share one line in contents. CREATE_BEAN_METADATA_TEXT and
     * CREATING_BEAN_METADATA_TEXT (26, 27) are paired the same way, as are ERROR_BAD_BEAN and
     * NO_BINDINGS_TEXT (28, 29).
     */
    public static final int CREATE_DATA_CONTROL_TEXT = CREATE_DATA_CONTROL + 1;
    public static final int CREATING_DATA_CONTROL_TEXT = CREATE_DATA_CONTROL_TEXT + 1;
    public static final int CREATE_BEAN_METADATA = CREATING_DATA_CONTROL_TEXT + 1;
    public static final int CREATE_BEAN_METADATA_TEXT = CREATE_BEAN_METADATA + 1;
    public static final int CREATING_BEAN_METADATA_TEXT = CREATE_BEAN_METADATA_TEXT + 1;
    public static final int ERROR_BAD_BEAN = CREATING_BEAN_METADATA_TEXT + 1;
    public static final int NO_BINDINGS_TEXT = ERROR_BAD_BEAN + 1;
    public static final int ADF_VARIABLE_PROVIDER = NO_BINDINGS_TEXT + 1;
    public static final int ERROR_CANT_CREATE_DC = ADF_VARIABLE_PROVIDER + 1;
    /**
     * Index 32. It stores the same "Application Error" text as ERR_TITLE at 3, but as a separate
     * entry, so the two can be worded apart. Removing either one would shift every index after it.
     */
    public static final int ERROR_TITLE = ERROR_CANT_CREATE_DC + 1;
    public static final int NO_DATA_CONTRLOLS_TEXT = ERROR_TITLE + 1;
    public static final int HELP_NO_DATA_CONTROLS_NODE = NO_DATA_CONTRLOLS_TEXT + 1;
    public static final int MSG_CANTFIND_DATACONTROL = HELP_NO_DATA_CONTROLS_NODE + 1;
    public static final int DUPLICATE_DC_NAME = MSG_CANTFIND_DATACONTROL + 1;
    /**
     * Index 37. The {0} placeholder receives the file name, and the stored text keeps a trailing
     * space after the final period.
     */
    public static final int DUPLICATE_CPX_FOUND_IN_CLASSPATH = DUPLICATE_DC_NAME + 1;
    public static final int DUPLICATE_CPX_FOUND_IN_CLASSPATH_TITLE = DUPLICATE_CPX_FOUND_IN_CLASSPATH + 1;
    public static final int EJB_DC_GEN_ERROR_MSG = DUPLICATE_CPX_FOUND_IN_CLASSPATH_TITLE + 1;
    public static final int EJB_DC_GEN_ERROR_TITLE = EJB_DC_GEN_ERROR_MSG + 1;
    public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_TITLE = EJB_DC_GEN_ERROR_TITLE + 1;
    /**
     * Index 42. The text puts \n\n on both sides of {0}, so the list of data controls substituted
     * there stands as its own paragraph between the lead-in and the closing sentence.
     */
    public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_TEXT = FIND_MODE_NOT_SUPPORTED_BY_ALL_TITLE + 1;
    /**
     * Index 43. Unlike its neighbours, its string "f1_findmodenotsupported_html" is a single token
     * with no spaces, as is FI_DBPANEL_SETTINGS at 61. Rewording it changes the token any caller
     * receives, not just displayed text.
     */
    public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_HELPTOPIC = FIND_MODE_NOT_SUPPORTED_BY_ALL_TEXT + 1;
    
    /**
     * Index 44. The blank lines before it in contents hold no entries, so
     * DATA_CONTROL_PALETTE_SETTINGS still follows FIND_MODE_NOT_SUPPORTED_BY_ALL_HELPTOPIC
     * directly.
     */
    public static final int DATA_CONTROL_PALETTE_SETTINGS = FIND_MODE_NOT_SUPPORTED_BY_ALL_HELPTOPIC + 1;
    /**
     * Indexes 45 to 48 hold "Yes", "No", "true" and "false" in that order. They are plain strings,
     * and the lower-case pair is stored separately from the Yes/No pair.
     */
    public static final int BOOLEAN_YES = DATA_CONTROL_PALETTE_SETTINGS + 1;
    public static final int BOOLEAN_NO = BOOLEAN_YES + 1;
    public static final int BOOLEAN_TRUE = BOOLEAN_NO + 1;
    public static final int BOOLEAN_FALSE = BOOLEAN_TRUE + 1;

    /**
     * Index 49. {0} receives the current name and {1} the requested one. The stored text has two
     * spaces before {1}.
     */
    public static final int ERROR_DUPLICATE_ID = BOOLEAN_FALSE + 1;

    public static final int DELETE_ACTION = ERROR_DUPLICATE_ID + 1;
    /**
     * Index 51, followed by DELETE_BINDING_CONFIRM_MESSAGE at 52. In both, the {0} sits between
     * blank lines, so a list of several file or node names reads as a block. Each message is
     * joined with + into one constant string, which fills one array position, not several.
     */
    public static final int DELETE_CONFIRM_MESSAGE = DELETE_ACTION + 1;
    public static final int DELETE_BINDING_CONFIRM_MESSAGE = DELETE_CONFIRM_MESSAGE + 1;
    /**
     * Index 53 takes the single name through {0}. DELETE_CONFIRM_TITLE_MULTIPLE at 54 has no
     * placeholder and reads "Delete Nodes" whatever the count.
     */
    public static final int DELETE_CONFIRM_TITLE = DELETE_BINDING_CONFIRM_MESSAGE + 1;
    public static final int DELETE_CONFIRM_TITLE_MULTIPLE = DELETE_CONFIRM_TITLE + 1;
    public static final int DELETE_ROOT_NODE_ERR = DELETE_CONFIRM_TITLE_MULTIPLE + 1;
    public static final int DELETE_ROOT_TITLE = DELETE_ROOT_NODE_ERR + 1;
    /**
     * Index 57. Like the confirm messages above, it is one entry made of four concatenated pieces,
     * with {0} set between blank lines.
     */
    public static final int DELETE_WARNING_MESSAGE = DELETE_ROOT_TITLE + 1;

    /**
     * EDIT_ACTION is 58 and EDIT_BINDING 59. Their strings in contents are indented one space
     * further than their neighbours, which changes nothing about their positions.
     */
    public static final int EDIT_ACTION = DELETE_WARNING_MESSAGE + 1;
    public static final int EDIT_BINDING = EDIT_ACTION + 1;

    public static final int PROMPT_SHOW_UNDERLYING_ACCESSOR_NODES = EDIT_BINDING + 1;

    public static final int FI_DBPANEL_SETTINGS = PROMPT_SHOW_UNDERLYING_ACCESSOR_NODES + 1;

    public static final int CREATE_UI_MODEL = FI_DBPANEL_SETTINGS + 1;
    public static final int ERROR_LOADING_STRUTS_CONFIGURER = CREATE_UI_MODEL + 1;
    public static final int NO_EDITOR_ACTIVE = ERROR_LOADING_STRUTS_CONFIGURER + 1;
    public static final int REFERENCE_TEXT = NO_EDITOR_ACTIVE + 1;
    public static final int PARAMETERS_TEXT = REFERENCE_TEXT + 1;
    public static final int ATTRIBUTES_TEXT = PARAMETERS_TEXT + 1;
    public static final int ITERATOR_BINDING_EDITOR_TITLE = ATTRIBUTES_TEXT + 1;
    public static final int MSG_COULD_NIT_FIND_JAVADOC = ITERATOR_BINDING_EDITOR_TITLE + 1;
    /**
     * Index 70, sharing a contents line with "Unknown validator type : " at 71
     * (MSG_UNKNOWN_VALIDATOR_TYPE). ERROR_UNKOWN_LAYOUT_TYPE and
     * ERROR_UNKNOW_LAYOUT_CONSTRAINT_TYPE (77, 78) share a line the same way.
     */
    public static final int MSG_UNKNOWN_CONTROL_TYPE = MSG_COULD_NIT_FIND_JAVADOC + 1;
    public static final int MSG_UNKNOWN_VALIDATOR_TYPE = MSG_UNKNOWN_CONTROL_TYPE + 1;
    public static final int NO_ACTIVE_PROJECT = MSG_UNKNOWN_VALIDATOR_TYPE + 1;
    public static final int EMPTY_COMPONENT_LIST_TOOLTIP = NO_ACTIVE_PROJECT + 1;
    public static final int NODE_NOT_READY_FOR_BINDING = EMPTY_COMPONENT_LIST_TOOLTIP + 1;
    public static final int THIS_NODE_NOT_READY_FOR_BINDING = NODE_NOT_READY_FOR_BINDING + 1;
    public static final int ERROR_CANNOT_LOAD_STRUTS_CONFIGURER = THIS_NODE_NOT_READY_FOR_BINDING + 1;
    public static final int ERROR_UNKOWN_LAYOUT_TYPE = ERROR_CANNOT_LOAD_STRUTS_CONFIGURER + 1;
    public static final int ERROR_UNKNOW_LAYOUT_CONSTRAINT_TYPE = ERROR_UNKOWN_LAYOUT_TYPE + 1;
    public static final int ERROR_NULL_PROJECT_IN_UIMODEL = ERROR_UNKNOW_LAYOUT_CONSTRAINT_TYPE + 1;
    
    /**
     * Indexes 80 to 84. Each of the five labels puts its & before a different letter: A, I, D, t
     * and e.
     */
    public static final int ACTION_CATEGORY = ERROR_NULL_PROJECT_IN_UIMODEL + 1;
    public static final int INPUT_CATEGORY = ACTION_CATEGORY + 1;
    public static final int DISPLAY_CATEGORY = INPUT_CATEGORY + 1;
    public static final int DATA_CATEGORY = DISPLAY_CATEGORY + 1;
    public static final int HIDDEN_CATEGORY = DATA_CATEGORY + 1;
    
    /**
     * Indexes 85 to 97. GRID_MENU at 96 stores "&HGrid", so the text does not simply repeat the
     * constant's name.
     */
    public static final int ITERATOR_MENU = HIDDEN_CATEGORY + 1;
    public static final int ACTION_MENU = ITERATOR_MENU + 1;
    public static final int LIST_MENU = ACTION_MENU + 1;
    public static final int LOV_LIST_MENU = LIST_MENU + 1;
    public static final int NAVIGATION_LIST_MENU = LOV_LIST_MENU + 1;
    public static final int TEXTFIELD_MENU = NAVIGATION_LIST_MENU + 1;
    public static final int BUTTONGROUP_MENU = TEXTFIELD_MENU + 1;
    public static final int ATTRIBUTE_MENU = BUTTONGROUP_MENU + 1;
    public static final int GRAPH_MENU = ATTRIBUTE_MENU + 1;
    public static final int SCROLLBAR_MENU = GRAPH_MENU + 1;
    public static final int RANGE_MENU = SCROLLBAR_MENU + 1;
    public static final int GRID_MENU = RANGE_MENU + 1;
    public static final int TREE_MENU = GRID_MENU + 1;

    public static final int DELETE_ACTION_TEXT = TREE_MENU + 1;
    public static final int NEW_PARAMETER_ACTION_TEXT = DELETE_ACTION_TEXT + 1;
    /**
     * Indexes 100 to 102 hold "newparam", "new value" and "param". These are stored lower-case
     * with no & marker, unlike the menu labels above them.
     */
    public static final int NEW_PARAM_DEF_NAME = NEW_PARAMETER_ACTION_TEXT + 1;
    public static final int NEW_PARAM_DEF_VALUE = NEW_PARAM_DEF_NAME + 1;
    public static final int PARAM_BASE_NAME = NEW_PARAM_DEF_VALUE + 1;
    
    /**
     * Indexes 103 to 109 are node descriptions and the settings label. ADFM_SETTINGS at 109 reads
     * "ADF Model".
     */
    public static final int CONFIG_NODE_DESCRIPTION = PARAM_BASE_NAME + 1;
    public static final int CPX_NODE_DESCRIPTION = CONFIG_NODE_DESCRIPTION + 1;
    public static final int BINDING_CONTAINER_DESCRIPTION = CPX_NODE_DESCRIPTION + 1;
    public static final int JAVABEAN_XML_DESCRIPTION = BINDING_CONTAINER_DESCRIPTION + 1;
    public static final int PLACEHOLDERMODEL_XML_DESCRIPTION = JAVABEAN_XML_DESCRIPTION + 1;
    public static final int ADFM_XML_DESCRIPTION = PLACEHOLDERMODEL_XML_DESCRIPTION + 1;
    public static final int ADFM_SETTINGS = ADFM_XML_DESCRIPTION + 1;

    public static final int METAPACKAGE_PROMPT = ADFM_SETTINGS + 1;
    public static final int REGISTERED_RULES = METAPACKAGE_PROMPT + 1;
    public static final int ERROR_MISSING_PACKAGENAME = REGISTERED_RULES + 1;

    // ADFSEC GUI strings -----------------------------------------------------
    public static final int EDIT_SECURITY_ACTION = ERROR_MISSING_PACKAGENAME + 1;
    public static final int SECURITY_DIALOG_TEXT = EDIT_SECURITY_ACTION + 1;
    /**
     * Index 115. Its entry is the file name "editprop.png" rather than a sentence, yet it occupies
     * a position in contents like any other string.
     */
    public static final int SECURITY_PROPERTIES = SECURITY_DIALOG_TEXT + 1;
    public static final int MSG_COULD_NOT_LOAD_POLICY_INSPECTOR = SECURITY_PROPERTIES + 1;

    /**
     * PARAMETERS_FOLDER_TOOLTIP is 117 and PARAMETERS_FOLDER_TEXT 118. Both store "Parameters" as
     * separate entries.
     */
    public static final int PARAMETERS_FOLDER_TOOLTIP = MSG_COULD_NOT_LOAD_POLICY_INSPECTOR + 1;
    
    public static final int PARAMETERS_FOLDER_TEXT = PARAMETERS_FOLDER_TOOLTIP + 1;
    public static final int EXECUTABLES_VAL_ERR = PARAMETERS_FOLDER_TEXT + 1;
    /**
     * Index 120. Go by the stored text, which is "Browse...", not by the constant's name.
     */
    public static final int SETTINGS_PACKAGE_PROMPT = EXECUTABLES_VAL_ERR + 1;
    public static final int SETTINGS_PADEF_SUBPACKAGE = SETTINGS_PACKAGE_PROMPT + 1;
    public static final int SETTINGS_RESOURCE_SETTINGS = SETTINGS_PADEF_SUBPACKAGE + 1;
    public static final int SETTINGS_NOCACHE_RESULTS = SETTINGS_RESOURCE_SETTINGS + 1;
    public static final int VARIABLE_ITER_VAL_ERR = SETTINGS_NOCACHE_RESULTS + 1;
    public static final int CREATION_CANCELLED = VARIABLE_ITER_VAL_ERR + 1;
    public static final int ACTION_CREATION_CANCELLED = CREATION_CANCELLED + 1;
    /**
     * Index 127. The text ends with a space and \n after {0}, so the substituted file name is
     * followed by a line break.
     */
    public static final int PROCESSING_DCX_FILE = ACTION_CREATION_CANCELLED + 1;
    
    /**
     * ACTION_CREATE_METADATA_TEXT is 128 and ACTION_REFRESH_METADATA_TEXT 129. Both hold "Generate
     * Metadata", and each keeps its own slot.
     */
    public static final int ACTION_CREATE_METADATA_TEXT = PROCESSING_DCX_FILE + 1;
    public static final int ACTION_REFRESH_METADATA_TEXT = ACTION_CREATE_METADATA_TEXT + 1;

    public static final int DELETE_ITERATORS_CONFIRMATION = ACTION_REFRESH_METADATA_TEXT + 1;
    public static final int DELETE_ITERATORS_TITLE = DELETE_ITERATORS_CONFIRMATION + 1;

    public static final int CREATORS_FOLDER_TOOLTIP = DELETE_ITERATORS_TITLE + 1;
    public static final int CREATORS_FOLDER_TEXT = CREATORS_FOLDER_TOOLTIP + 1;

    /**
     * Index 134, "Edit Security...". This is a separate entry from EDIT_SECURITY_ACTION at 113,
     * which reads "Edit Authorization...".
     */
    public static final int EDIT_SECURITY_ACTION2 = CREATORS_FOLDER_TEXT + 1;
    
    // FLAT TEXT AND GUI STRINGS --------------------------------------------------
    public static final int PAGEDEF_EDITOR_INTRO_TEXT = EDIT_SECURITY_ACTION2 + 1;
    public static final int SECURITY_TEXT = PAGEDEF_EDITOR_INTRO_TEXT + 1;
    public static final int MODEL_TEXT = SECURITY_TEXT + 1;
    public static final int DB_REGISTRY_PROMPT = MODEL_TEXT + 1;
    public static final int PAGEDEF_EDITOR_HEADING1 = DB_REGISTRY_PROMPT + 1;
    public static final int BINDINGS_TEXT = PAGEDEF_EDITOR_HEADING1 + 1;
    public static final int EXECUTABLES_TEXT = BINDINGS_TEXT + 1;
    public static final int PAGEDEF_FILE_PROMPT = EXECUTABLES_TEXT + 1;
    /**
     * Index 143. It stores "Overview" as the title text.
     */
    public static final int FLAT_EDITOR_TITLE = PAGEDEF_FILE_PROMPT + 1;
    public static final int PAGEDEF_TAB_BINDING_EXECUTABLES = FLAT_EDITOR_TITLE + 1;
    public static final int PAGEDEF_TAB_CONTEXTUALEVENTS = PAGEDEF_TAB_BINDING_EXECUTABLES + 1;
    // FLAT_PREFERENCES --------------------------------------------------
    public static final int NO_PAGEDEF_EDITOR_INTRO_TEXT = PAGEDEF_TAB_CONTEXTUALEVENTS + 1;
    public static final int ADFM_SOURCE_DESCRIPTION = NO_PAGEDEF_EDITOR_INTRO_TEXT + 1;
    public static final int ADFM_SOURCE_DIRECTORY = ADFM_SOURCE_DESCRIPTION + 1;
    public static final int ADFM_BROWSE_BUTTON = ADFM_SOURCE_DIRECTORY + 1;
    public static final int ADFM_CONTENT = ADFM_BROWSE_BUTTON + 1;
    public static final int PROMPT_CONTAINS_DATA_CONTROLS = ADFM_CONTENT + 1;
    /**
     * Index 152. {0} receives the provider class name. The text is two concatenated pieces forming
     * one entry.
     */
    public static final int PUBLISHDC_CALL_NOT_SUPPORTED = PROMPT_CONTAINS_DATA_CONTROLS + 1;

    public static final int MSG_VIEW_URL_IS_NULL = PUBLISHDC_CALL_NOT_SUPPORTED + 1;
    /**
     * Index 154, the last constant. Its text takes {0} for the document, {1} for the path and {2}
     * for the project. The comma after its string in contents adds no extra element.
     */
    public static final int MSG_PAGEDEF_USAGE_IS_NULL_FOR_DOCUMENT = MSG_VIEW_URL_IS_NULL + 1;

    private static final Object[] contents = {
        /*DATA_CONTROLS_FOLDER_TEXT*/ "Data Controls",
        /*DATA_CONTROL_FOLDER_TEXT*/ "Data Control",
        /*BEANDATADEF_NEW_MENU*/ "New Bean Data Control...",
        /*ERR_TITLE*/ "Application Error", /*ERR_MESSAGE*/ "Error",
        /*ACTIONS_FOLDER_TOOLTIP*/ "Supported Operations",
        /*ACTIONS_FOLDER_TEXT*/ "Operations",
        /*BUILT_IN_ACTIONS_FOLDER_TEXT*/ "Built-in Operations",
        /*CRITERIA_FOLDER_TOOLTIP*/ "Defined Named Criteria",
        /*CRITERIA_FOLDER_TEXT*/ "Named Criteria",
        /*PROJECT_COMPILATION_FAILED*/ "Compilation Failed for project:",
        /*BUSINESS_SERVICES*/ "Business Services",
        /*DROP_AS_PROMPT*/ "Dr&ag and Drop As:",
        /*WRONG_NODE_CLASS*/ "Wrong node type found. Expected a node of type {0} , but found type {1}. " + 
        "You need to create your data control in a separate project.",
        /*MODEL_REFERENCES*/ "Model References",
        /*BEAN_METADATA*/ "Bean Metadata", "UI Model", "invalid character in identifier",
        /*CUSTOM_DIALOG_TEXT*/ "Edit",
        /*EJB_DC_JNDI_PROPS_EXCEPTION*/ "A NamingException occurred when looking up EJB ''{0}'' with LocalHome interface ''{1}''.  This may indicate that a ''jndi.properties'' file was not present in the classpath, or that its data is invalid.",
        /*BEAN_MODEL_REFRESH*/ "&Refresh",
        /*CREATE_BINDING_MENU*/ "Create &Binding",
        /*CREATE_DATA_CONTROL*/ "Create Data Con&trol",
        /*CREATE_DATA_CONTROL_TEXT*/ "Create Data Control", "Creating Data Control...",
        /*CREATE_BEAN_METADATA*/ "Generate &Metadata",
        /*CREATE_BEAN_METADATA_TEXT*/ "Generate Metadata", "Generating Metadata...",
        /*ERROR_BAD_BEAN*/ "Class {0} not found or not a valid JavaBean", "<No Bindings>",
        /*ADF_VARIABLE_PROVIDER*/ "ADF Bindings",
        /*ERROR_CANT_CREATE_DC*/ "{0} is not a valid source for a data control.",
        /*ERROR_TITLE*/ "Application Error",
        /*NO_DATA_CONTRLOLS_TEXT*/ "No Data Controls",
        /*HELP_NO_DATA_CONTROLS_NODE*/ "Please refer to online help for creation of data controls",
        
        /*MSG_CANTFIND_DATACONTROL*/ "Could not find data control {0}",
        /*DUPLICATE_DC_NAME*/ "Another data control exists with same name but of different type.",
        /*DUPLICATE_CPX_FOUND_IN_CLASSPATH*/ "Duplicate cpx file {0} found in project classpath. ",
        /*DUPLICATE_CPX_FOUND_IN_CLASSPATH_TITLE*/ "Duplicate Cpx file found",        
        /*EJB_DC_GEN_ERROR_MSG*/ "An error occurred while generating the EJB data control.  Please make sure your project has no compilation errors.",
        /*EJB_DC_GEN_ERROR_TITLE*/ "EJB Data Control Generation Error",        
        /*FIND_MODE_NOT_SUPPORTED_BY_ALL_TITLE*/ "Informational Message",
        /*FIND_MODE_NOT_SUPPORTED_BY_ALL_TEXT*/ "The following Data Controls referenced in this " +
        "UI Model do not support find mode:\n\n {0} \n\n Any control bindings that access these " +
        "Data Controls will not participate in this mode.",
        /*FIND_MODE_NOT_SUPPORTED_BY_ALL_HELPTOPIC*/ "f1_findmodenotsupported_html",                   

        
        
        /*DATA_CONTROL_PALETTE_SETTINGS*/ "Data Controls Panel",
        /*BOOLEAN_YES*/ "Yes",
        /*BOOLEAN_NO*/ "No",
        /*BOOLEAN_TRUE*/ "true",
        /*BOOLEAN_FALSE*/ "false",
        
        /*ERROR_DUPLICATE_ID*/ "Cannot rename {0} to  {1}. The name is already being used by another binding.",

        /*DELETE_ACTION*/ "Delete",
        /*DELETE_CONFIRM_MESSAGE*/ "If you delete the following files(s):\n\n" +
                                   "{0}\n\n" +
                                   "You need to remove any references in other documents.\n\n" +
                                   "Do you want to continue?",
        /*DELETE_BINDING_CONFIRM_MESSAGE*/ "If you delete the following node(s):\n\n" +
                                   "{0}\n\n" +
                                   "You need to remove any references in other documents.\n\n" +
                                   "Do you want to continue?",
        /*DELETE_CONFIRM_TITLE*/ "Delete: {0}",
        /*DELETE_CONFIRM_TITLE_MULTIPLE*/ "Delete Nodes",
        /*DELETE_ROOT_NODE_ERR*/ "The root node can not be deleted ",
        /*DELETE_ROOT_TITLE*/ "Delete Error",
        /*DELETE_WARNING_MESSAGE*/ "The following node(s) have been deleted\n\n" +
                                   "{0}\n\n" +
                                   "You can either undo your changes or " +
                                   "remove the deleted node references in other documents.",
                                   
         /*EDIT_ACTION*/ "Edit...",
         /*EDIT_BINDING*/ "Edit Bindings...",

        /*PROMPT_SHOW_UNDERLYING_ACCESSOR_NODES*/ "Show &Underlying Accessor Nodes",
        /*FI_DBPANEL_SETTINGS*/ "f1_dbpanelsettings_html",
        /*CREATE_UI_MODEL*/ "Create UI Model",
        /*ERROR_LOADING_STRUTS_CONFIGURER*/ "Cannot load StrutsProjectConfigurer",
        /*NO_EDITOR_ACTIVE*/ "<No Editor Active>",
        /*REFERENCE_TEXT*/ "-Reference",
        /*PARAMETERS_TEXT*/ "Parameters",
        /*ATTRIBUTES_TEXT*/ "Attributes",
        /*ITERATOR_BINDING_EDITOR_TITLE*/ "Iterator Binding Editor", 
        /*MSG_COULD_NIT_FIND_JAVADOC*/ "Could not find javadoc file:",
        /*MSG_UNKNOWN_CONTROL_TYPE*/ "Unknown control type", "Unknown validator type : ",
        /*NO_ACTIVE_PROJECT*/ "No active project found. Please select a project prior to creating a Data Control.",
        /*EMPTY_COMPONENT_LIST_TOOLTIP*/"With an editor active, select a datasource or operation above, then drop your desired databound control from this list.",
        /*NODE_NOT_READY_FOR_BINDING*/ "The selected Data Control tree node is not ready for data binding. Make sure you defined the BeanClass for the accessor attribute.",
        /*THIS_NODE_NOT_READY_FOR_BINDING*/"This Data Control tree node is not ready for data binding. Make sure you defined the BeanClass for the accessor attribute.",
        /*ERROR_CANNOT_LOAD_STRUTS_CONFIGURER*/ "Cannot load StrutsDbPanelFormBindingConfigurer",
        /*ERROR_UNKOWN_LAYOUT_TYPE*/ "Unknown layout type:", "Unknown layout constraint type",
        /*ERROR_NULL_PROJECT_IN_UIMODEL*/ "Binding container has a null project",

        /*ACTION_CATEGORY*/ "&Actions",
        /*INPUT_CATEGORY*/ "&Input",
        /*DISPLAY_CATEGORY*/ "&Display",
        /*DATA_CATEGORY*/ "Da&ta",
        /*HIDDEN_CATEGORY*/ "Hidd&en",
        
        /*ITERATOR_MENU*/ "&Iterator",
        /*ACTION_MENU*/ "&Action",
        /*LIST_MENU*/ "&List",
        /*LOV_LIST_MENU*/ "L&OV List",
        /*NAVIGATION_LIST_MENU*/ "&Navigation List",
        /*TEXTFIELD_MENU*/ "T&ext Field",
        /*BUTTONGROUP_MENU*/ "B&utton Group",
        /*ATTRIBUTE_MENU*/ "&Attribute",
        /*GRAPH_MENU*/ "&Graph",
        /*SCROLLBAR_MENU*/ "&Scrollbar",
        /*RANGE_MENU*/ "&Range",
        /*GRID_MENU*/ "&HGrid",
        /*TREE_MENU*/ "T&ree",
        
        /*DELETE_ACTION_TEXT*/ "Delete",
        /*NEW_PARAMETER_ACTION_TEXT*/ "New Parameter",
        /*NEW_PARAM_DEF_NAME*/ "newparam",
        /*NEW_PARAM_DEF_VALUE*/ "new value",
        /*PARAM_BASE_NAME*/ "param",
        
        /*CONFIG_NODE_DESCRIPTION*/ "Data Control Configuration Node",
        /*CPX_NODE_DESCRIPTION*/ "Data Control Usage Node",
        /*BINDING_CONTAINER_DESCRIPTION*/ "Binding Container Node",
        /*JAVABEAN_XML_DESCRIPTION*/ "Java Bean Metadata Node",
        /*PLACEHOLDERMODEL_XML_DESCRIPTION*/ "Placeholder Model Metadata Node",
        /*ADFM_XML_DESCRIPTION*/ "ADFm XML Node",
        /*ADFM_SETTINGS*/ "ADF Model",

        /*METAPACKAGE_PROMPT*/ "Metadata Package Name",
        /*REGISTERED_RULES*/ "Registered Rules",
        /*ERROR_MISSING_PACKAGENAME*/ "Package name is missing from path.",

        //ADFSEC strings ----------------------------------------------
        /*EDIT_SECURITY_ACTION*/ "Edit Authorization...",
        /*SECURITY_DIALOG_TEXT*/ "Authorization",
        /*SECURITY_PROPERTIES*/ "editprop.png",
        /*MSG_COULD_NOT_LOAD_POLICY_INSPECTOR*/ "Could not load policy inspector.",
        /*PARAMETERS_FOLDER_TOOLTIP*/ "Parameters",
        /*PARAMETERS_FOLDER_TEXT*/ "Parameters",
        /*EXECUTABLES_VAL_ERR*/ "Attribute RefreshCondition not expected in element {0}",
        /*SETTINGS_PACKAGE_PROMPT*/ "Browse...",
        /*SETTINGS_PADEF_SUBPACKAGE*/ "&PageDef sub-package:",
        /*SETTINGS_RESOURCE_SETTINGS*/ "Resource Settings",
        /*SETTINGS_NOCACHE_RESULTS*/ "&Generate iterator bindings with CacheResults set to false",
        /*VARIABLE_ITER_VAL_ERR*/ "Duplicate declaration of element variableIterator unexpected",
        /*CREATION_CANCELLED*/ "Creation cancelled",
        /*ACTION_CREATION_CANCELLED*/ "Canceled creation of Action Binding.",
        /*PROCESSING_DCX_FILE*/ "Processing Data Controls in {0} \n",
        /*ACTION_CREATE_METADATA_TEXT*/ "Generate Metadata",
        /*ACTION_REFRESH_METADATA_TEXT*/ "Generate Metadata",
        /*DELETE_ITERATORS_CONFIRMATION*/ "The following executable(s) are not being referenced anymore.\n\n{0}\n\nDo you want to delete them ?",
        /*DELETE_ITERATORS_TITLE*/ "Delete Executables",

        /*CREATORS_FOLDER_TOOLTIP*/ "Constructors",
        /*CREATORS_FOLDER_TEXT*/ "Constructors",

        /*EDIT_SECURITY_ACTION2*/ "Edit Security...",
        /*PAGEDEF_EDITOR_INTRO_TEXT*/ "This shows the Oracle ADF data bindings defined for your page. Select a binding to see its relationship to the underlying Data Control.",
        /*SECURITY_TEXT*/ "Security",
        /*MODEL_TEXT*/ "Model",
        /*DB_REGISTRY_PROMPT*/ "Data Binding Registry:",
        /*PAGEDEF_EDITOR_HEADING1*/ "Page Data Binding Definition",
        /*BINDINGS_TEXT*/ "Bindings",
        /*EXECUTABLES_TEXT*/ "Executables",
        /*PAGEDEF_FILE_PROMPT*/ "Page Definition File:",
        /*FLAT_EDITOR_TITLE*/ "Overview",
        /*PAGEDEF_TAB_BINDING_EXECUTABLES*/ "Bindings and Executables",
        /*PAGEDEF_TAB_CONTEXTUALEVENTS*/ "Contextual Events",
        /*NO_PAGEDEF_EDITOR_INTRO_TEXT*/ "A data binding page is not associated with this user interface. Displaying empty contents.",
        /*ADFM_SOURCE_DESCRIPTION*/ "The ADFm Source directory determines where ADFm metadata files will be generated.",
        /*ADFM_SOURCE_DIRECTORY*/ "ADFm Source Directory",
        /*ADFM_BROWSE_BUTTON*/ "&Browse",
        /*ADFM_CONTENT*/ "ADFm Content",
        /*PROMPT_CONTAINS_DATA_CONTROLS*/ "Contains &Data Controls",
        
        /*PUBLISHDC_CALL_NOT_SUPPORTED*/"Calling publishDataControls(ArrayList<DataControl> controls) on " +
                                         "JdevDataControlProvider class {0} is not supported",
        /*MSG_VIEW_URL_IS_NULL*/"View URL came back null for document: {0}",
        /*MSG_PAGEDEF_USAGE_IS_NULL_FOR_DOCUMENT*/"Page definition usage is null for document: {0} path: {1} project: {2}",
    };

    /**
     * Returns the shared static array itself, not a copy, as the table for the ArrayResourceBundle
     * base. Writing into the returned array would change the text for every user of this class.
     */
    protected Object[] getContents() {
        return contents;
    }

}
