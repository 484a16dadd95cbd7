// Stand-in for the host's oracle.adfdt.model.DataControlManager, so that this plug-in builds and runs here.
package oracle.adfdt.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ServiceLoader;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;

public class DataControlManager
{
    private static DataControlManager sInstance;

    protected final Object _managerLock = new Object();
    protected final ArrayList<DataControl> _dataControls = new ArrayList<DataControl>();
    protected final ArrayList<DataControlProvider> _providers = new ArrayList<DataControlProvider>();
    protected final ArrayList<DataControlListener> _listeners = new ArrayList<DataControlListener>();
    protected final ArrayList<DataControlFilter> _filters = new ArrayList<DataControlFilter>();
    protected boolean _providersInited;
    protected boolean dataControlSetDirty;
    protected final Object _threadLock = new Object();

    public DataControlManager() {
        synchronized (DataControlManager.class) {
            if (sInstance == null) {
                sInstance = this;
            }
        }
    }

    /**
     * The first call creates the implementation that a plug-in declares in
     * META-INF/services/oracle.adfdt.model.DataControlManager, or a plain manager.
     */
    public static synchronized DataControlManager getInstance() {
        if (sInstance == null) {
            Iterator<DataControlManager> declared = ServiceLoader.load(DataControlManager.class).iterator();
            if (declared.hasNext()) {
                declared.next();
            } else {
                new DataControlManager();
            }
            sInstance.initInstance();
        }
        return sInstance;
    }

    protected void initInstance() {
    }

    protected void initProviders() {
        _providersInited = true;
    }

    /**
     * Loads the providers on first use.
     */
    public ArrayList<DataControlProvider> getProviders() {
        if (!_providersInited) {
            initProviders();
        }
        return _providers;
    }

    public ArrayList<DataControl> getAllDataControls() {
        synchronized (_dataControls) {
            return new ArrayList<DataControl>(_dataControls);
        }
    }

    public void addDataControl(DataControl dataControl) {
        synchronized (_dataControls) {
            if (!_dataControls.contains(dataControl)) {
                _dataControls.add(dataControl);
            }
        }
    }

    public void removeDataControl(DataControl dataControl) {
        synchronized (_dataControls) {
            _dataControls.remove(dataControl);
        }
    }

    public DataControl findDataControl(String id) {
        synchronized (_dataControls) {
            for (DataControl dataControl : _dataControls) {
                if (id != null && id.equals(dataControl.getId())) {
                    return dataControl;
                }
            }
        }
        return null;
    }

    public static DataControl findOrCreateDataControlInApplication(Application application,
                                                                                           DataControl dataControl) {
        return null;
    }

    public void addDataControlFilter(DataControlFilter filter) {
        _filters.add(filter);
    }

    public void addListener(DataControlListener listener) {
        _listeners.add(listener);
    }

    public void removeListener(DataControlListener listener) {
        _listeners.remove(listener);
    }

    public void notifyClearDataControls() {
    }

    public void notifyDataControlSetChanged() {
    }

    public void populateDataControlListNow() {
    }

    protected void notifyBeforePopulatingDataControls() {
    }

    protected void notifyAfterPopulatingDataControls() {
    }
}
