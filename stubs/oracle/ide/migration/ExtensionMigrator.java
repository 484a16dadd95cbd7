// Stand-in for the host's oracle.ide.migration.ExtensionMigrator, so that this plug-in builds and runs here.
// Its migration step carries the settings that the extension names from the previous version's
// settings into the IDE's preferences.
package oracle.ide.migration;

import java.util.List;
import oracle.ide.config.ClientSetting;
import oracle.ide.config.Preferences;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

public abstract class ExtensionMigrator
{
    protected abstract List getSettingKeys();

    protected abstract String getExtensionID();

    protected abstract ClientSetting getClientSetting();

    /**
     * Copies each setting named by getSettingKeys that the previous version kept into the
     * preferences.
     */
    public void migrate(HashStructure previousSettings)
    {
        for (Object key : getSettingKeys())
        {
            HashStructure previous = previousSettings.getHashStructure((String) key);
            if (previous != null)
            {
                Settings.find(Preferences.getPreferences(), (String) key).putAll(previous);
            }
        }
    }

    private static final class Settings extends HashStructureAdapter
    {
        private Settings()
        {
            super(null);
        }

        static HashStructure find(PropertyStorage storage, String key)
        {
            return findOrCreate(storage, key);
        }
    }
}
