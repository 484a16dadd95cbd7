/*
 * Checks that dropping a Java bean's source file on the palette tree compiles the project and
 * writes the bean's data control into the project's DataControls.dcx. The test needs a display. It
 * makes a project in a temporary folder, writes Loc.java, wraps a Context on that file in a
 * TransferableContext, and calls drop on the tree's DropTarget with an event that answers only the
 * context flavor. The finally block detaches the tree from the shared DataControlManager and
 * removes the project's data controls before the checks, so cleanup runs even when the drop
 * throws.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A bean's source dropped on the data controls palette: the project is built, then the bean's data
 * control is made as Create Data Control makes it.
 */
public class DataPanelDropTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void droppingABeanSourceCreatesItsDataControl() throws Exception
    {
        Assume.assumeFalse("a drop needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        // The project file sits in the temporary root, so the class and .dcx checked below are
        // found under that root.
        Project project = NodeFactory.findOrCreate(Project.class, new File(tmp.getRoot(), "Model.jpr").toURI().toURL());
        Ide.setActiveProject(project);
        // A bean with one getter, so its data control has something to expose.
        File source = WrittenFiles.write(tmp.getRoot(), "src/model/Loc.java",
                                         "package model;\npublic class Loc {\n  public String getCity() { return null; }\n}\n");
        Context dragged = new Context(NodeFactory.findOrCreate(source.toURI().toURL()));
        // The dragged context carries the project, as a drag from the project would.
        dragged.setProject(project);
        // Final, so the anonymous transferable below can return it.
        final TransferableContext data = new TransferableContext(dragged);

        DataBindingPanelTree palette = new DataBindingPanelTree();
        try
        {
            DropTarget target = palette.getDropTarget();
            // The drag itself can't be made here: the event hands over what was dragged.
            target.drop(new DropTargetDropEvent(target.getDropTargetContext(), new Point(), DnDConstants.ACTION_COPY,
                                                DnDConstants.ACTION_COPY)
            {
                // The event's transferable offers only TransferableContext.contextFlavor.
                public java.awt.datatransfer.Transferable getTransferable()
                {
                    return new java.awt.datatransfer.Transferable()
                    {
                        public DataFlavor[] getTransferDataFlavors()
                        {
                            return new DataFlavor[] { TransferableContext.contextFlavor };
                        }

                        public boolean isDataFlavorSupported(DataFlavor flavor)
                        {
                            return TransferableContext.contextFlavor.equals(flavor);
                        }

                        // The context is returned for any requested flavor, since contextFlavor is
                        // the only one offered.
                        public Object getTransferData(DataFlavor flavor)
                        {
                            return data;
                        }
                    };
                }

                // The event answers the flavor question the same way as its transferable, so the
                // tree sees one consistent flavor.
                public boolean isDataFlavorSupported(DataFlavor flavor)
                {
                    return TransferableContext.contextFlavor.equals(flavor);
                }
            });
        }
        finally
        {
            // Only data controls whose defining project is this test's project are removed from
            // the shared manager.
            DataControlManager.getInstance().removeListener(palette);
            for (DataControl control : DataControlManager.getInstance().getAllDataControls())
                if (control.getDefProject() == project)
                    DataControlManager.getInstance().removeDataControl(control);
        }

        // The drop first builds the project, leaving Loc.class under classes/model.
        assertTrue(new File(tmp.getRoot(), "classes/model/Loc.class").exists());
        String dcx = WrittenFiles.read(new File(tmp.getRoot(), "adfmsrc/DataControls.dcx"));
        // The .dcx text is the failure message, so a failing check shows what was written.
        assertTrue(dcx, dcx.contains("id=\"LocDataControl\""));
    }
}
