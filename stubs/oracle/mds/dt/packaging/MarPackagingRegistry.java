// Stand-in for the host's oracle.mds.dt.packaging.MarPackagingRegistry, so that this plug-in builds and runs here.
package oracle.mds.dt.packaging;

import java.util.ArrayList;
import java.util.List;

public class MarPackagingRegistry
{
    private final List<Class> mNodeTypes = new ArrayList<Class>();
    private final List<MetadataContentSetProvider> mContentSetProviders =
        new ArrayList<MetadataContentSetProvider>();

    public synchronized void registerNodeType(Class nodeType)
    {
        if (!mNodeTypes.contains(nodeType))
        {
            mNodeTypes.add(nodeType);
        }
    }

    public synchronized List<Class> getNodeTypes()
    {
        return new ArrayList<Class>(mNodeTypes);
    }

    public synchronized void registerContentSetProvider(MetadataContentSetProvider provider)
    {
        mContentSetProviders.add(provider);
    }

    public synchronized List<MetadataContentSetProvider> getContentSetProviders()
    {
        return new ArrayList<MetadataContentSetProvider>(mContentSetProviders);
    }
}
