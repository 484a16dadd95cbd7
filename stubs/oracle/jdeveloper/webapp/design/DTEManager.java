// Stand-in for the host's oracle.jdeveloper.webapp.design.DTEManager, so that this plug-in builds and runs here.
package oracle.jdeveloper.webapp.design;

import java.util.ArrayList;
import java.util.List;

public class DTEManager
{
    private static final DTEManager _instance = new DTEManager();

    private final List<ContextualObjectProvider> _contextualObjectProviders =
        new ArrayList<ContextualObjectProvider>();

    public static DTEManager getInstance()
    {
        return _instance;
    }

    public synchronized void addContextualObjectProvider(ContextualObjectProvider provider)
    {
        _contextualObjectProviders.add(provider);
    }

    /**
     * The registered providers, which the host's page designer asks for the page's EL objects.
     */
    public synchronized List<ContextualObjectProvider> getContextualObjectProviders()
    {
        return new ArrayList<ContextualObjectProvider>(_contextualObjectProviders);
    }
}
