// Stand-in for the host's oracle.javatools.ui.HeaderListener, so that this plug-in builds and runs here.
package oracle.javatools.ui;

public interface HeaderListener
{
}
