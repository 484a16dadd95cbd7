package oracle.adfdtinternal.model.ide.configurers;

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

    public static final int ERR_TITLE                    = 0;
    public static final int MSG_UPDATING                 = 1;
    public static final int MSG_COULD_NOT_LOCATE_PROFILE = 2;
    public static final int MSG_ERROR_IN_PROJECT_MANAGER = 3;
    public static final int MSG_UPDATING_SHARED_LIB      = 4;

    private static final Object[] contents =
    {
        "Application Error",
        "*** Updating Tag Library :",
        "Could not locate common ejb profile in: ",
        "Error occurred in ProjectManager",
        "The shared library definition for {0} in META-INF\\orion-application.xml has been created or updated to min-version {1}.\n"
    };

    // Declared after contents, so that a bundle built while this class initializes finds its texts.
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)ResourceBundle.getBundle(Res.class.getName());
}
