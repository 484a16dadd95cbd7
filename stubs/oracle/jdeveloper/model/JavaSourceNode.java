// Stand-in for the host's oracle.jdeveloper.model.JavaSourceNode, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

public class JavaSourceNode extends JavaNode
{
    public String getPackage()
    {
        return null;
    }
}
