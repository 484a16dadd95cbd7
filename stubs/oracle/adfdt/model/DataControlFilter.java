// Stand-in for the host's oracle.adfdt.model.DataControlFilter, so that this plug-in builds and runs here.
package oracle.adfdt.model;

import oracle.adfdt.model.objects.DataControl;

public interface DataControlFilter
{
    boolean isDataControlVisible(DataControl dataControl, Object object);
}
