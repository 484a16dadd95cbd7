// Stand-in for the host's oracle.jbo.dt.objects.JboViewReference, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboViewReference extends JboOwnedReference
{
    private final JboAppModule appModule;

    private final String viewName;

    public JboViewReference()
    {
        this(null, null, null);
    }

    /**
     * The module's instance of the view object of that full name.
     */
    public JboViewReference(JboAppModule appModule, String name, String viewName)
    {
        this.appModule = appModule;
        this.viewName = viewName;
        setName(name);
    }

    public JboView getView()
    {
        JboNamedObject view = appModule != null && appModule.getApplication() != null ?
            appModule.getApplication().findObjectByNameWithSubstitutions(viewName) : null;
        return view instanceof JboView ? (JboView)view : null;
    }

    public JboView getViewWithSubstitutions()
    {
        return getView();
    }

    public JboAppModule getAppModule()
    {
        return appModule;
    }

    /**
     * The module that holds the instance.
     */
    public JboNamedObject getOwningObject()
    {
        return appModule;
    }

    public String getCollClassName()
    {
        return null;
    }

    public boolean isHidden()
    {
        return false;
    }

    public boolean isReadOnly()
    {
        return false;
    }
}
