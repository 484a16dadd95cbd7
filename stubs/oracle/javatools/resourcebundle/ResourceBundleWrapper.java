// Stand-in for the host's oracle.javatools.resourcebundle.ResourceBundleWrapper, so that this plug-in builds and runs here.
package oracle.javatools.resourcebundle;

import java.util.Map;
import java.util.Set;

public interface ResourceBundleWrapper
{
    String getBundleId();

    String getString(String key);

    Set<String> keySet();

    boolean addEntry(String key, String value, Map<String, String> metadata);

    boolean updateEntry(String key, String value, Map<String, String> metadata);

    ResourceBundleOperationResult updateEntryNoDialog(String key, String value, Map<String, String> metadata);

    void deleteEntry(String key);
}
