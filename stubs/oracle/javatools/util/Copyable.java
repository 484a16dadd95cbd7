// Stand-in for the host's oracle.javatools.util.Copyable, so that this plug-in builds and runs here.
package oracle.javatools.util;

public interface Copyable
{
}
