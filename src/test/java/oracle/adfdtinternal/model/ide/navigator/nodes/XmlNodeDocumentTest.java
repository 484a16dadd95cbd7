/*
 * Opens ADFm files through NodeFactory.findOrCreate, the route the host uses, and checks the node
 * type, its DOM model and what reaches disk. write puts text into the temporary folder and returns
 * the URL the factory is keyed by. read parses the file again with a separate namespace-aware JAXP
 * parser, so the assertions see the committed file rather than the in-memory model. Edits are made
 * between startTransaction and commitTransaction on the node's XmlModel, and the listener
 * registered in EventHandlerRegistry hears iterator binding renames and deletions from those
 * commits. The plugin is started once for the whole class.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.addins.EventHandlerRegistry;
import oracle.adfdtinternal.model.ide.xmled.listeners.IterBindingChangeEvent;
import oracle.adfdtinternal.model.ide.xmled.listeners.IterBindingDeleteEvent;
import oracle.adfdtinternal.model.ide.xmled.listeners.IterBindingListener;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * ADFm files opened as the host opens them: the node the file gets, its document, a change
 * committed to the file and heard by the node, and a file that does not exist yet.
 */
public class XmlNodeDocumentTest
{
    /**
     * Holds one iterator, deptIter, and two attributeValues bound to it. The bindings element has
     * no whitespace between its children, so its child node count is exactly 2.
     */
    static final String PAGE_DEF =
        "<?xml version='1.0' encoding='UTF-8'?>\n" +
        "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='mainPageDef'>\n" +
        "  <executables><iterator id='deptIter' Binds='Dept' DataControl='AppModuleDataControl' Refresh='ifNeeded'/></executables>\n" +
        "  <bindings><attributeValues id='name' IterBinding='deptIter'/><attributeValues id='loc' IterBinding='deptIter'/></bindings>\n" +
        "</pageDefinition>\n";

    /**
     * Each test gets its own folder, so files with the same name in different tests do not
     * collide.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception
    {
        StartedPlugin.start();
    }

    /**
     * Writes into the file's parent directory under the file's own name, so the content lands at
     * the path folder.newFile reserved. The URL is returned because NodeFactory.findOrCreate is
     * looked up by URL.
     */
    static URL write(File file, String text) throws Exception
    {
        return WrittenFiles.write(file.getParentFile(), file.getName(), text).toURI().toURL();
    }

    /**
     * Namespace awareness is needed because the assertions use getElementsByTagNameNS,
     * getLocalName and getNamespaceURI. Without it, the parser builds nodes without namespace
     * data.
     */
    static Document read(File file) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(file);
    }

    @Test
    public void pageDefinitionOpensAndCommitsToItsFile() throws Exception
    {
        File file = folder.newFile("mainPageDef.xml");
        // The cast holds because the factory chose BindingContainerXmlNode for this content. A
        // second lookup by an equal URL must return the very same node instance.
        BindingContainerXmlNode node = (BindingContainerXmlNode)NodeFactory.findOrCreate(write(file, PAGE_DEF));
        assertSame(node, NodeFactory.findOrCreate(file.toURI().toURL()));
        // The context is asked for with a null Project, and its model is the same document that
        // node.getElement reads.
        XmlModel model = node.getXmlContext((Project)null).getModel();
        Element iterator = (Element)model.getDocument().getElementsByTagNameNS(
            BindingContainerXmlNode.PAGEDEFINTION_NAMESPACE, "iterator").item(0);
        assertEquals("deptIter", iterator.getAttribute("id"));
        assertEquals(2, node.getElement().getElementsByTagNameNS("*", "bindings").item(0)
                         .getChildNodes().getLength());

        // The list is final so the anonymous listener can capture it, and it records events in the
        // order they arrive.
        final List<String> heard = new ArrayList<String>();
        IterBindingListener listener = new IterBindingListener()
        {
            public void iterBindingIdChanged(IterBindingChangeEvent e)
            {
                heard.add(e.getOldIterBindingId() + "->" + e.getNewIterBindingId());
            }

            public void iterBindingDeleted(IterBindingDeleteEvent e)
            {
                heard.add("deleted " + e.getIterBindingId());
            }
        };
        // The registry is shared, so the listener is removed in finally; otherwise it would keep
        // hearing events from later tests.
        EventHandlerRegistry.getIterBindingEventHandlers().addListener(listener);
        try
        {
            // Renaming inside a transaction and committing writes the new id to disk, which the
            // fresh parse below confirms, and it fires deptIter->empIter.
            model.startTransaction("rename");
            iterator.setAttribute("id", "empIter");
            model.commitTransaction();
            Element onDisk = (Element)read(file).getElementsByTagNameNS("*", "iterator").item(0);
            assertEquals("empIter", onDisk.getAttribute("id"));

            // The deletion comes after the rename, so the delete event carries the new id,
            // empIter.
            model.startTransaction("delete");
            iterator.getParentNode().removeChild(iterator);
            model.commitTransaction();
        }
        finally
        {
            EventHandlerRegistry.getIterBindingEventHandlers().removeListener(listener);
        }
        // Exactly two events are expected, in commit order, and after the delete no iterator is
        // left in the file.
        assertEquals("[deptIter->empIter, deleted empIter]", heard.toString());
        assertEquals(0, read(file).getElementsByTagNameNS("*", "iterator").getLength());
    }

    @Test
    public void nodeDefinitionsAddedIndentedWithoutNamesGetDistinctNames() throws Exception
    {
        // The tree starts with no nodeDefinition children, and each rule below is added without a
        // Name attribute.
        File file = folder.newFile("treePageDef.xml");
        BindingContainerXmlNode node = (BindingContainerXmlNode)NodeFactory.findOrCreate(write(file,
            "<?xml version='1.0' encoding='UTF-8'?>\n" +
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='treePageDef'>\n" +
            "  <executables><iterator id='deptIter' Binds='Dept' DataControl='AppModuleDataControl'/></executables>\n" +
            "  <bindings><tree id='DeptTree' IterBinding='deptIter'/></bindings>\n" +
            "</pageDefinition>\n"));
        XmlModel model = node.getXmlContext((Project)null).getModel();
        Document document = model.getDocument();
        Element tree = (Element)document.getElementsByTagNameNS(BindingContainerXmlNode.PAGEDEFINTION_NAMESPACE, "tree").item(0);
        model.startTransaction("add rules");
        for (String defName : new String[] { "model.Dept", "model.Emp" })
        {
            // A whitespace text node goes before each rule to mimic indented markup, so naming has
            // to skip text nodes between the rules.
            tree.appendChild(document.createTextNode("\n      "));
            Element rule = document.createElementNS(BindingContainerXmlNode.PAGEDEFINTION_NAMESPACE, "nodeDefinition");
            rule.setAttribute("DefName", defName);
            tree.appendChild(rule);
        }
        model.commitTransaction();
        // the names are given on a later turn of the event thread
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
            }
        });

        List<String> names = new ArrayList<String>();
        // The names are read from disk, so they must also have been committed to the file, not
        // only set in memory.
        NodeList rules = read(file).getElementsByTagNameNS("*", "nodeDefinition");
        for (int i = 0; i < rules.getLength(); i++)
            names.add(((Element)rules.item(i)).getAttribute("Name"));
        // The names are sorted because the order of assignment is not asserted, only that they are
        // the tree id plus distinct indexes: DeptTree0 and DeptTree1.
        Collections.sort(names);
        assertEquals("[DeptTree0, DeptTree1]", names.toString());
    }

    @Test
    public void missingPageDefinitionGetsItsRootAndSectionsWritten() throws Exception
    {
        // new File does not create anything on disk, so the page definition starts out missing.
        File file = new File(folder.getRoot(), "newPageDef.xml");
        // This overload takes the node class, because a missing file has no content to recognize
        // it by.
        BindingContainerXmlNode node = NodeFactory.findOrCreate(
            BindingContainerXmlNode.class, file.toURI().toURL());
        // Until getElement is called, the model's document has no root element.
        assertNull(node.getXmlContext((Project)null).getModel().getDocument().getDocumentElement());

        // getElement creates the root, and the assertions below show that it also writes it to the
        // file.
        Element root = node.getElement();
        assertEquals("pageDefinition", root.getLocalName());
        Element written = read(file).getDocumentElement();
        assertEquals(BindingContainerXmlNode.PAGEDEFINTION_NAMESPACE, written.getNamespaceURI());
        List<String> sections = new ArrayList<String>();
        // All child nodes are walked, so any whitespace text node would add a "null" entry. The
        // expected list shows only the three sections, in the order parameters, executables,
        // bindings.
        for (Node child = written.getFirstChild(); child != null; child = child.getNextSibling())
            sections.add(child.getLocalName());
        assertEquals("[parameters, executables, bindings]", sections.toString());
        // A second call returns the same root rather than creating another one.
        assertSame(root, node.getElement());
    }

    @Test
    public void aNewCpxGetsTheRootOfItsStyleAndAReadOnlyEmptyFileNone() throws Exception
    {
        // Each cpx sits in its own new folder because both are named DataBindings.cpx, and
        // different URLs give different nodes.
        CpxNode cpx = (CpxNode)NodeFactory.findOrCreate(new File(folder.newFolder(), "DataBindings.cpx").toURI().toURL());
        assertEquals("Application", cpx.getElement().getLocalName());
        assertEquals("ADFApplication", cpx.getElement().getAttribute("id"));
        CpxNode old = (CpxNode)NodeFactory.findOrCreate(new File(folder.newFolder(), "DataBindings.cpx").toURI().toURL());
        // The style is set before the first getElement, so the root is created in the older form:
        // namespace NAMESPACE_1012 and local name Application1012, both in memory and on disk.
        old.setCpxStyle(CpxNode.CPX_STYLE_1012);
        assertEquals(CpxNode.NAMESPACE_1012, old.getElement().getNamespaceURI());
        assertEquals("Application1012", read(new File(old.getURL().toURI())).getDocumentElement().getLocalName());

        // An existing empty file that cannot be written gets no root: getElement returns null, and
        // the file stays at zero bytes.
        File empty = folder.newFile("emptyPageDef.xml");
        empty.setWritable(false);
        assertNull(NodeFactory.findOrCreate(BindingContainerXmlNode.class, empty.toURI().toURL()).getElement());
        assertEquals(0, empty.length());
    }

    @Test
    public void xmlFilesAreRecognizedByRootElementOthersByExtension() throws Exception
    {
        // .xml files are told apart by their root element: a JavaBean root gives BeanModelXmlNode,
        // while an unknown root gives exactly oracle.ide.model.Node, since the check compares
        // classes rather than using instanceof. The .cpx file is named here by its extension.
        assertTrue(NodeFactory.findOrCreate(write(folder.newFile("Bean.xml"),
            "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1.0'/>")) instanceof BeanModelXmlNode);
        assertTrue(NodeFactory.findOrCreate(write(folder.newFile("DataBindings.cpx"),
            "<Application xmlns='http://xmlns.oracle.com/adfm/application'/>")) instanceof CpxNode);
        assertEquals(oracle.ide.model.Node.class, NodeFactory.findOrCreate(write(folder.newFile("other.xml"),
            "<other/>")).getClass());
    }
}
