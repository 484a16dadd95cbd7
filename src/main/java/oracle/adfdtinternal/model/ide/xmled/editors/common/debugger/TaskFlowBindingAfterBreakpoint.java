package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

/**
 * Breakpoint hit in DCTaskFlowBinding.debugBeforeEnd, filtered to one task flow binding of the
 * page definition.
 */
public class TaskFlowBindingAfterBreakpoint extends BaseAfterMethodBreakpoint
{
  public TaskFlowBindingAfterBreakpoint(Context context, Element entry)
  {
    super(context, entry);
  }

  protected String getMethodToCall()
  {
    return "oracle.adf.controller.internal.binding.DCTaskFlowBinding.debugBeforeEnd";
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
      // Matches one full id made of Package, root id and entry id; e.g. "a.b", "PageDef", "tf1"
      // give "a.b.PageDef.tf1".
      StringBuffer fullName = new StringBuffer("getFullTaskFlowId().equals(\"" + packageAttr +"." + IdAttr + "." + bindingID+ "\")");
      return  fullName.toString();
  }

  public String getCustomDescription()
  {
    return DebuggerResources.getInstance().
      formatImpl(
          8,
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
      // Grouped with executables, not with value or list bindings.
      return "EXECUTABLE";
  }

}
