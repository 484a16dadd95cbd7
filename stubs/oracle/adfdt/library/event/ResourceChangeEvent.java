// Stand-in for the host's oracle.adfdt.library.event.ResourceChangeEvent, so that this plug-in builds and runs here.
package oracle.adfdt.library.event;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import oracle.ide.model.Project;

public class ResourceChangeEvent
{
    public List<URL> getAddedURLs() {
        return new ArrayList<>();
    }

    public String getAllResourceTypes() {
        return null;
    }

    public boolean isFirstType() {
        return false;
    }

    public boolean isLastType() {
        return false;
    }

    public List<URL> getModifiedURLs() {
        return new ArrayList<>();
    }

    public Project getProject() {
        return null;
    }

    public List<URL> getRemovedURLs() {
        return new ArrayList<>();
    }

    public String getResourceType() {
        return null;
    }
}
