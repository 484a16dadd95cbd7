// Stand-in for the host's oracle.bali.xml.model.metadata.refinfo.RefInfo, so that this plug-in builds and runs here.
package oracle.bali.xml.model.metadata.refinfo;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Node;

public class RefInfo
{
    public void validate(XmlContext context, Node node, String value) throws ValidationException
    {
    }
}
