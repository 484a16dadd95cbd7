// Stand-in for the host's oracle.jdeveloper.engine.FieldInfo, so that this plug-in builds and runs here.
package oracle.jdeveloper.engine;

public class FieldInfo
{
    public String name;

    public String type;
}
