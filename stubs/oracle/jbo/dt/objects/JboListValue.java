// Stand-in for the host's oracle.jbo.dt.objects.JboListValue, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A list binding of a view object, read from its ListBinding element: its Name, its ListVOName
 * and the Items of its AttrArray named AttrNames.
 */
public class JboListValue extends JboNamedObject
{
    private final List<String> attrNames = new ArrayList<String>();

    private String listVOName;

    public JboListValue(Element element)
    {
        setName(element.getAttribute("Name"));
        listVOName = element.hasAttribute("ListVOName") ? element.getAttribute("ListVOName") : null;
        for (Node array = element.getFirstChild(); array != null; array = array.getNextSibling())
        {
            if (array instanceof Element && "AttrArray".equals(array.getLocalName())
                && "AttrNames".equals(((Element)array).getAttribute("Name")))
            {
                for (Node item = array.getFirstChild(); item != null; item = item.getNextSibling())
                {
                    if (item instanceof Element && "Item".equals(item.getLocalName()))
                    {
                        attrNames.add(((Element)item).getAttribute("Value"));
                    }
                }
            }
        }
    }

    public String[] getAttrNames()
    {
        return attrNames.toArray(new String[attrNames.size()]);
    }

    public String getListVOName()
    {
        return listVOName;
    }

    public boolean isStaticListDT()
    {
        return false;
    }
}
