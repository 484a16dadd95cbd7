// Stand-in for the host's oracle.ide.marshal.xml.HashStructureIO, so that this plug-in builds and runs here.
package oracle.ide.marshal.xml;

public class HashStructureIO
{
}
