/*
 * Holds the editor's English texts in an array that a static block fills, and hands them out by
 * int key through getString, which reads them from the bundle that ResourceBundle loads under this
 * class's name.
 */
package oracle.adfdtinternal.model.ide.resource;

import java.util.ResourceBundle;

import oracle.jbo.common.ArrayResourceBundle;
import oracle.jbo.common.ResourceManager;

/**
 * Texts of the application module configuration editor. Keys are the int constants below, each
 * the index of its text in contents; the editor uses indexes 116 to 134 only, so the entries
 * below 116 are left empty.
 */
public class Res extends ArrayResourceBundle
{
    /**
     * Returns the shared array itself, empty slots included, so a key keeps its position as its
     * index.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * The key should be one of the constants below. The text comes from resources, the bundle that
     * ResourceBundle picked for the default locale, not from contents directly.
     */
    public static String getString(int key)
    {
        return ResourceManager.getStr(resources, key);
    }

    /**
     * The keys run without gaps from 116 to 134. Each one names the slot that the static block
     * fills with its text.
     */
    public static final int AM_CONFIG_ROW_LIMIT            = 116;
    public static final int AM_CONFIG_ROWS                 = 117;
    public static final int AM_CONFIG_ROW_LIMIT_HINT       = 118;
    public static final int AM_CONFIG_ROW_LIMIT_EMPTY      = 119;
    public static final int AM_CONFIG_COMPONENT_NAME       = 120;
    public static final int AM_CONFIG_HEADER               = 121;
    public static final int AM_CONFIG_HELP_TEXT            = 122;
    public static final int AM_CONFIG_LOCKING_MODE         = 123;
    public static final int AM_CONFIG_SQL_BUILDER          = 124;
    public static final int AM_CONFIG_SQL_BUILDER_CLASS    = 125;
    public static final int AM_CONFIG_SELECT_BUILDER_CLASS = 126;
    public static final int AM_CONFIG_JDBC_DRIVER_CLASS    = 127;
    public static final int AM_CONFIG_SELECT_DRIVER_CLASS  = 128;
    public static final int AM_CONFIG_TIME_QUERY           = 129;
    public static final int AM_CONFIG_LOCK_TRAILER         = 130;
    public static final int AM_CONFIG_LOCKING_NONE         = 131;
    public static final int AM_CONFIG_LOCKING_OPTIMISTIC   = 132;
    public static final int AM_CONFIG_LOCKING_OPTUPDATE    = 133;
    public static final int AM_CONFIG_LOCKING_PESSIMISTIC  = 134;

    /**
     * The size follows the highest key: 134 + 1 gives 135 slots, indexes 0 to 134. A key added
     * above 134 must become the bound here, or the static block writes past the array.
     */
    private static final Object[] contents = new Object[AM_CONFIG_LOCKING_PESSIMISTIC + 1];

    /**
     * Each slot is set through its constant, so the order of these lines does not matter. Every
     * slot without a constant stays null.
     */
    static
    {
        contents[AM_CONFIG_ROW_LIMIT]            = "Limit rows fetched by a query to:";
        contents[AM_CONFIG_ROWS]                 = "rows";
        contents[AM_CONFIG_ROW_LIMIT_HINT]       = "A query fetches no more than this number of rows.";
        contents[AM_CONFIG_ROW_LIMIT_EMPTY]      = "Enter the maximum number of rows.";
        contents[AM_CONFIG_COMPONENT_NAME]       = "Business Components";
        contents[AM_CONFIG_HEADER]               = "Business Components Configuration";
        contents[AM_CONFIG_HELP_TEXT]            = "Set the application module options that apply to the whole application.";
        contents[AM_CONFIG_LOCKING_MODE]         = "Locking Mode:";
        contents[AM_CONFIG_SQL_BUILDER]          = "SQL Builder:";
        contents[AM_CONFIG_SQL_BUILDER_CLASS]    = "SQL Builder Class:";
        contents[AM_CONFIG_SELECT_BUILDER_CLASS] = "Select the SQL builder class";
        contents[AM_CONFIG_JDBC_DRIVER_CLASS]    = "JDBC Driver Class:";
        contents[AM_CONFIG_SELECT_DRIVER_CLASS]  = "Select the JDBC driver class";
        contents[AM_CONFIG_TIME_QUERY]           = "Database Time Query:";
        contents[AM_CONFIG_LOCK_TRAILER]         = "Lock Trailer:";
        contents[AM_CONFIG_LOCKING_NONE]         = "None";
        contents[AM_CONFIG_LOCKING_OPTIMISTIC]   = "Optimistic";
        contents[AM_CONFIG_LOCKING_OPTUPDATE]    = "Optimistic Update";
        contents[AM_CONFIG_LOCKING_PESSIMISTIC]  = "Pessimistic";
    }

    // Declared after contents, so that a bundle built while this class initializes finds its texts.
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)ResourceBundle.getBundle(Res.class.getName());
}
