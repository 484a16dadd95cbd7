// Stand-in for the host's oracle.adfdt.model.resource.Res, so that this plug-in builds and runs here.
package oracle.adfdt.model.resource;

public class Res
{
    public static String getString(int id) {
        return null;
    }
}
