package oracle.adfdtinternal.model.ide.meta.bc4j;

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

    /**
     * A null argument prints as "(null)"; the caller's array is left as it was.
     */
    public static String format(int index, Object[] params)
    {
        Object[] args = new Object[params.length];
        for (int i = 0; i < params.length; i++)
            args[i] = (params[i] == null) ? nullString : params[i];
        return MessageFormat.format(getString(index), args);
    }

    public static final int IMPLICIT_VIEW_CRITERIA_DISPLAY_NAME = 0;
    public static final int TOOLTIP_TEXT                        = 1;
    public static final int ADF_LIBRARY                         = 2;

    private static final Object[] contents =
    {
        // Display name for the implicitly defined View Criteria on a view instance.
        /* 0 */ "All Queriable Attributes", // non-empty default value
        // Tooltip text for some of the trait properties.
        // {0} is property's display name
        // {1} is its unit of measurement
        // {2} is its content type
        /* 1 */ "{0} ({1} - {2})", // non-empty default value
        /* 2 */ "ADF Library",
    };

    // Declared after contents, so that a bundle built while this class initializes finds its texts.
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)ResourceBundle.getBundle(Res.class.getName());
}
