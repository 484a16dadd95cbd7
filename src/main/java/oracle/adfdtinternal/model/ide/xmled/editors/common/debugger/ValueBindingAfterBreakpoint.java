package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

/**
 * Breakpoint for the after method call on the value binding's callAfterSetAttribute().
 *
 *  see JUCtrlValueBinding
 */
public class ValueBindingAfterBreakpoint extends BaseAfterMethodBreakpoint
{
  public ValueBindingAfterBreakpoint(Context context,  Element entry)
  {
    super(context, entry);
  }

  protected String getMethodToCall()
  {
    // After-call target; pairs with callBeforeSetAttribute in the before variant.
    return "oracle.jbo.uicli.binding.JUCtrlValueBinding.callAfterSetAttribute";
  }

  public String getCustomDescription()
  {
    // Message 11 with full name and id, as in the other after-call binding breakpoints.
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
