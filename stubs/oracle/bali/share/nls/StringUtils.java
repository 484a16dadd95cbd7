// Stand-in for the host's oracle.bali.share.nls.StringUtils, so that this plug-in builds and runs here.
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public class StringUtils
{
    public static String stripMnemonic(String text)
    {
        if (text == null)
        {
            return null;
        }
        int index = text.indexOf('&');
        if (index < 0 || index == text.length() - 1)
        {
            return text;
        }
        return text.substring(0, index) + text.substring(index + 1);
    }

    public static int getMnemonicKeyCode(String text)
    {
        if (text == null)
        {
            return 0;
        }
        int index = text.indexOf('&');
        if (index < 0 || index == text.length() - 1)
        {
            return 0;
        }
        return KeyEvent.getExtendedKeyCodeForChar(text.charAt(index + 1));
    }
}
