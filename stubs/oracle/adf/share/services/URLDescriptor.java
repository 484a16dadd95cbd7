// Stand-in for the host's oracle.adf.share.services.URLDescriptor, so that this plug-in builds and runs here.
package oracle.adf.share.services;

import java.net.URL;

public class URLDescriptor
{
    public URL getUrl()
    {
        return null;
    }
}
