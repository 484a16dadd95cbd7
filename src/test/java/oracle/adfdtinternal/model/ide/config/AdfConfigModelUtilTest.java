/*
 * Checks how AdfConfigModelUtil and the adf-config editor's Business Components section write
 * application module settings into a freshly written adf-config.xml. The setup opens that file as
 * an ADFConfigNode and takes its XmlModel for a bare Project. The UI tests drive the section's
 * Swing controls on the event thread and then parse the file on disk to see what was saved. The
 * remaining tests call the util directly and inspect the model's DOM.
 */
package oracle.adfdtinternal.model.ide.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.share.dt.config.ADFConfigFactory;
import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.adf.share.dt.config.editor.ADFConfigDTCallback;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.resource.Res;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Project;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The application module settings that the adf-config editor's Business Components section writes
 * into adf-config.xml.
 */
public class AdfConfigModelUtilTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The same Project is used for the model and for building the section, so both see one
     * document.
     */
    private final Project project = new Project();
    private File file;
    private ADFConfigNode node;
    private XmlModel model;
    private AdfConfigModelUtil util;

    @Before
    public void open() throws Exception
    {
        // Starting the plugin registers the editor callbacks that businessComponentsSection looks
        // up.
        StartedPlugin.start();
        file = WrittenFiles.write(tmp.getRoot(), ".adf/META-INF/adf-config.xml",
                                  "<adf-config xmlns='http://xmlns.oracle.com/adf/config'/>");
        node = WrittenFiles.open(ADFConfigNode.class, file);
        model = node.getModel(project);
        util = new AdfConfigModelUtil(node);
    }

    @Test
    public void theBusinessComponentsSectionShowsAndChangesTheLockingMode() throws Exception
    {
        Container panel = businessComponentsSection();
        final AbstractButton lockingCheck = (AbstractButton)find(panel, Res.getString(Res.AM_CONFIG_LOCKING_MODE)).get(0);
        // The locking mode combo is found by its first item, the "none" mode, and starts with no
        // selection.
        final JComboBox lockingMode = (JComboBox)find(panel, Res.getString(Res.AM_CONFIG_LOCKING_NONE)).get(0);
        assertEquals(-1, lockingMode.getSelectedIndex());

        // Checking the box writes optimistic to the file and selects index 1 in the combo.
        onScreen(new Runnable() { public void run() { lockingCheck.doClick(); } });
        assertEquals("optimistic", lockingModeOnDisk());
        assertEquals(1, lockingMode.getSelectedIndex());
        // Combo index 3 maps to pessimistic.
        onScreen(new Runnable() { public void run() { lockingMode.setSelectedIndex(3); } });
        assertEquals("pessimistic", lockingModeOnDisk());
        onScreen(new Runnable() { public void run() { lockingCheck.doClick(); } });
        // Unchecking removes the attribute; DOM getAttribute returns the empty string for a
        // missing attribute.
        assertEquals("", lockingModeOnDisk());
    }

    @Test
    public void cancellingTheBuilderClassBrowserKeepsTheStoredClass() throws Exception
    {
        // A custom builder and its class are stored before the section is built, so the browse
        // button starts from them.
        util.setDatabaseAttr(model, AdfConfigModelUtil.JBO_SQLBUILDER_ATTR, "Custom");
        util.setDatabaseAttr(model, AdfConfigModelUtil.JBO_SQLBUILDER_CLASS_TTR, "model.HrSQLBuilder");
        Container panel = businessComponentsSection();
        final AbstractButton browse = withToolTip(panel, Res.getString(Res.AM_CONFIG_SELECT_BUILDER_CLASS));

        // The class browser gives no class: the user cancelled it.
        onScreen(new Runnable() { public void run() { browse.doClick(); } });
        // The disk still holds the class stored before the browser was opened.
        assertEquals("model.HrSQLBuilder", databaseAttrOnDisk(AdfConfigModelUtil.JBO_SQLBUILDER_CLASS_TTR));
    }

    /**
     * The adf-config editor's Business Components section, as the editor builds it.
     */
    private Container businessComponentsSection()
    {
        // If several callbacks carry the section's name, the last one wins; if none does, null is
        // passed on.
        ADFConfigDTCallback section = null;
        for (ADFConfigDTCallback callback : ADFConfigFactory.getCallbacks())
            if (Res.getString(Res.AM_CONFIG_COMPONENT_NAME).equals(callback.getComponentName()))
                section = callback;
        return (Container)((ComponentXmlGui)ADFConfigFactory.createSectionGui(node, project, section)).getComponent();
    }

    /**
     * Runs the user's step on the event thread, then what it queued there.
     */
    private static void onScreen(Runnable step) throws Exception
    {
        // The empty second task runs only after everything the first one queued, because the event
        // queue is first in, first out.
        SwingUtilities.invokeAndWait(step);
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
    }

    @Test
    public void aDatabaseSettingBuildsItsElementsOnceUnderTheBc4jPrefix()
    {
        // Two settings are written to the same Database element, which checks that the second one
        // reuses the elements the first one created.
        util.setDatabaseAttr(model, AdfConfigModelUtil.JBO_LOCKING_MODE_ATTR, "optimistic");
        util.setDatabaseAttr(model, AdfConfigModelUtil.JBO_SQLBUILDER_ATTR, "SQL92");

        Document doc = model.getDocument();
        Element database = util.findDatabaseElement(model);
        assertEquals("config:Database", database.getTagName());
        assertEquals("optimistic", util.getDatabaseAttr(model, AdfConfigModelUtil.JBO_LOCKING_MODE_ATTR));
        assertEquals("SQL92", database.getAttribute(AdfConfigModelUtil.JBO_SQLBUILDER_ATTR));
        // After two writes there is still one Database element and one startup element.
        assertEquals(1, doc.getElementsByTagNameNS(AdfConfigModelUtil.BC4J_NAMESPACE, "Database").getLength());
        assertEquals(1, doc.getElementsByTagName(AdfConfigModelUtil.STARTUP_TAG).getLength());
        // With no BC4J prefix declared, the util declares config on the root element.
        assertEquals(AdfConfigModelUtil.BC4J_NAMESPACE, doc.getDocumentElement().getAttribute("xmlns:config"));
    }

    @Test
    public void aDeclaredBc4jPrefixIsReused()
    {
        // When the namespace is already bound to bc, that prefix is used instead of adding config.
        node.addNSToRootElement(model, "bc", AdfConfigModelUtil.BC4J_NAMESPACE);
        util.setDatabaseAttr(model, AdfConfigModelUtil.JBO_SQL92_LOCK_TRAILER_ATTR, "FOR UPDATE");
        assertEquals("bc:Database", util.findDatabaseElement(model).getTagName());
    }

    @Test
    public void theRowLimitIsWrittenOnlyWhenSetAndRemovedWhenCleared()
    {
        // Clearing a row limit that was never set creates no model config element.
        util.setRowLimit(model, null);
        assertNull(util.findModelConfigElement(model));
        assertNull(util.getRowLimit(model));

        util.setRowLimit(model, "500");
        assertEquals("500", util.getRowLimit(model));
        util.setRowLimit(model, null);
        assertNull(util.getRowLimit(model));
    }

    private String lockingModeOnDisk() throws Exception
    {
        return databaseAttrOnDisk(AdfConfigModelUtil.JBO_LOCKING_MODE_ATTR);
    }

    private String databaseAttrOnDisk(String name) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed, or getElementsByTagNameNS finds no element on a prefixed
        // tag.
        factory.setNamespaceAware(true);
        Element database = (Element)factory.newDocumentBuilder().parse(file)
                                           .getElementsByTagNameNS(AdfConfigModelUtil.BC4J_NAMESPACE, "Database").item(0);
        return database.getAttribute(name);
    }

    /**
     * The first button with the tooltip.
     */
    private static AbstractButton withToolTip(Container container, String tip)
    {
        // Searches depth first and returns the first button with the tooltip, or null if there is
        // none.
        for (Component child : container.getComponents())
        {
            if (child instanceof AbstractButton && tip.equals(((AbstractButton)child).getToolTipText()))
                return (AbstractButton)child;
            if (child instanceof Container && withToolTip((Container)child, tip) != null)
                return withToolTip((Container)child, tip);
        }
        return null;
    }

    /**
     * The buttons with the text and the combo boxes holding the item.
     */
    private static List<Component> find(Container container, String text)
    {
        // Collects every matching button and every combo box whose first item equals the text, in
        // depth-first order. Matched components are searched too, because they are containers as
        // well.
        List<Component> found = new ArrayList<Component>();
        for (Component child : container.getComponents())
        {
            if (child instanceof AbstractButton && text.equals(((AbstractButton)child).getText())
                || child instanceof JComboBox && text.equals(((JComboBox)child).getItemAt(0)))
                found.add(child);
            if (child instanceof Container)
                found.addAll(find((Container)child, text));
        }
        return found;
    }
}
