package oracle.adfdtinternal.model.ide.dbpanel.filter;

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

    public static final int CONTROL_ATTR_BIND_STR          = 0;
    public static final int VALID_JAVA_ATTR_TYPE_STR       = 1;
    public static final int VALID_JAVA_ATTR_TYPE_STR2      = 2;
    public static final int CONTROL_VIEW_BIND_STR          = 3;
    public static final int ATTRIBUTE_NULL_ERR_STR         = 4;
    public static final int NUMERIC_ATTRIBUTE_NULL_ERR_STR = 5;
    public static final int CONTROL_PARAMETER_BIND_STR     = 6;

    private static final Object[] contents =
    {
        "Control cannot be bound to that Attribute.\n\n",
        "This control should be bound to an Attribute whose Java type is ",
        "This control should be bound to an Attribute whose Java type is one of the following\n",
        "Control cannot be bound to the selected data collection.\n\n",
        "At least one Attribute must be defined in the data collection.",
        "At least one numeric Attribute must be defined in the data collection.",
        "Control cannot be bound to the selected parameter.\n\n"
    };

    // Declared after contents, so that a bundle built while this class initializes finds its texts.
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)ResourceBundle.getBundle(Res.class.getName());
}
