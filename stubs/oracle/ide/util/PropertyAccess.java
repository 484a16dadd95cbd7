// Stand-in for the host's oracle.ide.util.PropertyAccess, so that this plug-in builds and runs here.
package oracle.ide.util;

public interface PropertyAccess
{
    String getProperty(String key, String defaultValue);

    void setProperty(String key, String value);
}
