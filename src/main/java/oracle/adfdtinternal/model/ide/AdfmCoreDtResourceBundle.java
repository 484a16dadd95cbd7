/*
 * Serves the extension's user-visible strings as a list resource bundle. A bundle is loaded on
 * first use and cached in a static field, and static helpers look up a key and optionally fill
 * MessageFormat placeholders. The public constants name the keys of the contents table, and locale
 * subclasses supply translated rows for the same keys.
 */
package oracle.adfdtinternal.model.ide;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class AdfmCoreDtResourceBundle extends ListResourceBundle {
    private static ResourceBundle instance;

    public static final ResourceBundle getBundle() {
        // The bundle is loaded once, for the default locale at the first call; later locale
        // changes are not picked up.
        if( instance == null ) {
            String className =
        "oracle.adfdtinternal.model.ide.AdfmCoreDtResourceBundle";
            // getBundle resolves the locale-specific class by name suffix, such as the _ja or _en
            // subclass, falling back to this base class.
            instance = ResourceBundle.getBundle( className );
        }
        return instance;
    }

    public static String get( String key ) {
        // getString throws MissingResourceException for a key that neither the chosen bundle nor
        // its parents define.
        return getBundle().getString( key );
    }

    public static String res( String key ) {
        return get( key );
    }

    public static String format( String key, Object... arguments ) {
        // The looked-up text is used as the MessageFormat pattern, so a value holding {0} would
        // take the first argument in its place.
        return MessageFormat.format(get(key), arguments);
    }

  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row pairs a key with its English text; the keys must match the constants below and the
   * rows of the locale subclasses.
   */
  static final Object[][] contents = {
    {"EXTENSION_NAME", "oracle.adfm"},
    {"EXTENSION_OWNER", "Oracle"},
    {"AO_TITLE", "Binding Files"},
    {"AO_DESCR", "ADFm metadata files. These files provide access to Data Controls."},
    {"AO_CPX_LABEL", "Data Binding Registry"},
    {"AO_CPX_DESCR", "This file defines the Oracle ADF binding context for your application"},
    {"AO_DCX_LABEL", "Data Control"},
    {"AO_DCX_DESCR", "This high-level introductory text helps users understand what an ADFm Data Control is."},
    {"DBPANELSETTINGS", "Data Controls Panel"},
    {"DISABLE_BREAKPOINT_ACTION_NAME", "Disable Breakpoint"},
    {"ENABLE_BREAKPOINT_ACTION_NAME", "Enable Breakpoint"},
    {"TOGGLE_BREAKPOINT_ACTION_NAME", "Toggle Breakpoint"},
    {"TOGGLE_VALUE_ACTION_NAME", "Toggle Value"},
    {"AO_CC", "Cue Cards"},
    {"AO_TU", "Tutorials"},
    {"AO_SA", "Samples"},
    {"AO_DH", "Detailed Help"},
  };
  /**
   * Each constant equals its own key name, so callers pass the constant to get or format.
   */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  public static final String AO_TITLE = "AO_TITLE";
  public static final String AO_DESCR = "AO_DESCR";
  public static final String AO_CPX_LABEL = "AO_CPX_LABEL";
  public static final String AO_CPX_DESCR = "AO_CPX_DESCR";
  public static final String AO_DCX_LABEL = "AO_DCX_LABEL";
  public static final String AO_DCX_DESCR = "AO_DCX_DESCR";
  public static final String DBPANELSETTINGS = "DBPANELSETTINGS";
  public static final String DISABLE_BREAKPOINT_ACTION_NAME = "DISABLE_BREAKPOINT_ACTION_NAME";
  public static final String ENABLE_BREAKPOINT_ACTION_NAME = "ENABLE_BREAKPOINT_ACTION_NAME";
  public static final String TOGGLE_BREAKPOINT_ACTION_NAME = "TOGGLE_BREAKPOINT_ACTION_NAME";
  public static final String TOGGLE_VALUE_ACTION_NAME = "TOGGLE_VALUE_ACTION_NAME";
  public static final String AO_CC = "AO_CC";
  public static final String AO_TU = "AO_TU";
  public static final String AO_SA = "AO_SA";
  public static final String AO_DH = "AO_DH";
}
