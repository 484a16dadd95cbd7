// Stand-in for the host's oracle.adf.model.binding.DCUtil, so that this plug-in builds and runs here.
package oracle.adf.model.binding;

public class DCUtil
{
    public static boolean isElExpr(String text)
    {
        return text != null && (text.startsWith("${") || text.startsWith("#{")) && text.endsWith("}");
    }
}
