// Stand-in for the host's oracle.bali.xml.util.NodeCreator, so that this plug-in builds and runs here.
package oracle.bali.xml.util;

public interface NodeCreator
{
}
