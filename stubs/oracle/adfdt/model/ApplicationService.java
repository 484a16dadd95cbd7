// Stand-in for the host's oracle.adfdt.model.ApplicationService, so that this plug-in builds and runs here.
package oracle.adfdt.model;

import java.util.List;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;

public interface ApplicationService
{
    DataControl configureBC4JClientDataControl(DataControl dataControl);

    List<Application> findAllApplications();
}
