// Stand-in for the host's oracle.javatools.resourcebundle.ResourceBundleOperationResult, so that this plug-in builds and runs here.
package oracle.javatools.resourcebundle;

public class ResourceBundleOperationResult
{
    private final boolean _result;

    public ResourceBundleOperationResult(boolean result)
    {
        _result = result;
    }

    public boolean getResult()
    {
        return _result;
    }
}
