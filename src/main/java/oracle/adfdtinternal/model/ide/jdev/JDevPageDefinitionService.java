/*
 * Finds or creates page definitions for a path in the context's project, falling back to the
 * active project when the context has none. findPageDefinition first tries a direct file lookup
 * next to the current application's .cpx file, and otherwise searches the project by path.
 */
package oracle.adfdtinternal.model.ide.jdev;

import java.net.URL;

import oracle.adfdt.model.PageDefinitionService;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public class JDevPageDefinitionService implements PageDefinitionService {
    private Context _context;

    public JDevPageDefinitionService(Context context) {
        _context = context;
    }

    /**
     * The project is resolved on every call, so a context without a project follows whichever
     * project is active at that moment.
     */
    private Project getProject() {
        Project project = _context.getProject();
        if (project == null) {
            project = Ide.getActiveProject();
        }
        return project;
    }

    public PageDefinition findPageDefinition(String sPath) {
        Application hintApp = PageDefinitionUsage.getTLApplication();
        if (hintApp != null) {
            NodeObject nodeObject = (NodeObject)hintApp.getNodeObjectAsObject();
            if (nodeObject != null) {
                Node appNode = nodeObject.getNode();
                if (appNode != null) {
                    // Example: an application full name a.b.DataBindings gives
                    // a/b/DataBindings.cpx, and sPath a.b.pageDefs.MainPageDef gives
                    // a/b/pageDefs/MainPageDef.xml.
                    String cpxPath = hintApp.getFullName().replace('.', '/') + ".cpx";
                    URL appURL = appNode.getURL();
                    // The shortcut is used only when the application's file sits at the path its
                    // full name implies; otherwise the project search below runs.
                    if (appURL.getPath().endsWith(cpxPath)) {
                        String pageDefPath = sPath.replace('.', '/') + ".xml";
                        URL baseParent = URLFileSystem.getBaseParent(appURL, cpxPath);
                        URL pageDefURL = URLFactory.newURL(baseParent, pageDefPath);
                        if (URLFileSystem.exists(pageDefURL)) {
                            PageDefinition quickDef = PageDefinitionManager.findPageDefinition(getProject(), pageDefURL);
                            if (quickDef != null) {
                                return quickDef;
                            }
                        }
                    }
                }
            }
        }

        // Reached when there is no current application, its file does not match, the page
        // definition file does not exist, or the lookup by URL returns null.
        return PageDefinitionManager.findPageDefinition(getProject(), sPath);
    }

    public PageDefinition createPageDefinition(String sPath) {
        return PageDefinitionManager.findOrCreatePageDefinition(getProject(), sPath);
    }
}
