/*
 * Security action with two paths. For a page definition, it finds the page definition's node,
 * turns it into a policy target, and shows the matching resource instance in the active
 * workspace's security policies. For any other object, it opens the authorization editor. On a
 * true result it saves to the definition, adds the "BC4J Security" library to the active project
 * and sends change notifications.
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTAuthorizationEditor;
import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.adfdtinternal.model.ide.security.panel.PolicyTarget;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security.WebPageResourceInstanceFinder;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Project;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.dt.common.ProjectState;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 *  Editing the Security via the node popup we can assume that the active
 *  project is the one we want edit security for.
 */
public class EditSecurityAction extends AbstractAction {
    private BaseElementObject _object = null;

    public EditSecurityAction(BaseElementObject object) {
        super(AdfDtRes.getString(98), OracleIcons.getIcon("key.png"));
        // Sets 'U' as the mnemonic key.
        putValue(MNEMONIC_KEY, new Integer('U'));
        _object = object;
    }

    public void actionPerformed(ActionEvent e) {
        if (_object instanceof PageDefinition) {
            BindingContainerXmlNode pageDefNode =
                JdevUtils.getPageDefinitionNode((PageDefinition)_object);
            PolicyTarget target =
                WebPageResourceInstanceFinder.toTarget((PageDefinition)_object, pageDefNode);
            // The finder supplies the resource type name, and the target supplies the permission
            // name that picks the instance to show.
            SecurityPolicies.showResourceInstance(Ide.getActiveWorkspace(),
                                                  WebPageResourceInstanceFinder.getResourceTypeName(),
                                                  target.getTargetPermissionName());
        } else {
            JUDTAuthorizationEditor editor = new JUDTAuthorizationEditor(_object);
            boolean bRet = editor.showEditorInDialog(Ide.getMainWindow(), Res.getString(Res.AUTHORIZATION_TITLE));
            if (bRet) {
                // Runs only on a true dialog result, and before the library is added.
                editor.saveToDef();
                // Add the BC4J Security library to the project and notify of the change.
                Project project = Ide.getActiveProject();
                ProjectState projState = new ProjectState(project);
                JProjectLibraries.getInstance(project).addLibrary("BC4J Security");
                projState.sendChangeNotifications();
            }
        }
    }

    /**
     * Returns <code>Context</code> object to represent the current context selection.
     */
    public final Context getContext() {
        // With no current editor, falls back to the context of the main window's last active view.
        if (EditorManager.getEditorManager().getCurrentEditor() == null) {
            return Ide.getMainWindow().getLastActiveView().getContext();
        } else {
            return EditorManager.getEditorManager().getCurrentEditor().getContext();
        }
    }
}
