// Stand-in for the host's oracle.javatools.db.Column, so that this plug-in builds and runs here.
package oracle.javatools.db;

public interface Column
{
    String getName();
}
