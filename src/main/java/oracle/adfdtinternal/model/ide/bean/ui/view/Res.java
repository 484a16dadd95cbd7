package oracle.adfdtinternal.model.ide.bean.ui.view;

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

    public static final int VAR_NAME_LBL               = 0;
    public static final int VAR_TYPE_LBL               = 1;
    public static final int GENERAL_PANEL_NAME         = 2;
    public static final int VARIABLE                   = 3;
    public static final int VARIABLE_NAME_EMPTY_ERROR  = 4;
    public static final int VARIABLE_NAME_EXISTS_ERROR = 5;
    public static final int VARIABLE_TYPE_EMPTY_ERROR  = 6;
    public static final int BTN_BROWSE                 = 7;

    private static final Object[] contents =
    {
        // LABELS
        "Variable &Name:",           // 0
        "Variable &Type:",           // 1
        // PANEL NAME
        "General",                   // 2
        // MISC
        "Variable",                   // 3
        "Variable Name cannot be empty.",      // 4
        "A Variable of this Name already exists.",   // 5
        "Variable Type cannot be empty.",   // 6
        // BUTTON LABELS
        "B&rowse...",                // 7
    };

    // Declared after contents, so that a bundle built while this class initializes finds its texts.
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)ResourceBundle.getBundle(Res.class.getName());
}
