// Stand-in for the host's oracle.jdeveloper.el.VariableProvider, so that this plug-in builds and runs here.
package oracle.jdeveloper.el;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.ide.Context;

import org.w3c.dom.Node;

public abstract class VariableProvider
{
    public abstract boolean supportsContext(Context context, Object location, ELType elType);

    public abstract String getDescription();

    public abstract Set getVariables(Context context, Object location, ELType elType);

    public Set getVariables(Context context, Object location, ELType elType, Map cache)
    {
        return getVariables(context, location, elType);
    }

    public abstract Set getProperties(Context context, Object location, ELType elType, List variableNameTokens);

    public Set getProperties(Context context, Object location, ELType elType, List variableNameTokens, Map cache)
    {
        return getProperties(context, location, elType, variableNameTokens);
    }

    public abstract Property getProperty(Context context, Object location, ELType elType, List tokens);

    public Property getProperty(Context context, Object location, ELType elType, List tokens, Map cache)
    {
        return getProperty(context, location, elType, tokens);
    }

    public boolean propertyExists(Context context, Object location, ELType elType, List<String> parentTokens,
                                  String property, Map cache)
    {
        return false;
    }

    public Reference getReference(Context context, Object location, ELType elType, List<String> properties,
                                  List<Reference> referencesOfPrevProp, XmlContext xmlContext, Node node,
                                  int propertyNameStartPosition, int propertyNameEndPosition, Map cache)
    {
        return null;
    }

    public boolean getIncludeNonImplicitVariables()
    {
        return false;
    }
}
