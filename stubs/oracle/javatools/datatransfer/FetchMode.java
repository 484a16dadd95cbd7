// Stand-in for the host's oracle.javatools.datatransfer.FetchMode, so that this plug-in builds and runs here.
package oracle.javatools.datatransfer;

public enum FetchMode
{
    STANDARD,
    NO_SIDE_EFFECTS
}
