// Stand-in for the host's oracle.jbo.common.JBOClass, so that this plug-in builds and runs here.
package oracle.jbo.common;

public class JBOClass
{
    public static Class forName(String className) throws ClassNotFoundException
    {
        return Class.forName(className);
    }
}
