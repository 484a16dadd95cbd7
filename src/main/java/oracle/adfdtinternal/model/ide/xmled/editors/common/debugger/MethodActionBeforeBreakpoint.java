/*
 * The before counterpart for a method action. It targets JUCtrlActionBinding._dbg_invokeOperation,
 * reports the binding type BINDING, and fills PAGE_DEF_ACTION_DESCRIPTION with its FullName and id
 * properties.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

class MethodActionBeforeBreakpoint extends BaseMethodBreakpoint {
  public MethodActionBeforeBreakpoint(Context context, Element element) {
    super(context, element);
  }

  protected String getMethodToCall() {
    return "oracle.jbo.uicli.binding.JUCtrlActionBinding._dbg_invokeOperation";
  }

  public String getCustomDescription() {
    return DebuggerResources.getInstance().formatImpl(DebuggerResources.PAGE_DEF_ACTION_DESCRIPTION,
                         _properties.get("FullName"), _properties.get("id"));
  }

  public String getCustomTypeString() {
    return DebuggerResources.getString(DebuggerResources.PAGE_DEFINITION_ACTION_TYPE);
  }

  protected String getBindingType() {
    return "BINDING";
  }
}
