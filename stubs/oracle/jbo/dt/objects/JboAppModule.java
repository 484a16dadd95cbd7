// Stand-in for the host's oracle.jbo.dt.objects.JboAppModule, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An application module, read from its XML file: each ViewUsage child (Name, ViewObjectName) is a
 * view object instance of the module.
 */
public class JboAppModule extends JboBaseObject
{
    private final JboApplication application;

    private final ArrayList<JboViewReference> viewReferences = new ArrayList<JboViewReference>();

    public JboAppModule()
    {
        application = null;
    }

    public JboAppModule(JboApplication application, Element element)
    {
        this.application = application;
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child instanceof Element && "ViewUsage".equals(child.getLocalName()))
            {
                Element usage = (Element)child;
                viewReferences.add(new JboViewReference(this, usage.getAttribute("Name"),
                                                        usage.getAttribute("ViewObjectName")));
            }
        }
    }

    public JboApplication getApplication()
    {
        return application;
    }

    public JboPackage getPackage()
    {
        return null;
    }

    public String getPackageName()
    {
        String fullName = getFullName();
        return fullName != null && fullName.lastIndexOf('.') > 0 ? fullName.substring(0, fullName.lastIndexOf('.')) : null;
    }

    public JboNamedObject findContainedObjectByName(String name)
    {
        return findViewReferenceByName(name);
    }

    public JboViewReference findViewReferenceByName(String name)
    {
        for (JboViewReference reference : viewReferences)
        {
            if (reference.getName().equals(name))
            {
                return reference;
            }
        }
        return null;
    }

    /**
     * In this stub, nested module, view link usage and exported method lists are always empty, and
     * getPackage gives null; the host's module fills them from its definition.
     */
    public ArrayList getModuleList()
    {
        return new ArrayList();
    }

    public ArrayList getExtendedModuleList(boolean includeHidden)
    {
        return new ArrayList();
    }

    public ArrayList getExtendedViewReferenceList()
    {
        return new ArrayList<JboViewReference>(viewReferences);
    }

    public ArrayList getExtendedViewLinkUsagesList()
    {
        return new ArrayList();
    }

    public ArrayList getViewLinkUsageList()
    {
        return new ArrayList();
    }

    public List getExtendedExportedMethodsList()
    {
        return new ArrayList();
    }

    public boolean isNew()
    {
        return false;
    }
}
