// Stand-in for the host's oracle.adf.library.rc.ResourceServiceConstants, so that this plug-in builds and runs here.
package oracle.adf.library.rc;

import java.awt.datatransfer.DataFlavor;

import oracle.adf.share.services.URLDescriptor;

public class ResourceServiceConstants
{
    public static final DataFlavor RESOURCE_SERVICE_FLAVOR =
        new DataFlavor(URLDescriptor.class, "Resource Service");
}
