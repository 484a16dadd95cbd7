/*
 * Keeps all behavior inherited from ExecutableAfterBreakpoint and changes only the target, so the
 * breakpoint fires after the search binding's processQuery.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

/**
 * Breakpoint for the after method on FacesCtrlSearchBinding's processQuery
 *
 */
public class SearchRegionAfterBreakpoint extends ExecutableAfterBreakpoint
{
  public SearchRegionAfterBreakpoint(Context context, Element entry)
  {
    super(context, entry);
  }

  /**
   * Fully qualified class name plus method name; it is the only override, so description, type
   * string and grouping stay as the parent defines them.
   */
  protected String getMethodToCall()
  {
    return "oracle.adfinternal.view.faces.model.binding.FacesCtrlSearchBinding.afterProcessQuery";
  }
}
