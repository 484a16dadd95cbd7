// Stand-in for the host's oracle.adf.share.common.rc.util.DefaultPathVisitor, so that this plug-in builds and runs here.
package oracle.adf.share.common.rc.util;

import java.net.URL;

import org.w3c.dom.Document;

public class DefaultPathVisitor
{
    public boolean visit(MetadataRegistry registry, Document registryDocument, URL registryUrl,
                         String pathOnly, ClassLoader loader)
    {
        return false;
    }
}
