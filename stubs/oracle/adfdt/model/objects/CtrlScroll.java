// Stand-in for the host's oracle.adfdt.model.objects.CtrlScroll, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class CtrlScroll extends ControlBinding
{
    private boolean _scrollCurrRow;
    private boolean _useEstRC;

    public boolean isScrollCurrRow() {
        return _scrollCurrRow;
    }

    public void setScrollCurrRow(boolean scrollCurrRow) {
        _scrollCurrRow = scrollCurrRow;
    }

    public boolean isUseEstRC() {
        return _useEstRC;
    }

    public void setUseEstRC(boolean useEstRC) {
        _useEstRC = useEstRC;
    }
}
