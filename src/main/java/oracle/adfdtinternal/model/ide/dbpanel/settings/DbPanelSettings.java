/*
 * Typed wrapper over a preferences hash node that holds a single flag for showing underlying
 * accessors. getInstance finds or creates the node named by KEY_SETTINGS in the given storage, or
 * in the IDE-wide Preferences when called without one. It wraps that node in a new object on each
 * call.
 */
package oracle.adfdtinternal.model.ide.dbpanel.settings;

import oracle.ide.config.Preferences;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.util.Copyable;

public class DbPanelSettings extends HashStructureAdapter implements Copyable {
    public DbPanelSettings( HashStructure hash ) {
        super( hash );
    }

    public static final String KEY_SETTINGS = "DataControlPaletteSettings";
    private static final String SHOW_UNDERLYING_ACCESSORS = 
        "SHOW_UNDERLYING_ACCESSORS";
    private static final boolean DEFAULT_SHOW_UNDERLYING_ACCESSORS = false;

    public static DbPanelSettings getInstance( PropertyStorage prefs ) {
        return new DbPanelSettings( findOrCreate( prefs, KEY_SETTINGS ) );
    }

    public static DbPanelSettings getInstance() {
        return new DbPanelSettings( findOrCreate( Preferences.getPreferences(),
                                                  KEY_SETTINGS ) );
    }

    public boolean isShowUnderlyingAccessors() {
        // An absent key reads as false.
        return _hash.getBoolean( SHOW_UNDERLYING_ACCESSORS,
                                 DEFAULT_SHOW_UNDERLYING_ACCESSORS );
    }

    public void setShowUnderlyingAccessors( boolean newShowUnderlyingAccessors ) {
        _hash.putBoolean( SHOW_UNDERLYING_ACCESSORS,
                          newShowUnderlyingAccessors );
    }

    /**
     * Gives the same result as isShowUnderlyingAccessors, offered under the get prefix as well.
     */
    public boolean getShowUnderlyingAccessors() {
        return isShowUnderlyingAccessors();
    }
}
