// Stand-in for the host's oracle.mds.dt.MDSDesignTime, so that this plug-in builds and runs here.
package oracle.mds.dt;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Workspace;
import oracle.mds.dt.config.ConfigChangeEvent;
import oracle.mds.dt.config.ConfigChangeListener;
import oracle.mds.dt.customization.CustomizationRegistry;
import oracle.mds.dt.packaging.MarPackagingRegistry;

public class MDSDesignTime
{
    private static final MDSDesignTime INSTANCE = new MDSDesignTime();

    private final CustomizationRegistry mCustomizationRegistry = new CustomizationRegistry();
    private final MarPackagingRegistry mMarPackagingRegistry = new MarPackagingRegistry();
    private final List<ConfigChangeListener> mConfigChangeListeners =
        new ArrayList<ConfigChangeListener>();

    public static MDSDesignTime getInstance()
    {
        return INSTANCE;
    }

    public CustomizationRegistry getCustomizationRegistry()
    {
        return mCustomizationRegistry;
    }

    public MarPackagingRegistry getMarPackagingRegistry()
    {
        return mMarPackagingRegistry;
    }

    public synchronized void addConfigChangeListener(ConfigChangeListener listener)
    {
        mConfigChangeListeners.add(listener);
    }

    /**
     * An MDS configuration change: every listener hears of it.
     */
    public void fireConfigurationChanged(ConfigChangeEvent event)
    {
        List<ConfigChangeListener> listeners;
        synchronized (this)
        {
            listeners = new ArrayList<ConfigChangeListener>(mConfigChangeListeners);
        }
        for (ConfigChangeListener listener : listeners)
        {
            listener.configurationChanged(event);
        }
    }

    /**
     * Always false in this stub; in JDeveloper it is true when the IDE runs in the Customization
     * Developer role.
     */
    public boolean isCustomizationRole()
    {
        return false;
    }

    /**
     * Always false here, whatever the workspace, unlike JDeveloper, which reads that workspace's
     * own settings.
     */
    public boolean isCustomizationsEnabled(Workspace workspace)
    {
        return false;
    }
}
