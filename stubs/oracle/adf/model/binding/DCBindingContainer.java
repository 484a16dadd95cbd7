// Stand-in for the host's oracle.adf.model.binding.DCBindingContainer, so that this plug-in builds and runs here.
package oracle.adf.model.binding;

public class DCBindingContainer
{
    public DCDefBase getDef()
    {
        return null;
    }
}
