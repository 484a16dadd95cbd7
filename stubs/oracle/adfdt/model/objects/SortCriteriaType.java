// Stand-in for the host's oracle.adfdt.model.objects.SortCriteriaType, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class SortCriteriaType extends BaseElementObject
{
    private String _sortOn;
    private boolean _ascending;

    public boolean isAscending() {
        return _ascending;
    }

    public void setAscending(boolean ascending) {
        _ascending = ascending;
    }

    public String getSortOn() {
        return _sortOn;
    }

    public void setSortOn(String sortOn) {
        _sortOn = sortOn;
    }
}
