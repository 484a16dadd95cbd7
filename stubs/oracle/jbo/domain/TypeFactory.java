// Stand-in for the host's oracle.jbo.domain.TypeFactory, so that this plug-in builds and runs here.
package oracle.jbo.domain;

public class TypeFactory
{
    public static Object getInstance(Class javaType, Object value)
    {
        return null;
    }
}
