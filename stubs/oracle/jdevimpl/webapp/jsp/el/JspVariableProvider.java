// Stand-in for the host's oracle.jdevimpl.webapp.jsp.el.JspVariableProvider, so that this plug-in builds and runs here.
package oracle.jdevimpl.webapp.jsp.el;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import oracle.ide.Context;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.VariableProvider;

public class JspVariableProvider extends VariableProvider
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
