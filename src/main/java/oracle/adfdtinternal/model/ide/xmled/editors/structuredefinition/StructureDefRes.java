package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import java.util.ResourceBundle;

import oracle.jbo.common.ArrayResourceBundle;
import oracle.jbo.common.ResourceManager;

/**
 * Base bundle of this package; its texts are the English ones of StructureDefRes_en, so that any locale
 * without a bundle of its own falls back to English. Keys are the int constants below, each the
 * index of its text in contents.
 */
public class StructureDefRes extends ArrayResourceBundle
{
    protected Object[] getContents()
    {
        return contents;
    }

    public static String getString(int key)
    {
        return ResourceManager.getStr(resources, key);
    }

    public static final int ATTRIBUTES_TEXT            = 0;
    public static final int VALIDATORS_TEXT            = 1;
    public static final int PROPERTIES_TEXT            = 2;
    public static final int CONTENTS_TEXT              = 3;
    public static final int PARAMETERS_TEXT            = 4;
    public static final int ACCESSORS_TEXT             = 5;
    public static final int OPERATIONS_TEXT            = 6;
    public static final int NEW                        = 7;
    public static final int CREATE_NEW_CUSTOM_PROPERTY = 8;
    public static final int CUSTOM_PROPERTIES_TEXT     = 9;
    public static final int PACKAGE_NAME               = 10;
    public static final int ID                         = 11;
    public static final int BEAN_CLASS                 = 12;

    private static final Object[] contents =
    {
        /*0*/ "Attributes",
        /*1*/ "Validators",
        /*2*/ "Properties",
        /*3*/ "Contents",
        /*4*/ "Parameters",
        /*5*/ "Accessors",
        /*6*/ "Operations",
        /*7*/ "New",
        /*8*/ "Create New Property",
        /*9*/ "Custom Properties",
        /*10*/ "Package name:",
        /*11*/ "Id:",
        /*12*/ "Bean Class:",
    };

    // Declared after contents, so that a bundle built while this class initializes finds its texts.
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)ResourceBundle.getBundle(StructureDefRes.class.getName());
}
