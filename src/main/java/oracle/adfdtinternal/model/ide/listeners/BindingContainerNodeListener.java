/*
 * Watches node events and, when a node is deleted, queues removal of obsolete breakpoints in the
 * active project; renames are ignored.
 */
package oracle.adfdtinternal.model.ide.listeners;

import java.net.URL;

import javax.swing.SwingUtilities;

import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediator;
import oracle.ide.Ide;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;

public class BindingContainerNodeListener extends NodeListener {

    @Override
    public void nodeDeleted(NodeEvent e) {
        deleteBreakpointDefinitions(e);
    }

    @Override
    public void nodeRenamed(NodeEvent e, URL oldURL, URL newURL) {
    }

    private void deleteBreakpointDefinitions(NodeEvent e) {
        // Runs later on the Swing event thread, reading the active project then rather than at
        // deletion.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                BreakpointMediator.getInstance().deleteObsoleteBreakpoints(Ide.getActiveProject());
            }
        });
    }

}
