// Stand-in for the host's oracle.adfdt.model.objects.PageDefinitionUsage, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class PageDefinitionUsage extends Executable
{
    private String _path;

    public PageDefinition getPageDefinition() {
        return null;
    }

    public String getPath() {
        return _path;
    }

    public void setPath(String path) {
        _path = path;
    }

    public static Application getTLApplication() {
        return null;
    }

    public PageDefinition findOrCreatePageDefinition() {
        return null;
    }
}
