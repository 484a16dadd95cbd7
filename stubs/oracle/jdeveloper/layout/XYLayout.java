// Stand-in for the host's oracle.jdeveloper.layout.XYLayout, so that this plug-in builds and runs here.
package oracle.jdeveloper.layout;

public class XYLayout
{
}
