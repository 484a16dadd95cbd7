// Stand-in for the host's oracle.mds.dt.packaging.MetadataContentSetProvider, so that this plug-in builds and runs here.
package oracle.mds.dt.packaging;

public interface MetadataContentSetProvider
{
}
