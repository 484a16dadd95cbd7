// Stand-in for the host's oracle.ide.resourcebundle.ResourceBundleKeyChooser, so that this plug-in builds and runs here.
package oracle.ide.resourcebundle;

import java.awt.Component;
import oracle.javatools.data.PropertyStorage;

public final class ResourceBundleKeyChooser
{
    private ResourceBundleKeyChooser()
    {
    }

    public static ResourceBundleKey showChooserDialog(PropertyStorage storage, Component parent,
                                                      NodeResourceBundle bundle, String initialKey, String initialText)
    {
        return null;
    }
}
