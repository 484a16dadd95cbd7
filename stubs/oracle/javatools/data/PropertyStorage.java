// Stand-in for the host's oracle.javatools.data.PropertyStorage, so that this plug-in builds and runs here.
package oracle.javatools.data;

public interface PropertyStorage
{
}
