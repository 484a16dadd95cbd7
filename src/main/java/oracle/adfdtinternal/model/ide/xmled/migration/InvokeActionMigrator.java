package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Converts invokeAction to new invokeAction element.
 */
public class InvokeActionMigrator extends BaseBindingMigrator {

  @Override
  public Element migrate(
    XmlContext context, Element element)
  {
    // The base migration runs first; every Refresh check below reads the element it returns, not
    // the original.
    Element newInvokeAction =
        super.migrate(context, element); //First what Base does
    if(newInvokeAction.hasAttributeNS(null, "Refresh")) {
      final String oldRefreshValue = newInvokeAction.getAttributeNS(
              null, "Refresh");
      String newRefreshValue = oldRefreshValue;
      /* A Refresh value of renderModel is handed over to the
       * ExecutablesMigrator, which migrates the original element. */
      if ("renderModel".equals(oldRefreshValue)) {
        // For renderModel the result of the base migration is dropped, and ExecutablesMigrator
        // migrates the original element instead. The Refresh rewrite below never runs for this
        // value.
        ExecutablesMigrator emg = new ExecutablesMigrator();
        newInvokeAction = emg.migrate(context, element);
        return newInvokeAction;
      } /* End renderModel */
      // Translate old value to new value if one exists
      if (newRefreshValue.equals("ifRequired")) {
        newRefreshValue = "ifNeeded";
      }
      // The check runs after translation, so "ifRequired" becomes "ifNeeded" and passes. "always"
      // is kept as is, while an unlisted value such as "foo" becomes "default".
      if (!isValidRefreshValue(newRefreshValue)) {
        // fall back to "default" for any unknown value
        newRefreshValue = "default";
      }
      newInvokeAction.setAttributeNS(null, "Refresh", newRefreshValue);
    }
    return newInvokeAction;
  } // end Migrate

  private Element createInvokeActionBindingElement(XmlContext context,
                                             Element element)
  {
    Element newInvokeAction = super.createBindingElement(context, element);
    return newInvokeAction;
  }

  @Override
  public boolean knowsHowToMigrate(Element element) {
    String sName = element.getNodeName();
    String parentName = element.getParentNode().getNodeName();

    // Only an invokeAction directly under executables that carries Refresh is claimed. The element
    // must have a parent node, or the name lookup above throws.
    if (parentName.equals(
               "executables") &&
        sName.equals("invokeAction") && element.hasAttributeNS(null,
                                                               "Refresh"))
    return true;

    return false;
  } // End knows how to migrate

  /**
   * Test a string for matching one of the valid InvokeActionBinding refresh
   * attribute values. The testing is strict; callers substitute a safe
   * value if necessary.
   *
   * @return true if the string is valid.
   */
  public static boolean isValidRefreshValue(String refreshValue) {

    // The comparisons are exact and case-sensitive. A null argument throws NullPointerException.
    if (refreshValue.equals("default")) return true;
    if (refreshValue.equals("ifNeeded")) return true;
    if (refreshValue.equals("prepareModel")) return true;
    if (refreshValue.equals("renderModel")) return true;
    if (refreshValue.equals("prepareModelIfNeeded")) return true;
    if (refreshValue.equals("renderModelIfNeeded")) return true;
    if (refreshValue.equals("always")) return true;
    if (refreshValue.equals("deferred")) return true;
    if (refreshValue.equals("never")) return true;

    return false;
  } // end isValidRefreshValue


}
