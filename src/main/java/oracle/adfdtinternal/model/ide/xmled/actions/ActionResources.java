/*
 * Gives static access to the action labels and help topic used by the XML editor actions. At class
 * load the bundle is fetched through BundleLoader by this class's name and class loader.
 * getString, getChar, getInteger and the format overloads all delegate to that one shared
 * instance, while the int constants index the contents array that ArrayResourceBundle reads
 * through getContents.
 */
package oracle.adfdtinternal.model.ide.xmled.actions;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Technology: Message/Text bundle mechanisms
 * <p>
 * Interface: bundle/file mapping
 * <pre>
 * INDICES              FILES
 *    0 - ActionResources  ActionResources
 *
 * TOTAL: 1 Files / 6 Messages / 6 Messages in first file
 * </pre>
 */
@SuppressWarnings("restriction")
public final class ActionResources extends ArrayResourceBundle
{
    /**
     * Loaded once during static initialisation and shared by every static accessor; the cast
     * requires the loaded bundle to be an ArrayResourceBundle.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(ActionResources.class.getName(),
                                                    ActionResources.class.
                                                    getClassLoader());

    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    protected Object[] getContents()
    {
        return contents;
    }

    public static String getString(int resId)
    {
        return resources.getStringImpl(resId);
    }

    public static char getChar(int resId)
    {
        return resources.getCharImpl(resId);
    }

    public static Integer getInteger(int resId)
    {
        return resources.getIntegerImpl(resId);
    }


    /**
     * Each constant is the index of its entry in contents, and the same numbering is repeated in
     * ActionResources_en and ActionResources_ja, so all three must stay in step.
     */
    public static final int FIND_USAGES_TEXT = 0;

    public static final int TOGGLE_BREAK_POINT = 1;

    public static final int DELETE_TITLE = 2;

    /**
     * This entry is a help topic identifier rather than display text, and it is identical in both
     * locale variants.
     */
    public static final int DELETE_HELP_TOPIC = 3;

    public static final int ENABLE_BREAK_POINT = 4;

    public static final int DISABLE_BREAK_POINT = 5;

    private static final Object[] contents = {
        "Find Usages", // 0
        "Toggle Breakpoint", // 1
        "Delete {0}", // 2
        "f1_pagedefinitiondelete_html", // 3
        "Enable Breakpoint", // 4
        "Disable Breakpoint", // 5
        };

    /**
     * The format overloads fill placeholders such as the {0} in DELETE_TITLE; for example,
     * format(DELETE_TITLE, name) supplies name for {0}.
     */
    public static String format(int resId, Object[] params)
    {
        return resources.formatImpl(resId, params);
    }

    public static String format(int resId, Object param1)
    {
        return resources.formatImpl(resId, param1);
    }

    public static String format(int resId, Object param1, Object param2)
    {
        return resources.formatImpl(resId, param1, param2);
    }

    public static String format(int resId, Object param1, Object param2,
                                Object param3)
    {
        return resources.formatImpl(resId, param1, param2, param3);
    }
}
