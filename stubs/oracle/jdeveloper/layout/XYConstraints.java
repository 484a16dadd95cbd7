// Stand-in for the host's oracle.jdeveloper.layout.XYConstraints, so that this plug-in builds and runs here.
package oracle.jdeveloper.layout;

public class XYConstraints
{
}
