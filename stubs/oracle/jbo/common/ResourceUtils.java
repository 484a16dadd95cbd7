// Stand-in for the host's oracle.jbo.common.ResourceUtils, so that this plug-in builds and runs here.
package oracle.jbo.common;

import java.awt.Component;

import javax.swing.JLabel;

public class ResourceUtils
{
    public static void resLabel(JLabel label, Component labelFor, String text)
    {
        int amp = text == null ? -1 : text.indexOf('&');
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
