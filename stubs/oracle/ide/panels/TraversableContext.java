// Stand-in for the host's oracle.ide.panels.TraversableContext, so that this plug-in builds and runs here.
package oracle.ide.panels;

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

    public Object get(String key)
    {
        return null;
    }

    public Object find(String key)
    {
        return null;
    }
}
