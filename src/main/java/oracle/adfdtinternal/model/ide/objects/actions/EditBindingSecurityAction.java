/*
 * Opens the security editor for one design-time object. Only when the dialog returns true does it
 * add the "BC4J Security" library to the active project and send change notifications.
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTSecurityEditor;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.dt.common.ProjectState;
import oracle.jdeveloper.model.JProjectLibraries;

public class EditBindingSecurityAction extends AbstractAction
{
  private BaseElementObject _object = null;
  public EditBindingSecurityAction(BaseElementObject object)
  {
    super(AdfDtRes.getString(114),
          OracleIcons.getIcon("properties.png"));
   _object = object;
   // Sets 'S' as the mnemonic key.
   putValue(MNEMONIC_KEY, new Integer('S'));
  }

  public void actionPerformed(ActionEvent e)
  {
    JUDTSecurityEditor editor = new JUDTSecurityEditor(_object);
    boolean bRet = editor.showEditorInDialog(Ide.getMainWindow(), Res.getString(Res.SECURITY_TITLE));
    if (bRet)
    {
       // Add the BC4J Security library to the project and notify of the change.
       Project project = Ide.getActiveProject();
       // The project comes from the IDE's active project, not from the edited object.
       ProjectState projState = new ProjectState(project);
       JProjectLibraries.getInstance(project).addLibrary("BC4J Security");
       projState.sendChangeNotifications();
    }
  }
}
