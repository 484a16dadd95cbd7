package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

/**
 * Breakpoint hit in DCTaskFlowBinding.debugBeforeBegin; the after variant uses debugBeforeEnd.
 */
class TaskFlowBindingBeforeBreakpoint extends BaseMethodBreakpoint
{

  public TaskFlowBindingBeforeBreakpoint(Context context,  Element entry)
  {
    super(context, entry);
  }

  protected String getMethodToCall()
  {
    return "oracle.adf.controller.internal.binding.DCTaskFlowBinding.debugBeforeBegin";
  }

    /**
   * Generate the method breakpoint filter condition that takes the page context into account.
   * @param entry to generate the condition for
   * @return the generated string.
   */
  protected String generateMethodCondition(Element entry)
  {
      Element docE= entry.getOwnerDocument().getDocumentElement();
      String packageAttr = docE.getAttributeNS(null,"Package");
      String IdAttr=docE.getAttributeNS(null, "id");
      String bindingID = entry.getAttributeNS(null, "id");
      // The three dot-joined parts must equal getFullTaskFlowId(); for "a.b", "PageDef", "tf1"
      // that is "a.b.PageDef.tf1".
      StringBuffer fullName = new StringBuffer("getFullTaskFlowId().equals(\"" + packageAttr +"." + IdAttr + "." + bindingID+ "\")");
      return  fullName.toString();
  }

  public String getCustomDescription()
  {
     // Message 7 here, 8 in the after variant; both take full name then id.
     return DebuggerResources.getInstance().
        formatImpl(
            7,
            _properties.get("FullName"),
            _properties.get("id"));
  }

  public String getCustomTypeString()
  {
      return DebuggerResources.getString(DebuggerResources.PAGE_DEFINITION_TASKFLOW_TYPE);
  }

  //get the binding type of this breakpoint
  protected String getBindingType()
  {
      return "EXECUTABLE";
  }

}
