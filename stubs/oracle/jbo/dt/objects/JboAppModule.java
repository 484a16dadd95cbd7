// Stand-in for the host's oracle.jbo.dt.objects.JboAppModule, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;

public class JboAppModule extends JboBaseObject
{
    public JboApplication getApplication()
    {
        return null;
    }

    public JboPackage getPackage()
    {
        return null;
    }

    public String getPackageName()
    {
        return null;
    }

    public JboNamedObject findContainedObjectByName(String name)
    {
        return null;
    }

    public JboViewReference findViewReferenceByName(String name)
    {
        return null;
    }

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
        return new ArrayList();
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
