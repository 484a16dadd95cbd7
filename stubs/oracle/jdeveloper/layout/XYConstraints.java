// Stand-in for the host's oracle.jdeveloper.layout.XYConstraints, so that this plug-in builds and runs here.
package oracle.jdeveloper.layout;

public class XYConstraints
{
    final int x;

    final int y;

    final int width;

    final int height;

    public XYConstraints(int x, int y, int width, int height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
