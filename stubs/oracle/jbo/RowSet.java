// Stand-in for the host's oracle.jbo.RowSet, so that this plug-in builds and runs here.
package oracle.jbo;

public interface RowSet extends RowIterator
{
}
