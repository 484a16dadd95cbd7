// Stand-in for the host's oracle.jdeveloper.resource.ModelArb, so that this plug-in builds and runs here.
package oracle.jdeveloper.resource;

public class ModelArb
{
    public static String getString(int index)
    {
        return null;
    }
}
