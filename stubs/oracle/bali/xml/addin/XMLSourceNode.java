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
    public static JDevXmlContext getXmlContext(Context context)
    {
        if (context.getNode() instanceof XMLSourceNode)
        {
            return ((XMLSourceNode)context.getNode()).getXmlContext(context.getProject());
        }
        return null;
    }

    public JDevXmlContext getXmlContext(Project project)
    {
        return null;
    }

    public XmlModel getModel(Project project)
    {
        return null;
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
