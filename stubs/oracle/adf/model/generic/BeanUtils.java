// Stand-in for the host's oracle.adf.model.generic.BeanUtils, so that this plug-in builds and runs here.
package oracle.adf.model.generic;

public class BeanUtils
{
    public static boolean skipMetaData(String typeName)
    {
        return false;
    }
}
