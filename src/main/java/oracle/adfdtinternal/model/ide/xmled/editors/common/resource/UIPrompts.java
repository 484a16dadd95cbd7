/*
 * Prompt strings for the editor, looked up by integer id. The static resources field is loaded
 * once at class initialisation through BundleLoader under this class's name, and getString,
 * getChar and getInteger all read from that loaded bundle rather than from this class's own array.
 * The ids 0 to 4 are positions in contents and are repeated in UIPrompts_en and UIPrompts_ja, so a
 * new prompt must take the same index in all three arrays.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.resource;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 *
 * Resource bundle (default locale) for user interface prompts.
 *
 */
public final class UIPrompts
    extends ArrayResourceBundle
{
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(UIPrompts.class.getName(),
          UIPrompts.class.getClassLoader());

    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }   

    public  static final   int CREATE_BINDING_DESCRIPTION           = 0;
    public  static final   int CREATE_EXECUTABLE_DESCRIPTION        = 1;
    public  static final   int CREATE_PAGE_PARAMETER_DESCRIPTION    = 2;
    public  static final   int DELETE_SELECTED_ELEMENT_DESCRIPTION  = 3;
    public  static final   int EDIT_SELECTED_ELEMENT_DESCRIPTION    = 4;

    private static final Object[] contents =
    {
        "Create control binding.",                  // CREATE_BINDING_DESCRIPTION
        "Create executable binding.",               // CREATE_EXECUTABLE_DESCRIPTION
        "Create page parameter.",                   // CREATE_PAGE_PARAMETER_DESCRIPTION
        "Delete selected element.",                 // DELETE_SELECTED_ELEMENT_DESCRIPTION
        "Edit selected element."                    // EDIT_SELECTED_ELEMENT_DESCRIPTION
    };

    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Example: getString(DELETE_SELECTED_ELEMENT_DESCRIPTION) asks the loaded bundle for index 3.
     */
    public static String getString(int resid)
    {
        return resources.getStringImpl(resid);
    }

    public static char getChar(int resid)
    {
        return resources.getCharImpl(resid);
    }

    public static Integer getInteger(int resid)
    {
        return ((Integer)resources.getIntegerImpl(resid));
    }
}
