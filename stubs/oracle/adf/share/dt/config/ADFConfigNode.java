// Stand-in for the host's oracle.adf.share.dt.config.ADFConfigNode, so that this plug-in builds and runs here.
package oracle.adf.share.dt.config;

import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.TextNode;

import org.w3c.dom.Element;

public class ADFConfigNode extends TextNode
{
    public void addADFModelConfig(XmlModel model)
    {
    }

    public Element findModelConfigElement(XmlModel model)
    {
        return null;
    }

    public Element findModelDefaultsElement(XmlModel model)
    {
        return null;
    }

    public String lookupAttribute(String prefix, String value, Element element)
    {
        return null;
    }

    public void addNSToRootElement(XmlModel model, String prefix, String namespace)
    {
    }

    public void removeDatabaseAttr(XmlModel model, String attributeName)
    {
    }
}
