// Stand-in for the host's oracle.jdevimpl.java.JavaArb, so that this plug-in builds and runs here.
package oracle.jdevimpl.java;

public class JavaArb
{
    public static String getString(int index)
    {
        return null;
    }
}
