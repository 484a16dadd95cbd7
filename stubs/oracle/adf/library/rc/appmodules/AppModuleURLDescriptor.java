// Stand-in for the host's oracle.adf.library.rc.appmodules.AppModuleURLDescriptor, so that this plug-in builds and runs here.
package oracle.adf.library.rc.appmodules;

import java.net.URL;

import oracle.adf.share.services.URLDescriptor;

public class AppModuleURLDescriptor extends URLDescriptor
{
    public String getProjectName()
    {
        return null;
    }

    public URL getXcfgURL()
    {
        return null;
    }
}
