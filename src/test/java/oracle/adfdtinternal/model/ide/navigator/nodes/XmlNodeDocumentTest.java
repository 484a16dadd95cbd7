package oracle.adfdtinternal.model.ide.navigator.nodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.ide.model.Project;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The ADFm document nodes: the root a new document is given, and how the nodes read the changes
 * of their documents.
 */
public class XmlNodeDocumentTest
{
    private static Document parse(String xml) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        if (xml == null)
            return factory.newDocumentBuilder().newDocument();
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /** An editor context whose model holds the document. */
    private static JDevXmlContext contextOf(final Document document, final boolean readOnly)
    {
        final XmlModel model = new XmlModel(null)
        {
            public Document getDocument()
            {
                return document;
            }

            public boolean isReadOnly()
            {
                return readOnly;
            }
        };
        return new JDevXmlContext()
        {
            public XmlModel getModel()
            {
                return model;
            }
        };
    }

    /** A page definition node on the document, recording the attribute changes it is told of. */
    private static class PageDefNode extends BindingContainerXmlNode
    {
        final JDevXmlContext context;

        PageDefNode(Document document, boolean readOnly)
        {
            context = contextOf(document, readOnly);
            setProject(new Project());
        }

        public JDevXmlContext getXmlContext(Project project)
        {
            return context;
        }
    }

    private static class Cpx extends CpxNode
    {
        final JDevXmlContext context;
        final List<String> updates = new ArrayList<String>();

        Cpx(Document document)
        {
            context = contextOf(document, false);
        }

        public JDevXmlContext getXmlContext(Project project)
        {
            return context;
        }

        protected void attributeUpdated(Node changedNode, String sAttribute, String sNewValue)
        {
            updates.add(sAttribute + "=" + sNewValue);
        }
    }

    private static class Changes extends NodeChangeDetails
    {
        final Set<Node> changed = new HashSet<Node>();
        final Set<Node> removed = new HashSet<Node>();
        final Map<QualifiedName, String> prior = new java.util.HashMap<QualifiedName, String>();

        public Set<Node> getChangedNodes()
        {
            return changed;
        }

        public Set<Node> getRemovedNodes()
        {
            return removed;
        }

        public Map getPriorAttributeValues(Node node)
        {
            return changed.contains(node) ? prior : Collections.EMPTY_MAP;
        }
    }

    private static XmlModelEvent attributeEvent(XmlModel model, final Changes changes)
    {
        return new XmlModelEvent(model)
        {
            public boolean isDomTreeChanged()
            {
                return true;
            }

            public boolean isDomAttributeChanged()
            {
                return true;
            }

            public NodeChangeDetails getNodeChangeDetails()
            {
                return changes;
            }
        };
    }

    @Test
    public void newPageDefinitionGetsItsRootAndSections() throws Exception
    {
        Document document = parse(null);
        PageDefNode node = new PageDefNode(document, false);

        Element root = node.getElement();
        assertSame(document.getDocumentElement(), root);
        assertEquals("pageDefinition", root.getLocalName());
        assertEquals(BindingContainerXmlNode.PAGEDEFINTION_NAMESPACE, root.getNamespaceURI());
        List<String> sections = new ArrayList<String>();
        for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
            sections.add(child.getLocalName());
        assertEquals(Arrays.asList("parameters", "executables", "bindings"), sections);
        Element variables = (Element)root.getElementsByTagNameNS("*", "variableIterator").item(0);
        assertEquals("variables", variables.getAttribute("id"));
        // the second call finds the root made by the first
        assertSame(root, node.getElement());
    }

    @Test
    public void newCpxRootFollowsTheCpxStyle() throws Exception
    {
        Cpx cpx = new Cpx(parse(null));
        Element root = cpx.getElement();
        assertEquals("Application", root.getLocalName());
        assertEquals(CpxNode.NAMESPACE, root.getNamespaceURI());
        assertEquals("ADFApplication", root.getAttribute("id"));
        assertEquals("Generic", root.getAttribute("ClientType"));

        Cpx old = new Cpx(parse(null));
        old.setCpxStyle(CpxNode.CPX_STYLE_1012);
        root = old.getElement();
        assertEquals("Application1012", root.getLocalName());
        assertEquals(CpxNode.NAMESPACE_1012, root.getNamespaceURI());
    }

    @Test
    public void readOnlyEmptyDocumentIsLeftWithoutRoot() throws Exception
    {
        Document document = parse(null);
        assertNull(new PageDefNode(document, true).getElement());
        assertNull(document.getDocumentElement());
    }

    @Test
    public void onlyNonEmptyAttributeValuesAreReported() throws Exception
    {
        Document document = parse("<Application xmlns='" + CpxNode.NAMESPACE + "'><dataControlUsages>" +
                                  "<BC4JDataControl id='AppModuleDataControl' Configuration='AppModuleLocal' " +
                                  "Package='model'/></dataControlUsages></Application>");
        Cpx cpx = new Cpx(document);
        Element dc = (Element)document.getElementsByTagNameNS("*", "BC4JDataControl").item(0);
        Changes changes = new Changes();
        changes.changed.add(dc);
        changes.prior.put(QualifiedName.getQualifiedName(null, "Configuration"), "AppModuleShared");
        changes.prior.put(QualifiedName.getQualifiedName(null, "Package"), "model.old");
        // the editor clears Package; its new value is an empty text, not the literal
        dc.setAttribute("Package", new String(""));

        cpx.modelChanged(attributeEvent(cpx.context.getModel(), changes));

        assertEquals(Arrays.asList("Configuration=AppModuleLocal"), cpx.updates);
    }

    @Test
    public void idChangesAndDeletionsAreFoundUnderTheirSection() throws Exception
    {
        Document document = parse("<pageDefinition xmlns='" + BindingContainerXmlNode.PAGEDEFINTION_NAMESPACE + "'>" +
                                  "<executables><iterator id='deptIter'/></executables>" +
                                  "<bindings><attributeValues id='name'/></bindings></pageDefinition>");
        PageDefNode node = new PageDefNode(document, false);
        Element iterator = (Element)document.getElementsByTagNameNS("*", "iterator").item(0);
        Changes changes = new Changes();
        changes.changed.add(iterator);
        changes.prior.put(QualifiedName.getQualifiedName(null, "id"), "empIter");
        XmlModelEvent event = attributeEvent(node.context.getModel(), changes);

        PropertyChangeEvent idChange = node.getIdChangeEvent(event, "executables");
        assertEquals("empIter", idChange.getOldValue());
        assertEquals("deptIter", idChange.getNewValue());
        assertNull(node.getIdChangeEvent(event, "bindings"));

        Element removedIterator = document.createElementNS(BindingContainerXmlNode.PAGEDEFINTION_NAMESPACE,
                                                           "methodIterator");
        Element removedBinding = document.createElementNS(BindingContainerXmlNode.PAGEDEFINTION_NAMESPACE,
                                                          "attributeValues");
        changes.removed.add(removedIterator);
        changes.removed.add(removedBinding);
        changes.removed.add(document.createTextNode("x"));
        assertEquals(Arrays.asList(removedIterator), node.getDeletedElements(event, "Iterator"));
        assertEquals(2, node.getDeletedElements(event, null).size());
    }
}
