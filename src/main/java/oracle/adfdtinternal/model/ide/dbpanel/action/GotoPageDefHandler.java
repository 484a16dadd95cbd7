package oracle.adfdtinternal.model.ide.dbpanel.action;

import oracle.ide.Context;

/**
 * Command handler that plugs into the goto page definition action.
 **/
public abstract class GotoPageDefHandler
{
  /**
   * Handlers are asked in registration order, and the first one that returns true here is the only
   * one that handles the command.
   */
  public abstract boolean isApplicable(Context context);
  /**
   * Called only after isApplicable returned true for the same context.
   */
  public abstract void gotoPageDefinition(Context context);
}
