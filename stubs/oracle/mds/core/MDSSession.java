// Stand-in for the host's oracle.mds.core.MDSSession, so that this plug-in builds and runs here.
package oracle.mds.core;

public class MDSSession
{
    public MOReference getMOReference(String path)
    {
        return null;
    }

    public MetadataObject getMutableMO(MOReference reference)
    {
        return null;
    }
}
