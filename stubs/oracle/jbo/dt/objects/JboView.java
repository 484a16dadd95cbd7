// Stand-in for the host's oracle.jbo.dt.objects.JboView, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.VariableManager;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A view object, read from its XML file: each ViewAttribute child (Name, Type) is an attribute,
 * each ListBinding child a list binding.
 */
public class JboView extends JboBaseObject
{
    private final List<JboViewAttr> attributes = new ArrayList<JboViewAttr>();

    private final ArrayList<JboListValue> listBindings = new ArrayList<JboListValue>();

    public JboView()
    {
    }

    public JboView(Element element)
    {
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child instanceof Element && "ViewAttribute".equals(child.getLocalName()))
            {
                JboViewAttr attr = new JboViewAttr();
                attr.setName(((Element)child).getAttribute("Name"));
                attr.setJavaTypeFullName(((Element)child).getAttribute("Type"));
                attributes.add(attr);
            }
            else if (child instanceof Element && "ListBinding".equals(child.getLocalName()))
            {
                listBindings.add(new JboListValue((Element)child));
            }
        }
    }

    public JboViewAttr getViewAttr(String name)
    {
        for (JboViewAttr attr : attributes)
        {
            if (attr.getName().equals(name))
            {
                return attr;
            }
        }
        return null;
    }

    public JboViewAttr[] getAttributes()
    {
        return attributes.toArray(new JboViewAttr[attributes.size()]);
    }

    public boolean containsIntermediaTypes()
    {
        return false;
    }

    public JboAttributeList getAttributesList()
    {
        JboAttributeList list = new JboAttributeList();
        list.addAll(attributes);
        return list;
    }

    public ArrayList getExtendedAttributesList()
    {
        return new ArrayList<JboViewAttr>(attributes);
    }

    public String getCollClassName()
    {
        return null;
    }

    public String getDefaultReferenceName()
    {
        return null;
    }

    public ArrayList getMasterAssocsList()
    {
        return new ArrayList();
    }

    public JboViewLink[] getMasterAssocs()
    {
        return new JboViewLink[0];
    }

    public ArrayList getDetailAssocsList()
    {
        return new ArrayList();
    }

    public List getExtendedMasterAssocsList()
    {
        return new ArrayList();
    }

    public List getExtendedDetailAssocsList()
    {
        return new ArrayList();
    }

    public ArrayList getExtendedRowExportedMethodsList()
    {
        return new ArrayList();
    }

    public ArrayList getExtendedVOExportedMethodsList()
    {
        return new ArrayList();
    }

    public ArrayList getExtendedViewCriteriaList(boolean excludeImplicit)
    {
        return new ArrayList();
    }

    public void addViewCriteria(JboViewCriteria criteria)
    {
    }

    public String getLinkAccessorDestinationViewFullName(String accessorName)
    {
        return null;
    }

    public List<String> getLinkAccessorNames()
    {
        return new ArrayList<String>();
    }

    public ArrayList getMergedViewLinkAccessorNames()
    {
        return new ArrayList();
    }

    public String getViewLinkMemberName(JboViewLink viewLink, boolean source)
    {
        return null;
    }

    public ArrayList getListBindingList()
    {
        return new ArrayList<JboListValue>(listBindings);
    }

    public JboEntityUsage[] getUsages()
    {
        return new JboEntityUsage[0];
    }

    public ArrayList getUsagesList()
    {
        return new ArrayList();
    }

    public VariableManager getVariableManager()
    {
        return null;
    }

    public JboNamedObject getSuperObject(JboView view)
    {
        return null;
    }

    public JboQueryClause getQueryClause()
    {
        return null;
    }

    public boolean isPlaceholderView()
    {
        return false;
    }

    public boolean isReadOnly()
    {
        return false;
    }
}
