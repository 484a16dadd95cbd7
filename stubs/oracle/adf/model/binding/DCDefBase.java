// Stand-in for the host's oracle.adf.model.binding.DCDefBase, so that this plug-in builds and runs here.
package oracle.adf.model.binding;

public class DCDefBase
{
    public String getFullName()
    {
        return null;
    }
}
