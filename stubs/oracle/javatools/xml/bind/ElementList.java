// Stand-in for the host's oracle.javatools.xml.bind.ElementList, so that this plug-in builds and runs here.
package oracle.javatools.xml.bind;

public class ElementList
{
}
