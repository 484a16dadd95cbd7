/*
 * Provides the default message table for the drop filters. ArrayResourceBundle serves entries by
 * array position, and the int constants name those positions.
 */
package oracle.adfdtinternal.model.ide.dbpanel.filter;

import oracle.jbo.common.ArrayResourceBundle;

public class Res_en extends ArrayResourceBundle
{
    private static final String nullString   = "(null)";
    /**
     * Each value must equal the index of its message in contents; reordering the array silently
     * changes which text a constant fetches.
     */
    public static final int     CONTROL_ATTR_BIND_STR           = 0;
    public static final int     VALID_JAVA_ATTR_TYPE_STR        = 1;
    public static final int     VALID_JAVA_ATTR_TYPE_STR2       = 2;
    public static final int     CONTROL_VIEW_BIND_STR           = 3;
    public static final int     ATTRIBUTE_NULL_ERR_STR          = 4;
    public static final int     NUMERIC_ATTRIBUTE_NULL_ERR_STR  = 5;
    public static final int     CONTROL_PARAMETER_BIND_STR      = 6;
    
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Entries ending in "\n\n" are headers that callers append detail to. Entry 1 ends in a space
     * because a single type name follows it, and entry 2 ends in a newline before a type list.
     */
    static private final Object[] contents =
    {
        "Control cannot be bound to that Attribute.\n\n", 	
        "This control should be bound to an Attribute whose Java type is ",
        "This control should be bound to an Attribute whose Java type is one of the following\n",
        "Control cannot be bound to the selected data collection.\n\n",
        "At least one Attribute must be defined in the data collection.",
        "At least one numeric Attribute must be defined in the data collection.",
       "Control cannot be bound to the selected parameter.\n\n"
    };
}
