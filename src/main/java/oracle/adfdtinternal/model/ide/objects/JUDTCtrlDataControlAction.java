package oracle.adfdtinternal.model.ide.objects;

import oracle.adfdt.model.objects.CtrlDataControlAction;

/**
 * Design-time class of action bindings that act on a data control rather than on an iterator.
 * JUDTActionEditor names it by class name on such bindings, and it is created by name through
 * its public no-argument constructor.
 */
public class JUDTCtrlDataControlAction extends CtrlDataControlAction
{
  public JUDTCtrlDataControlAction()
  {
    super();
  }
}
