// Stand-in for the host's oracle.jdevimpl.webapp.faces.el.ManagedBeanVariableProvider, so that this plug-in builds and runs here.
package oracle.jdevimpl.webapp.faces.el;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import oracle.ide.Context;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.VariableProvider;

public class ManagedBeanVariableProvider extends VariableProvider
{
    public boolean supportsContext(Context context, Object location, ELType elType)
    {
        return false;
    }

    public String getDescription()
    {
        return null;
    }

    public Set getVariables(Context context, Object location, ELType elType)
    {
        return Collections.emptySet();
    }

    public Set getProperties(Context context, Object location, ELType elType, List variableNameTokens)
    {
        return Collections.emptySet();
    }

    public Property getProperty(Context context, Object location, ELType elType, List tokens)
    {
        return null;
    }
}
