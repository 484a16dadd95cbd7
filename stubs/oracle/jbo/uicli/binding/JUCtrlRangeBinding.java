// Stand-in for the host's oracle.jbo.uicli.binding.JUCtrlRangeBinding, so that this plug-in builds and runs here.
package oracle.jbo.uicli.binding;

/**
 * The runtime binding of a table: a range of rows of its iterator.
 */
public abstract class JUCtrlRangeBinding extends JUCtrlValueBinding
{
    public abstract Object getCollectionModel();

    public abstract int getRangeSize();

    public abstract int getRowCount();
}
