// Stand-in for the host's oracle.adfdt.model.DataControlListener, so that this plug-in builds and runs here.
package oracle.adfdt.model;

import oracle.adfdt.model.objects.DataControl;

public interface DataControlListener
{
    void dataControlAdded(DataControl dataControl);

    void dataControlRemoved(DataControl dataControl);

    void clearDataControls();

    void beforePopulatingDataControls();

    void afterPopulatingDataControls();
}
