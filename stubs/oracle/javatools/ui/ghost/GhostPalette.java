// Stand-in for the host's oracle.javatools.ui.ghost.GhostPalette, so that this plug-in builds and runs here.
package oracle.javatools.ui.ghost;

public class GhostPalette
{
}
