// Stand-in for the host's oracle.jbo.dt.jdevx.JdvXmlNode, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx;

public class JdvXmlNode extends JdvXmlSourceNode
{
}
