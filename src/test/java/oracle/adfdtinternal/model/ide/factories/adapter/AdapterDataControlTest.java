/*
 * Declares a small adapter chain: DeptAdapter's invokeUI reports success at once and it hands out
 * DeptDefinition, whose structure model.Dept has one String attribute Dname, while Declared ties
 * the adapter to SourceNode. The first test takes the context menu listener the navigator manager
 * has for SourceNode, prepares the menu and runs the new data control command, then parses the
 * written DataControls.dcx and bean XML. The second test makes the .dcx read-only first, runs the
 * command on the event thread and expects a refusal dialog. Each test sets the active workspace
 * and project, and @After clears them.
 */
package oracle.adfdtinternal.model.ide.factories.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.Hashtable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.model.adapter.AbstractAdapter;
import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.AdapterDefinition;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.dataformat.AttributeDef;
import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.DataControlFactoryMenuListener;
import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.NavigatorManager;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * An adapter that the host registers (declared in this test's services) gets Create Data Control
 * on its source nodes, and the command writes its data control into the project's dcx and the bean
 * XML of its structure beside it.
 */
public class AdapterDataControlTest
{
    /**
     * The node type the adapter is declared for; each test's context carries an instance of it.
     */
    public static class SourceNode extends Node
    {
    }

    /**
     * Gives fixed answers: the data control name DeptService, the full name model.DeptService, no
     * parent and no properties.
     */
    public static class DeptDefinition extends AbstractDefinition
    {
        public String getName()
        {
            return "DeptService";
        }

        public String getFullName()
        {
            return "model.DeptService";
        }

        /**
         * Built anew on each call: structure model.Dept with the single attribute Dname of type
         * java.lang.String, which the bean XML must show.
         */
        public StructureDefinition getStructure()
        {
            StructureDef structure = new StructureDef("model.Dept");
            structure.addAttribute(new AttributeDef("Dname", structure, "java.lang.String", false, true));
            return structure;
        }

        public Definition getDefinitionParent()
        {
            return null;
        }

        public Object getProperty(String name)
        {
            return null;
        }

        public Hashtable getProperties()
        {
            return new Hashtable();
        }
    }

    /**
     * initialize ignores its source and context, invokeUI returns true, and getDefinition returns
     * a new DeptDefinition each time.
     */
    public static class DeptAdapter extends AbstractAdapter
    {
        public void initialize(Object sourceObject, DTContext context)
        {
        }

        public boolean invokeUI()
        {
            return true;
        }

        public AbstractDefinition getDefinition()
        {
            return new DeptDefinition();
        }
    }

    /**
     * Names the adapter DeptAdapter and lists SourceNode as its one source node class; the
     * remaining arguments are empty arrays or null.
     */
    public static class Declared extends AdapterDefinition
    {
        public Declared()
        {
            super("DeptAdapter", DeptAdapter.class, new Class[] { SourceNode.class }, new String[0], null,
                  new String[0]);
        }
    }

    /**
     * Each test's project and adfmsrc files go in a fresh folder that is removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Clears the active workspace and project after each test so they do not carry into the next
     * one.
     */
    @After
    public void close()
    {
        Ide.setActiveWorkspace(null);
        Ide.setActiveProject(null);
    }

    @Test
    public void aRegisteredAdaptersNodeGetsCreateDataControlAndItsDataControlInTheDcxWithItsBeanXml() throws Exception
    {
        StartedPlugin.start();
        Project project = WrittenFiles.project(folder.getRoot(), "Model.jpr");
        Workspace workspace = WrittenFiles.workspace(project);
        Ide.setActiveWorkspace(workspace);
        Ide.setActiveProject(project);
        SourceNode node = new SourceNode();
        // The context carries the workspace, the project and the source node; its first argument
        // is null.
        Context context = new Context(null, workspace, project, node);

        // The first context menu listener registered for SourceNode is the one expected to offer
        // Create Data Control; it is also used as a Controller below.
        ContextMenuListener listener =
            NavigatorManager.getWorkspaceNavigatorManager().getContextMenuListeners(SourceNode.class).get(0);
        ContextMenu popup = new ContextMenu();
        // The menu is given the context first, and menuWillShow then sets the enabled state of the
        // item checked next.
        popup.prepareShow(context);
        listener.menuWillShow(popup);
        assertTrue(DataControlFactoryMenuListener.NEW_DATACONTROL_MI.isEnabled());
        // The command runs on the test thread here, so the files are read only after it has
        // returned.
        assertTrue(((Controller)listener).handleEvent(DataControlFactoryMenuListener.NEW_DATACONTROL_ACTION, context));

        // The .dcx is written to adfmsrc under the folder root, beside Model.jpr.
        File dcx = new File(folder.getRoot(), "adfmsrc/DataControls.dcx");
        // Only the first AdapterDataControl element is read; its id must be DeptDefinition's name
        // and its ImplDef the definition's class name.
        Element control = (Element)DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(dcx)
            .getDocumentElement().getElementsByTagName("AdapterDataControl").item(0);
        assertEquals("DeptService", control.getAttribute("id"));
        assertEquals(DeptDefinition.class.getName(), control.getAttribute("ImplDef"));
        // The bean's path follows from the structure name model.Dept: the package model becomes
        // the folder model under adfmsrc, and Dept becomes the file Dept.xml.
        String bean = WrittenFiles.read(new File(folder.getRoot(), "adfmsrc/model/Dept.xml"));
        assertTrue(bean, bean.contains("BeanClass=\"model.Dept\""));
        assertTrue(bean, bean.contains("Name=\"Dname\" Type=\"java.lang.String\""));
    }

    @Test
    public void createDataControlFromTheMenuOverAReadOnlyDcxShowsItsRefusal() throws Exception
    {
        // Skipped without a display, since the refusal is shown in a dialog.
        Assume.assumeFalse("the message needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        Project project = WrittenFiles.project(folder.getRoot(), "Model.jpr");
        Workspace workspace = WrittenFiles.workspace(project);
        Ide.setActiveWorkspace(workspace);
        Ide.setActiveProject(project);
        File dcx = WrittenFiles.write(folder.getRoot(), "adfmsrc/DataControls.dcx",
            "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
            " id='DataControls' Package='model'/>");
        // With the .dcx read-only, the command is expected to show its refusal instead of writing
        // the data control.
        dcx.setReadOnly();
        final Context context = new Context(null, workspace, project, new SourceNode());
        // The same listener as in the first test, cast to Controller so the command can be sent
        // without showing a menu.
        final Controller controller = (Controller)NavigatorManager.getWorkspaceNavigatorManager()
            .getContextMenuListeners(SourceNode.class).get(0);

        // The menu runs the command on the event thread; the refusal comes from the command's own thread.
        Future<JDialog> refusal = ShownDialogs.pressOnNext("OK");
        // handleEvent is posted to the event thread, which leaves the test thread free to wait for
        // the dialog.
        SwingUtilities.invokeLater(() -> controller.handleEvent(DataControlFactoryMenuListener.NEW_DATACONTROL_ACTION,
                                                                context));
        // Fails with a timeout if no dialog appears within 10 seconds.
        JDialog shown = refusal.get(10, TimeUnit.SECONDS);
        // The title and the message are the resource strings 129 and 130; the message is read from
        // the first JOptionPane inside the dialog.
        assertEquals(AdfDtRes.getString(129), shown.getTitle());
        assertEquals(AdfDtRes.getString(130), ShownDialogs.shown(shown, JOptionPane.class).get(0).getMessage());
    }
}
