package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.GraphicsEnvironment;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import oracle.adf.library.rc.ResourceServiceConstants;
import oracle.adf.library.rc.dcxdatacontrols.DataControlMarker;
import oracle.adfdt.library.event.ResourceChangeEvent;
import oracle.adfdt.library.event.ResourceChangeListener;
import oracle.adfdt.library.event.ResourceChangeListenerRegistry;
import oracle.adfdt.model.DataControlListener;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.DataControlFactory;
import oracle.adfdtinternal.model.ide.DataControlFactoryManager;
import oracle.adfdtinternal.model.ide.controls.DataControlsTree;
import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.Ide;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.Element;
import oracle.ide.net.URLFactory;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.DataTransferPluginRegistry;
import oracle.javatools.datatransfer.ExtendedTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferAbortedException;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.dnd.DndUtils;

/**
 * Listener that implements drag and drop support for the data control panel.
 */
public class DataPanelDropListener extends DataControlsTree implements DropTargetListener {

    private static final DataFlavor JAVA_FILELIST_FLAVOR = DataFlavor.javaFileListFlavor;
    private static final DataFlavor CONTEXT_FLAVOR = TransferableContext.contextFlavor;
    private transient ExtendedTransferable _transferable;
    private static final String BUS_COMP = "ADF_BusComps"; // NOI18N
    private static final String DATA_CONTROL = "ADF_DataControl"; // NOI18N

    static {
        // One listener serves the whole class and is registered on the global registry when the
        // class loads. In each resource sweep, the first event installs a fresh DCMTracker and
        // drops the cached BC context. The last event removes the tracker and may force a data
        // control set refresh.
        ResourceChangeListenerRegistry.getGlobalRegistry().addResourceChangeListener(new ResourceChangeListener() {
            private BCJarIntegration.BCContext ctx = null;
            private DCMTracker dcmTracker = null;

            // The BC context is created lazily from the first BUS_COMP event of a sweep and reused
            // until the sweep ends.
            private BCJarIntegration.BCContext getContext(ResourceChangeEvent event) {
                if (ctx == null) {
                    ctx = BCJarIntegration.getBCContext(event);
                }
                return ctx;
            }

            public void resourcesChanged(ResourceChangeEvent event) {
                final DataControlManager dcm = DataControlManager.getInstance();

                if (event.isFirstType()) {
                    // first resource change sweep, save as much info for later
                    // calls as we can, i.e. cache property and context we can
                    dcmTracker = new DCMTracker();
                    dcm.addListener(dcmTracker);
                    ctx = null;
                    if (event.getAllResourceTypes().contains(DATA_CONTROL)) {
                        ADFMSettings settings = ADFMSettings.getInstance(event.getProject());
                        // The flag is only ever turned on here; a sweep without data controls does
                        // not turn it off.
                        if (!settings.hasDataControls()) {
                            settings.setHasDataControls(true);
                        }
                    }
                }
                
                internalResourcesChanged(event);
                // Every DATA_CONTROL event clears the flag. Only a data control addition reported
                // after the last such event counts as an update and suppresses the forced refresh
                // below.
                if ( event.getResourceType().equals(DATA_CONTROL) ) {
                  dcmTracker.updated = false;
                }

                if (event.isLastType()) {
                    // wrap this up with some finalize code
                    dcm.removeListener(dcmTracker);
                    ctx = null;
                    
                    // otherwise force dc set change if there was no DATA_CONTROL delta
                    if ( ! dcmTracker.updated && event.getAllResourceTypes().contains(DATA_CONTROL) ) {
                        // Headless runs have no event thread to post to, so the notification
                        // happens directly; otherwise it is deferred to the Swing event thread.
                        if ( GraphicsEnvironment.isHeadless() ) {
                            DataControlManager.getInstance().notifyDataControlSetChanged();
                        }
                        else {
                            SwingUtilities.invokeLater(new Runnable() {
                              public void run() {
                                DataControlManager.getInstance().notifyDataControlSetChanged();
                              }
                            });
                        }
                    }
                }
            }

            private void internalResourcesChanged(ResourceChangeEvent event) {
                String resType = event.getResourceType();
                // Only BUS_COMP events touch the BC context. For the URLs of one event, jars are
                // imported first, then refreshed, then removed.
                if (!resType.equals(BUS_COMP)) {
                    return;
                }
                // Any JAR file changes get pushed into the shared BC context
                for (URL url : event.getAddedURLs()) {
                    getContext(event).importJar(url);
                }
                for (URL url : event.getModifiedURLs()) {
                    getContext(event).refreshJar(url);
                }
                for (URL url : event.getRemovedURLs()) {
                    getContext(event).removeJar(url);
                }

            }

        });

    }

    /**
     * The tree argument is not used.
     */
    public DataPanelDropListener(DataBindingPanelTree tree) {
        super();
    }

    public void dragEnter(DropTargetDragEvent dtde) {
    }

    public void dragOver(DropTargetDragEvent dtde) {
    }

    public void dropActionChanged(DropTargetDragEvent dtde) {
    }

    /**
     * Leaving the drop target discards the cached augmented transferable, so the next drag builds
     * a new one.
     */
    public void dragExit(DropTargetEvent dte) {
        _cleanup();
    }

    public void drop(DropTargetDropEvent event) {
        // Any exception is shown to the user and the drop is rejected. The wait cursor is hidden
        // and the cache cleared in every case.
        try {
            Ide.getWaitCursor().show();
            final Transferable transferable = event.getTransferable();
            drop(event, transferable);
        } catch (Exception e) {
            ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
            event.rejectDrop();
            return;
        } finally {
            _cleanup();
            Ide.getWaitCursor().hide();
        }
    }

    // handles the TransferableContext which is from drag and drop from explorer 
    // to data panel. In the event when dropped object is an EJB data control,
    // we may have to compile the project

    /**
     * Checks that the selection is not empty and that every selected element carries data.
     */
    private boolean contextContainsValidElements(TransferableContext transferContext) {
        Element[] elems = transferContext.getContext().getSelection();
        // Let the individual factories do the consumption tests on
        // their own at this point. Don't require the selected nodes to have
        // any important attributes.
        try {
            // A null or empty selection is invalid, and null entries are passed over by the
            // instanceof test. An element without data, or any exception, makes the whole
            // selection invalid.
            if (elems == null) {
                return false;
            } else if (elems.length == 0) {
                return false;
            } else {
                for (int i = 0; i < elems.length; i++) {
                    if (elems[i] instanceof Element) {
                        Element element = elems[i];
                        Object obj = element.getData();
                        if (obj == null) {
                            return false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Check to see if the files contained in the transferable require compilation 
     * before proceeding. (Ex: EJB's drag to the DC Tree). 
     * If return value is true, it means that the current node being dropped requires the
     * project to be compiled.
     * 
     * Logic does not take into account whether the 
     * project contained errors anyway.
     * 
     */
    private boolean requiresCompilation(TransferableContext data) {
        try {
            Element[] elems = data.getContext().getSelection();

            // The first element that is null or has no data ends the check with false, even if a
            // later element would need compilation; any exception also yields false.
            for (int i = 0; i < elems.length; i++) {
                Element document = elems[i];

                if (document == null) {
                    // we don't know if errors occur in this scenario, but we
                    // assume we shouldn't compile
                    return false;
                }

                Object obj = document.getData();
                if (obj == null) {
                    return false;
                }

                Class clazz = obj.getClass();

                if (clazz == null) {
                    return false;
                }

                if (data.getContext() != null) {
                    final DataControlFactory factory =
                        DataControlFactoryManager.getInstance().getDataControlFactory(data.getContext(), clazz);
                    if (factory != null) {
                        // One element whose factory asks for compilation is enough to compile the
                        // project first.
                        if (factory.compileProjectBeforeGenerating(data.getContext())) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
    * @param event
    * @param transferable
     * @throws IOException 
     * @throws UnsupportedFlavorException 
    */
    private void handleNodeDrop(DropTargetDropEvent event,
                                Transferable transferable) throws IOException,
                                                               UnsupportedFlavorException {
        TransferableContext data =
            (TransferableContext)transferable.getTransferData(CONTEXT_FLAVOR);
        if (!contextContainsValidElements(data)) {
            event.rejectDrop();
            return;
        }
        // The drop is accepted before the factory runs or compilation starts.
        event.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
        Ide.getWaitCursor().show();
        try {
            // normally, just call in foreground to invoke the factory;
            // if compilation is required, the factory is invoked after it finishes

            DropCompileListener postBuilder =
                new DropCompileListener(data.getContext(), data, event);

            // can't compile unless a project is present
            if (data.getContext().getProject() != null && requiresCompilation(data)) {
                // Compilation gets postBuilder as its listener, which then invokes the factory.
                // Returning here still hides the wait cursor through the finally block.
                ProjectManager.compileSourceNodeInProject(data.getContext().getProject(),
                                                          data.getContext().getElement(),
                                                          postBuilder);
                return; // return immediately if we are compiling, invoke 
                        // the factory after compilation finished.
            }

            postBuilder.invokeFactory();
        } finally {
            Ide.getWaitCursor().hide();
        }
    }

    private void handleFileDrop(DropTargetDropEvent event,
                                Transferable transferable) throws IOException,
                                                               UnsupportedFlavorException {
        // File drops are always accepted and reported complete, whatever the list holds.
        event.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
        List list = (List)transferable.getTransferData(JAVA_FILELIST_FLAVOR);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            File file = (File)iterator.next();
            URLFactory.newFileURL(file);
        }

        event.getDropTargetContext().dropComplete(true);
    }

    private void drop(DropTargetDropEvent event,
                      Transferable transferable) throws IOException,
                                                     UnsupportedFlavorException {

        // The resource catalog flavor is checked on the augmented transferable and takes
        // precedence. Node and file flavors are checked on the event's own flavors, node drops
        // first.
        ExtendedTransferable trans = _getTransferable(event);
        if (trans.isDataFlavorSupported(ResourceServiceConstants.RESOURCE_SERVICE_FLAVOR)) {
            handleResCatDrop(event, trans);
        } else {
            if (event.isDataFlavorSupported(CONTEXT_FLAVOR)) {
                handleNodeDrop(event,
                               transferable); // NOT URL FROM RESOURCE CATALOG
            } else {
                if (event.isDataFlavorSupported(JAVA_FILELIST_FLAVOR)) {
                    handleFileDrop(event, transferable);
                } else {
                    //not supported
                    event.rejectDrop();
                }
            }
        }
    }

    /**
     * Handles a Resource Catalog drop; completes the drop if the data of the
     * data control marker can be retrieved, otherwise rejects it.
     * 
    * @param event
    * @param trans
    */
    private void handleResCatDrop(DropTargetDropEvent event,
                                  ExtendedTransferable trans) throws IOException {
        // Records whether the drop was already rejected so that rejectDrop is not called a second
        // time below.
        boolean rejected = false;
        Iterator infos =
            trans.getDataInfos(ResourceServiceConstants.RESOURCE_SERVICE_FLAVOR).iterator();
        while (infos.hasNext()) {
            TransferDataInfo di = (TransferDataInfo)infos.next();
            // Each entry is first probed without side effects; only a DataControlMarker is fetched
            // in full.
            Object descr = di.getData(FetchMode.NO_SIDE_EFFECTS, true);
            if (descr instanceof DataControlMarker) {
                // defer transfer and ONLY suppots a single marker element
                try {
                    // Only the first marker is handled. Success completes the drop; null data
                    // breaks out of the loop and leads to the rejection below.
                    Object dropped = di.getData(FetchMode.STANDARD, false);
                    if (dropped == null)
                        break;
                    // currently for DC markers we don't pass the dropped URL to the factory
                    event.dropComplete(true);
                    return;
                } catch (TransferAbortedException e) {
                    // An abort the user did not cause is logged and shown only while the IDE main
                    // window exists. A user cancel falls through to the plain rejection below.
                    if (!e.isUserEnacted() && Ide.isRunning() &&
                        Ide.getMainWindow() != null) {
                        rejected = true;
                        event.rejectDrop();
                        Logger.getLogger(getClass().getName()).log(Level.WARNING,
                                                               "",
                                                               e);
                        MessageDialog.error(Ide.getMainWindow(),
                                            Res.getString(Res.DBPANEL_DND_ERROR_MSG),
                                            Res.getString(Res.DBPANEL_DND_ERROR_TITLE),
                                            null);
                    }
                }
                break;
            }
        }
        if (!rejected) {
            event.rejectDrop();
        }
    }

    /**
     * One augmented transferable is built per drag and reused until _cleanup clears it.
     */
    private ExtendedTransferable _getTransferable(DropTargetEvent dte) {
        if (_transferable == null) {
            Transferable origTrans = DndUtils.getTransferable(dte);
            AugmentableTransferable augTrans =
                TransferUtils.createTransferable(origTrans);
            DataTransferPluginRegistry.performAugmentation(augTrans,
                                                           _getPlugins());
            _transferable = augTrans;
        }
        return _transferable;
    }

    /**
     * Little hack to get the global transfer plugin registry in a dynamic
     * fashion.
     */
    private List<DataTransferPluginRegistry> _getPlugins() {
        return Collections.singletonList(DataTransferPluginRegistry.getGlobalInstance());
    }

    private void _cleanup() {
        _transferable = null;
    }

    /**
     * Records whether any data control was added while it is registered; the other callbacks are
     * ignored.
     */
    private static class DCMTracker implements DataControlListener {
        public void dataControlAdded(DataControl dc) {
            updated = true;
        }

        public void clearDataControls() {
        }

        public boolean updated = false;

        public void beforePopulatingDataControls() {
    
        }

        public void afterPopulatingDataControls() {

        }

        public void dataControlRemoved(DataControl dc) {
        }
    }
}
