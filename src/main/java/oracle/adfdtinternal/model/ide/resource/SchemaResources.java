/*
 * Provides a ListResourceBundle that maps fixed string keys to display text, mostly short
 * descriptions for binding types and their attributes plus a few section labels. Each display
 * string is fetched once, when the class is initialized, by calling Res.getString with a numeric
 * index and storing the result in a public static field ending in _SD. A matching field ending in
 * _SD_KEY holds the lookup key, whose value is simply its own field name. The contents table pairs
 * each key with its text, and getContents hands that table to the ResourceBundle machinery, which
 * builds its lookup map from it. Because static initializers run in textual order, every field
 * must be assigned before the contents table is built, which is why the table is declared last.
 */
package oracle.adfdtinternal.model.ide.resource;

import java.util.ListResourceBundle;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdt.model.resource.Res;

/**
 * ResourceBundle.getBundle creates bundles of this kind through a public no-argument constructor,
 * so that constructor must stay public. Lookups then go through the inherited getString or
 * getObject, which search the map built from getContents. For example, getString("CORE_GROUP_KEY")
 * returns "Core". A key that is absent from the table and from any parent bundle raises
 * MissingResourceException.
 */
public class SchemaResources extends ListResourceBundle{

    /**
     * The two group keys are paired with the literal labels "Core" and "Advanced" in the contents
     * table, not with text from Res, so their labels are the same in every locale this bundle
     * serves. Each key's value equals its field name, so callers may pass either the constant or
     * the identical literal.
     */
    public static String CORE_GROUP_KEY = "CORE_GROUP_KEY";  
    public static String ADVANCED_GROUP_KEY = "ADVANCED_GROUP_KEY";   
    
    /**
     * Every _SD field calls Res.getString exactly once, during class initialization, and keeps
     * that result for the life of the class. Changes to what Res returns later do not reach these
     * fields or the contents table. The integer argument selects the entry and is the only link
     * between a field and its text, so changing an index silently changes which text a key
     * resolves to.
     */
    public static String ATTR_BINDING_CLASS_SD = Res.getString(0);  
    public static String ATTR_DEF_CLASS_SD = Res.getString(1);   
    public static String ATTR_CONTROLCLASS_SD = Res.getString(2);
   
    /**
     * The index sequence skips some values here and further down. Each field reads only its own
     * index, so the gaps do not shift any other field's text.
     */
    public static String ATTR_ID_SD = Res.getString(3); 
  
    /**
     * The JCLIENT_ fields describe control binding kinds. Each one is usually followed by the
     * ATTR_ fields for that control's settings, and the contents table keeps the same grouping.
     */
    public static String JCLIENT_BUTTON_SD = Res.getString(6);  

    public static String JCLIENT_BUTTON_GRP_SD = Res.getString(8);  
 
    public static String JCLIENT_COMBOBOX_BINDING_SD = Res.getString(9);  

    public static String ATTR_COMBOBOX_EDITABLE_SD = Res.getString(10);  

    public static String JCLIENT_LIST_BINDING_SD = Res.getString(11);  

    public static String ATTR_LIST_SHOULDSCROLL_SD = Res.getString(12);  

    public static String ATTR_LIST_SCROLLPANECLASS_SD = Res.getString(13);  

    /**
     * The list-of-values button group takes consecutive indices 14 through 22, covering search, a
     * test flag, the title, the X and Y location, the width, the height, and a custom panel.
     * Inserting a new entry in the middle would require renumbering or using an unused index.
     */
    public static String JCLIENT_LOVBUTTON_BINDING_SD = Res.getString(14);  

    public static String ATTR_ALLOWSEARCH_LOVBUTTON_SD = Res.getString(15);  

    public static String ATTR_TESTFLAG_LOVBUTTON_SD = Res.getString(16);  

    public static String ATTR_TITLE_LOVBUTTON_SD = Res.getString(17);  

    public static String ATTR_LOCATIONX_LOVBUTTON_SD = Res.getString(18);  

    public static String ATTR_LOCATIONY_LOVBUTTON_SD = Res.getString(19);  

    public static String ATTR_WIDTH_LOVBUTTON_SD = Res.getString(20);  

    public static String ATTR_HEIGHT_LOVBUTTON_SD = Res.getString(21);  
   
    public static String ATTR_CUSTOMPANEL_LOVBUTTON_SD = Res.getString(22);  

    /**
     * The formatted text field binding and its active formatter attribute use indices 23 and 24.
     * The attribute values and label bindings follow at 25 and 26.
     */
    public static String JCLIENT_FORMATTEDTEXTFIELD_BINDING_SD = Res.getString(23);  

    public static String ATTR_ACTIVEFORMATTER_FTF_SD = Res.getString(24);  

    public static String JCLIENT_ATTRIBUTEVALUES_BINDING_SD = Res.getString(25);  

    public static String JCLIENT_LABEL_BINDING_SD = Res.getString(26);  

    /**
     * The table and tree bindings each pair a binding description with a scroll pane class
     * attribute. The table also has two sort-related attributes, at indices 29 and 30.
     */
    public static String JCLIENT_TABLE_BINDING_SD = Res.getString(27); 

    public static String ATTR_TABLE_SCROLLPANECLASS_SD = Res.getString(28);  

    public static String ATTR_TABLE_COLUMNSORT_SD = Res.getString(29);  

    public static String ATTR_TABLE_SELECTAFTERSORT_SD = Res.getString(30);  

    public static String JCLIENT_TREE_BINDING_SD = Res.getString(31);  

    public static String ATTR_TREE_SCROLLPANECLASS_SD = Res.getString(32);  

    public static String ATTR_TREE_SHOWSROOTHANDLES_SD = Res.getString(33);  

    /**
     * The progress bar, scroll bar and slider blocks share one pattern. Each has a binding, a
     * horizontal-orientation attribute and an attribute-binding variant, at indices 34 to 36, 37
     * to 39 and 40 to 42.
     */
    public static String JCLIENT_PROGRESSBAR_BINDING_SD = Res.getString(34);  

    public static String ATTR_HORIZONTAL_PROGRESSBAR_SD = Res.getString(35);  

    public static String JCLIENT_PROGRESSBAR_ATTRBINDING_SD = Res.getString(36);  

    public static String JCLIENT_SCROLLBAR_BINDING_SD = Res.getString(37); 

    public static String ATTR_HORIZONTAL_SCROLLBAR_SD = Res.getString(38);  

    public static String JCLIENT_SCROLLBAR_ATTRBINDING_SD = Res.getString(39);  

    public static String JCLIENT_SLIDER_BINDING_SD = Res.getString(40);  

    public static String ATTR_HORIZONTAL_SLIDER_SD = Res.getString(41);  

    public static String JCLIENT_SLIDER_ATTRBINDING_SD = Res.getString(42);  

    /**
     * The spinner binding and its enumeration model type attribute use indices 43 and 44. The
     * identifiers spell SPINER with a single N, and the matching _SD_KEY fields use the same
     * spelling.
     */
    public static String JCLIENT_SPINER_BINDING_SD = Res.getString(43);  

    public static String ATTR_ENUMERATION_SPINNER_MODEL_TYPE_SPINER_SD = Res.getString(44);  

    /**
     * The identifier spells COTNROL with the letters transposed. The key field and the contents
     * row use the same spelling, so any caller must use it exactly as written.
     */
    public static String JCLIENT_DEFAULT_COTNROL_BINDING_SD = Res.getString(45);  

    /**
     * This field reads index 7 even though it is declared after index 45. Declaration order has no
     * effect on the result, because each initializer passes its own constant index.
     */
    public static String ATTR_BUTTON_TEXT_SD = Res.getString(7);  

    public static String JCLIENT_ACTION_BINDING_SD = Res.getString(46);  

    /**
     * Indices 116 and 117 are declared here, out of numeric order, and are paired near the end of
     * the contents table. Their keys are the differently named ATTR_PRIMARY_KEY and
     * DEFAULT_VALUE_KEY.
     */
    public static String ATTR_PRIMARY_KEY_SD = Res.getString(116);  

    public static String DEFAULT_VALUE_KEY_SD = Res.getString(117);  

    /**
     * This section covers the page-definition level entries and the action binding group. They use
     * indices 47 through 62 in declaration order.
     */
    public static String MSG_BUNDLE_CLASS_SD = Res.getString(47);  

    public static String CONTROLLER_CLASS_SD = Res.getString(48);  

    public static String BINDINGS_SD = Res.getString(49);  

    public static String PARAMETER_SD = Res.getString(50);  

    public static String ACTION_BINDING_SD = Res.getString(51);  

    public static String ATTR_ACTION_NAME_SD = Res.getString(52);  

    public static String ATTR_ACTION_METHODNAME_SD = Res.getString(53);  

    public static String ATTR_ACTION_RETURNNAME_SD = Res.getString(54);  

    public static String ATTR_ACTION_ISVIEWOBJECTMETHOD_SD = Res.getString(55);  

    public static String ATTR_ACTION_ISLOCALOBJECTREFERENCE_SD = Res.getString(56);  

    public static String ATTR_ACTION_ITERATORNAME_SD = Res.getString(57);  

    public static String ATTR_ACTION_DATACONTROL_SD = Res.getString(58);  

    public static String ATTR_ACTION_INSTANCENAME_SD = Res.getString(59); 

    public static String ATTR_ACTION_CLASSNAME_SD = Res.getString(60);  

    public static String ATTR_ACTION_REQUIRESUPDATEMODEL_SD = Res.getString(61);  

    public static String ATTR_ACTION_CONTROLCLASS_SD = Res.getString(62); 

    public static String ATTRIBUTEVALUES_BINDING_SD = Res.getString(62); 

    /**
     * The attribute values binding attributes use indices 64 to 69. Like the other ATTR_ fields,
     * they are stored in the contents table under their _SD_KEY counterparts.
     */
    public static String ATTR_AV_INITIALVALUE_SD = Res.getString(64);  

    public static String ATTR_AV_APPLYVALIDATION_SD = Res.getString(65);  

    public static String ATTR_AV_CONTROLCLASS_SD = Res.getString(67); 

    public static String ATTR_AV_NULLVALUEID_SD = Res.getString(68);  

    public static String ATTR_AV_ITERBINDING_SD = Res.getString(69);  

    /**
     * The table and tree binding descriptions at 70 and 71 are separate from the JCLIENT_ table
     * and tree entries above, which have their own indices and keys.
     */
    public static String TABLE_BINDING_SD = Res.getString(70);  

    public static String TREE_BINDING_SD = Res.getString(71);  

    public static String ATTR_TREE_DEFNAME_SD = Res.getString(72);  

    public static String ATTR_TREE_DISCRVALUE_SD = Res.getString(73);  

    /**
     * The iterator binding block uses indices 74 to 87 for the iterator description and its
     * attributes. ATR_ITER_RANGESIZE_SD has a shortened prefix, and its key field uses the same
     * shortened prefix.
     */
    public static String ITERATOR_BINDING_SD = Res.getString(74);  

    public static String ATTR_ITER_REFRESH_SD = Res.getString(76);  

    public static String ATTR_ITER_REFRESHCONDTION_SD = Res.getString(77);  

    public static String ATTR_ITER_BINDS_SD = Res.getString(78);  

    public static String ATTR_ITER_SORTABLE_SD = Res.getString(79);  

    public static String ATTR_ITER_STATEVALIDATION_SD = Res.getString(80);  

    public static String ATTR_ITER_BINDINGCLASS_SD = Res.getString(81);  

    public static String ATTR_ITER_VIEWDEFNAME_SD = Res.getString(82); 

    public static String ATTR_ITER_RSINAME_SD = Res.getString(83);  

    public static String ATR_ITER_RANGESIZE_SD = Res.getString(84);  

    public static String ATTR_ITER_OBJECTTYPE_SD = Res.getString(85);  

    public static String ATTR_ITER_CACHERESULTS_SD = Res.getString(86);  

    public static String ATTR_ITER_BEANCLASS_SD = Res.getString(87);  

    /**
     * The graph binding and its attributes use indices 88 through 93.
     */
    public static String GRAPH_BINDING_SD = Res.getString(88);  

    public static String ATTR_GRAPH_GRAPHPROPERTIESFILENAME_SD = Res.getString(89);  

    public static String ATTR_GRAPH_CHILDACCESSORNAME_SD = Res.getString(90);  

    public static String ATTR_GRAPH_GROUPLABEL_SD = Res.getString(91); 

    public static String ATTR_GRAPH_SERIESTYPE_SD = Res.getString(92);  

    public static String ATTR_GRAPH_SERIESLABEL_SD = Res.getString(93);  

    /**
     * The button and list binding blocks use indices 94 through 101. The list block includes its
     * operating mode, a static list, the view object name, the list iterator and the null-value
     * flag.
     */
    public static String BUTTON_SD = Res.getString(94);  

    public static String ATTR_BUTTON_BOOLVAL_SD = Res.getString(95);  

    public static String LIST_BINDING_SD = Res.getString(96);  

    public static String ATTR_LIST_LISTOPERMODE_SD = Res.getString(97);  

    public static String ATTR_LIST_STATICLIST_SD = Res.getString(98);  

    public static String ATTR_LIST_LISTVONAME_SD = Res.getString(99);  

    public static String ATTR_LIST_LISTITER_SD = Res.getString(100);  

    public static String ATTR_LIST_NULLVALUEFLAG_SD = Res.getString(101);  

    /**
     * Method and variable iterators, the executables and parameters sections, the page, refresh
     * settings and accessor-related entries take indices 102 through 115, ending with the dynamic
     * flag at 238.
     */
    public static String METHODITERATOR_SD = Res.getString(102);  

    public static String VARIABLEITERATOR_SD = Res.getString(103);  

    public static String ATTR_BINDINGCLASS_SD = Res.getString(104);  

    public static String EXECUTABLES_SD = Res.getString(105);  

    public static String PARAMETERS_SD = Res.getString(106);  

    public static String PAGE_SD = Res.getString(107);  

    public static String ATTR_REFRESHCONDITION_SD = Res.getString(108);  

    public static String ATTR_REFRESH_EXECUTABLE_SD = Res.getString(109);  

    public static String ATTR_ITER_DATACONTROL_SD = Res.getString(110);  

    public static String ATTR_ITER_ACCESSOR_SD = Res.getString(111);  

    public static String ATTR_ITER_MASTERBINDING_SD = Res.getString(112);  

    public static String METHODBINDING_SD = Res.getString(113);  

    public static String ACCESSOR_ITERATOR_SD = Res.getString(114);  

    public static String ATTR_IS_DYNAMIC_SD = Res.getString(115);  

    /**
     * Each _SD_KEY field holds a string equal to its own name and serves only as a key in the
     * contents table. The fields are public, static and not final, but the table copies their
     * values when the class initializes, so assigning a new value later changes neither the keys
     * the bundle answers to nor the text it returns.
     */
    public static String ATTR_BINDING_CLASS_SD_KEY = "ATTR_BINDING_CLASS_SD_KEY";  
    public static String ATTR_DEF_CLASS_SD_KEY = "ATTR_DEF_CLASS_SD_KEY";   
    public static String ATTR_CONTROLCLASS_SD_KEY = "ATTR_CONTROLCLASS_SD_KEY";
  
    public static String ATTR_ID_SD_KEY = "ATTR_ID_SD_KEY";
  
    /**
     * Keys are declared in the same order as their _SD fields. The contents table pairs each key
     * with the _SD field of the same stem, and that pairing, not the order of declaration, decides
     * which text a key returns.
     */
    public static String JCLIENT_BUTTON_SD_KEY = "JCLIENT_BUTTON_SD_KEY";  

    public static String JCLIENT_BUTTON_GRP_SD_KEY = "JCLIENT_BUTTON_GRP_SD_KEY";  
 
    public static String JCLIENT_COMBOBOX_BINDING_SD_KEY = "JCLIENT_COMBOBOX_BINDING_SD_KEY";  

    public static String ATTR_COMBOBOX_EDITABLE_SD_KEY = "ATTR_COMBOBOX_EDITABLE_SD_KEY";  

    public static String JCLIENT_LIST_BINDING_SD_KEY = "JCLIENT_LIST_BINDING_SD_KEY";  

    public static String ATTR_LIST_SHOULDSCROLL_SD_KEY = "ATTR_LIST_SHOULDSCROLL_SD_KEY";  

    public static String ATTR_LIST_SCROLLPANECLASS_SD_KEY = "ATTR_LIST_SCROLLPANECLASS_SD_KEY";  

    public static String JCLIENT_LOVBUTTON_BINDING_SD_KEY = "JCLIENT_LOVBUTTON_BINDING_SD_KEY";  

    public static String ATTR_ALLOWSEARCH_LOVBUTTON_SD_KEY = "ATTR_ALLOWSEARCH_LOVBUTTON_SD_KEY";  

    public static String ATTR_TESTFLAG_LOVBUTTON_SD_KEY = "ATTR_TESTFLAG_LOVBUTTON_SD_KEY";  

    public static String ATTR_TITLE_LOVBUTTON_SD_KEY = "ATTR_TITLE_LOVBUTTON_SD_KEY";  

    public static String ATTR_LOCATIONX_LOVBUTTON_SD_KEY = "ATTR_LOCATIONX_LOVBUTTON_SD_KEY";  

    public static String ATTR_LOCATIONY_LOVBUTTON_SD_KEY = "ATTR_LOCATIONY_LOVBUTTON_SD_KEY";  

    public static String ATTR_WIDTH_LOVBUTTON_SD_KEY = "ATTR_WIDTH_LOVBUTTON_SD_KEY";  

    public static String ATTR_HEIGHT_LOVBUTTON_SD_KEY = "ATTR_HEIGHT_LOVBUTTON_SD_KEY";  
   
    public static String ATTR_CUSTOMPANEL_LOVBUTTON_SD_KEY = "ATTR_CUSTOMPANEL_LOVBUTTON_SD_KEY";  

    public static String JCLIENT_FORMATTEDTEXTFIELD_BINDING_SD_KEY = "JCLIENT_FORMATTEDTEXTFIELD_BINDING_SD_KEY";  

    public static String ATTR_ACTIVEFORMATTER_FTF_SD_KEY = "ATTR_ACTIVEFORMATTER_FTF_SD_KEY";  

    public static String JCLIENT_ATTRIBUTEVALUES_BINDING_SD_KEY = "JCLIENT_ATTRIBUTEVALUES_BINDING_SD_KEY";  

    public static String JCLIENT_LABEL_BINDING_SD_KEY = "JCLIENT_LABEL_BINDING_SD_KEY";  

    public static String JCLIENT_TABLE_BINDING_SD_KEY = "JCLIENT_TABLE_BINDING_SD_KEY"; 

    public static String ATTR_TABLE_SCROLLPANECLASS_SD_KEY = "ATTR_TABLE_SCROLLPANECLASS_SD_KEY";  

    public static String ATTR_TABLE_COLUMNSORT_SD_KEY = "ATTR_TABLE_COLUMNSORT_SD_KEY";  

    public static String ATTR_TABLE_SELECTAFTERSORT_SD_KEY = "ATTR_TABLE_SELECTAFTERSORT_SD_KEY";  

    public static String JCLIENT_TREE_BINDING_SD_KEY = "JCLIENT_TREE_BINDING_SD_KEY";  

    public static String ATTR_TREE_SCROLLPANECLASS_SD_KEY = "ATTR_TREE_SCROLLPANECLASS_SD_KEY";  

    public static String ATTR_TREE_SHOWSROOTHANDLES_SD_KEY = "ATTR_TREE_SHOWSROOTHANDLES_SD_KEY";  

    public static String JCLIENT_PROGRESSBAR_BINDING_SD_KEY = "JCLIENT_PROGRESSBAR_BINDING_SD_KEY";  

    public static String ATTR_HORIZONTAL_PROGRESSBAR_SD_KEY = "ATTR_HORIZONTAL_PROGRESSBAR_SD_KEY";  

    public static String JCLIENT_PROGRESSBAR_ATTRBINDING_SD_KEY = "JCLIENT_PROGRESSBAR_ATTRBINDING_SD_KEY";  

    public static String JCLIENT_SCROLLBAR_BINDING_SD_KEY = "JCLIENT_SCROLLBAR_BINDING_SD_KEY"; 

    public static String ATTR_HORIZONTAL_SCROLLBAR_SD_KEY = "ATTR_HORIZONTAL_SCROLLBAR_SD_KEY";  

    public static String JCLIENT_SCROLLBAR_ATTRBINDING_SD_KEY = "JCLIENT_SCROLLBAR_ATTRBINDING_SD_KEY";  

    public static String JCLIENT_SLIDER_BINDING_SD_KEY = "JCLIENT_SLIDER_BINDING_SD_KEY";  

    public static String ATTR_HORIZONTAL_SLIDER_SD_KEY = "ATTR_HORIZONTAL_SLIDER_SD_KEY";  

    public static String JCLIENT_SLIDER_ATTRBINDING_SD_KEY = "JCLIENT_SLIDER_ATTRBINDING_SD_KEY";  

    public static String JCLIENT_SPINER_BINDING_SD_KEY = "JCLIENT_SPINER_BINDING_SD_KEY";  

    public static String ATTR_ENUMERATION_SPINNER_MODEL_TYPE_SPINER_SD_KEY = "ATTR_ENUMERATION_SPINNER_MODEL_TYPE_SPINER_SD_KEY";  

    /**
     * This key keeps the COTNROL spelling of its display field, so looking it up with a correctly
     * spelled literal would raise MissingResourceException.
     */
    public static String JCLIENT_DEFAULT_COTNROL_BINDING_SD_KEY = "JCLIENT_DEFAULT_COTNROL_BINDING_SD_KEY";  

    public static String ATTR_BUTTON_TEXT_SD_KEY = "ATTR_BUTTON_TEXT_SD_KEY";  

    public static String JCLIENT_ACTION_BINDING_SD_KEY = "JCLIENT_ACTION_BINDING_SD_KEY";  

    public static String MSG_BUNDLE_CLASS_SD_KEY = "MSG_BUNDLE_CLASS_SD_KEY";  

    public static String CONTROLLER_CLASS_SD_KEY = "CONTROLLER_CLASS_SD_KEY";  

    public static String BINDINGS_SD_KEY = "BINDINGS_SD_KEY";  

    public static String PARAMETER_SD_KEY = "PARAMETER_SD_KEY";  

    public static String ACTION_BINDING_SD_KEY = "ACTION_BINDING_SD_KEY";  

    public static String ATTR_ACTION_NAME_SD_KEY = "ATTR_ACTION_NAME_SD_KEY";  

    public static String ATTR_ACTION_METHODNAME_SD_KEY = "ATTR_ACTION_METHODNAME_SD_KEY";  

    public static String ATTR_ACTION_RETURNNAME_SD_KEY = "ATTR_ACTION_RETURNNAME_SD_KEY";  

    public static String ATTR_ACTION_ISVIEWOBJECTMETHOD_SD_KEY = "ATTR_ACTION_ISVIEWOBJECTMETHOD_SD_KEY";  

    public static String ATTR_ACTION_ISLOCALOBJECTREFERENCE_SD_KEY = "ATTR_ACTION_ISLOCALOBJECTREFERENCE_SD_KEY";  

    public static String ATTR_ACTION_ITERATORNAME_SD_KEY = "ATTR_ACTION_ITERATORNAME_SD_KEY";  

    public static String ATTR_ACTION_DATACONTROL_SD_KEY = "ATTR_ACTION_DATACONTROL_SD_KEY";  

    public static String ATTR_ACTION_INSTANCENAME_SD_KEY = "ATTR_ACTION_INSTANCENAME_SD_KEY"; 

    public static String ATTR_ACTION_CLASSNAME_SD_KEY = "ATTR_ACTION_CLASSNAME_SD_KEY";  

    public static String ATTR_ACTION_REQUIRESUPDATEMODEL_SD_KEY = "ATTR_ACTION_REQUIRESUPDATEMODEL_SD_KEY";  

    public static String ATTR_ACTION_CONTROLCLASS_SD_KEY = "ATTR_ACTION_CONTROLCLASS_SD_KEY"; 

    /**
     * This key is paired in the contents table with ATTRIBUTEVALUES_BINDING_SD. Its text is
     * whatever that field was assigned at class initialization.
     */
    public static String ATTRIBUTEVALUES_BINDING_SD_KEY = "ATTRIBUTEVALUES_BINDING_SD_KEY"; 

    public static String ATTR_AV_INITIALVALUE_SD_KEY = "ATTR_AV_INITIALVALUE_SD_KEY";  

    public static String ATTR_AV_APPLYVALIDATION_SD_KEY = "ATTR_AV_APPLYVALIDATION_SD_KEY";  

    public static String ATTR_AV_CONTROLCLASS_SD_KEY = "ATTR_AV_CONTROLCLASS_SD_KEY"; 

    public static String ATTR_AV_NULLVALUEID_SD_KEY = "ATTR_AV_NULLVALUEID_SD_KEY";  

    public static String ATTR_AV_ITERBINDING_SD_KEY = "ATTR_AV_ITERBINDING_SD_KEY";  

    public static String TABLE_BINDING_SD_KEY = "TABLE_BINDING_SD_KEY";  

    public static String TREE_BINDING_SD_KEY = "TREE_BINDING_SD_KEY";  

    public static String ATTR_TREE_DEFNAME_SD_KEY = "ATTR_TREE_DEFNAME_SD_KEY";  

    public static String ATTR_TREE_DISCRVALUE_SD_KEY = "ATTR_TREE_DISCRVALUE_SD_KEY";  

    public static String ITERATOR_BINDING_SD_KEY = "ITERATOR_BINDING_SD_KEY";  

    public static String ATTR_ITER_REFRESH_SD_KEY = "ATTR_ITER_REFRESH_SD_KEY";  

    public static String ATTR_ITER_REFRESHCONDTION_SD_KEY = "ATTR_ITER_REFRESHCONDTION_SD_KEY";  

    public static String ATTR_ITER_BINDS_SD_KEY = "ATTR_ITER_BINDS_SD_KEY";  

    public static String ATTR_ITER_SORTABLE_SD_KEY = "ATTR_ITER_SORTABLE_SD_KEY";  

    public static String ATTR_ITER_STATEVALIDATION_SD_KEY = "ATTR_ITER_STATEVALIDATION_SD_KEY";  

    public static String ATTR_ITER_BINDINGCLASS_SD_KEY = "ATTR_ITER_BINDINGCLASS_SD_KEY";  

    public static String ATTR_ITER_VIEWDEFNAME_SD_KEY = "ATTR_ITER_VIEWDEFNAME_SD_KEY"; 

    public static String ATTR_ITER_RSINAME_SD_KEY = "ATTR_ITER_RSINAME_SD_KEY";  

    /**
     * The ATR_ prefix is part of the key's string value as well, so the literal used for lookup
     * must begin with ATR_ITER_RANGESIZE.
     */
    public static String ATR_ITER_RANGESIZE_SD_KEY = "ATR_ITER_RANGESIZE_SD_KEY";  

    public static String ATTR_ITER_OBJECTTYPE_SD_KEY = "ATTR_ITER_OBJECTTYPE_SD_KEY";  

    public static String ATTR_ITER_CACHERESULTS_SD_KEY = "ATTR_ITER_CACHERESULTS_SD_KEY";  

    public static String ATTR_ITER_BEANCLASS_SD_KEY = "ATTR_ITER_BEANCLASS_SD_KEY";  

    public static String GRAPH_BINDING_SD_KEY = "GRAPH_BINDING_SD_KEY";  

    public static String ATTR_GRAPH_GRAPHPROPERTIESFILENAME_SD_KEY = "ATTR_GRAPH_GRAPHPROPERTIESFILENAME_SD_KEY";  

    public static String ATTR_GRAPH_CHILDACCESSORNAME_SD_KEY = "ATTR_GRAPH_CHILDACCESSORNAME_SD_KEY";  

    public static String ATTR_GRAPH_GROUPLABEL_SD_KEY = "ATTR_GRAPH_GROUPLABEL_SD_KEY"; 

    public static String ATTR_GRAPH_SERIESTYPE_SD_KEY = "ATTR_GRAPH_SERIESTYPE_SD_KEY";  

    public static String ATTR_GRAPH_SERIESLABEL_SD_KEY = "ATTR_GRAPH_SERIESLABEL_SD_KEY";  

    public static String BUTTON_SD_KEY = "BUTTON_SD_KEY";  

    public static String ATTR_BUTTON_BOOLVAL_SD_KEY = "ATTR_BUTTON_BOOLVAL_SD_KEY";  

    public static String LIST_BINDING_SD_KEY = "LIST_BINDING_SD_KEY";  

    public static String ATTR_LIST_LISTOPERMODE_SD_KEY = "ATTR_LIST_LISTOPERMODE_SD_KEY";  

    public static String ATTR_LIST_STATICLIST_SD_KEY = "ATTR_LIST_STATICLIST_SD_KEY";  

    public static String ATTR_LIST_LISTVONAME_SD_KEY = "ATTR_LIST_LISTVONAME_SD_KEY";  

    public static String ATTR_LIST_LISTITER_SD_KEY = "ATTR_LIST_LISTITER_SD_KEY";  

    public static String ATTR_LIST_NULLVALUEFLAG_SD_KEY = "ATTR_LIST_NULLVALUEFLAG_SD_KEY";  

    public static String METHODITERATOR_SD_KEY = "METHODITERATOR_SD_KEY";  

    public static String VARIABLEITERATOR_SD_KEY = "VARIABLEITERATOR_SD_KEY";  

    public static String ATTR_BINDINGCLASS_SD_KEY = "ATTR_BINDINGCLASS_SD_KEY";  

    public static String EXECUTABLES_SD_KEY = "EXECUTABLES_SD_KEY";  

    public static String PARAMETERS_SD_KEY = "PARAMETERS_SD_KEY";  

    public static String PAGE_SD_KEY = "PAGE_SD_KEY";  

    public static String ATTR_REFRESHCONDITION_SD_KEY = "ATTR_REFRESHCONDITION_SD_KEY";  

    public static String ATTR_REFRESH_EXECUTABLE_SD_KEY = "ATTR_REFRESH_EXECUTABLE_SD_KEY";  

    public static String ATTR_ITER_DATACONTROL_SD_KEY = "ATTR_ITER_DATACONTROL_SD_KEY";  

    public static String ATTR_ITER_ACCESSOR_SD_KEY = "ATTR_ITER_ACCESSOR_SD_KEY";  

    public static String ATTR_ITER_MASTERBINDING_SD_KEY = "ATTR_ITER_MASTERBINDING_SD_KEY";  

    public static String METHODBINDING_SD_KEY = "METHODBINDING_SD_KEY";  

    public static String ACCESSOR_ITERATOR_SD_KEY = "ACCESSOR_ITERATOR_SD_KEY";  

    public static String ATTR_IS_DYNAMIC_SD_KEY = "ATTR_IS_DYNAMIC_SD_KEY";  

    /**
     * These two keys break the _SD_KEY naming pattern. ATTR_PRIMARY_KEY is paired with
     * ATTR_PRIMARY_KEY_SD and DEFAULT_VALUE_KEY with DEFAULT_VALUE_KEY_SD, so code building keys
     * by appending _SD_KEY would not find them.
     */
    public static String ATTR_PRIMARY_KEY = "ATTR_PRIMARY_KEY";  

    public static String DEFAULT_VALUE_KEY = "DEFAULT_VALUE_KEY";  

    /**
     * Calling super sets up ListResourceBundle's empty state. The lookup map is built later from
     * getContents, not in this constructor.
     */
    public SchemaResources() {
        super();
    }

    /**
     * ListResourceBundle calls this method when it first needs the lookup map. It expects rows of
     * exactly two elements, a String key followed by a value. It throws NullPointerException if
     * any key or value is null, so every Res or AdfDtRes call feeding the table must return a
     * non-null string for lookups to work at all.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the single static array itself rather than a copy, so every instance of this
        // bundle reads the same rows.
        return contents;
    }

    /**
     * The table must stay after every field it reads. Java rejects a forward reference by simple
     * name in a static initializer, and textual order guarantees each field already holds its
     * value when this array is built. The first five rows use literal keys with no constant behind
     * them, and ATTRIBUTES_TEXT takes its text from AdfDtRes at index 57 rather than from Res. If
     * two rows ever share a key, the lookup map keeps the value from the later row. For example,
     * ATTR_ID_SD_KEY resolves to the string Res returned for index 3 when the class was
     * initialized.
     */
    private static final Object[][] contents =
    {
        { "ATTRIBUTES_TEXT", AdfDtRes.getString(57) },
        { "CONTENTS_TEXT", "Contents" },
        { "PARAMETERS_TEXT", "Parameters" },
        { "ITERATORS_TEXT" , "Iterators" },
        { "BINDINGS_TEXT", "Bindings" },
      
        { CORE_GROUP_KEY, "Core" },      
   
        { ADVANCED_GROUP_KEY, "Advanced" },  
   
        { ATTR_BINDING_CLASS_SD_KEY, ATTR_BINDING_CLASS_SD },
        { ATTR_DEF_CLASS_SD_KEY, ATTR_DEF_CLASS_SD },
        { ATTR_CONTROLCLASS_SD_KEY, ATTR_CONTROLCLASS_SD },
      
        { ATTR_ID_SD_KEY, ATTR_ID_SD },
      
        { ATTR_BUTTON_TEXT_SD_KEY,  ATTR_BUTTON_TEXT_SD },
      
        { JCLIENT_BUTTON_SD_KEY, JCLIENT_BUTTON_SD },

        { JCLIENT_BUTTON_GRP_SD_KEY, JCLIENT_BUTTON_GRP_SD },

        { JCLIENT_COMBOBOX_BINDING_SD_KEY,  JCLIENT_COMBOBOX_BINDING_SD },

        { ATTR_COMBOBOX_EDITABLE_SD_KEY,  ATTR_COMBOBOX_EDITABLE_SD },

        { JCLIENT_LIST_BINDING_SD_KEY, JCLIENT_LIST_BINDING_SD },

        { ATTR_LIST_SHOULDSCROLL_SD_KEY, ATTR_LIST_SHOULDSCROLL_SD },

        { ATTR_LIST_SCROLLPANECLASS_SD_KEY, ATTR_LIST_SCROLLPANECLASS_SD },

        { JCLIENT_LOVBUTTON_BINDING_SD_KEY, JCLIENT_LOVBUTTON_BINDING_SD },

        { ATTR_ALLOWSEARCH_LOVBUTTON_SD_KEY, ATTR_ALLOWSEARCH_LOVBUTTON_SD },

        { ATTR_TESTFLAG_LOVBUTTON_SD_KEY, ATTR_TESTFLAG_LOVBUTTON_SD },

        { ATTR_TITLE_LOVBUTTON_SD_KEY, ATTR_TITLE_LOVBUTTON_SD },

        { ATTR_LOCATIONX_LOVBUTTON_SD_KEY, ATTR_LOCATIONX_LOVBUTTON_SD },

        { ATTR_LOCATIONY_LOVBUTTON_SD_KEY, ATTR_LOCATIONY_LOVBUTTON_SD },

        { ATTR_WIDTH_LOVBUTTON_SD_KEY, ATTR_WIDTH_LOVBUTTON_SD },

        { ATTR_HEIGHT_LOVBUTTON_SD_KEY, ATTR_HEIGHT_LOVBUTTON_SD },  
      
        { ATTR_CUSTOMPANEL_LOVBUTTON_SD_KEY, ATTR_CUSTOMPANEL_LOVBUTTON_SD },  

        { JCLIENT_FORMATTEDTEXTFIELD_BINDING_SD_KEY, JCLIENT_FORMATTEDTEXTFIELD_BINDING_SD },

        { ATTR_ACTIVEFORMATTER_FTF_SD_KEY, ATTR_ACTIVEFORMATTER_FTF_SD },
      
        { JCLIENT_ATTRIBUTEVALUES_BINDING_SD_KEY, JCLIENT_ATTRIBUTEVALUES_BINDING_SD }, 

        { JCLIENT_LABEL_BINDING_SD_KEY, JCLIENT_LABEL_BINDING_SD },

        { JCLIENT_TABLE_BINDING_SD_KEY, JCLIENT_TABLE_BINDING_SD },

        { ATTR_TABLE_SCROLLPANECLASS_SD_KEY, ATTR_TABLE_SCROLLPANECLASS_SD },

        { ATTR_TABLE_COLUMNSORT_SD_KEY, ATTR_TABLE_COLUMNSORT_SD },

        { ATTR_TABLE_SELECTAFTERSORT_SD_KEY, ATTR_TABLE_SELECTAFTERSORT_SD },

        { JCLIENT_TREE_BINDING_SD_KEY, JCLIENT_TREE_BINDING_SD },

        { ATTR_TREE_SCROLLPANECLASS_SD_KEY, ATTR_TREE_SCROLLPANECLASS_SD },

        { ATTR_TREE_SHOWSROOTHANDLES_SD_KEY, ATTR_TREE_SHOWSROOTHANDLES_SD },

        { JCLIENT_PROGRESSBAR_BINDING_SD_KEY, JCLIENT_PROGRESSBAR_BINDING_SD },

        { ATTR_HORIZONTAL_PROGRESSBAR_SD_KEY, ATTR_HORIZONTAL_PROGRESSBAR_SD },  

        { JCLIENT_PROGRESSBAR_ATTRBINDING_SD_KEY, JCLIENT_PROGRESSBAR_ATTRBINDING_SD },  

        { JCLIENT_SCROLLBAR_BINDING_SD_KEY,  JCLIENT_SCROLLBAR_BINDING_SD },

        { ATTR_HORIZONTAL_SCROLLBAR_SD_KEY, ATTR_HORIZONTAL_SCROLLBAR_SD },  

        { JCLIENT_SCROLLBAR_ATTRBINDING_SD_KEY, JCLIENT_SCROLLBAR_ATTRBINDING_SD },

        { JCLIENT_SLIDER_BINDING_SD_KEY, JCLIENT_SLIDER_BINDING_SD },

        { ATTR_HORIZONTAL_SLIDER_SD_KEY, ATTR_HORIZONTAL_SLIDER_SD },

        { JCLIENT_SLIDER_ATTRBINDING_SD_KEY, JCLIENT_SLIDER_ATTRBINDING_SD },  

        { JCLIENT_SPINER_BINDING_SD_KEY, JCLIENT_SPINER_BINDING_SD },  

        { ATTR_ENUMERATION_SPINNER_MODEL_TYPE_SPINER_SD_KEY, ATTR_ENUMERATION_SPINNER_MODEL_TYPE_SPINER_SD },  

        { JCLIENT_DEFAULT_COTNROL_BINDING_SD_KEY, JCLIENT_DEFAULT_COTNROL_BINDING_SD },  

        { JCLIENT_ACTION_BINDING_SD_KEY, JCLIENT_ACTION_BINDING_SD },

        { MSG_BUNDLE_CLASS_SD_KEY, MSG_BUNDLE_CLASS_SD },  

        { CONTROLLER_CLASS_SD_KEY, CONTROLLER_CLASS_SD },  

        { BINDINGS_SD_KEY, BINDINGS_SD },

        { PARAMETER_SD_KEY, PARAMETER_SD },  

        { ACTION_BINDING_SD_KEY, ACTION_BINDING_SD },  

        { ATTR_ACTION_NAME_SD_KEY, ATTR_ACTION_NAME_SD },  

        { ATTR_ACTION_METHODNAME_SD_KEY, ATTR_ACTION_METHODNAME_SD },  

        { ATTR_ACTION_RETURNNAME_SD_KEY, ATTR_ACTION_RETURNNAME_SD },

        { ATTR_ACTION_ISVIEWOBJECTMETHOD_SD_KEY, ATTR_ACTION_ISVIEWOBJECTMETHOD_SD },

        { ATTR_ACTION_ISLOCALOBJECTREFERENCE_SD_KEY, ATTR_ACTION_ISLOCALOBJECTREFERENCE_SD },

        { ATTR_ACTION_ITERATORNAME_SD_KEY, ATTR_ACTION_ITERATORNAME_SD },  

        { ATTR_ACTION_DATACONTROL_SD_KEY, ATTR_ACTION_DATACONTROL_SD },

        { ATTR_ACTION_INSTANCENAME_SD_KEY, ATTR_ACTION_INSTANCENAME_SD },  

        { ATTR_ACTION_CLASSNAME_SD_KEY, ATTR_ACTION_CLASSNAME_SD },

        { ATTR_ACTION_REQUIRESUPDATEMODEL_SD_KEY, ATTR_ACTION_REQUIRESUPDATEMODEL_SD },  

        { ATTR_ACTION_CONTROLCLASS_SD_KEY, ATTR_ACTION_CONTROLCLASS_SD },

        { ATTRIBUTEVALUES_BINDING_SD_KEY, ATTRIBUTEVALUES_BINDING_SD },

        { ATTR_AV_INITIALVALUE_SD_KEY, ATTR_AV_INITIALVALUE_SD },

        { ATTR_AV_APPLYVALIDATION_SD_KEY, ATTR_AV_APPLYVALIDATION_SD },

        { ATTR_AV_CONTROLCLASS_SD_KEY, ATTR_AV_CONTROLCLASS_SD },

        { ATTR_AV_NULLVALUEID_SD_KEY, ATTR_AV_NULLVALUEID_SD },

        { ATTR_AV_ITERBINDING_SD_KEY, ATTR_AV_ITERBINDING_SD },

        { TABLE_BINDING_SD_KEY, TABLE_BINDING_SD },  

        { TREE_BINDING_SD_KEY, TREE_BINDING_SD },

        { ATTR_TREE_DEFNAME_SD_KEY, ATTR_TREE_DEFNAME_SD },  

        { ATTR_TREE_DISCRVALUE_SD_KEY, ATTR_TREE_DISCRVALUE_SD },

        { ITERATOR_BINDING_SD_KEY, ITERATOR_BINDING_SD },  

        { ATTR_ITER_REFRESH_SD_KEY, ATTR_ITER_REFRESH_SD },  

        { ATTR_ITER_REFRESHCONDTION_SD_KEY, ATTR_ITER_REFRESHCONDTION_SD },

        { ATTR_ITER_BINDS_SD_KEY, ATTR_ITER_BINDS_SD },  

        { ATTR_ITER_SORTABLE_SD_KEY, ATTR_ITER_SORTABLE_SD },

        { ATTR_ITER_STATEVALIDATION_SD_KEY, ATTR_ITER_STATEVALIDATION_SD },

        { ATTR_ITER_BINDINGCLASS_SD_KEY, ATTR_ITER_BINDINGCLASS_SD },

        { ATTR_ITER_VIEWDEFNAME_SD_KEY, ATTR_ITER_VIEWDEFNAME_SD },  

        { ATTR_ITER_RSINAME_SD_KEY, ATTR_ITER_RSINAME_SD },  

        { ATR_ITER_RANGESIZE_SD_KEY, ATR_ITER_RANGESIZE_SD },

        { ATTR_ITER_OBJECTTYPE_SD_KEY, ATTR_ITER_OBJECTTYPE_SD },

        { ATTR_ITER_CACHERESULTS_SD_KEY, ATTR_ITER_CACHERESULTS_SD },

        { ATTR_ITER_BEANCLASS_SD_KEY, ATTR_ITER_BEANCLASS_SD },  

        { GRAPH_BINDING_SD_KEY, GRAPH_BINDING_SD },  

        { ATTR_GRAPH_GRAPHPROPERTIESFILENAME_SD_KEY, ATTR_GRAPH_GRAPHPROPERTIESFILENAME_SD },

        { ATTR_GRAPH_CHILDACCESSORNAME_SD_KEY, ATTR_GRAPH_CHILDACCESSORNAME_SD },

        { ATTR_GRAPH_GROUPLABEL_SD_KEY, ATTR_GRAPH_GROUPLABEL_SD },

        { ATTR_GRAPH_SERIESTYPE_SD_KEY, ATTR_GRAPH_SERIESTYPE_SD },   

        { ATTR_GRAPH_SERIESLABEL_SD_KEY, ATTR_GRAPH_SERIESLABEL_SD }, 

        { BUTTON_SD_KEY, BUTTON_SD },
      
        { ATTR_BUTTON_BOOLVAL_SD_KEY,  ATTR_BUTTON_BOOLVAL_SD },  

        { LIST_BINDING_SD_KEY, LIST_BINDING_SD },  

        { ATTR_LIST_LISTOPERMODE_SD_KEY, ATTR_LIST_LISTOPERMODE_SD },  

        { ATTR_LIST_STATICLIST_SD_KEY, ATTR_LIST_STATICLIST_SD },  

        { ATTR_LIST_LISTVONAME_SD_KEY, ATTR_LIST_LISTVONAME_SD },

        { ATTR_LIST_LISTITER_SD_KEY, ATTR_LIST_LISTITER_SD },  

        { ATTR_LIST_NULLVALUEFLAG_SD_KEY, ATTR_LIST_NULLVALUEFLAG_SD },

        { METHODITERATOR_SD_KEY, METHODITERATOR_SD },

        { VARIABLEITERATOR_SD_KEY, VARIABLEITERATOR_SD },

        { ATTR_BINDINGCLASS_SD_KEY, ATTR_BINDINGCLASS_SD },

        { EXECUTABLES_SD_KEY, EXECUTABLES_SD },

        { PARAMETERS_SD_KEY, PARAMETERS_SD },  

        { PAGE_SD_KEY, PAGE_SD },

        { ATTR_REFRESHCONDITION_SD_KEY, ATTR_REFRESHCONDITION_SD },

        { ATTR_REFRESH_EXECUTABLE_SD_KEY, ATTR_REFRESH_EXECUTABLE_SD },

        { ATTR_ITER_DATACONTROL_SD_KEY, ATTR_ITER_DATACONTROL_SD },

        { ATTR_ITER_ACCESSOR_SD_KEY, ATTR_ITER_ACCESSOR_SD },

        { ATTR_ITER_MASTERBINDING_SD_KEY, ATTR_ITER_MASTERBINDING_SD },

        { METHODBINDING_SD_KEY, METHODBINDING_SD },  

        { ACCESSOR_ITERATOR_SD_KEY, ACCESSOR_ITERATOR_SD },  

        { ATTR_IS_DYNAMIC_SD_KEY, ATTR_IS_DYNAMIC_SD },

        { ATTR_PRIMARY_KEY, ATTR_PRIMARY_KEY_SD },
      
        { DEFAULT_VALUE_KEY, DEFAULT_VALUE_KEY_SD },
        
    };
}
