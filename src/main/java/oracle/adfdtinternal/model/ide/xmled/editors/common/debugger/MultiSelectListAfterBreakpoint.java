package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

/**
 * Breakpoint for the after method call on the list binding's setSelectedIndices().
 *
 *  see JUCtrlListBinding
 */
public class MultiSelectListAfterBreakpoint extends BaseAfterMethodBreakpoint
{
  public MultiSelectListAfterBreakpoint(Context context,  Element entry)
  {
    super(context, entry);
  }

  protected String getMethodToCall()
  {
    // Target method, fully qualified, kept exactly as spelled here.
    return "oracle.jbo.uicli.binding.JUCtrlListBinding.aftersetSelectedIndices";
  }

  public String getCustomDescription()
  {
    // Message 11 is shared by the after-call breakpoints; the before-call variant uses 10 with the
    // same arguments.
    return DebuggerResources.getInstance().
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
