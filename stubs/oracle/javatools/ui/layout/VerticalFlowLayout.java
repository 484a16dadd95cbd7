// Stand-in for the host's oracle.javatools.ui.layout.VerticalFlowLayout, so that this plug-in builds and runs here.
package oracle.javatools.ui.layout;

public class VerticalFlowLayout
{
}
