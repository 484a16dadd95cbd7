// Stand-in for the host's oracle.ide.resourcebundle.ResourceBundleKey, so that this plug-in builds and runs here.
package oracle.ide.resourcebundle;

public class ResourceBundleKey
{
    private final String key;
    private final String text;
    private final String bundleId;

    public ResourceBundleKey(String key, String text, String bundleId)
    {
        this.key = key;
        this.text = text;
        this.bundleId = bundleId;
    }

    public String getKey()
    {
        return key;
    }

    public String getText()
    {
        return text;
    }

    public String getBundleId()
    {
        return bundleId;
    }
}
