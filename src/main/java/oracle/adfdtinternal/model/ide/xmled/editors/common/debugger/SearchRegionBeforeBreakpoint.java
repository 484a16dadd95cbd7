/*
 * Keeps all behavior inherited from ExecutableBeforeBreakpoint and changes only the target, so the
 * breakpoint fires before the search binding's processQuery.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

/**
 * Breakpoint for the before method call on FacesCtrlSearchBinding's processQuery
 *
 */
class SearchRegionBeforeBreakpoint extends ExecutableBeforeBreakpoint
{
  public SearchRegionBeforeBreakpoint(Context context,  Element entry)
  {
    super(context, entry);
  }

  /**
   * The sole override; it pairs with afterProcessQuery in SearchRegionAfterBreakpoint, and every
   * other method comes unchanged from the parent class.
   */
  protected String getMethodToCall()
  {
    return "oracle.adfinternal.view.faces.model.binding.FacesCtrlSearchBinding.processQuery";
  }

}
