// Stand-in for the host's oracle.ide.util.ResourceUtils, so that this plug-in builds and runs here.
package oracle.ide.util;

import java.awt.Component;
import javax.swing.AbstractButton;
import javax.swing.JLabel;

public final class ResourceUtils
{
    private ResourceUtils()
    {
    }

    public static void resButton(AbstractButton button, String text)
    {
        int amp = text.indexOf('&');
        if (amp >= 0 && amp + 1 < text.length())
        {
            button.setText(text.substring(0, amp) + text.substring(amp + 1));
            button.setMnemonic(text.charAt(amp + 1));
        }
        else
        {
            button.setText(text);
        }
    }

    public static void resLabel(JLabel label, Component labelFor, String text)
    {
        int amp = text.indexOf('&');
        if (amp >= 0 && amp + 1 < text.length())
        {
            label.setText(text.substring(0, amp) + text.substring(amp + 1));
            label.setDisplayedMnemonic(text.charAt(amp + 1));
        }
        else
        {
            label.setText(text);
        }
        label.setLabelFor(labelFor);
    }
}
