/*
 * Supplies a keyboard context under a fixed key that exposes the page-definition action only to
 * global action lookups. The controller builds one with its action and adds it to the IDE key
 * stroke registry.
 */
package oracle.adfdtinternal.model.ide.dbpanel.action;

import java.util.HashSet;
import java.util.Set;

import oracle.ide.controller.IdeAction;
import oracle.ide.keyboard.XMLKeyStrokeContext;

/**
 * Registers the key stroke context for the go to page definition action.
 *
 */
class GoToPageDefKeyStrokeContext extends XMLKeyStrokeContext
{
  public GoToPageDefKeyStrokeContext(IdeAction action)
  {
    super(KEY);

    _action = action;
  }
  
  /**
   * A global query gets a new set holding only the wrapped action. Any non-global query gets null
   * rather than an empty set.
   */
  public Set getAllActions(boolean bGlobal)
  {
    if (bGlobal)
    {
      HashSet result = new HashSet();
      result.add(_action);
      return result;
    }
    return null;
  }


  private static final String KEY = "GoToPageDefKeyStrokeContext";
  private IdeAction _action;
}
