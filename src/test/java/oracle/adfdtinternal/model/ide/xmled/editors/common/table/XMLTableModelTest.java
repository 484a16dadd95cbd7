/*
 * Checks the table model behind the attributes view of a bean structure file. setUp writes a
 * JavaBean file with two Attribute elements and an XML comment between them, opens it through
 * NodeFactory and takes the XMLTableModel from the GUI for the attribute usage. It also records
 * every table event as "type:firstRow". The tests compare rows and columns with the file, check
 * that cell edits reach both the DOM and the saved text, and check that changes made to the
 * document in a transaction show up in the model and its events.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.navigator.nodes.BeanModelXmlNode;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.Constants;
import oracle.bali.xml.gui.GuiXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * The attributes table of an opened bean structure file: a row for each element the view shows,
 * a column for each attribute its metadata puts in the table, edits written back to the file.
 */
public class XMLTableModelTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File file;
    private XmlModel xmlModel;
    private XMLTableModel model;
    /**
     * Filled by the listener added in setUp, so a test can clear it and compare exactly which
     * events a change fired.
     */
    private final List<String> tableEvents = new ArrayList<String>();

    @Before
    public void setUp() throws Exception
    {
        StartedPlugin.start();
        file = WrittenFiles.write(folder.getRoot(), "Dept.xml",
            "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1.0' id='Dept' Package='p'" +
            " BeanClass='p.Dept'><Attribute Name='label' Type='java.lang.String' IsUpdateable='0'/><!-- note -->" +
            "<Attribute Name='width'/></JavaBean>");
        BeanModelXmlNode node = (BeanModelXmlNode)NodeFactory.findOrCreate(file.toURI().toURL());
        // The null is cast to Project to pick the getXmlContext overload that takes a Project.
        GuiXmlContext context = (GuiXmlContext)node.getXmlContext((Project)null);
        xmlModel = context.getModel();
        model = (XMLTableModel)((BaseTableGui)context.getGui(Constants.USAGE_ATTRIBUTE)).getTableModel();
        model.addTableModelListener(new TableModelListener()
        {
            public void tableChanged(TableModelEvent e)
            {
                tableEvents.add(e.getType() + ":" + e.getFirstRow());
            }
        });
    }

    @Test
    public void showsAnElementPerRowAndTheTableAttributesAsColumns()
    {
        // Two rows, not three: the XML comment between the Attribute elements gets no row. There
        // are two columns even though the file also has IsUpdateable, so that attribute is not a
        // table column.
        assertEquals(2, model.getRowCount());
        assertEquals(2, model.getColumnCount());
        assertEquals("Name", model.getColumnName(0));
        assertEquals("Type", model.getColumnName(1));
        assertEquals("label", model.getValueAt(0, 0));
        assertEquals("java.lang.String", model.getValueAt(0, 1));
    }

    @Test
    public void editsAreWrittenToTheDocumentInATransaction() throws Exception
    {
        // The element is fetched before the edit so the test can see that setValueAt changes this
        // same DOM element.
        Element width = (Element)model.getElementAt(1);
        model.setValueAt("int", 1, 1);
        assertEquals("int", width.getAttribute("Type"));
        // Reading the file from disk shows that the edit was saved, not only applied to the
        // in-memory document.
        assertEquals(true, WrittenFiles.read(file).contains("Name=\"width\" Type=\"int\""));
        // nothing removes the attribute
        model.setValueAt("", 0, 1);
        assertFalse(((Element)model.getElementAt(0)).hasAttribute("Type"));
        assertFalse(WrittenFiles.read(file).contains("java.lang.String"));
    }

    @Test
    public void followsTheChangesOfTheDocument() throws Exception
    {
        // Asks for the row count once before the document changes, so the later counts test how
        // the model follows changes rather than how it first reads the document.
        model.getRowCount();
        Element root = xmlModel.getDocument().getDocumentElement();
        Element height = xmlModel.getDocument().createElementNS(root.getNamespaceURI(), "Attribute");
        height.setAttribute("Name", "height");
        // The append happens inside a start/commit transaction on the model, the same way the
        // edits in the second test reach the document.
        xmlModel.startTransaction("add");
        root.appendChild(height);
        xmlModel.commitTransaction();
        assertEquals(3, model.getRowCount());
        assertEquals("height", model.getValueAt(2, 0));

        tableEvents.clear();
        xmlModel.startTransaction("edit");
        height.setAttribute("Type", "int");
        xmlModel.commitTransaction();
        // Exactly one event is expected: an UPDATE for row 2, the appended height element, and
        // none for the other rows.
        assertEquals(Arrays.asList(TableModelEvent.UPDATE + ":2"), tableEvents);
        // Index 3 is past the last of the three rows, and the model returns null for it.
        assertNull(model.__getNodeForIndex(3));
    }
}
