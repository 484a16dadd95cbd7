// Stand-in for the host's oracle.adfdt.model.objects.SearchRegion, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class SearchRegion extends Executable
{
    public String getBinds() {
        return null;
    }
}
