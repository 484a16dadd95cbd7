// Stand-in for the host's oracle.adfdt.model.meta.AbstractNamedDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import java.util.Hashtable;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;

public class AbstractNamedDefinition implements NamedDefinition
{
    protected Hashtable mProperties = new Hashtable();
    private boolean mPropertiesInitialized;

    public String getFullName() {
        return null;
    }

    protected void initProperties() {
    }

    public Definition getDefinitionParent() {
        return null;
    }

    public String getName() {
        return null;
    }

    public Object getProperty(String propertyName) {
        return propertyName == null ? null : getProperties().get(propertyName);
    }

    public Hashtable getProperties() {
        if (!mPropertiesInitialized) {
            mPropertiesInitialized = true;
            initProperties();
        }
        return mProperties;
    }

    public int getDefinitionType() {
        return 0;
    }
}
