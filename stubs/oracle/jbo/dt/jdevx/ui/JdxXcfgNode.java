// Stand-in for the host's oracle.jbo.dt.jdevx.ui.JdxXcfgNode, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.ui;

import oracle.jbo.dt.jdevx.JdvXmlSourceNode;

public class JdxXcfgNode extends JdvXmlSourceNode
{
}
