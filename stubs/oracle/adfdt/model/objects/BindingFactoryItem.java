// Stand-in for the host's oracle.adfdt.model.objects.BindingFactoryItem, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class BindingFactoryItem extends BaseElementObject
{
    public String getType() {
        return null;
    }
}
