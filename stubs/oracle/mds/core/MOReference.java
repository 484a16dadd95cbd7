// Stand-in for the host's oracle.mds.core.MOReference, so that this plug-in builds and runs here.
package oracle.mds.core;

public class MOReference
{
}
