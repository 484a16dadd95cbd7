/*
 * Static helpers that tie a data control tree node to the document open in the current editor.
 * findOrCreatePageDefinition returns the page definition being edited when the editor shows one.
 * Otherwise it configures the node's data control for the client project, makes sure the control
 * exists in the design-time application, and finds or creates the page definition for the document
 * URL. Context lookups go through the current editor, while getContext also falls back to the main
 * window's last active view.
 */
package oracle.adfdtinternal.model.ide.jdbcdc;

import java.net.URL;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class DataBindingHelperForJDBCDataControl {

    public static PageDefinition findOrCreatePageDefinition(DataControlTreeNode treeNode) {
        // Requires an open editor: getContextFromEditor dereferences the current editor without a
        // null check.
        Node document = getContextFromEditor().getNode();
        // When the editor is already on a page definition file, its container is returned directly
        // and no data control is registered.
        if (document instanceof BindingContainerXmlNode) {
            BindingContainerXmlNode node = (BindingContainerXmlNode)document;
            return node.getContainer();
        }

        URL documentUrl = document.getURL();
        Project project = getContextFromEditor().getProject();
        return findOrCreatePageDefinition(project, documentUrl, treeNode);
    }

    public static PageDefinition findOrCreatePageDefinition(Project project,
                                                            URL documentUrl,
                                                            DataControlTreeNode treeNode) {
        Application application = ApplicationManager.getDTApplication(project);
        // Reads the editor context even though a project is passed in, so an open editor is
        // required on this path too.
        treeNode.getDataControl().configureClientProject(getContextFromEditor(),
                                                         project);
        ApplicationManager.findOrCreateDataControlInApplication(application,
                                                               treeNode.getDataControl());
        return PageDefinitionManager.findOrCreatePageDefinition(application, project, documentUrl);
    }
    public static final Context getContext() {
        Context ctx = null;
        // Prefers the current editor's context; with no editor it uses the main window's last
        // active view, and it returns null when there is no main window either.
        if (EditorManager.getEditorManager().getCurrentEditor() != null)
            ctx =
                    EditorManager.getEditorManager().getCurrentEditor().getContext();
        else if(Ide.getMainWindow()!=null){

            ctx = Ide.getMainWindow().getLastActiveView().getContext();
        }
        return ctx;
    }
    public static Context getContextFromEditor(){
        return EditorManager.getEditorManager().getCurrentEditor().getContext();
    }

    /**
     * Finds the data control in the application of the current editor's
     * project, creating it there if needed.
     */
    public static DataControl findOrCreateDataControl(DataControlTreeNode treeNode) {


        // Unlike findOrCreatePageDefinition, this skips configureClientProject and only makes sure
        // the data control exists in the application.
        Project project = getContextFromEditor().getProject();
        Application application = ApplicationManager.getDTApplication(project);

        return ApplicationManager.findOrCreateDataControlInApplication(application,
                                                                      treeNode.getDataControl());
    }
}
