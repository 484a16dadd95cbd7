package oracle.adfdtinternal.model.ide.xmled.actions;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Technology: Message/Text bundle mechanisms
 * <p>
 * Japanese messages; a constant is defined for every message, with the index
 * value used to retrieve the message from the array.
 * <p>
 * TOTAL: 6
 */
public final class ActionResources_ja extends ArrayResourceBundle
{
    /**
     * Returns the shared static array itself, not a copy.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * The indices must equal those in ActionResources and ActionResources_en, because a constant
     * from any one of them is used to read another's array.
     */
    public static final int FIND_USAGES_TEXT = 0;

    public static final int TOGGLE_BREAK_POINT = 1;

    public static final int DELETE_TITLE = 2;

    public static final int DELETE_HELP_TOPIC = 3;

    public static final int ENABLE_BREAK_POINT = 4;

    public static final int DISABLE_BREAK_POINT = 5;

    /**
     * The entries keep the order of the other locales. Index 3 is a help identifier and is left
     * unchanged.
     */
    private static final Object[] contents = {
        "\u4F7F\u7528\u65B9\u6CD5\u306E\u691C\u7D22", // 0
        "\u30D6\u30EC\u30FC\u30AF\u30DD\u30A4\u30F3\u30C8\u306E\u8A2D\u5B9A", // 1
        "{0}\u306E\u524A\u9664", // 2
        "f1_pagedefinitiondelete_html", // 3
        "\u30D6\u30EC\u30FC\u30AF\u30DD\u30A4\u30F3\u30C8\u306E\u6709\u52B9\u5316", // 4
        "\u30D6\u30EC\u30FC\u30AF\u30DD\u30A4\u30F3\u30C8\u306E\u7121\u52B9\u5316", // 5
        };
}
