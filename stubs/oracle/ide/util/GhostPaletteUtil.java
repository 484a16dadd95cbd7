// Stand-in for the host's oracle.ide.util.GhostPaletteUtil, so that this plug-in builds and runs here.
package oracle.ide.util;

public class GhostPaletteUtil
{
}
