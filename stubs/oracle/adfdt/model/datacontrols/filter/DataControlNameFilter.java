// Stand-in for the host's oracle.adfdt.model.datacontrols.filter.DataControlNameFilter, so that this plug-in builds and runs here.
package oracle.adfdt.model.datacontrols.filter;

import oracle.adfdt.model.DataControlFilter;
import oracle.adfdt.model.objects.DataControl;

public class DataControlNameFilter implements DataControlFilter
{
    private String _filterString;

    public void setFilterString(String filterString) {
        _filterString = filterString;
    }

    /**
     * Without a filter string every data control shows; otherwise those whose id contains it,
     * ignoring case.
     */
    public boolean isDataControlVisible(DataControl dataControl, Object object) {
        if (_filterString == null || _filterString.length() == 0) {
            return true;
        }
        String id = dataControl.getId();
        return id != null && id.toLowerCase().contains(_filterString.toLowerCase());
    }
}
