/*
 * Design-time object for a table's LOV editor property. The LOV binding name and the editor name
 * are kept as element attributes ("binding" and "Name"). Initializing from an element also stamps
 * the runtime and design-time class names. The owning page definition is held only in a field.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.TransactionManager;
import oracle.jbo.uicli.jui.JULOVEditorPropDef;

import org.w3c.dom.Element;

public class JUDTLOVEditorProp extends JUDTTable.JUDTEditorProp {
  String mEditorName = null;
  /**
   * A reference to the PageDefinition definition at the top level.
   */
  PageDefinition mBindingContainer;

  public void setLovBinding(String binding) {
    setAttribute("binding", binding);
  }

  /**
   * Returns null when the attribute is absent.
   */
  public String getLovBinding() {
    return hasAttribute("binding") ? getAttribute("binding") : null;
  }

  public void initializeFromElement(TransactionManager trxnMgr, Element actElement) {
    // The superclass reads the element first, so the two class-name attributes set below are what
    // the object holds afterwards.
    super.initializeFromElement(trxnMgr, actElement);
    // Set the runtime class and design time class
    setAttribute("RTClass", JULOVEditorPropDef.class.getName());
    setAttribute("DTClass", JUDTLOVEditorProp.class.getName());
  }


  public void setEditorName(String name) {
    setAttribute("Name", name);
  }

  public String getEditorName() {
    return getAttribute("Name");
  }


  /**
   * Kept in memory only and never written as an attribute.
   */
  public void setBindingContainer(PageDefinition bindingContainer) {
    mBindingContainer = bindingContainer;
  }

  public PageDefinition getBindingContainer() {
    return mBindingContainer;
  }


}
