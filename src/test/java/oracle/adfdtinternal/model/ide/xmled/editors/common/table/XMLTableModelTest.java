package oracle.adfdtinternal.model.ide.xmled.editors.common.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.GuiXmlContext;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlCommitException;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * An XML table: a row for each element the view shows, a column for each attribute its metadata
 * puts in the table, edits written back to the document.
 */
public class XMLTableModelTest
{
    private static class Key implements XmlKey
    {
        private final String name;

        Key(String name)
        {
            this.name = name;
        }

        public short getNodeType()
        {
            return Node.ATTRIBUTE_NODE;
        }

        public String getNamespace()
        {
            return null;
        }

        public String getLocalName()
        {
            return name;
        }

        public QualifiedName getElementQName()
        {
            return null;
        }

        public List<QualifiedName> getElementQNamePath()
        {
            return null;
        }

        public QualifiedName getAttributeQName()
        {
            return QualifiedName.getQualifiedName(null, name);
        }
    }

    private static final Key NAME = new Key("Name");
    private static final Key VALUE = new Key("Value");
    private static final Key INTERNAL = new Key("Internal");

    private Document document;
    private Element properties;
    private XmlModelListener listener;
    private int commits;
    private XMLTableModel model;
    private final List<String> tableEvents = new ArrayList<String>();

    @Before
    public void setUp() throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(
            "<properties><property Name='label' Value='Name' Internal='x'/><!-- note -->" +
            "<property Name='width'/></properties>")));
        properties = document.getDocumentElement();

        final MetadataEvaluator evaluator = new MetadataEvaluator()
        {
            public Object getMetadataItem(Object key, QualifiedName itemName, Node node)
            {
                return "showInTable".equals(itemName.getName()) && key != INTERNAL ? Boolean.TRUE : null;
            }
        };
        final XmlMetadataResolver resolver = new XmlMetadataResolver(evaluator, null)
        {
            public Collection<XmlKey> getAttributeKeys(XmlKey elementKey)
            {
                return Arrays.<XmlKey>asList(NAME, VALUE, INTERNAL);
            }

            public String getShortDisplayName(XmlKey key)
            {
                return key == NAME ? "Property" : null;
            }

            public Object getGrammarComponent(XmlKey key)
            {
                return key != VALUE ? null : new AttributeDef()
                {
                    public String getDefaultValue()
                    {
                        return "10";
                    }
                };
            }
        };
        // the view shows the property elements
        final XmlView view = new XmlView()
        {
            public Document getDocument()
            {
                return document;
            }

            public XmlMetadataResolver getXmlMetadataResolver()
            {
                return resolver;
            }

            public TreeTraversal getTreeTraversal()
            {
                return new TreeTraversal()
                {
                    public Node getFirstChild(Node node)
                    {
                        return properties.getFirstChild();
                    }

                    public Iterable<Node> allNodes(Node node)
                    {
                        List<Node> nodes = new ArrayList<Node>();
                        for (Node n = node; n != null; n = n.getNextSibling())
                            nodes.add(n);
                        return nodes;
                    }
                };
            }
        };
        final XmlModel xmlModel = new XmlModel(null)
        {
            public void commitTransaction() throws XmlCommitException
            {
                super.commitTransaction();
                commits++;
            }
        };
        final GuiXmlContext context = new GuiXmlContext()
        {
            public XmlModel getModel()
            {
                return xmlModel;
            }
        };
        BaseTableGui gui = new BaseTableGui(view, new Key("property"))
        {
            public GuiXmlContext getGuiContext()
            {
                return context;
            }

            public void addModelListener(XmlModelListener l)
            {
                listener = l;
            }
        };
        model = (XMLTableModel)gui.getTableModel();
        model.addTableModelListener(new TableModelListener()
        {
            public void tableChanged(TableModelEvent e)
            {
                tableEvents.add(e.getType() + ":" + e.getFirstRow());
            }
        });
    }

    private XmlModelEvent event(final boolean structure, final Node changeRoot)
    {
        XmlModelEvent event = new XmlModelEvent(null)
        {
            public boolean isDomStructureChanged()
            {
                return structure;
            }

            public boolean isDomAttributeChanged()
            {
                return !structure;
            }
        };
        event.setChangeRoot(changeRoot, 0);
        return event;
    }

    @Test
    public void showsAnElementPerRowAndTheTableAttributesAsColumns()
    {
        assertEquals(2, model.getRowCount());
        assertEquals(2, model.getColumnCount());
        assertEquals("Property", model.getColumnName(0));
        assertEquals("Value", model.getColumnName(1));
        assertEquals("label", model.getValueAt(0, 0));
        assertEquals("Name", model.getValueAt(0, 1));
        // an absent attribute shows its grammar default
        assertEquals("10", model.getValueAt(1, 1));
    }

    @Test
    public void editsAreWrittenToTheDocumentInATransaction()
    {
        Element width = (Element)model.getElementAt(1);
        model.setValueAt("25", 1, 1);
        assertEquals("25", width.getAttribute("Value"));
        // the default or nothing removes the attribute
        model.setValueAt("10", 1, 1);
        assertFalse(width.hasAttribute("Value"));
        model.setValueAt("", 0, 1);
        assertFalse(((Element)model.getElementAt(0)).hasAttribute("Value"));
        assertEquals(3, commits);
    }

    @Test
    public void followsTheChangesOfTheDocument()
    {
        model.getRowCount();
        Element height = document.createElement("property");
        height.setAttribute("Name", "height");
        properties.appendChild(height);
        listener.modelChanged(event(true, properties));
        assertEquals(3, model.getRowCount());
        assertEquals("height", model.getValueAt(2, 0));

        tableEvents.clear();
        height.setAttribute("Value", "4");
        listener.modelChanged(event(false, height));
        assertEquals(Arrays.asList(TableModelEvent.UPDATE + ":2"), tableEvents);
        assertNull(model.__getNodeForIndex(3));
    }
}
