// Stand-in for the host's oracle.jbo.dt.objects.JboPackage, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.net.URL;

public class JboPackage extends JboBaseObject
{
    private final JboApplication container;

    private final URL sourcePathURL;

    public JboPackage()
    {
        this(null, null);
    }

    /**
     * The package of an application, read from the given source path (folder or jar).
     */
    public JboPackage(JboApplication container, URL sourcePathURL)
    {
        this.container = container;
        this.sourcePathURL = sourcePathURL;
    }

    public JboApplication getContainer()
    {
        return container;
    }

    public URL getSourcePathURL()
    {
        return sourcePathURL;
    }

    public JboConfigFile getConfigFile()
    {
        return null;
    }

    public void setJboNodeUpdateEnable(boolean enable, boolean fireEvents)
    {
    }
}
