package oracle.adfdtinternal.model.ide.jdbcdc;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.jbo.common.ArrayResourceBundle;
import oracle.jbo.common.ResourceManager;

/**
 * Base bundle of this package; its texts are the English ones of Res_en, so that any locale
 * without a bundle of its own falls back to English. Keys are the int constants below, each the
 * index of its text in contents.
 */
public class Res extends ArrayResourceBundle
{
    private static final String nullString = "(null)";

    protected Object[] getContents()
    {
        return contents;
    }

    public static String getString(int key)
    {
        return ResourceManager.getStr(resources, key);
    }

    public static String format(int index, Object param1, Object param2)
    {
        return MessageFormat.format(getString(index), new Object[] {param1 == null ? nullString : param1, param2 == null ? nullString : param2});
    }

    public static final int CREATINGOBJECTWAIT   = 0;
    public static final int SELECT_TABLE         = 1;
    public static final int SELECT_CONTROL       = 2;
    public static final int VIEW_EXIST           = 3;
    public static final int CONFIRM_CREATE_TITLE = 4;
    public static final int USE_EXISTING_VIEW    = 5;
    public static final int CREATE_NEW_VIEW      = 6;

    private static final Object[] contents =
    {
        "Creating JDBC Data Control...",
        "&Select Table :",
        "Select &Control :",
        "A ViewObject {0} already exists for table {1}. Do you want to create a new ViewObject or do you want to use the existing view?\n\nNote that you can also use Data Control Panel to work with the existing view.",
        "Confirm Create",
        "&Use Existing View",
        "Create &New View"
    };

    // Declared after contents, so that a bundle built while this class initializes finds its texts.
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)ResourceBundle.getBundle(Res.class.getName());
}
