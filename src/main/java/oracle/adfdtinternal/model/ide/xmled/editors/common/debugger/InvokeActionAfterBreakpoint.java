package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

public class InvokeActionAfterBreakpoint extends BaseAfterMethodBreakpoint {
  public InvokeActionAfterBreakpoint(Context context, Element element) {
    super(context, element);
  }

  /**
   * Breaks in the invoke action's afterRefresh. It reuses the executable texts, so it reads like
   * an iterator executable in descriptions.
   */
  protected String getMethodToCall() {
    return "oracle.adf.model.binding.DCInvokeAction.afterRefresh";
  }

  public String getCustomDescription() {
    return DebuggerResources.getInstance().formatImpl(DebuggerResources.PAGE_DEF_EXECUTABLE_AFTER_DESCRIPTION,
                                         _properties.get("FullName"), _properties.get("id"));
  }

  public String getCustomTypeString() {
    return DebuggerResources.getString(DebuggerResources.PAGE_DEFINITION_EXECUTABLE_TYPE);
  }

  protected String getBindingType() {
    return "EXECUTABLE";
  }

  /**
   * Builds the break condition for an invoke action: the owning binding container's
   * full name must match the page definition and the action's name must match the element id.
   * @param element
   * @return the condition expression
   */
  protected String generateMethodCondition(Element element) {
    // For example, Package "view.pageDefs", id "mainPageDef" and element id "initAction" give
    // getBindingContainer() != null &&
    // getBindingContainer().getDef().getFullName().equals("view.pageDefs.mainPageDef")&&
    // getName().equals("initAction"). The null check comes first, so getDef() is never called on a
    // missing container.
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
