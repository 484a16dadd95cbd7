package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

/**
 * Breakpoint for the after method call on DCBindingContainer's internalRefreshControl.
 * The condition takes page context into account.
 *
 */
public class PageExecutableAfterBreakpoint extends BaseAfterMethodBreakpoint
{
  public PageExecutableAfterBreakpoint(Context context, Element entry)
  {
    super(context, entry);
  }

  protected String getMethodToCall()
  {
    return "oracle.adf.model.binding.DCBindingContainer.afterInternalRefreshControl";
  }

  public String getCustomDescription()
  {
    return DebuggerResources.getInstance().
      formatImpl(
          2,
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
      // Package and id come from the document root, so every entry in one file yields the same
      // container name.
      String packageAttr = docE.getAttributeNS(null,"Package");
      String IdAttr=docE.getAttributeNS(null, "id");
      String bindingID = entry.getAttributeNS(null, "id");
      // The null test comes first; && short-circuits, so getDef() is never reached on a missing
      // container.
      StringBuffer fullName = new StringBuffer("getBindingContainer() != null ");
      fullName.append("&& getBindingContainer().getDef().getFullName().equals(\"" + packageAttr +"." + IdAttr + "\")");
      // E.g. Package "a.b", root id "PageDef", entry id "it1" require container "a.b.PageDef" and
      // name "it1".
      fullName.append("&& " + "getName().equals(\"" + bindingID +"\")");
      return  fullName.toString();
  }
}
