/*
 * Holds the English text for an IDE extension's folder labels, menu items, tooltips, dialog titles
 * and error messages as one positional array, and exposes it through integer keys. Each public int
 * constant is the index of its text in the contents array, so a key and its text are tied only by
 * position. When the class initializes, a shared bundle is obtained from BundleLoader under this
 * class's name. The static getters and format overloads all delegate to that shared bundle.
 * Callers pass a constant to getString, or to a format overload when the text holds numbered
 * placeholders such as {0}.
 */
package oracle.adfdtinternal.model.ide.resource;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Supplies its strings by returning an Object array from getContents, which the
 * ArrayResourceBundle base class reads. Lookups are by position, not by string key, so the int
 * constants below act as the keys.
 */
public final class AdfModelIdeRes extends ArrayResourceBundle {

  /**
   * Returns the bundle held in the static resources field, the same object on every call. It is
   * not a new AdfModelIdeRes, so a caller gets whatever bundle BundleLoader resolved for this
   * class name and loader.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Hands the base class the static array itself rather than a copy. Entry n of this array is the
   * text for the constant whose value is n.
   */
  @Override
  protected Object[] getContents() {
    // The constants and this array must move together. Inserting a string anywhere but the end
    // shifts every later entry, so each later constant must be renumbered, or it would return its
    // neighbour's text.
    return contents;
  }

  /**
   * <code>Object[]</code> key constants, for convenience.
   *
   */
  public static final int DATA_CONTROLS_FOLDER_TEXT = 0;

  /**
   * Values run upward by one from 0 with no gaps. Each value is used directly as an array index,
   * so every number must match the position of its text in contents.
   */
  public static final int DATA_CONTROL_FOLDER_TEXT = 1;

  // internationalized constants
  public static final int BEANDATADEF_NEW_MENU = 2;
  /**
   * ERR_TITLE and ERROR_TITLE have identical text, and ERR_MESSAGE is shorter. Callers can pick
   * either title key and show the same words.
   */
  public static final int ERR_TITLE = 3;
  public static final int ERR_MESSAGE = 4;

  // internationalized constants
  public static final int ACTIONS_FOLDER_TOOLTIP = 5;
  public static final int ACTIONS_FOLDER_TEXT = 6;
  public static final int BUILT_IN_ACTIONS_FOLDER_TEXT = 7;

  // internationalized constants
  public static final int CRITERIA_FOLDER_TOOLTIP = 8;
  public static final int CRITERIA_FOLDER_TEXT = 9;

  /**
   * This text ends in a colon and has no placeholder, so format has nothing to fill. The project
   * name has to be appended to the getString result.
   */
  public static final int PROJECT_COMPILATION_FAILED = 10;
  public static final int BUSINESS_SERVICES = 11;

  // internationalized constants
  public static final int DROP_AS_PROMPT = 12;
  /**
   * The text holds {0} and {1}, the expected and found node types. It is meant for the
   * two-argument format overload, for example format(WRONG_NODE_CLASS, a, b) puts a in the first
   * slot and b in the second.
   */
  public static final int WRONG_NODE_CLASS = 13;
  public static final int MODEL_REFERENCES = 14;
  public static final int BEAN_METADATA = 15;
  public static final int UIMODEL_TEXT = 16;
  public static final int INVALID_BINDING_ID = 17;
  public static final int CUSTOM_DIALOG_TEXT = 18;
  /**
   * In this text each literal apostrophe around a placeholder is written doubled, as in ''{0}''.
   * That is the form java.text.MessageFormat patterns need to print one apostrophe, while a single
   * apostrophe would start a quoted section.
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
  public static final int ERROR_BAD_BEAN = 28;
  public static final int NO_BINDINGS_TEXT = 29;

  /**
   * This is a plain display label with no placeholders. It is read with getString.
   */
  public static final int ADF_VARIABLE_PROVIDER = 30;
  public static final int ERROR_CANT_CREATE_DC = 31;
  public static final int ERROR_TITLE = 32;

  // internationalized constants
  public static final int NO_DATA_CONTRLOLS_TEXT = 33;
  /**
   * NO_DATA_CONTRLOLS_TEXT and this key give the title and help hint for an empty data-control
   * list. MSG_CANTFIND_DATACONTROL takes the missing control's name as {0}.
   */
  public static final int HELP_NO_DATA_CONTROLS_NODE = 34;
  public static final int MSG_CANTFIND_DATACONTROL = 35;
  public static final int DUPLICATE_DC_NAME = 36;
  public static final int DUPLICATE_CPX_FOUND_IN_CLASSPATH = 37;
  public static final int DUPLICATE_CPX_FOUND_IN_CLASSPATH_TITLE = 38;
  /**
   * The entries for this message and EJB_DC_GEN_ERROR_TITLE sit on one source line in contents.
   * They are still two separate array elements, at positions 39 and 40.
   */
  public static final int EJB_DC_GEN_ERROR_MSG = 39;
  public static final int EJB_DC_GEN_ERROR_TITLE = 40;
  public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_TITLE = 41;
  public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_TEXT = 42;
  /**
   * Unlike its neighbours, this entry is not display text but a help topic identifier.
   * FI_DBPANEL_SETTINGS holds another such identifier, so translating either would break the help
   * lookup.
   */
  public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_HELPTOPIC = 43;
  public static final int DATA_CONTROL_PALETTE_SETTINGS = 44;
  /**
   * The Yes/No and true/false pairs are four separate entries. BOOLEAN_TRUE and BOOLEAN_FALSE are
   * lowercase, so they can be compared with the text that Boolean.toString returns.
   */
  public static final int BOOLEAN_YES = 45;
  public static final int BOOLEAN_NO = 46;
  public static final int BOOLEAN_TRUE = 47;
  public static final int BOOLEAN_FALSE =48;
  /**
   * This message takes the old name as {0} and the new name as {1}, through the two-argument
   * format overload.
   */
  public static final int ERROR_DUPLICATE_ID  = 49;
  public static final int DELETE_ACTION = 50;
  /**
   * These confirm and warning texts take one argument, a list of names, placed between blank lines
   * by the embedded "\n\n". DELETE_CONFIRM_TITLE takes a single name as {0}, while
   * DELETE_CONFIRM_TITLE_MULTIPLE has no placeholder.
   */
  public static final int DELETE_CONFIRM_MESSAGE = 51;
  public static final int DELETE_BINDING_CONFIRM_MESSAGE = 52;
  public static final int DELETE_CONFIRM_TITLE = 53;
  public static final int DELETE_CONFIRM_TITLE_MULTIPLE = 54;
  public static final int DELETE_ROOT_NODE_ERR = 55;
  public static final int DELETE_ROOT_TITLE = 56;
  public static final int DELETE_WARNING_MESSAGE = 57;
  public static final int EDIT_ACTION = 58;
  public static final int EDIT_BINDING = 59;
  public static final int PROMPT_SHOW_UNDERLYING_ACCESSOR_NODES = 60;
  public static final int FI_DBPANEL_SETTINGS = 61;
  public static final int CREATE_UI_MODEL = 62;
  public static final int ERROR_LOADING_STRUTS_CONFIGURER = 63;
 
  // internationalized constants
  public static final int NO_EDITOR_ACTIVE = 64;
  /**
   * This text begins with a hyphen and is meant to follow another name directly. The caller
   * concatenates the two.
   */
  public static final int REFERENCE_TEXT = 65;
  public static final int PARAMETERS_TEXT = 66;
  public static final int ATTRIBUTES_TEXT = 67;
  public static final int ITERATOR_BINDING_EDITOR_TITLE = 68;
  /**
   * This key, MSG_UNKNOWN_VALIDATOR_TYPE and ERROR_UNKOWN_LAYOUT_TYPE have texts ending in a colon
   * or " : " and no placeholder. The offending value has to be appended to the getString result.
   */
  public static final int MSG_COULD_NIT_FIND_JAVADOC = 69;
  public static final int MSG_UNKNOWN_CONTROL_TYPE = 70;
  public static final int MSG_UNKNOWN_VALIDATOR_TYPE=71;
  public static final int NO_ACTIVE_PROJECT=72;
  public static final int EMPTY_COMPONENT_LIST_TOOLTIP=73;
  public static final int NODE_NOT_READY_FOR_BINDING=74;
  public static final int THIS_NODE_NOT_READY_FOR_BINDING=75;
  public static final int ERROR_CANNOT_LOAD_STRUTS_CONFIGURER=76;
  public static final int ERROR_UNKOWN_LAYOUT_TYPE=77;
  public static final int ERROR_UNKNOW_LAYOUT_CONSTRAINT_TYPE=78;
  public static final int ERROR_NULL_PROJECT_IN_UIMODEL=79;
  
  /**
   * Category and menu labels run from here through TREE_MENU. Each label carries one ampersand
   * inside the word, as in "Da&ta", and callers receive it as part of the string.
   */
  public static final int ACTION_CATEGORY=80;
  public static final int INPUT_CATEGORY=81;
  public static final int DISPLAY_CATEGORY=82;
  public static final int DATA_CATEGORY=83;
  public static final int HIDDEN_CATEGORY=84;
  public static final int ITERATOR_MENU=85;
  public static final int ACTION_MENU=86;
  public static final int LIST_MENU=87; 
  public static final int LOV_LIST_MENU=88; 
  public static final int NAVIGATION_LIST_MENU=89; 
  public static final int TEXTFIELD_MENU=90; 
  public static final int BUTTONGROUP_MENU=91;
  public static final int ATTRIBUTE_MENU=92;
  public static final int GRAPH_MENU=93; 
  public static final int SCROLLBAR_MENU=94;
  public static final int RANGE_MENU=95; 
  public static final int GRID_MENU=96;
  public static final int TREE_MENU=97;
  
  /**
   * DELETE_ACTION_TEXT has the same text as DELETE_ACTION but is a separate index. Changing one
   * leaves the other unchanged.
   */
  public static final int DELETE_ACTION_TEXT = 98;
  public static final int NEW_PARAMETER_ACTION_TEXT = 99;
  /**
   * NEW_PARAM_DEF_NAME, NEW_PARAM_DEF_VALUE and PARAM_BASE_NAME hold default identifiers and
   * values rather than sentences. They flow into generated parameter data, so they read as plain
   * lowercase words.
   */
  public static final int NEW_PARAM_DEF_NAME = 100;
  public static final int NEW_PARAM_DEF_VALUE = 101;
  public static final int PARAM_BASE_NAME = 102;
      
  /**
   * These keys hold description strings for node types in the IDE. They are read with getString
   * like any label.
   */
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
   * This entry holds an image file name, not display text.
   */
  public static final int SECURITY_PROPERTIES = 115;
  public static final int MSG_COULD_NOT_LOAD_POLICY_INSPECTOR = 116;
  public static final int PARAMETERS_FOLDER_TOOLTIP = 117;
  public static final int PARAMETERS_FOLDER_TEXT = 118;
  
  
  /**
   * EXECUTABLES_VAL_ERR takes the element name as {0}. VARIABLE_ITER_VAL_ERR has no placeholder.
   */
  public static final int EXECUTABLES_VAL_ERR = 119;
  public static final int SETTINGS_PACKAGE_PROMPT = 120;
  public static final int SETTINGS_PADEF_SUBPACKAGE = 121;
  public static final int SETTINGS_RESOURCE_SETTINGS = 122;
  public static final int SETTINGS_NOCACHE_RESULTS = 123;
  public static final int VARIABLE_ITER_VAL_ERR = 124;
  public static final int CREATION_CANCELLED = 125;
  public static final int ACTION_CREATION_CANCELLED = 126;
  /**
   * The text takes a file name as {0} and ends with a newline, so successive messages built from
   * it fall on separate lines when joined.
   */
  public static final int PROCESSING_DCX_FILE = 127;
  /**
   * ACTION_CREATE_METADATA_TEXT and ACTION_REFRESH_METADATA_TEXT currently hold the same text but
   * are separate indexes. Either can be changed alone.
   */
  public static final int ACTION_CREATE_METADATA_TEXT = 128;
  public static final int ACTION_REFRESH_METADATA_TEXT = 129;
  /**
   * The confirmation takes the list of unreferenced executables as {0}. DELETE_ITERATORS_TITLE is
   * its dialog title.
   */
  public static final int DELETE_ITERATORS_CONFIRMATION = 130;
  public static final int DELETE_ITERATORS_TITLE = 131;
  public static final int CREATORS_FOLDER_TOOLTIP = 132;
  public static final int CREATORS_FOLDER_TEXT = 133;
  public static final int EDIT_SECURITY_ACTION2 = 134;
  public static final int PAGEDEF_EDITOR_INTRO_TEXT = 135;
  public static final int SECURITY_TEXT = 136;
  public static final int MODEL_TEXT = 137;

  public static final int DB_REGISTRY_PROMPT =138;
  
  /**
   * The page-definition editor strings run from here through NO_PAGEDEF_EDITOR_INTRO_TEXT. They
   * hold headings, tab names and introductory text, with no placeholders.
   */
  public static final int PAGEDEF_EDITOR_HEADING1 = 139;  
  public static final int BINDINGS_TEXT=140;
  public static final int EXECUTABLES_TEXT=141;
  

  public static final int PAGEDEF_FILE_PROMPT = 142;
  
  public static final int FLAT_EDITOR_TITLE = 143;
  public static final int PAGEDEF_TAB_BINDING_EXECUTABLES = 144;
  public static final int PAGEDEF_TAB_CONTEXTUALEVENTS = 145;
  public static final int NO_PAGEDEF_EDITOR_INTRO_TEXT = 146;
  /**
   * The ADFm source directory entries supply one settings panel's description, label, button text
   * and heading.
   */
  public static final int ADFM_SOURCE_DESCRIPTION = 147;
  public static final int ADFM_SOURCE_DIRECTORY = 148;
  public static final int ADFM_BROWSE_BUTTON = 149;
  public static final int ADFM_CONTENT = 150;
  public static final int PROMPT_CONTAINS_DATA_CONTROLS=151;
  /**
   * This text names a method signature and takes the provider class name as {0}.
   */
  public static final int PUBLISHDC_CALL_NOT_SUPPORTED = 152;
  
 
  public static final int MSG_VIEW_URL_IS_NULL = 153;
    
  /**
   * This is the only text with three placeholders: document, path and project. It fits the
   * three-argument format overload, or the array overload with a three-element array.
   */
  public static final int MSG_PAGEDEF_USAGE_IS_NULL_FOR_DOCUMENT= 154;
    
  /**
   * Loaded once when the class initializes, by passing this class's fully qualified name and its
   * own class loader to BundleLoader. The result is cast to ArrayResourceBundle, so the resolved
   * bundle must be of that type or class initialization fails with a ClassCastException.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(AdfModelIdeRes.class.getName(), AdfModelIdeRes.class.getClassLoader());

  /**
   * A public no-argument constructor lets the class be created reflectively from its name, as
   * class-based resource bundles are.
   */
  public AdfModelIdeRes() {
  }

  /**
   * Each element is preceded by a comment naming its constant, and the order must match the
   * constants' values exactly. For example, the third entry, "New Bean Data Control...", is what
   * index 2, BEANDATADEF_NEW_MENU, returns.
   */
  private static final Object[] contents= 
  {
     /* DATA_CONTROLS_FOLDER_TEXT */     "Data Controls",
    
    /* DATA_CONTROL_FOLDER_TEXT */      "Data Control",

    /* BEANDATADEF_NEW_MENU */    	  "New Bean Data Control...",

    /* ERR_TITLE */     	          "Application Error",

    /* ERR_MESSAGE */     	         "Error",


    /* ACTIONS_FOLDER_TOOLTIP */     	  "Supported Operations", 
    /* ACTIONS_FOLDER_TEXT */           "Operations",
    /* BUILT_IN_ACTIONS_FOLDER_TEXT */  "Built-in Operations",
    /* CRITERIA_FOLDER_TOOLTIP */     	 "Defined Named Criteria", 
    /* CRITERIA_FOLDER_TEXT */          "Named Criteria",

    /* PROJECT_COMPILATION_FAILED */    "Compilation Failed for project:",

    /* BUSINESS_SERVICES */             "Business Services",

    /* DROP_AS_PROMPT */                "Dr&ag and Drop As:",

   /* WRONG_NODE_CLASS */               "Wrong node type found. Expected a node of type {0} , but found type {1}. You need to create your data control in a separate project.",

    /* MODEL_REFERENCES */             "Model References",

     /* BEAN_METADATA */               "Bean Metadata",
     
     /* UIMODEL_TEXT */               "UI Model",
     
     /*INVALID_BINDING_ID*/           "invalid character in identifier",
     
     /* CUSTOM_DIALOG_TEXT */                "Edit",
     
      /* EJB_DC_JNDI_PROPS_EXCEPTION */      "A NamingException occurred when looking up EJB ''{0}'' with LocalHome interface ''{1}''.  This may indicate that a ''jndi.properties'' file was not present in the classpath, or that its data is invalid.",

     
      /* BEAN_MODEL_REFRESH */      "&Refresh",    
     /* CREATE_BINDING_MENU */             "Create &Binding",      
       /* CREATE_DATA_CONTROL */             "Create Data Con&trol",
       /* CREATE_DATA_CONTROL_TEXT */        "Create Data Control",


                 /* CREATING_DATA_CONTROL_TEXT */        "Creating Data Control...",
            
    /* CREATE_BEAN_METADATA */             "Generate &Metadata",
    /* CREATE_BEAN_METADATA_TEXT */        "Generate Metadata",
    /* CREATING_BEAN_METADATA_TEXT */        "Generating Metadata...",
       
     /* ERROR_BAD_BEAN */        "Class {0} not found or not a valid JavaBean",
        
    /* NO_BINDINGS_TEXT */               "<No Bindings>",   
    
    /* ADF_VARIABLE_PROVIDER */               "ADF Bindings",  


      /* ERROR_CANT_CREATE_DC */			"{0} is not a valid source for a data control.",
       /* ERROR_TITLE */                   "Application Error",
       
     /* NO_DATA_CONTRLOLS_TEXT */                   "No Data Controls",
    /* HELP_NO_DATA_CONTROLS_NODE */        "Please refer to online help for creation of data controls",
     /* MSG_CANTFIND_DATACONTROL */        "Could not find data control {0}",
     /* DUPLICATE_DC_NAME */     "Another data control exists with same name but of different type.",
       /* DUPLICATE_CPX_FOUND_IN_CLASSPATH */   "Duplicate cpx file {0} found in project classpath. ",
       /* DUPLICATE_CPX_FOUND_IN_CLASSPATH_TITLE */   "Duplicate Cpx file found",
   /* EJB_DC_GEN_ERROR_MSG */  
     "An error occurred while generating the EJB data control.  Please make sure your project has no compilation errors.",       /* EJB_DC_GEN_ERROR_TITLE */ 
     "EJB Data Control Generation Error",
    /* FIND_MODE_NOT_SUPPORTED_BY_ALL_TITLE */ "Informational Message",
    /* FIND_MODE_NOT_SUPPORTED_BY_ALL_TEXT */ "The following Data Controls referenced in this UI Model do not support find mode:\n\n {0} \n\n Any control bindings that access these Data Controls will not participate in this mode.",
    /* FIND_MODE_NOT_SUPPORTED_BY_ALL_HELPTOPIC */ "f1_findmodenotsupported_html",      
       /* DATA_CONTROL_PALETTE_SETTINGS */          "Data Controls Panel",

    /* BOOLEAN_YES */ "Yes", 
    /* BOOLEAN_NO */ "No", 
    /* BOOLEAN_TRUE */ "true", 
    /* BOOLEAN_FALSE */ "false", 
	/* ERROR_DUPLICATE_ID */   "Cannot rename {0} to  {1}. The name is already being used by another binding.",
    /* DELETE_ACTION */ "Delete",
    /* DELETE_CONFIRM_MESSAGE */ "If you delete the following files(s):\n\n{0}\n\nYou need to remove any references in other documents.\n\nDo you want to continue?",
    /* DELETE_BINDING_CONFIRM_MESSAGE */ "If you delete the following node(s):\n\n{0}\n\nYou need to remove any references in other documents.\n\nDo you want to continue?",
    /* DELETE_CONFIRM_TITLE */ "Delete: {0}",
    /* DELETE_CONFIRM_TITLE_MULTIPLE */ "Delete Nodes",
    /* DELETE_ROOT_NODE_ERR */ "The root node can not be deleted ",
    /* DELETE_ROOT_TITLE */ "Delete Error",
    /* DELETE_WARNING_MESSAGE */ "The following node(s) have been deleted\n\n{0}\n\nYou can either undo your changes or remove the deleted node references in other documents.",
     /* EDIT_ACTION */ "Edit...",
     /* EDIT_BINDING */ "Edit Bindings...",
     /* PROMPT_SHOW_UNDERLYING_ACCESSOR_NODES */  "Show &Underlying Accessor Nodes",
     /* FI_DBPANEL_SETTINGS */ "f1_dbpanelsettings_html",
     /* CREATE_UI_MODEL */  "Create UI Model",
     /* ERROR_LOADING_STRUTS_CONFIGURER */ "Cannot load StrutsProjectConfigurer",
     /* NO_EDITOR_ACTIVE */ "<No Editor Active>",
     /* REFERENCE_TEXT */ "-Reference",
     /* PARAMETERS_TEXT */ "Parameters",
     /* ATTRIBUTES_TEXT */ "Attributes",
     /* ITERATOR_BINDING_EDITOR_TITLE */  "Iterator Binding Editor",
     /* MSG_COULD_NIT_FIND_JAVADOC */ "Could not find javadoc file:",    
     /* MSG_UNKNOWN_CONTROL_TYPE*/ "Unknown control type",
     /* MSG_UNKNOWN_VALIDATOR_TYPE*/ "Unknown validator type : ",
     /* NO_ACTIVE_PROJECT */ "No active project found. Please select a project prior to creating a Data Control.",
     /* EMPTY_COMPONENT_LIST_TOOLTIP */ "With an editor active, select a datasource or operation above, then drop your desired databound control from this list.",
     /* NODE_NOT_READY_FOR_BINDING */ "The selected Data Control tree node is not ready for data binding. Make sure you defined the BeanClass for the accessor attribute.",
     /*  THIS_NODE_NOT_READY_FOR_BINDING*/ "This Data Control tree node is not ready for data binding. Make sure you defined the BeanClass for the accessor attribute.",
     /* ERROR_CANNOT_LOAD_STRUTS_CONFIGURER */ "Cannot load StrutsDbPanelFormBindingConfigurer",
     /* ERROR_UNKOWN_LAYOUT_TYPE */ "Unknown layout type:",
     /* ERROR_UNKNOW_LAYOUT_CONSTRAINT_TYPE */ "Unknown layout constraint type",
     /* ERROR_NULL_PROJECT_IN_UIMODEL */ "Binding container has a null project",
     
     /* ACTION_CATEGORY */ "&Actions",
     /* INPUT_CATEGORY */ "&Input",
     /* DISPLAY_CATEGORY */ "&Display",
     /* DATA_CATEGORY */ "Da&ta",
     /* HIDDEN_CATEGORY */ "Hidd&en",
     /* ITERATOR_MENU */ "&Iterator",
     /* ACTION_MENU */ "&Action",
     /* LIST_MENU */ "&List", 
     /* LOV_LIST_MENU */ "L&OV List", 
     /* NAVIGATION_LIST_MENU */ "&Navigation List", 
     /* TEXTFIELD_MENU */ "T&ext Field", 
     /* BUTTONGROUP_MENU */ "B&utton Group",
     /* ATTRIBUTE_MENU */ "&Attribute",
     /* GRAPH_MENU */ "&Graph",
     /* SCROLLBAR_MENU*/ "&Scrollbar",
     /* RANGE_MENU */ "&Range", 
     /* GRID_MENU */ "&HGrid",
     /* TREE_MENU */ "T&ree",
     /* DELETE_ACTION_TEXT */ "Delete",
     /* NEW_PARAMETER_ACTION_TEXT */ "New Parameter",
     /* NEW_PARAM_DEF_NAME */ "newparam",
     /* NEW_PARAM_DEF_VALUE */  "new value",
     /* PARAM_BASE_NAME */  "param",
    
     /* CONFIG_NODE_DESCRIPTION */ "Data Control Configuration Node",
     /* CPX_NODE_DESCRIPTION */  "Data Control Usage Node",
     /* BINDING_CONTAINER_DESCRIPTION */ "Binding Container Node",
     /* JAVABEAN_XML_DESCRIPTION*/ "Java Bean Metadata Node",
     /* PLACEHOLDERMODEL_XML_DESCRIPTION */ "Placeholder Model Metadata Node",
     /* ADFM_XML_DESCRIPTION */  "ADFm XML Node",
     /* ADFM_SETTINGS */ "ADF Model",
     /* METAPACKAGE_PROMPT */ "Metadata Package Name",
     /* REGISTERED_RULES */ "Registered Rules",
     /* ERROR_MISSING_PACKAGENAME */ "Package name is missing from path.",
     /* EDIT_SECURITY_ACTION */ "Edit Authorization...",
     /* SECURITY_DIALOG_TEXT */ "Authorization",
     /* SECURITY_PROPERTIES */ "editprop.png",
     /* MSG_COULD_NOT_LOAD_POLICY_INSPECTOR */  "Could not load policy inspector.",
     /* PARAMETERS_FOLDER_TOOLTIP */ "Parameters", 
     /* PARAMETERS_FOLDER_TEXT */  "Parameters",
     /* EXECUTABLES_VAL_ERR */   "Attribute RefreshCondition not expected in element {0}",
     /* SETTINGS_PACKAGE_PROMPT */ "Browse...",
     /* SETTINGS_PADEF_SUBPACKAGE */  "&PageDef sub-package:",
     /* SETTINGS_RESOURCE_SETTINGS */ "Resource Settings",
     /* SETTINGS_NOCACHE_RESULTS */  "&Generate iterator bindings with CacheResults set to false", 
     /* VARIABLE_ITER_VAL_ERR */   "Duplicate declaration of element variableIterator unexpected", 
     /* CREATION_CANCELLED */  "Creation cancelled",
     /* ACTION_CREATION_CANCELLED */  "Canceled creation of Action Binding.",
     /* PROCESSING_DCX_FILE */  "Processing Data Controls in {0} \n",
     /* ACTION_CREATE_METADATA_TEXT */ "Generate Metadata",
     /* ACTION_REFRESH_METADATA_TEXT */ "Generate Metadata",
     /* DELETE_ITERATORS_CONFIRMATION */ "The following executable(s) are not being referenced anymore.\n\n{0}\n\nDo you want to delete them ?",
     /* DELETE_ITERATORS_TITLE */ "Delete Executables",     
     /* CREATORS_FOLDER_TOOLTIP */ "Constructors", 
     /* CREATORS_FOLDER_TEXT */  "Constructors",
     /* EDIT_SECURITY_ACTION2 */ "Edit Security...", 
     /* PAGEDEF_EDITOR_INTRO_TEXT */ "This shows the Oracle ADF data bindings defined for your page. Select a binding to see its relationship to the underlying Data Control.",
     /* SECURITY_TEXT */ "Security",
     /* MODEL_TEXT */ "Model",
     /* DB_REGISTRY_PROMPT */  "Data Binding Registry:",
     /* PAGEDEF_EDITOR_HEADING1 */ "Page Data Binding Definition",
     /* BINDINGS_TEXT */   "Bindings",
     /* EXECUTABLES_TEXT */ "Executables",
     /* PAGEDEF_FILE_PROMPT */ "Page Definition File:",
     /* FLAT_EDITOR_TITLE */ "Overview",
     /* PAGEDEF_TAB_BINDING_EXECUTABLES */ "Bindings and Executables",
     /* PAGEDEF_TAB_CONTEXTUALEVENTS */ "Contextual Events",
     /* NO_PAGEDEF_EDITOR_INTRO_TEXT */ "A data binding page is not associated with this user interface. Displaying empty contents.",
     /* ADFM_SOURCE_DESCRIPTION */ "The ADFm Source directory determines where ADFm metadata files will be generated.",
     /* ADFM_SOURCE_DIRECTORY */ "ADFm Source Directory",
     /* ADFM_BROWSE_BUTTON */ "&Browse",
     /* ADFM_CONTENT */ "ADFm Content",
     /* PROMPT_CONTAINS_DATA_CONTROLS */ "Contains &Data Controls",
     /* PUBLISHDC_CALL_NOT_SUPPORTED */ "Calling publishDataControls(ArrayList<DataControl> controls) on JdevDataControlProvider class {0} is not supported",
     /* MSG_VIEW_URL_IS_NULL */ "View URL came back null for document: {0}",
     /* MSG_PAGEDEF_USAGE_IS_NULL_FOR_DOCUMENT */ "Page definition usage is null for document: {0} path: {1} project: {2}",
  };

  /**
   * Reads through the shared bundle rather than this class's array directly. The index should be
   * one of the constants above, and the text comes back unformatted, with any {n} placeholders
   * left as written.
   */
  public static String getString(final int index) {
    return resources.getStringImpl(index);
  }

  /**
   * Delegates to the shared bundle's getCharImpl for the entry at the given index. This class adds
   * no conversion of its own.
   */
  public static char getChar(final int index) {
    return resources.getCharImpl(index);
  }

  /**
   * Delegates to getIntegerImpl on the shared bundle. All entries declared here are strings, so
   * the result depends on how that method treats them.
   */
  public static Integer getInteger(final int index) {
    return resources.getIntegerImpl(index);
  }

  /**
   * Fills numbered placeholders from the array: element 0 fills {0}, element 1 fills {1}, and so
   * on. Passing an Object[] selects this overload over the single-Object one, because Java prefers
   * the more specific parameter type.
   */
  public static String format(final int index, final Object[] arguments) {
    return resources.formatImpl(index, arguments);
  }
  /**
   * Fills a single placeholder, {0}. An argument whose static type is Object[] never reaches this
   * overload. To show a whole array as {0}, wrap it first, for example new Object[] { arr }.
   */
  public static String format(final int index, final Object arguments) {
    return resources.formatImpl(index, arguments);
  }
  /**
   * Fills {0} from arg1 and {1} from arg2. This suits two-slot texts such as WRONG_NODE_CLASS and
   * ERROR_DUPLICATE_ID.
   */
  public static String format(final int index, final Object arg1, 
                              final Object arg2) {
    return resources.formatImpl(index, arg1, arg2);
  }
  /**
   * Fills {0}, {1} and {2} in order. MSG_PAGEDEF_USAGE_IS_NULL_FOR_DOCUMENT is the entry here with
   * three slots.
   */
  public static String format(final int index, final Object arg1, 
                              final Object arg2, final Object arg3) {
    return resources.formatImpl(index, arg1, arg2, arg3);
  }

  /**
   * Delegates to getIconImpl on the shared bundle for the entry at the given index. Any conversion
   * from the stored value happens in that method.
   */
  public static Icon getIcon(final int index) {
    return resources.getIconImpl(index);
  }

  /**
   * Like getIcon, this hands the index to the shared bundle and returns its getImageImpl result
   * unchanged.
   */
  public static Image getImage(final int index) {
    return resources.getImageImpl(index);
  }

}
