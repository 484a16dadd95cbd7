// Stand-in for the host's oracle.ide.migration.ExtensionMigrator, so that this plug-in builds and runs here.
package oracle.ide.migration;

import java.util.List;
import oracle.ide.config.ClientSetting;

public abstract class ExtensionMigrator
{
    protected abstract List getSettingKeys();

    protected abstract String getExtensionID();

    protected abstract ClientSetting getClientSetting();
}
