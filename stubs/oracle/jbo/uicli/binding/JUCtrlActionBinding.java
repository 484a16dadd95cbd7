// Stand-in for the host's oracle.jbo.uicli.binding.JUCtrlActionBinding, so that this plug-in builds and runs here.
package oracle.jbo.uicli.binding;

public class JUCtrlActionBinding
{
    public static int actionNameToId(String actionName)
    {
        return -1;
    }

    public static String actionIdToName(int actionId)
    {
        return null;
    }
}
