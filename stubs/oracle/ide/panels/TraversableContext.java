// Stand-in for the host's oracle.ide.panels.TraversableContext, so that this plug-in builds and runs here.
package oracle.ide.panels;

import oracle.ide.model.Project;
import oracle.javatools.data.PropertyStorage;

public class TraversableContext
{
    private final PropertyStorage propertyStorage;

    public TraversableContext(PropertyStorage propertyStorage)
    {
        this.propertyStorage = propertyStorage;
    }

    public PropertyStorage getPropertyStorage()
    {
        return propertyStorage;
    }

    /**
     * The project the page is shown for is kept under "Project".
     */
    public Object get(String key)
    {
        return "Project".equals(key) && propertyStorage instanceof Project ? propertyStorage : null;
    }

    public Object find(String key)
    {
        return get(key);
    }
}
