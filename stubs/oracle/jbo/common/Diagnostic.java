// Stand-in for the host's oracle.jbo.common.Diagnostic, so that this plug-in builds and runs here.
package oracle.jbo.common;

public class Diagnostic
{
    public static void printStackTrace(Exception e)
    {
        e.printStackTrace();
    }
}
