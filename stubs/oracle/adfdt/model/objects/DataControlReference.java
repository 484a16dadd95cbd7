// Stand-in for the host's oracle.adfdt.model.objects.DataControlReference, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class DataControlReference extends BaseElementObject
{
    public void setPath(String path) {
    }
}
