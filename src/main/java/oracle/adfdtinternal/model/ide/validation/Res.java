package oracle.adfdtinternal.model.ide.validation;

import java.util.ResourceBundle;

import oracle.jbo.common.ArrayResourceBundle;
import oracle.jbo.common.ResourceManager;

/**
 * Texts of the validation rules editor. Keys are the int constants below, each the index of its
 * text in contents.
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

    public static final int EDIT_RULES_ACTION  = 0;
    public static final int RULES_EDITOR_TITLE = 1;

    private static final Object[] contents =
    {
        "Edit Validation Rules...",
        "Validation Rules Editor"
    };

    // Declared after contents, so that a bundle built while this class initializes finds its texts.
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)ResourceBundle.getBundle(Res.class.getName());
}
