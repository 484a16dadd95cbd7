/*
 * Tracks whether the data binding palette view is expanded and switches the data control manager's
 * event delivery on and off to match, so data controls only load while the palette is open. On
 * expanding, if the manager has no data controls yet, a panel has been given through setDbPanel
 * and the IDE main window is showing, it queues a data control set change notification on the
 * Swing event thread.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import javax.swing.SwingUtilities;

import oracle.adfdtinternal.model.ide.jdev.JDevDataControlManager;
import oracle.ide.Ide;
import oracle.ide.view.ViewStateEvent;
import oracle.ide.view.ViewStateListener;

/**
 *
 * Keep track of open state of the Databinding palette for enabling lazy loading of data controls
 * in the palette.
 */
public class DataControlPaletteViewStateListener extends ViewStateListener {
    private DataBindingPanel _panel = null;
    private boolean _isDataControlPaletteExpanded = false;
    
    public DataControlPaletteViewStateListener() {
        super();
    }

    @Override
    public void viewCollapsed(ViewStateEvent e) {
        //stop tracking DC events
        JDevDataControlManager.getInstance().disableEvents();
        _isDataControlPaletteExpanded=false;
    }
    
    @Override
    public void viewExpanded(ViewStateEvent e) {
        JDevDataControlManager.getInstance().enableEvents();
        _isDataControlPaletteExpanded=true;
        //add all remaining data controls
        if (JDevDataControlManager.getInstance().getAllDataControls().size()>0) return;
        if (_panel != null) {
            if (Ide.isRunning() && Ide.getMainWindow() != null &&
                Ide.getMainWindow().isVisible()) {
                // Deferred with invokeLater so that the repopulation runs after the current event
                // has finished.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        JDevDataControlManager.getInstance().notifyDataControlSetChanged();
                    }
                });
            }
        }
    }
    
    void setDbPanel(DataBindingPanel panel) {
        _panel = panel;
    }

    public boolean isDataControlPaletteExpanded() {
        return _isDataControlPaletteExpanded;
    }
}
