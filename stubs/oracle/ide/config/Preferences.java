// Stand-in for the host's oracle.ide.config.Preferences, so that this plug-in builds and runs here.
package oracle.ide.config;

public class Preferences
{
}
