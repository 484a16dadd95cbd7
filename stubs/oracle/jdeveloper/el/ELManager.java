// Stand-in for the host's oracle.jdeveloper.el.ELManager, so that this plug-in builds and runs here.
package oracle.jdeveloper.el;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.ide.Context;

import org.w3c.dom.Node;

public class ELManager
{
    private static final ELManager _elManager = new ELManager();

    private final List<VariableProvider> _variableProviders = new ArrayList<VariableProvider>();

    public static ELManager getELManager()
    {
        return _elManager;
    }

    public synchronized void registerVariableProvider(VariableProvider provider)
    {
        _variableProviders.add(provider);
    }

    public synchronized List<VariableProvider> getVariableProviders()
    {
        return new ArrayList<VariableProvider>(_variableProviders);
    }

    public Reference getReference(Context context, Object location, ELType elType, List<String> properties,
                                  List<Reference> referencesOfPrevProp, XmlContext xmlContext, Node node,
                                  int propertyNameStartPosition, int propertyNameEndPosition, Map cache)
    {
        return null;
    }
}
