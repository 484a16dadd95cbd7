package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;

import org.w3c.dom.Element;

/**
 * This class migrates the action and methodAction elements
 */
public class ActionBindingMigrator extends BaseBindingMigrator
{
  public ActionBindingMigrator()
  {
    super();
  }

  public Element migrate(XmlContext context, Element element)
  {
    // After the base copy, a numeric Action id is replaced by its action name. A non-numeric
    // value, or an id with no name, is written back unchanged.
    Element newAction = super.migrate(context, element);
    if (newAction.hasAttributeNS(null, "Action"))
    {
      String oldActionValue = newAction.getAttributeNS(null, "Action");
      String newActionValue = oldActionValue;
      try
      {
        // if we get an integer, it is an old-style id, else it is a string, new action value, i.e. "Commit"
        int actionId = Integer.parseInt(oldActionValue);
        String actionName = JUCtrlActionBinding.actionIdToName(actionId);
        if (actionName != null)
        {
          newActionValue = actionName;
        }
      }
      catch (NumberFormatException e)
      {
        // Not a numeric id; the value is kept as it is
      }
      finally
      {
        // Runs in finally so the attribute is written whether or not the value parsed as a number.
        newAction.setAttributeNS(null, "Action", newActionValue);
      }
    }

    return newAction;
   }

  private Element createActionBindingElement(XmlContext context, Element element)
  {
    return super.createBindingElement(context, element);
  }

  /**
   * Only "action" and "methodAction" elements directly under "bindings" are handled here.
   */
  public boolean knowsHowToMigrate(Element element)
  {
    String sName = element.getNodeName();
    String parentName = element.getParentNode().getNodeName();

    if (parentName.equals("bindings") &&
        (sName.equals("action") || sName.equals("methodAction")))
    {
        return true;
    }
     return false;
  }
}
