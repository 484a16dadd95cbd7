// Stand-in for the host's oracle.jbo.dt.ui.main.misc.FormatterInfo, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.misc;

import java.util.ArrayList;
import java.util.Iterator;

public class FormatterInfo
{
    public String getName()
    {
        return null;
    }

    public String getClassName()
    {
        return null;
    }

    public Iterator getSampleFormats()
    {
        return new ArrayList().iterator();
    }

    public boolean isValid()
    {
        return false;
    }

    /**
     * Its name, as a list shows it.
     */
    public String toString()
    {
        return getName() != null ? getName() : "";
    }
}
