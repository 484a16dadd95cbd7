// Stand-in for the host's oracle.bali.xml.indexing.IndexingProvider, so that this plug-in builds and runs here.
package oracle.bali.xml.indexing;

public class IndexingProvider
{
}
