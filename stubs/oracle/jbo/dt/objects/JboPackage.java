// Stand-in for the host's oracle.jbo.dt.objects.JboPackage, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.net.URL;

public class JboPackage extends JboBaseObject
{
    public JboApplication getContainer()
    {
        return null;
    }

    public URL getSourcePathURL()
    {
        return null;
    }

    public JboConfigFile getConfigFile()
    {
        return null;
    }

    public void setJboNodeUpdateEnable(boolean enable, boolean fireEvents)
    {
    }
}
