// Stand-in for the host's oracle.javatools.ui.HeaderPanel, so that this plug-in builds and runs here.
package oracle.javatools.ui;

public class HeaderPanel<T>
{
}
