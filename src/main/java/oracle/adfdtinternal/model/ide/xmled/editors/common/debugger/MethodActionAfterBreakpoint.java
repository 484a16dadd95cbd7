/*
 * An after breakpoint for a method action. It targets
 * JUCtrlActionBinding._dbg_AfterInvokeOperation, reports the binding type BINDING, and takes its
 * type text from PAGE_DEFINITION_ACTION_TYPE and its label from PAGE_DEF_ACTION_AFTER_DESCRIPTION.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

public class MethodActionAfterBreakpoint extends BaseAfterMethodBreakpoint {
  public MethodActionAfterBreakpoint(Context context, Element element) {
    super(context, element);
  }

  protected String getMethodToCall() {
    return "oracle.jbo.uicli.binding.JUCtrlActionBinding._dbg_AfterInvokeOperation";
  }

  public String getCustomDescription() {
    return DebuggerResources.getInstance().formatImpl(DebuggerResources.PAGE_DEF_ACTION_AFTER_DESCRIPTION,
                        _properties.get("FullName"), _properties.get("id"));
  }

  public String getCustomTypeString() {
    return DebuggerResources.getString(DebuggerResources.PAGE_DEFINITION_ACTION_TYPE);
  }

  protected String getBindingType() {
    return "BINDING";
  }

}
