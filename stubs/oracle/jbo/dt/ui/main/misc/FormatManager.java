// Stand-in for the host's oracle.jbo.dt.ui.main.misc.FormatManager, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.misc;

import java.util.ArrayList;
import java.util.Iterator;

public class FormatManager
{
    private static final FormatManager instance = new FormatManager();

    public static FormatManager getInstance()
    {
        return instance;
    }

    public Iterator getAllFormatters()
    {
        return new ArrayList().iterator();
    }

    public Iterator getFormattersForDomain(String domainType)
    {
        return new ArrayList().iterator();
    }
}
