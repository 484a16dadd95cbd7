/*
 * Drops a resource catalog data control onto a newly made DataBindingPanelTree by calling its drop
 * target directly with a hand-built DropTargetDropEvent instead of a real drag. The event's
 * overrides record every call of dropComplete or rejectDrop in outcome. The test expects exactly
 * one completion, reported as successful.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.adf.library.rc.ResourceServiceConstants;
import oracle.adf.library.rc.dcxdatacontrols.DataControlMarker;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdtinternal.model.ide.StartedPlugin;

import org.junit.Assume;
import org.junit.Test;

/**
 * A data control dragged from the resource catalog onto the palette is taken: the palette reads
 * it from what the drag carries.
 */
public class ResourceCatalogDropTest
{
    @Test
    public void aCatalogDataControlDroppedOnThePaletteIsTaken() throws Exception
    {
        // Skips the test when there is no display, since the drop needs one.
        Assume.assumeFalse("a drop needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        final List<String> outcome = new ArrayList<String>();
        DataBindingPanelTree palette = new DataBindingPanelTree();
        try
        {
            // The event is built on the tree's own drop target context at point 0,0, with copy as
            // both the drop action and the allowed source actions.
            DropTarget target = palette.getDropTarget();
            target.drop(new DropTargetDropEvent(target.getDropTargetContext(), new Point(), DnDConstants.ACTION_COPY,
                                                DnDConstants.ACTION_COPY)
            {
                // Each call returns a new Transferable that offers only the resource service
                // flavor and answers any request with a new DataControlMarker.
                public Transferable getTransferable()
                {
                    return new Transferable()
                    {
                        public DataFlavor[] getTransferDataFlavors()
                        {
                            return new DataFlavor[] { ResourceServiceConstants.RESOURCE_SERVICE_FLAVOR };
                        }

                        public boolean isDataFlavorSupported(DataFlavor flavor)
                        {
                            return ResourceServiceConstants.RESOURCE_SERVICE_FLAVOR.equals(flavor);
                        }

                        public Object getTransferData(DataFlavor flavor)
                        {
                            return new DataControlMarker();
                        }
                    };
                }

                // Recording calls instead of acting on them lets the assertion see both whether
                // the drop was taken and how many times it was completed.
                public void dropComplete(boolean success)
                {
                    outcome.add("complete " + success);
                }

                public void rejectDrop()
                {
                    outcome.add("rejected");
                }
            });
        }
        finally
        {
            // Runs even when drop throws, so the DataControlManager singleton no longer has this
            // tree among its listeners.
            DataControlManager.getInstance().removeListener(palette);
        }
        // A rejection, a failed completion or a second completion would each change this list's
        // text.
        assertEquals("[complete true]", outcome.toString());
    }
}
