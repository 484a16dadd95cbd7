// Stand-in for the host's oracle.adf.share.dt.util.JDevIdeUtils, so that this plug-in builds and runs here.
package oracle.adf.share.dt.util;

import oracle.bali.xml.model.XmlModel;

public class JDevIdeUtils
{
    public static boolean isReadOnly(XmlModel model)
    {
        return false;
    }
}
