// Stand-in for the host's oracle.bali.xml.share.ImmutableFilteredCollection, so that this plug-in builds and runs here.
package oracle.bali.xml.share;

public class ImmutableFilteredCollection
{
}
