package oracle.adfdtinternal.model.ide.objects.piLayout.ui;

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
    protected Object[] getContents()
    {
        return contents;
    }

    public static String getString(int key)
    {
        return ResourceManager.getStr(resources, key);
    }

    public static final int AVAIL_ATTS                   = 0;
    public static final int SELECTED_ATTS                = 1;
    public static final int DATA_SOURCE                  = 2;
    public static final int ATTRIBUTE                    = 3;
    public static final int DATA_SOURCE_WITHOUT_MNEMONIC = 4;
    public static final int ATTRIBUTE_WITHOUT_MNEMONIC   = 5;

    private static final Object[] contents =
    {
        "Available:"
        , "Selected:"
        , "&Data Source:"
        , "A&ttribute:"
        , "Data Source:"
        , "Attribute:"
    };

    // Declared after contents, so that a bundle built while this class initializes finds its texts.
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)ResourceBundle.getBundle(Res.class.getName());
}
