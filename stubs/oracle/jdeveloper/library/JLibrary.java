// Stand-in for the host's oracle.jdeveloper.library.JLibrary, so that this plug-in builds and runs here.
package oracle.jdeveloper.library;

public class JLibrary
{
}
