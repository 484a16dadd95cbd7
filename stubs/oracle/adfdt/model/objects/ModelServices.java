// Stand-in for the host's oracle.adfdt.model.objects.ModelServices, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class ModelServices
{
    public static String cleanUpObjectId(String name) {
        return null;
    }
}
