package oracle.adfdtinternal.model.ide.xmled.actions;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Technology: Message/Text bundle mechanisms
 * <p>
 * English messages; a constant is defined for every message, with the index
 * value used to retrieve the message from the array.
 * <p>
 * TOTAL: 6
 */
public final class ActionResources_en extends ArrayResourceBundle
{
    /**
     * Returns the shared static array itself, not a copy.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * The indices must equal those in ActionResources and ActionResources_ja, because a constant
     * from any one of them is used to read another's array.
     */
    public static final int FIND_USAGES_TEXT = 0;

    public static final int TOGGLE_BREAK_POINT = 1;

    public static final int DELETE_TITLE = 2;

    public static final int DELETE_HELP_TOPIC = 3;

    public static final int ENABLE_BREAK_POINT = 4;

    public static final int DISABLE_BREAK_POINT = 5;

    /**
     * The entries keep the same order as ActionResources.contents.
     */
    private static final Object[] contents = {
        "Find Usages", // 0
        "Toggle Breakpoint", // 1
        "Delete {0}", // 2
        "f1_pagedefinitiondelete_html", // 3
        "Enable Breakpoint", // 4
        "Disable Breakpoint", // 5
        };
}
