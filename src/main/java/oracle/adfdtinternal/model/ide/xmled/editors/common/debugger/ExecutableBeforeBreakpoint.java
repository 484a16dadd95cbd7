/*
 * The before counterpart for a page definition executable. It targets DCIteratorBinding.refresh,
 * reports the binding type EXECUTABLE, and builds its description from
 * PAGE_DEF_EXECUTABLE_DESCRIPTION using its FullName and id properties.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

class ExecutableBeforeBreakpoint extends BaseMethodBreakpoint {
  public ExecutableBeforeBreakpoint(Context context, Element element) {
    super(context, element);
  }

  protected String getMethodToCall() {
    return "oracle.adf.model.binding.DCIteratorBinding.refresh";
  }

  public String getCustomDescription() {
    return DebuggerResources.getInstance().formatImpl(DebuggerResources.PAGE_DEF_EXECUTABLE_DESCRIPTION,
                         _properties.get("FullName"), _properties.get("id"));
  }

  public String getCustomTypeString() {
    return DebuggerResources.getString(DebuggerResources.PAGE_DEFINITION_EXECUTABLE_TYPE);
  }

  protected String getBindingType() {
    return "EXECUTABLE";
  }
}
