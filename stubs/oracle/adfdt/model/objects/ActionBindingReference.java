// Stand-in for the host's oracle.adfdt.model.objects.ActionBindingReference, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class ActionBindingReference extends Executable
{
    public String getBindsName() {
        return null;
    }
}
