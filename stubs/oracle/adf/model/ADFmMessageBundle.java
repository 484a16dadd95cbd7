// Stand-in for the host's oracle.adf.model.ADFmMessageBundle, so that this plug-in builds and runs here.
package oracle.adf.model;

public class ADFmMessageBundle
{
    /**
     * The host's runtime texts are not here: each text is its key (e.g. "Create", "Next").
     */
    public static String getResString(String key)
    {
        return key;
    }
}
