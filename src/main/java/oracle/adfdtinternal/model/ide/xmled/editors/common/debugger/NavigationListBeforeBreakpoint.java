package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

/**
 * Breakpoint for the before method call on the List Control's setSelectedIndex().
 * see JUCtrlListBinding
 */
public class NavigationListBeforeBreakpoint extends BaseMethodBreakpoint
{
  public NavigationListBeforeBreakpoint(Context context,  Element entry)
  {
    super(context, entry);
  }

  protected String getMethodToCall()
  {
    // Same class as the after variant, but the plain setter, so it breaks before the selection
    // changes.
    return "oracle.jbo.uicli.binding.JUCtrlListBinding.setSelectedIndex";
  }

  public String getCustomDescription()
  {
    // Message 10 with full name and id, matching the other before-call binding breakpoints.
    return DebuggerResources.getInstance().formatImpl(10,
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
