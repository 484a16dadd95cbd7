// Stand-in for the host's oracle.ide.resourcebundle.ResourceBundlePropertyEditor, so that this plug-in builds and runs here.
package oracle.ide.resourcebundle;

public class ResourceBundlePropertyEditor
{
}
