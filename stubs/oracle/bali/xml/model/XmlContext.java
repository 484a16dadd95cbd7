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
    private XmlModel _model;
    private GrammarProvider _grammarProvider;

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
        return _model;
    }

    /**
     * The model of this context's document; the model reads the document from getURL().
     */
    public void setModel(XmlModel model)
    {
        _model = model;
        model.attachContext(this);
    }

    /**
     * Runs the registered setup hooks on this context, as the host does when it creates one.
     */
    public void runSetupHooks()
    {
        for (XmlContextSetupHook hook : getSetupHooks())
        {
            hook.setup(this);
        }
    }

    public URL getURL()
    {
        return null;
    }

    public GrammarProvider getGrammarProvider()
    {
        return _grammarProvider;
    }

    public void setGrammarProvider(GrammarProvider grammarProvider)
    {
        _grammarProvider = grammarProvider;
    }

    public GrammarResolver getGrammarResolver()
    {
        return new GrammarResolver(_grammarProvider);
    }

    public Object getTransientPreferenceValue(String key)
    {
        return null;
    }

    public void registerViewFactory(XmlViewFactory factory)
    {
        _viewFactories.add(factory);
    }

    /**
     * The view that the first registered view factory makes for the usage (a plain view where none
     * does), over this context's model.
     */
    public XmlView createView(XmlUsage usage)
    {
        XmlView view = null;
        for (int i = 0; view == null && i < _viewFactories.size(); i++)
        {
            view = _viewFactories.get(i).createView(getModel(), usage);
        }
        if (view == null)
        {
            view = new XmlView();
        }
        view.attach(getModel());
        return view;
    }
}
