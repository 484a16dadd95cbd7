package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import java.util.ResourceBundle;

import oracle.jbo.common.ArrayResourceBundle;
import oracle.jbo.common.ResourceManager;

/**
 * Base bundle of this package; its texts are the English ones of PageDefRes_en, so that any locale
 * without a bundle of its own falls back to English. Keys are the int constants below, each the
 * index of its text in contents.
 */
public class PageDefRes extends ArrayResourceBundle
{
    protected Object[] getContents()
    {
        return contents;
    }

    public static String getString(int key)
    {
        return ResourceManager.getStr(resources, key);
    }

    public static final int SELECT_EXECUTABLE_OR_BINDINGS_MSG = 0;

    private static final Object[] contents =
    {
        "select a binding or executable",  // SELECT_EXECUTABLE_OR_BINDINGS_MSG
    };

    // Declared after contents, so that a bundle built while this class initializes finds its texts.
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)ResourceBundle.getBundle(PageDefRes.class.getName());
}
