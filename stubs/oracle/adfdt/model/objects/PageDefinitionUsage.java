// Stand-in for the host's oracle.adfdt.model.objects.PageDefinitionUsage, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import oracle.adfdt.model.ModelDesignTimeContext;

/**
 * A page element: the usage of a page definition (id, and the path of the page definition).
 */
public class PageDefinitionUsage extends Executable
{
    /**
     * The page definition at this usage's path, as the design-time context finds it.
     */
    public PageDefinition getPageDefinition() {
        ModelDesignTimeContext context = getDesigntimeContext();
        if (context == null || context.getPageDefintionService() == null || getPath() == null) {
            return null;
        }
        return context.getPageDefintionService().findPageDefinition(getPath());
    }

    public String getPath() {
        return getAttribute("path");
    }

    public void setPath(String path) {
        setAttribute("path", path);
    }

    public static Application getTLApplication() {
        return null;
    }

    public PageDefinition findOrCreatePageDefinition() {
        return getPageDefinition();
    }
}
