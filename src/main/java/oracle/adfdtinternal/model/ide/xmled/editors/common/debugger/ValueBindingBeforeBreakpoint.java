package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

/**
 * Breakpoint for the before method call on the value binding's callBeforeSetAttribute().
 *
 *
 *  see JUCtrlValueBinding
 */
class ValueBindingBeforeBreakpoint extends BaseMethodBreakpoint
{

  public ValueBindingBeforeBreakpoint(Context context,  Element entry)
  {
    super(context, entry);
  }

  protected String getMethodToCall()
  {
    // Before-call target; the after variant breaks in callAfterSetAttribute.
    return "oracle.jbo.uicli.binding.JUCtrlValueBinding.callBeforeSetAttribute";
  }

  public String getCustomDescription()
  {
    // Message 10 takes the binding's full name then id; after-call variants use 11.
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
