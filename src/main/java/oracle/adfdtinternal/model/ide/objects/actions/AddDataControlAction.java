/*
 * Context-menu action that opens the data control editor for the project's design-time application
 * in a dialog. The constructor takes the display name and the mnemonic from one resource string.
 * node and model are stored, but actionPerformed uses only the project.
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTDataControlEditor;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Ide;
import oracle.ide.model.Project;

import org.w3c.dom.Node;

public class AddDataControlAction extends AbstractAction
{
  Node node = null;
  XmlModel model = null;
  Project _project = null;

  public AddDataControlAction(Project project, Node node, XmlModel model)
  {
      super(Res.getString(Res.CONTEXT_MENU_ITEM));
      // The shown name has the mnemonic stripped and replaces the raw string passed to super. The
      // mnemonic's key code becomes MNEMONIC_KEY.
      String sText = Res.getString(Res.CONTEXT_MENU_ITEM);
      this.putValue(Action.NAME, StringUtils.stripMnemonic(sText));        
      Integer code = new Integer(StringUtils.getMnemonicKeyCode(sText));
      this.putValue(Action.MNEMONIC_KEY, code);
      this.node  = node;
      this.model = model;
      _project = project;
  }

  public void actionPerformed(ActionEvent ae)
  {

          // Any failure, including the application lookup, is logged and printed to standard
          // error. The user sees no error dialog.
          try {
              Application app = ApplicationManager.getDTApplication(_project);
              JUDTDataControlEditor appEdit = new JUDTDataControlEditor(app);

              appEdit.showEditorInDialog(Ide.getMainWindow(), Res.getString(Res.DIALOG_TITLE));

          } catch (Exception e) {                

              LogUtil.getLogger().throwing(this.getClass().getName(), "actionPerformed", e);

              e.printStackTrace();            
          }
  }
}
