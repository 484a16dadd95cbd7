// Stand-in for the host's oracle.adfdt.model.DataControlManager, so that this plug-in builds and runs here.
package oracle.adfdt.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ServiceLoader;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.DataControlReference;
import org.w3c.dom.Element;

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

    /**
     * Adds the data control, unless it is there already, and tells the listeners when every
     * registered filter lets it through.
     */
    public void addDataControl(DataControl dataControl) {
        synchronized (_dataControls) {
            if (_dataControls.contains(dataControl)) {
                return;
            }
            _dataControls.add(dataControl);
        }
        for (DataControlFilter filter : new ArrayList<DataControlFilter>(_filters)) {
            if (!filter.isDataControlVisible(dataControl, null)) {
                return;
            }
        }
        for (DataControlListener listener : listeners()) {
            listener.dataControlAdded(dataControl);
        }
    }

    public void removeDataControl(DataControl dataControl) {
        synchronized (_dataControls) {
            if (!_dataControls.remove(dataControl)) {
                return;
            }
        }
        for (DataControlListener listener : listeners()) {
            listener.dataControlRemoved(dataControl);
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

    /**
     * The data control that the application uses under the data control's id; when it uses none,
     * a dc reference to a configuration's data control, or else a copy of its element, is added to
     * the application's data control usages first.
     */
    public static DataControl findOrCreateDataControlInApplication(Application application,
                                                                                           DataControl dataControl) {
        if (application == null || dataControl == null) {
            return null;
        }
        DataControl used = application.findDataControl(dataControl);
        if (used != null) {
            return used;
        }
        try {
            if (dataControl.supportsReferenceNotation()) {
                DataControlReference reference = application.createDataControlReference();
                reference.setId(dataControl.getId());
                reference.setPath(dataControl.getReferencePath());
                application.addDataControlReference(reference);
            } else {
                DataControl copy = dataControl.getClass().newInstance();
                if (dataControl.getElement() != null) {
                    copy.initializeFromElement(application.getTransactionManager(),
                                               (Element)application.getDocument().importNode(dataControl.getElement(), true));
                }
                copy.setDefProject(dataControl.getDefProject());
                copy.setId(dataControl.getId());
                application.addDataControl(copy);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot add the data control " + dataControl.getId(), e);
        }
        used = application.findDataControl(dataControl);
        return used != null ? used : dataControl;
    }

    public void addDataControlFilter(DataControlFilter filter) {
        _filters.add(filter);
    }

    public void addListener(DataControlListener listener) {
        synchronized (_listeners) {
            _listeners.add(listener);
        }
    }

    public void removeListener(DataControlListener listener) {
        synchronized (_listeners) {
            _listeners.remove(listener);
        }
    }

    /**
     * Empties the list and tells the listeners.
     */
    public void notifyClearDataControls() {
        synchronized (_dataControls) {
            _dataControls.clear();
        }
        for (DataControlListener listener : listeners()) {
            listener.clearDataControls();
        }
    }

    public void notifyDataControlSetChanged() {
    }

    public void populateDataControlListNow() {
    }

    protected void notifyBeforePopulatingDataControls() {
        for (DataControlListener listener : listeners()) {
            listener.beforePopulatingDataControls();
        }
    }

    protected void notifyAfterPopulatingDataControls() {
        for (DataControlListener listener : listeners()) {
            listener.afterPopulatingDataControls();
        }
    }

    private ArrayList<DataControlListener> listeners() {
        synchronized (_listeners) {
            return new ArrayList<DataControlListener>(_listeners);
        }
    }
}
