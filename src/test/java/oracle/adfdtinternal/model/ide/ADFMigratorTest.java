package oracle.adfdtinternal.model.ide;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import oracle.adfdtinternal.model.ide.dbpanel.settings.DbPanelSettings;

import org.junit.Test;

/**
 * Migration carries over the settings that the data control palette stores, under the extension's
 * own id.
 */
public class ADFMigratorTest
{
    @Test
    public void migratesTheDataControlPaletteSettings()
    {
        ADFMigrator migrator = new ADFMigrator();
        assertEquals(Collections.singletonList(DbPanelSettings.KEY_SETTINGS), migrator.getSettingKeys());
        assertEquals(AdfmCoreDtResourceBundle.get(AdfmCoreDtResourceBundle.EXTENSION_NAME), migrator.getExtensionID());
    }
}
