package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

/**
 * Breakpoint for the afterSetSelectedIndex() method called on a list control.
 *
 * see JUCtrlListBinding
 */
public class NavigationListAfterBreakpoint extends BaseAfterMethodBreakpoint
{

  public NavigationListAfterBreakpoint(Context context,  Element entry)
  {
    super(context, entry);
  }


  protected String getMethodToCall()
  {
    // The after hook is a separate method, not an exit point of setSelectedIndex.
    return "oracle.jbo.uicli.binding.JUCtrlListBinding.afterSetSelectedIndex";
  }

  public String getCustomDescription()
  {
    // Message 11 takes the full name then the id, like the other after-call binding breakpoints.
    return  DebuggerResources.getInstance().
      formatImpl(
        11,
        _properties.get("FullName"),
        _properties.get("id"));
  }

  public String getCustomTypeString()
  {
        return DebuggerResources.getString(DebuggerResources.PAGE_DEFINITION_BINDING_TYPE);
  }

  //get the binding type of this breakpoint
  protected String getBindingType()
  {
      return "BINDING";
  }
}
