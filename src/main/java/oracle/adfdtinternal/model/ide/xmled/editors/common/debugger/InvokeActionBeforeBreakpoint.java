package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

class InvokeActionBeforeBreakpoint extends BaseMethodBreakpoint {
  public InvokeActionBeforeBreakpoint(Context context, Element element) {
    super(context, element);
  }

  protected String getMethodToCall() {
    // Breaks in the invoke action's refresh. The after variant uses afterRefresh on the same
    // class.
    return "oracle.adf.model.binding.DCInvokeAction.refresh";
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

  /*
   * Builds the break condition for an invoke action: the owning binding container's
   * full name must match the page definition and the action's name must match the element id.
   * @param element DOM element to create the condition for
   * @return the condition expression
   */
  protected String generateMethodCondition(Element element) {
    // Builds the same condition as InvokeActionAfterBreakpoint. Both copies must stay identical so
    // that before and after breakpoints match the same action. The container check comes first, so
    // && stops before getDef() is called on a missing container.
    Element documentElement = element.getOwnerDocument().getDocumentElement();
    String sPackage = documentElement.getAttributeNS(null, "Package");
    String sDocumentId = documentElement.getAttributeNS(null, "id");
    String sId = element.getAttributeNS(null, "id");
    StringBuffer sCondition = new StringBuffer("getBindingContainer() != null && getBindingContainer().getDef().getFullName().equals(\"").
        append(sPackage).append(".").append(sDocumentId).append("\")");
    sCondition.append("&& getName().equals(\"").append(sId).append("\")");
    return sCondition.toString();
  }
}
