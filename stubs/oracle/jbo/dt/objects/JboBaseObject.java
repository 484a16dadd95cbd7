// Stand-in for the host's oracle.jbo.dt.objects.JboBaseObject, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.net.URL;

public class JboBaseObject extends JboNamedObject
{
    private URL xmlFileURL;

    public URL getXMLFileURL()
    {
        return xmlFileURL;
    }

    public void setXMLFileURL(URL url)
    {
        xmlFileURL = url;
    }
}
