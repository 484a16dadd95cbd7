// Stand-in for the host's oracle.bali.xml.model.XmlContext, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.resolver.GrammarResolver;

public class XmlContext
{
    private static final List<XmlContextSetupHook> _setupHooks = new ArrayList<XmlContextSetupHook>();

    private final List<XmlViewFactory> _viewFactories = new ArrayList<XmlViewFactory>();

    public static void registerSetupHook(XmlContextSetupHook hook)
    {
        synchronized (_setupHooks)
        {
            _setupHooks.add(hook);
        }
    }

    public static List<XmlContextSetupHook> getSetupHooks()
    {
        synchronized (_setupHooks)
        {
            return Collections.unmodifiableList(new ArrayList<XmlContextSetupHook>(_setupHooks));
        }
    }

    public XmlModel getModel()
    {
        return null;
    }

    public URL getURL()
    {
        return null;
    }

    public GrammarProvider getGrammarProvider()
    {
        return null;
    }

    public GrammarResolver getGrammarResolver()
    {
        return null;
    }

    public Object getTransientPreferenceValue(String key)
    {
        return null;
    }

    public void registerViewFactory(XmlViewFactory factory)
    {
        _viewFactories.add(factory);
    }
}
