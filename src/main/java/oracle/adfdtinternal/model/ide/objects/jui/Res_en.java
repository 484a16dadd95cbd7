/*
 * Supplies thirty display strings in a fixed order through getContents, and names each slot with
 * an int constant so callers pick a string by position. Constant N is element N of contents,
 * counting from zero. Nothing checks that link, so inserting, removing or reordering an entry
 * without renumbering the constants after it shifts every later lookup.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.jbo.common.ArrayResourceBundle;

public class Res_en
    extends ArrayResourceBundle
{
    private static final String nullString = "(null)";

    /**
     * Values run 0 to 29 with no gaps, one per element of contents. Up to 21 they pair an even
     * editor title with the next odd dialog text: TEXT_EDITOR_TITLE is 2 and gives "Text Binding
     * Editor", and 3 gives "Text Binding Dialog".
     */
    public static final int SPINNER_EDITOR_TITLE =                           0;
    public static final int SPINNER_EDITOR_TOOLTIP =                         1;
    public static final int TEXT_EDITOR_TITLE =                              2;
    public static final int TEXT_EDITOR_TOOLTIP =                            3;
    public static final int FORMATTED_TEXT_EDITOR_TITLE =                    4;
    public static final int FORMATTED_TEXT_EDITOR_TOOLTIP =                  5;
    public static final int PROGRESSBAR_EDITOR_TITLE =                       6;
    public static final int PROGRESSBAR_EDITOR_TOOLTIP =                     7;
    public static final int LOV_EDITOR_TITLE =                               8;
    public static final int LOV_EDITOR_TOOLTIP =                             9;
    /**
     * TABLE_TITLE and SLIDER_TITLE leave EDITOR out of their names but still index editor titles.
     */
    public static final int TABLE_TITLE =                                    10;
    public static final int TABLE_CUSTOM_DIALOG_TOOLTIP =                    11;  
    public static final int SLIDER_TITLE =                                   12;
    public static final int SLIDER_CUSTOM_DIALOG_TOOLTIP =                   13;
    public static final int DEFAULT_CONTROL_EDITOR_TITLE =                   14;
    public static final int DEFAULT_CONTROL_DIALOG_TOOLTIP =                 15;
    public static final int BOUNDED_RANGE_EDITOR_TITLE =                     16;
    public static final int BOUNDED_RANGE_DIALOG_TOOLTIP =                   17;
    public static final int TREE_EDITOR_TITLE =                              18;
    public static final int TREE_DIALOG_TOOLTIP =                            19;
    public static final int BUTTON_GRP_EDITOR_TITLE =                        20;
    public static final int BUTTON_GRP_DIALOG_TOOLTIP =                      21;
    public static final int FORMAT_TEXT_PROP_EDITOR_TITLE =                  22;
    public static final int LOV_EDITOR_PROP_EDITOR_TITLE =                   23;    
    public static final int REGION_PANEL_COMBOTEXT =                         24;
    /**
     * The text at this index begins in lower case with "is not", so it reads as the tail of a
     * sentence whose subject is supplied by whatever displays it.
     */
    public static final int CLASS_NOT_REGION_PANEL_ERROR =                   25;
    public static final int NO_REGION_PANEL_COMBOTOOLTIP =                   26;
    public static final int SELECTED_REGION_PANEL_COMBOTOOLTIP =             27;
    /**
     * Index 28 ends with "for attribute" and index 29 begins with ". Please select one.", so the
     * two read as halves of one message with text placed between them; keep them adjacent and in
     * this order.
     */
    public static final int REGION_PANEL_VALIDATION_ERROR1 =                 28;
    public static final int REGION_PANEL_VALIDATION_ERROR2 =                 29;



    /**
     * Hands back the static array itself rather than a copy.
     */
    protected Object[] getContents()
    {
      return(contents);
    }

    private static final Object[] contents =
    {
        "Spinner Binding Editor", 
        "Spinner Binding Dialog", 
        "Text Binding Editor", 
        "Text Binding Dialog", 
        "FormattedTextField Binding Editor", 
        "Formatted Text Binding Dialog", 
        "ProgressBar Binding Editor", 
        "ProgressBar Binding Dialog", 
        "LOV Binding Editor", 
        "LOV Binding Dialog", 
        "Table Binding Editor", 
        "Table Binding Dialog", 
        "Slider Binding Editor", 
        "Slider Binding Dialog", 
        "Default Control Binding Editor", 
        "Default Control Binding Dialog", 
        "Bounded Range Binding Editor", 
        "Bounded Range Binding Dialog", 
        "Tree Binding Editor", 
        "Tree Binding Dialog", 
        "Radio ButtonGroup Binding Editor",
        "Radio ButtonGroup Binding Dialog",
        "Formatted TextField Properties",
        "Editor Properties",
        "Region Panel",
        "is not a Region Panel. Choose a class that implements the JURegionPanel interface.",
        "No Region Panel Class selected",
        "Selected Region Panel Class is",
        "No Region Panel Class has been selected for attribute",
        ". Please select one."  
    };
}
