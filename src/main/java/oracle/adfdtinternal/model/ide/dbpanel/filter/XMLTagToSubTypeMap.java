/*
 * Translates the element name of a UI component definition into a DC sub type string through one
 * chain of exact, case-sensitive string comparisons. Several element names share a result. Any
 * name not listed yields an empty string rather than null, so callers can compare the result
 * without a null check.
 */
package oracle.adfdtinternal.model.ide.dbpanel.filter;

// mapping UI components xml-node names to DCJUI component sub types
public class XMLTagToSubTypeMap {
    /**
     * sElement must not be null, since each test calls equals on it. Matching is case-sensitive:
     * "navigationlist" is the only all-lowercase key, so an element named navigationList falls
     * through every branch and returns an empty string.
     */
    public static String getSubType( String sElement ) {
        if ( sElement.equals( "attributeValues" ) ) {
            return DATACONTROL_UI_COMP_TEXTFIELD;
        }
        else if ( sElement.equals( "label" ) ) {
            return DATACONTROL_UI_COMP_LABEL;
        }
        else if ( sElement.equals( "buttonGroup" ) ) {
            return DATACONTROL_UI_COMP_BUTTONGROUP;
        }
        else if ( sElement.equals( "list" ) ) {
            // Both list and navigationlist become DCComboBox, so the sub type alone can't tell
            // which of the two tags it came from.
            return DATACONTROL_UI_COMP_COMBOBOX;
        }
        else if ( sElement.equals( "navigationlist" ) ) {
            return DATACONTROL_UI_COMP_COMBOBOX;
        }
        else if ( sElement.equals( "formattedTextField" ) ) {
            return DATACONTROL_UI_COMP_FORMATTEDTEXTFIELD;
        }
        else if ( sElement.equals( "listSingleSel" ) ) {
            // listSingleSel shares DCListSingleSel with dynamicList, staticList and listOfValues,
            // which are tested at the end of the chain.
            return DATACONTROL_UI_COMP_LISTSINGLESEL;
        }
        else if ( sElement.equals( "lovButton" ) ) {
            return DATACONTROL_UI_COMP_LOVBUTTON;
        }
        else if ( sElement.equals( "progressBarAttr" ) ) {
            // Because equals compares whole strings, testing progressBarAttr before progressBar
            // has no effect on the result, and the same holds for the scroll bar and slider pairs.
            return DATACONTROL_UI_COMP_PROGRESSBARATTR;
        }
        else if ( sElement.equals( "progressBar" ) ) {
            return DATACONTROL_UI_COMP_PROGRESSBAR;
        }
        else if ( sElement.equals( "scrollBarAttr" ) ) {
            return DATACONTROL_UI_COMP_SCROLLBARATTR;
        }
        else if ( sElement.equals( "scrollBar" ) ) {
            return DATACONTROL_UI_COMP_SCROLLBAR;
        }
        else if ( sElement.equals( "sliderAttr" ) ) {
            return DATACONTROL_UI_COMP_SLIDERATTR;
        }
        else if ( sElement.equals( "slider" ) ) {
            return DATACONTROL_UI_COMP_SLIDER;
        }
        else if ( sElement.equals( "spinner" ) ) {
            return DATACONTROL_UI_COMP_SPINNER;
        }
        else if ( sElement.equals( "defaultControl" ) ) {
            return DATACONTROL_UI_COMP_DEFAULTCONTROL;
        }
        else if ( sElement.equals( "tree" ) ) {
            return DATACONTROL_UI_COMP_TREE;
        }
        else if ( sElement.equals( "table" ) ) {
            return DATACONTROL_UI_COMP_TABLE;
        }
        else if ( sElement.equals( "action" ) || 
                  sElement.equals( "methodAction" ) ) {
            // Both action and methodAction yield DCAction.
            return DATACONTROL_UI_COMP_ACTION;
        }
        else if ( sElement.equals( "button" ) ) {
            return DATACONTROL_UI_COMP_BUTTON;
        }
        else if ( sElement.equals( "dynamicList" ) || 
                  sElement.equals( "staticList" ) || 
                  sElement.equals( "listOfValues" ) ) {
            return DATACONTROL_UI_COMP_LISTSINGLESEL;
        }
        // Reached for any tag not matched above, including an empty one.
        return "";
    }


    /**
     * Sub type values handed out by getSubType; they are private, so code outside this class sees
     * only the returned strings.
     */
    private static final String DATACONTROL_UI_COMP_TEXTFIELD = "DCTextField";
    private static final String DATACONTROL_UI_COMP_LABEL = "DCLabel";
    private static final String DATACONTROL_UI_COMP_BUTTONGROUP = 
        "DCButtonGroup";
    private static final String DATACONTROL_UI_COMP_COMBOBOX = "DCComboBox";
    private static final String DATACONTROL_UI_COMP_FORMATTEDTEXTFIELD = 
        "DCFormattedTextField";
    private static final String DATACONTROL_UI_COMP_LISTSINGLESEL = 
        "DCListSingleSel";
    private static final String DATACONTROL_UI_COMP_LOVBUTTON = "DCLovButton";
    private static final String DATACONTROL_UI_COMP_PROGRESSBAR = 
        "DCProgressBar";
    private static final String DATACONTROL_UI_COMP_PROGRESSBARATTR = 
        "DCProgressBarAttr";
    private static final String DATACONTROL_UI_COMP_SCROLLBAR = "DCScrollBar";
    private static final String DATACONTROL_UI_COMP_SCROLLBARATTR = 
        "DCScrollBarAttr";
    private static final String DATACONTROL_UI_COMP_SLIDER = "DCSlider";
    private static final String DATACONTROL_UI_COMP_SLIDERATTR = "DCSliderAttr";
    private static final String DATACONTROL_UI_COMP_SPINNER = "DCSpinner";
    private static final String DATACONTROL_UI_COMP_DEFAULTCONTROL = 
        "DCDefaultControl";
    private static final String DATACONTROL_UI_COMP_TREE = "DCTree";
    private static final String DATACONTROL_UI_COMP_TABLE = "DCTable";
    private static final String DATACONTROL_UI_COMP_ACTION = "DCAction";
    private static final String DATACONTROL_UI_COMP_BUTTON = "DCButton";
}
