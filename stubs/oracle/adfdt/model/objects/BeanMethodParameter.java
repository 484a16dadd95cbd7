// Stand-in for the host's oracle.adfdt.model.objects.BeanMethodParameter, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class BeanMethodParameter extends BaseElementObject
{
    public String getType() {
        return null;
    }
}
