// Stand-in for the host's oracle.bali.xml.addin.XMLSourceNode, so that this plug-in builds and runs here.
package oracle.bali.xml.addin;

import java.net.URL;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.indexing.IndexingProvider;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.model.XmlModel;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;

public class XMLSourceNode extends TextNode
{
    private final Object _contextLock = new Object();
    private JDevXmlContext _context;

    public static JDevXmlContext getXmlContext(Context context)
    {
        if (context.getNode() instanceof XMLSourceNode)
        {
            return ((XMLSourceNode)context.getNode()).getXmlContext(context.getProject());
        }
        return null;
    }

    /**
     * The node's one context, so that the editor and the dialogs share one document of the file:
     * made on first use, for the project asked for then, as the host does: the node's grammar,
     * metadata and model (which reads the node's file), its view and GUI factories, then the setup
     * hooks.
     */
    public JDevXmlContext getXmlContext(Project project)
    {
        synchronized (_contextLock)
        {
            if (_context != null)
            {
                return _context;
            }
            JDevXmlContext context = new JDevXmlContext(this, project);
            _context = context;
            context.setGrammarProvider(createGrammarProvider(context));
            MetadataProvider metadataProvider = createMetadataProvider(context, true);
            XmlModel model = createXmlModel(context, metadataProvider);
            context.setModel(model == null ? new XmlModel(metadataProvider) : model);
            registerViewFactories(context);
            registerGuiFactories(context);
            context.runSetupHooks();
            return context;
        }
    }

    public XmlModel getModel(Project project)
    {
        return getXmlContext(project).getModel();
    }

    public GrammarProvider createGrammarProvider(JDevXmlContext context)
    {
        return null;
    }

    protected MetadataProvider createMetadataProvider(JDevXmlContext context, boolean isSourceModel)
    {
        return null;
    }

    protected XmlModel createXmlModel(JDevXmlContext context, MetadataProvider metadataProvider)
    {
        return null;
    }

    protected void registerViewFactories(JDevXmlContext context)
    {
    }

    protected void registerGuiFactories(JDevXmlContext context)
    {
    }

    public List<URL> getIndexingMetadataURLS()
    {
        return Collections.emptyList();
    }

    protected IndexingProvider createIndexingProviderImpl()
    {
        return null;
    }
}
