// Stand-in for the host's oracle.adfdt.model.binding.BindingInfo, so that this plug-in builds and runs here.
package oracle.adfdt.model.binding;

public class BindingInfo
{
    public BindingInfo(String namespace, String elementName) {
    }
}
