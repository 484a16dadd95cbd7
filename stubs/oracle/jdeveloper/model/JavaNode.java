// Stand-in for the host's oracle.jdeveloper.model.JavaNode, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

import oracle.ide.model.TextNode;

public class JavaNode extends TextNode
{
}
