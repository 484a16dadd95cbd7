// Stand-in for the host's oracle.adf.model.ADFmMessageBundle, so that this plug-in builds and runs here.
package oracle.adf.model;

public class ADFmMessageBundle
{
    public static String getResString(String key)
    {
        return null;
    }
}
