package oracle.adfdtinternal.model.ide.xmled;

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

    public static final int READ_ONLY_FILE_ERROR1      = 0;
    public static final int READ_ONLY_FILE_ERROR2      = 1;
    public static final int READ_ONLY_FILE_ERROR_TITLE = 2;
    public static final int POLICY_TITLE               = 3;
    public static final int POLICY_SEARCH_TITLE        = 4;
    public static final int POLICY_COLUMN_HEADER       = 5;
    public static final int POLICY_HINT                = 6;
    public static final int NO_PAGEDEF_HINT            = 7;

    private static final Object[] contents =
    {
        "***** UNABLE TO PROCEED WITH MIGRATION BECAUSE THIS IS A READ-ONLY FILE *****",
        "***** UNABLE TO PROCEED WITH THE MIGRATION OF {0} BECAUSE IT IS A READ-ONLY FILE *****",
        "Read-only file",
        "Web Pages",
        "Page Name",
        "Page Definition",
        "Web pages must have an associated page definition file to be directly securable.",
        "no page definition file"
    };

    // Declared after contents, so that a bundle built while this class initializes finds its texts.
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)ResourceBundle.getBundle(Res.class.getName());
}
