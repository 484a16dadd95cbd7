// Stand-in for the host's oracle.adfdt.model.datacontrols.filter.DataControlNameFilter, so that this plug-in builds and runs here.
package oracle.adfdt.model.datacontrols.filter;

import oracle.adfdt.model.DataControlFilter;
import oracle.adfdt.model.objects.DataControl;

public class DataControlNameFilter implements DataControlFilter
{
    public void setFilterString(String filterString) {
    }

    public boolean isDataControlVisible(DataControl dataControl, Object object) {
        return false;
    }
}
