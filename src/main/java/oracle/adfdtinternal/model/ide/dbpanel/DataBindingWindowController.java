/*
 * Routes IDE actions for the data binding window. handleEvent acts on two command ids and update
 * sets enablement for three. Both return false for any other id.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import oracle.adfdt.model.DataControlManager;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public final class DataBindingWindowController implements Controller {
  DataBindingDockeableWindow _window;

  public DataBindingWindowController(DataBindingDockeableWindow window) {
    _window = window;
  }

    public boolean handleEvent(IdeAction action, Context context) {
    // Command 51 only notifies the shared DataControlManager. Command 18 goes through the window's
    // panel, so _window must be non-null when it fires.
    if (action.getCommandId() == 51) {
      DataControlManager.getInstance().notifyDataControlSetChanged();
      return true;
    } 
    else if (action.getCommandId() == 18) {
      _window.getDbPanel().copyToClipboard();
      return true;
    }
    else {
        return false;
    }
  }

  public boolean update(IdeAction action, Context context) {
    if (action.getCommandId() == 51) {
      action.setEnabled(true);
      return true;
    } 
    else if (action.getCommandId() == 18) {
      action.setEnabled(true);
      return true;
    } 
    else if (action.getCommandId() == 77) {
      action.setEnabled(false);
      return true;
    } 
    else {
      return false;
    }
  }
}
