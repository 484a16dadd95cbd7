// Stand-in for the host's oracle.bali.ewt.help.HelpUtils, so that this plug-in builds and runs here.
package oracle.bali.ewt.help;

import java.awt.Component;

public class HelpUtils
{
    public static String getHelpID(Component component)
    {
        return null;
    }
}
