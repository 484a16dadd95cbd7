// Stand-in for the host's oracle.jdeveloper.model.JspSourceNode, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

import oracle.bali.xml.addin.XMLSourceNode;

public class JspSourceNode extends XMLSourceNode
{
    public String getSourceFile()
    {
        return null;
    }
}
