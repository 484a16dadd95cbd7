// Stand-in for the host's oracle.jbo.dt.jdevx.JdvXmlSourceNode, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx;

import oracle.ide.model.TextNode;

public class JdvXmlSourceNode extends TextNode
{
}
