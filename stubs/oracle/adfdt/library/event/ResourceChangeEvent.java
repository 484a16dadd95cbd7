// Stand-in for the host's oracle.adfdt.library.event.ResourceChangeEvent, so that this plug-in builds and runs here.
package oracle.adfdt.library.event;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import oracle.ide.model.Project;

/**
 * What one resource type's part of a sweep of a project's libraries found changed.
 */
public class ResourceChangeEvent
{
    private final Project _project;
    private final String _resourceType;
    private final String _allResourceTypes;
    private final boolean _firstType;
    private final boolean _lastType;
    private final List<URL> _added;
    private final List<URL> _modified;
    private final List<URL> _removed;

    public ResourceChangeEvent(Project project, String resourceType, String allResourceTypes, boolean firstType,
                               boolean lastType, List<URL> added, List<URL> modified, List<URL> removed) {
        _project = project;
        _resourceType = resourceType;
        _allResourceTypes = allResourceTypes;
        _firstType = firstType;
        _lastType = lastType;
        _added = added;
        _modified = modified;
        _removed = removed;
    }

    public List<URL> getAddedURLs() {
        return new ArrayList<URL>(_added);
    }

    /** The types of the whole sweep, separated by commas. */
    public String getAllResourceTypes() {
        return _allResourceTypes;
    }

    public boolean isFirstType() {
        return _firstType;
    }

    public boolean isLastType() {
        return _lastType;
    }

    public List<URL> getModifiedURLs() {
        return new ArrayList<URL>(_modified);
    }

    public Project getProject() {
        return _project;
    }

    public List<URL> getRemovedURLs() {
        return new ArrayList<URL>(_removed);
    }

    public String getResourceType() {
        return _resourceType;
    }
}
