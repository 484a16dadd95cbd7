// Stand-in for the host's oracle.jbo.dt.jsp.XmlEditingUtils, so that this plug-in builds and runs here.
package oracle.jbo.dt.jsp;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.XmlModel;

import org.w3c.dom.Element;

public class XmlEditingUtils
{
    public static XmlModel getCurrentModel()
    {
        return null;
    }

    public static Element findFirstElement(XmlModel model, QualifiedName name)
    {
        return null;
    }
}
