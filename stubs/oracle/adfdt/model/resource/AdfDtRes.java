// Stand-in for the host's oracle.adfdt.model.resource.AdfDtRes, so that this plug-in builds and runs here.
package oracle.adfdt.model.resource;

public class AdfDtRes
{
    public static String getString(int id) {
        return null;
    }

    public static String format(int id, String arg) {
        return null;
    }

    public static String format(int id, String[] args) {
        return null;
    }

    public static String format(int id, String arg0, String arg1) {
        return null;
    }
}
