// Stand-in for the host's oracle.xml.parser.v2.XMLAttr, so that this plug-in builds and runs here.
package oracle.xml.parser.v2;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.TypeInfo;

public class XMLAttr extends XMLNode implements Attr
{
    XMLAttr(Attr attr)
    {
        super(attr);
    }

    private Attr attr()
    {
        return (Attr)mNode;
    }

    public String getName()
    {
        return attr().getName();
    }

    public boolean getSpecified()
    {
        return attr().getSpecified();
    }

    public String getValue()
    {
        return attr().getValue();
    }

    public void setValue(String value)
    {
        attr().setValue(value);
    }

    public Element getOwnerElement()
    {
        return (Element) wrap(attr().getOwnerElement());
    }

    public TypeInfo getSchemaTypeInfo()
    {
        return attr().getSchemaTypeInfo();
    }

    public boolean isId()
    {
        return attr().isId();
    }

}
