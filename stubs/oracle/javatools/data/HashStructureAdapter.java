// Stand-in for the host's oracle.javatools.data.HashStructureAdapter, so that this plug-in builds and runs here.
package oracle.javatools.data;

public class HashStructureAdapter
{
}
