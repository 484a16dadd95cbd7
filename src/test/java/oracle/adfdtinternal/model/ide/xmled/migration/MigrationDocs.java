package oracle.adfdtinternal.model.ide.xmled.migration;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.xmled.ContextSetupHook;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Project;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Documents and XML contexts for the migration tests: a context hands its model's document to the
 * migrators as the host's open XML file would.
 */
final class MigrationDocs
{
    private MigrationDocs()
    {
    }

    static Document parse(String xml) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    static XmlContext context(Document document)
    {
        final XmlModel model = model(document);
        return new XmlContext()
        {
            @Override
            public XmlModel getModel()
            {
                return model;
            }
        };
    }

    static JDevXmlContext jdevContext(Document document, final Project project, final XMLSourceNode node)
    {
        return jdevContext(model(document), project, node);
    }

    static JDevXmlContext jdevContext(final XmlModel model, final Project project, final XMLSourceNode node)
    {
        return new JDevXmlContext()
        {
            @Override
            public XmlModel getModel()
            {
                return model;
            }

            @Override
            public Project getProject()
            {
                return project;
            }

            @Override
            public XMLSourceNode getIdeDocument()
            {
                return node;
            }
        };
    }

    static XmlModel model(final Document document)
    {
        return new XmlModel(null)
        {
            @Override
            public Document getDocument()
            {
                return document;
            }
        };
    }

    /** A model of a file that is read-only on disk. */
    static XmlModel readOnlyModel(final Document document)
    {
        return new XmlModel(null)
        {
            @Override
            public Document getDocument()
            {
                return document;
            }

            @Override
            public boolean isReadOnly()
            {
                return true;
            }
        };
    }

    /** The setup hook that the plug-in registers for every XML context the host opens. */
    static XmlContextSetupHook registeredSetupHook() throws Exception
    {
        StartedPlugin.start();
        for (XmlContextSetupHook hook : XmlContext.getSetupHooks())
            if (hook instanceof ContextSetupHook)
                return hook;
        throw new AssertionError("no ContextSetupHook registered");
    }

    /** Opens the document as the host does: the registered hook migrates it in place. */
    static Element open(Document document) throws Exception
    {
        registeredSetupHook().setup(context(document));
        return document.getDocumentElement();
    }

    static Element first(Element parent, String localName)
    {
        return (Element)parent.getElementsByTagNameNS("*", localName).item(0);
    }
}
