// Stand-in for the host's oracle.jdeveloper.el.xdf.ELIndexingProvider, so that this plug-in builds and runs here.
package oracle.jdeveloper.el.xdf;

import oracle.bali.xml.indexing.IndexingProvider;

public class ELIndexingProvider extends IndexingProvider
{
    private final IndexingProvider _delegate;

    public ELIndexingProvider(IndexingProvider delegate)
    {
        _delegate = delegate;
    }
}
