/*
 * Checks that migrating a previous version's settings file restores the data control palette's
 * show-underlying-accessors preference.
 */
package oracle.adfdtinternal.model.ide;

import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.adfdtinternal.model.ide.dbpanel.settings.DbPanelSettings;
import oracle.ideimpl.PluginLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The host's migration of a previous version's settings carries over the data control palette's
 * settings.
 */
public class ADFMigratorTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void thePreviousVersionsPaletteSettingsAreThereAfterTheMigratorsRan() throws Exception
    {
        StartedPlugin.start();
        // The previous version's settings file, with the one preference set to true.
        File previous = WrittenFiles.write(tmp.getRoot(), "preferences.xml", "<preferences><DataControlPaletteSettings>"
                  + "<SHOW_UNDERLYING_ACCESSORS>true</SHOW_UNDERLYING_ACCESSORS>"
                  + "</DataControlPaletteSettings></preferences>");
        // Runs the settings migration on that file.
        PluginLauncher.migrateSettings(previous.toURI().toURL());
        // Read back through the settings singleton, the preference must now be true.
        assertTrue(DbPanelSettings.getInstance().isShowUnderlyingAccessors());
    }
}
