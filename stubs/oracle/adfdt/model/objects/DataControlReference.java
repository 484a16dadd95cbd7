// Stand-in for the host's oracle.adfdt.model.objects.DataControlReference, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

/**
 * A dc element among an application's data control usages: its id and the path of the data
 * control it uses.
 */
public class DataControlReference extends BaseElementObject
{
    public void setPath(String path) {
        setAttribute("path", path);
    }
}
