// Stand-in for the host's oracle.ide.config.Preferences, so that this plug-in builds and runs here.
package oracle.ide.config;

import oracle.javatools.data.PropertyStorage;

public class Preferences implements PropertyStorage
{
    private static final Preferences INSTANCE = new Preferences();

    public static Preferences getPreferences()
    {
        return INSTANCE;
    }
}
