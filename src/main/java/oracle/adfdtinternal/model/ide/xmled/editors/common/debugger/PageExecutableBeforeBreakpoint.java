package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

/**
 * Breakpoint for method call on the binding container's internalRefreshControl. The condition
 * takes page context into account.
 *
 */
class PageExecutableBeforeBreakpoint extends BaseMethodBreakpoint
{

  public PageExecutableBeforeBreakpoint(Context context,  Element entry)
  {
    super(context, entry);
  }

  protected String getMethodToCall()
  {
    return "oracle.adf.model.binding.DCBindingContainer.internalRefreshControl";
  }

  public String getCustomDescription()
  {
    return DebuggerResources.getInstance().
        formatImpl(
            1,
            _properties.get("FullName"),
            _properties.get("id"));
  }

  public String getCustomTypeString()
  {
      return DebuggerResources.getString(DebuggerResources.PAGE_DEFINITION_EXECUTABLE_TYPE);
  }

  /**
   * Returns the binding group name of this breakpoint.
   * @return the type string for this group name.
   */
  protected String getBindingType()
  {
        return "EXECUTABLE";
  }

  /**
   * Generate the method breakpoint filter condition that takes the page context into account.
   * @param entry to generate the condition for
   * @return the generated string.
   */
  protected String generateMethodCondition(Element entry)
  {
      // i.e getName().equals(iterator)
      Element docE= entry.getOwnerDocument().getDocumentElement();
      // The container name is built from the root element's Package and id attributes, shared by
      // every entry in the file.
      String packageAttr = docE.getAttributeNS(null,"Package");
      String IdAttr=docE.getAttributeNS(null, "id");
      String bindingID = entry.getAttributeNS(null, "id");
      // Keep the null test first: with && short-circuiting, getDef() is only evaluated when a
      // container exists.
      StringBuffer fullName = new StringBuffer("getBindingContainer() != null ");
      fullName.append("&& getBindingContainer().getDef().getFullName().equals(\"" + packageAttr +"." + IdAttr + "\")");
      // For Package "a.b", root id "PageDef", entry id "it1": container "a.b.PageDef", binding
      // name "it1".
      fullName.append("&& " + "getName().equals(\"" + bindingID +"\")");
      return  fullName.toString();
  }
}
