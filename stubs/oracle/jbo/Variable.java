// Stand-in for the host's oracle.jbo.Variable, so that this plug-in builds and runs here.
package oracle.jbo;

public interface Variable
{
    String getName();

    String getJavaTypeName();
}
