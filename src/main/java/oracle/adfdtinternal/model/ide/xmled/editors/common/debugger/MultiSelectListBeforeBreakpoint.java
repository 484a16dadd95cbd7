package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

/**
 * Breakpoint for the before method call on the List Control's setSelectedIndices().
 * see JUCtrlListBinding
 */
public class MultiSelectListBeforeBreakpoint extends BaseMethodBreakpoint
{

  public MultiSelectListBeforeBreakpoint(Context context,  Element entry)
  {
    super(context, entry);
  }

  protected String getMethodToCall()
  {
    // Fires before setSelectedIndices runs; the after variant targets a separate method.
    return "oracle.jbo.uicli.binding.JUCtrlListBinding.setSelectedIndices";
  }

  public String getCustomDescription()
  {
    // Message 10, filled with the binding's full name then its id, serves the before-call
    // breakpoints.
    return DebuggerResources.getInstance().
      formatImpl(
        10,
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
