/*
 * A keystroke context that holds a single IDE action. Asked for global actions it returns a new
 * set containing only that action, and for non-global actions it returns null.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.util.HashSet;
import java.util.Set;

import oracle.ide.controller.IdeAction;
import oracle.ide.keyboard.XMLKeyStrokeContext;

public class DataBindingKeyStrokeContext extends XMLKeyStrokeContext 
{

  private static final String KEY = "DataBindingKeyStrokeContext";
  private IdeAction _action;

  public DataBindingKeyStrokeContext(IdeAction action)
  {
    super( KEY);
    _action = action;
  }

  public Set getAllActions(boolean bGlobal)
  {
    if (bGlobal)
    {
      HashSet set = new HashSet();
      set.add(_action);
      return set;
    }
    return null;
  }

}
