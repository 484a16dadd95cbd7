/*
 * Collects data controls from registered providers on a worker thread and publishes them to the
 * inherited manager's list and its listeners. Providers added before doAddinsLoaded are queued,
 * and change notifications are ignored until then. After that, notifyDataControlSetChanged marks
 * the set dirty and, when events are enabled, replaces any running worker with a new one. Each
 * worker walks the projects of the active workspace twice, so that first-pass providers publish
 * before the rest, then sorts the result and clears and refills the manager, either on the calling
 * thread or later on the Swing event thread.
 */
package oracle.adfdtinternal.model.ide.jdev;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.SwingUtilities;

import oracle.adf.share.common.rc.util.ServiceLoader;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.DataControlListener;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.DataControlProvider;
import oracle.adfdt.model.objects.DataControl;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.WorkingSet;
import oracle.ide.model.WorkingSets;
import oracle.ide.model.Workspace;

/**
 * JDevDataControlManager-- publish data controls. The data controls of each project are
 * published in two passes:
 * 1) first the providers that ask for the first pass and 2) then the rest of the providers.
 */
public class JDevDataControlManager extends DataControlManager {

    /**
     * Holding list for providers registered before add-ins finish loading; doAddinsLoaded sets it
     * to null, and a null value is the signal that loading is over.
     */
    private ArrayList<DataControlProvider> _addinsLoaded = new ArrayList<DataControlProvider>();
    private ADFLogger _logger = ADFLogger.createADFLogger(JDevDataControlManager.class);
    /**
     * The most recent worker, guarded by _managerLock; each new one stops the old one, so only the
     * latest rebuild publishes its results.
     */
    private ADFMIDENotifyDataControlListenersThread _runningThread = null;
    /**
     * False by default, so no background rebuild starts until enableEvents is called.
     */
    private boolean _deliverEvents = false;

    /**
     * Casts the inherited singleton, so it works only when the base manager's instance is of this
     * class.
     */
    public static synchronized JDevDataControlManager getInstance() {
        return (JDevDataControlManager)DataControlManager.getInstance();
    }

    /**
     * Before loading ends the provider waits in the holding list; afterwards it goes straight into
     * the provider list.
     */
    public void addControlProvider(DataControlProvider provider) {
        if (_addinsLoaded != null)
            _addinsLoaded.add(provider);
        else
            getProviders().add(provider);
    }

    /**
     * Has an effect once: after the queued providers are moved, the list becomes null and later
     * calls do nothing.
     */
    public void doAddinsLoaded() {
        if (_addinsLoaded != null) {
            _providers.addAll(_addinsLoaded);
            _addinsLoaded = null;
        }
    }

    /**
     * While add-ins are still loading, this returns without even marking the set dirty.
     */
    public void notifyDataControlSetChanged() {
        if (_addinsLoaded != null)
            return;
        // The exception is thrown and caught only so that the log records the caller's stack trace
        // when the debugDataControlManagerRefresh system property is set.
        if (System.getProperty("debugDataControlManagerRefresh") != null) {
            try {
                throw new RuntimeException("DataControlManager->notifyDataControlSetChanged() was called");
            } catch (Exception e) {
                _logger.info(e);
            }
        }

        // The set is marked dirty even when events are off, so it is known to be stale; only a
        // worker's immediateRun clears the flag again.
        dataControlSetDirty = true;
        if (!deliverEvents())
            return;
             
        // Stopping the old worker only clears its flag: it leaves its provider loops early and
        // skips publishing, but it may still be running when the new one starts.
        synchronized (_managerLock) {
            if (_runningThread != null)
                _runningThread.stopWorking();

            _runningThread = new ADFMIDENotifyDataControlListenersThread(_dataControls, getProviders());
            _runningThread.start();
        }
    }
    
    /**
     * Calls the worker's run method on the calling thread instead of starting it, with immediate
     * set, so the list is rebuilt and published before this returns; the given map becomes the
     * providers' cache.
     */
    public void populateDataControlListNow(HashMap context) {
        if (System.getProperty("debugDataControlManagerRefresh") != null) {
            try {
                throw new RuntimeException("DataControlManager->populateDataControlListNow(HashMap context) was called");
            } catch (Exception e) {
                _logger.info(e);
            }
        }
        // Holding the lock on _dataControls keeps synchronous rebuilds from overlapping with
        // removeDataControlUsingFullName's scan of the same list.
        synchronized (_dataControls) {
            ADFMIDENotifyDataControlListenersThread thread = new ADFMIDENotifyDataControlListenersThread(_dataControls, getProviders(), true, context);
            synchronized (_managerLock) {
                if (_runningThread != null)
                    _runningThread.stopWorking();
                _runningThread = thread;
            }
            thread.run();
        }
    }
    

    /**
     * Same as the map-taking variant, except that the worker makes its own empty cache.
     */
    public void populateDataControlListNow() {
        if (System.getProperty("debugDataControlManagerRefresh") != null) {
            try {
                throw new RuntimeException("DataControlManager->populateDataControlListNow() was called");
            } catch (Exception e) {
                _logger.info(e);
            }
        }
        synchronized (_dataControls) {
            ADFMIDENotifyDataControlListenersThread thread = new ADFMIDENotifyDataControlListenersThread(_dataControls, getProviders(), true);
            synchronized (_managerLock) {
                if (_runningThread != null)
                    _runningThread.stopWorking();
                _runningThread = thread;
            }
            thread.run();
        }
    }

    protected void initInstance() {
      getProviders();
    }

    /**
     * The order in which ServiceLoader finds the providers becomes their publishing order within
     * each pass.
     */
    protected void initProviders() {
      _providersInited = true;

      for (final JdevDataControlProvider p : ServiceLoader.load(JdevDataControlProvider.class)) {
        _providers.add(p);
      }
    }
    
    /**
     * Removes only the first data control whose full name matches, then tells each listener; a
     * listener that throws is logged and the rest are still told. A null name, or no match, does
     * nothing.
     */
    public void removeDataControlUsingFullName( String fullName )
    {
      if ( fullName != null )
      {
        DataControl dc = null;
        synchronized ( this._dataControls )
        {
          Iterator<DataControl> iter = _dataControls.iterator();
          while ( iter.hasNext() )
          {
            DataControl currDc = iter.next();
            if ( ( currDc != null ) && ( currDc.getFullName().equals( fullName ) ) )
            {
              dc = currDc;
              this._dataControls.remove( dc );
              break;
            }
          }
        }
        
        if ( dc == null )
          return;

        // Listeners are notified after the lock on _dataControls has been released.
        for (int i = 0; i < _listeners.size(); i++)
        {
          DataControlListener listener = (DataControlListener)_listeners.get(i);
          try
          {
            listener.dataControlRemoved( dc );
          }
          catch (Exception ex)
          {
            _logger.info( ex );
          }
        }
      }
    }

    public void disableEvents() {
        _deliverEvents = false;
    }
    
    /**
     * The ADFMDisableDataControlEvents system property, set to any value, overrides enableEvents.
     */
    protected boolean deliverEvents() {
        if (System.getProperty("ADFMDisableDataControlEvents") != null)
            return false;
        
        return _deliverEvents;
    }
    
    public void enableEvents() {
        _deliverEvents = true;
    }
    
    /**
     * ADFMIDENotifyDataControlListenersThread
     * data control management thread 
     */
    private class ADFMIDENotifyDataControlListenersThread extends Thread {

        /**
         * The manager's own list, not a copy; the worker changes it directly only when it is
         * interrupted.
         */
        private ArrayList _dataControls;
        /**
         * Results are gathered here and copied into the manager only on completion, so a stopped
         * worker leaves the published list as it was.
         */
        private ArrayList<DataControl> newDataControls = new ArrayList<DataControl>();
        private ArrayList<DataControlProvider> _providers;
        /**
         * Volatile because stopWorking is called from other threads while this thread reads the
         * flag between providers.
         */
        private volatile boolean _continueWorking = true;
        private boolean _immediate= false;
        private HashMap _context = null;
        
        public ADFMIDENotifyDataControlListenersThread(ArrayList dataControls,
                                                       ArrayList<DataControlProvider> providers) {
            this(dataControls, providers, false);
        }
        
        public ADFMIDENotifyDataControlListenersThread(ArrayList dataControls,
                                                       ArrayList<DataControlProvider> providers, boolean immediate) {
            super("ADFMNotifyDataControlListenersThread");
            setPriority(Thread.MIN_PRIORITY);
            _dataControls = dataControls;
            // The provider list is cloned, so providers added while the worker runs do not change
            // its loops.
            _providers = (ArrayList<DataControlProvider>)providers.clone();
            _immediate = immediate;
            
        }
        
        public ADFMIDENotifyDataControlListenersThread(ArrayList dataControls,
                                                       ArrayList<DataControlProvider> providers, boolean immediate, HashMap context) {
                this(dataControls, providers, immediate);
                _context = context;
            }


        public String toString() {
            return getClass().getName() + "@" + Integer.toHexString(hashCode());
        }

        public void stopWorking() {
            _continueWorking = false;
        }

        /**
         * Sorting sits in finally so that newDataControls is ordered even when a pass throws; with
         * no active workspace the list stays empty, and publishing then just clears the manager's
         * controls.
         */
        protected void buildDataControlsList() {
            try {
                Workspace workspace = Ide.getActiveWorkspace();
                if (workspace != null) {
                    // cache shared by the providers across both passes of this thread, seeded with
                    // the caller's context when one was given
                    HashMap<String, Object> cache = _context != null ? _context : new HashMap<String, Object>();
                    // Both passes share the same workspace and cache; the second call passes
                    // false.
                    boolean bFirstPass = true;
                    buildWorkspaceDataControls(workspace, cache, bFirstPass);
                    buildWorkspaceDataControls(workspace, cache, !bFirstPass);
                }
            } finally {
                Collections.sort(newDataControls);
            }
        }

        private void buildWorkspaceDataControls(Workspace workspace, HashMap<String,Object> cache,
                                                boolean bFirstPass) {
            //build the list of data controls for this workspace
            WorkingSets workingsets = WorkingSets.getInstance(workspace);
            WorkingSet currentWorkingSet = null;
            if (workingsets != null)
                currentWorkingSet = workingsets.getCurrentWorkingSet();

            // publish the datacontrols from each of providers
            for (Project project : workspace.projects()) {
                if (project == null)
                    continue;

                // Projects excluded by the current working set contribute no data controls.
                if ((currentWorkingSet != null) && (currentWorkingSet.isExcluded(project)))
                    continue;

                for (DataControlProvider provider : _providers) {
                    try {
                        // if this thread has been interrupted, clear the data controls
                        // and stop working.
                        if (interrupted()) {
                            // On interruption both the listeners' view and the shared list are
                            // cleared, and since _continueWorking is now false, run publishes
                            // nothing.
                            DataControlManager.getInstance().notifyClearDataControls();
                            _dataControls.clear();
                            _continueWorking = false;
                            return;
                        }


                        // A stopped worker returns from this pass at the next provider; the
                        // following pass call also returns at its first provider.
                        if (_continueWorking) {
                            // Every provider is cast to JdevDataControlProvider, so one of another
                            // type throws ClassCastException, which the catch below logs before
                            // the loop goes on.
                            JdevDataControlProvider jdevprovider = (JdevDataControlProvider)provider;

                            //first pass : only the providers that ask for the first pass publish.
                            if (bFirstPass && (jdevprovider.firstPass())) {
                                    jdevprovider.publishDataControls(workspace, project, newDataControls, cache);
                            } else {//second pass : the rest of the providers publish
                                if (!bFirstPass) {
                                    if (!jdevprovider.firstPass())
                                        jdevprovider.publishDataControls(workspace, project, newDataControls, cache);
                                }
                            }
                        } else {
                            return;
                        }
                    } catch (Exception ex) {
                        // A failure in one provider is logged, and the loop continues with the
                        // next provider.
                        _logger.info(ex);
                    }
                }
            }
        }

        public void run() {
            // _threadLock lets only one worker build at a time, so a replacement waits until the
            // stopped worker has left run.
            synchronized (_threadLock) {
                try {
                    buildDataControlsList();
                } finally {
                    // Only a worker that was not stopped publishes; immediate workers publish on
                    // the current thread, the others on the Swing event thread.
                    if (_continueWorking) {
                        if (_immediate)
                            immediateRun();
                        else
                            SwingUtilities.invokeLater(new Completion());
                    }
                }
            }
        }
        
        /**
         * Replaces the manager's controls: listeners are told to clear, each collected control is
         * added, and then the set is marked clean before the after-populate notice.
         */
        void immediateRun() {
            notifyClearDataControls();
            notifyBeforePopulatingDataControls();

            //add the collected datacontrols to the manager
            for (DataControl dc : newDataControls) {
                addDataControl(dc);
            }

            dataControlSetDirty = false;
            notifyAfterPopulatingDataControls();
        }

        private class Completion implements Runnable {
            public void run() {
                immediateRun();
            }
        }
    }
}
