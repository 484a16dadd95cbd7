/*
 * Hooks into three IDE actions found by command id and, when one fires with ADF XML nodes among
 * the selected elements, asks the user to confirm removing them before the action goes on.
 * getInstance builds the single instance and attaches it to the actions. handleEvent lists the
 * labels of the selected BaseXmlNodes, one per line, in a confirm dialog and consumes the event if
 * the user declines.
 */
package oracle.adfdtinternal.model.ide.addins;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.navigator.nodes.BaseXmlNode;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.javatools.dialogs.MessageDialog;

public class AdfMenuController implements Controller
{
  /**
   * The first call creates the instance and attaches it to the actions; later calls reuse it
   * without adding the controller again.
   */
  public static AdfMenuController getInstance()
  {
    if (_instance == null)
    {
      _instance = new AdfMenuController();
      _instance.registerMenuItemListeners();
    }
    return _instance;
  }

  protected void registerMenuItemListeners()
  {
    registerMenuItemListener(47);
    registerMenuItemListener(21);
    registerMenuItemListener(20);
  }

  public boolean update(IdeAction ideAction, Context context)
  {
    return false;
  }

  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    if (context == null)
      return false;

    ideAction.getCommandId();
    ideAction.getCommand();
    
    StringBuffer sbNodesToDelete = new StringBuffer();
    Element[] elements = context.getSelection();
    for(int i =0;i<elements.length; i++)
    {
      if( elements[i] instanceof BaseXmlNode)
      {
        if( sbNodesToDelete.length() > 0 )
          sbNodesToDelete.append("\n");
        sbNodesToDelete.append(elements[i].getShortLabel());
      }
    }
    

    if( sbNodesToDelete.length() > 0 )
    { 
      String msg = null;
      msg = AdfDtRes.format(43, sbNodesToDelete.toString());

      String title = null;
      // The title depends on the size of the whole selection, not on how many BaseXmlNodes were
      // listed, so a selection of two elements with one ADF node still gets the multi-item title.
      if( elements.length > 1)
        title = AdfDtRes.getString(46);
      else
        title = AdfDtRes.format(45, elements[0].getShortLabel());

      boolean bResult = MessageDialog.confirm(Ide.getMainWindow(), msg,  title, 
                                              "f1_confirm_adfnode_remove_html");
      // Returning true consumes the event, cancelling the removal
      if( !bResult )
        return true;
    }    
        
    // Reached when no BaseXmlNode was selected or the user confirmed, so the event is left
    // unconsumed.
    return false;
  }

  protected void registerMenuItemListener(int iCommandId)
  {
    // Ids with no matching action are skipped silently.
    IdeAction ideAction = IdeAction.find(iCommandId);
    if (ideAction != null)
    {
      ideAction.addController(this);
    }
  }

  private static AdfMenuController _instance; 
  private AdfMenuController()
  { 
  }
}
