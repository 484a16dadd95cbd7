// Stand-in for the host's oracle.binding.meta.NamedDefinition, so that this plug-in builds and runs here.
package oracle.binding.meta;

import java.util.Hashtable;

public interface NamedDefinition extends Definition
{
    Definition getDefinitionParent();

    String getName();

    String getFullName();

    Object getProperty(String propertyName);

    Hashtable getProperties();
}
