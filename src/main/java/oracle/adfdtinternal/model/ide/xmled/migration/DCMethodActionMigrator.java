package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Migrates an old DCControl of subtype DCMethodAction to a methodAction (or action) binding
 * with its NamedData parameters.
 */
public class DCMethodActionMigrator implements ElementMigrator
{

  /**
   * Builds the new binding from an old DCMethodAction control. The element is created in the
   * model's document but not attached, so the caller decides where it goes.
   */
  private Element createField(XmlContext context, Element methodaction)
  {

    String methodActionName = "methodAction";
    // -1 means no numeric action id. Only the three row operations below change it, and only then
    // is an Action attribute written.
    int actionType = -1;
    String methodName = methodaction.getAttributeNS(null, "MethodName");

    
    // these built-in row operations are migrated to action bindings with a numeric action id
    if (methodName.equals("setCurrentRowWithKey") || methodName.equals("setCurrentRowWithKeyValue") || methodName.equals("removeRowWithKey"))
    {      
      methodActionName = "action";
      actionType = JUCtrlActionBinding.actionNameToId(methodName);

    }

    context.getModel().acquireReadLock();
    Element methodactionElement = 
      context.getModel().getDocument().createElementNS("http://xmlns.oracle.com/adfm/uimodel", methodActionName);

    // DOM getAttributeNS yields an empty string for a missing attribute, so these seven attributes
    // are always written, possibly empty.
    methodactionElement.setAttributeNS(null, "id", methodaction.getAttributeNS(null, "id"));
    methodactionElement.setAttributeNS(null, "IterBinding", methodaction.getAttributeNS(null, "IterBinding"));
    methodactionElement.setAttributeNS(null, "RequiresUpdateModel", methodaction.getAttributeNS(null, "RequiresUpdateModel"));
    methodactionElement.setAttributeNS(null, "DataControl", methodaction.getAttributeNS(null, "DataControl"));
    methodactionElement.setAttributeNS(null, "InstanceName", methodaction.getAttributeNS(null, "InstanceName"));
    methodactionElement.setAttributeNS(null, "MethodName", methodaction.getAttributeNS(null, "MethodName"));
    methodactionElement.setAttributeNS(null, "ReturnName", methodaction.getAttributeNS(null, "ReturnName"));

    // Propagate the user defined attributes in the old format to the new format
    if (methodaction.hasAttributeNS(null, "IsViewObjectMethod"))
    {
      methodactionElement.setAttributeNS(null, "IsViewObjectMethod", methodaction.getAttributeNS(null, "IsViewObjectMethod"));
    }
    if (methodaction.hasAttributeNS(null, "IsLocalObjectReference"))
    {
      methodactionElement.setAttributeNS(null, "IsLocalObjectReference", methodaction.getAttributeNS(null, "IsLocalObjectReference"));
    }

    if (actionType != -1)
    {
      methodactionElement.setAttributeNS(null, "Action", String.valueOf(actionType));
    }
    NodeList tangentParameters = null;
    Node parametersNode = null;
    // The first descendant element, in document order, is treated as the parameters container.
    // Every element anywhere below it becomes one NamedData.
    NodeList tmpNodeList = methodaction.getElementsByTagNameNS("*","*");
    if (tmpNodeList != null)
    {
      parametersNode = tmpNodeList.item(0);
    }
    if (parametersNode != null)
    {
      if (parametersNode instanceof Element)
      {
        tangentParameters = ((Element)parametersNode).getElementsByTagNameNS("*", "*");
      }
      else
      {
        tangentParameters = parametersNode.getChildNodes();
      }
    }

    if (tangentParameters != null)
    {
      Element parameter;
      Element namedData;
      // The loop only appends to the new element, so the length read once stays valid for the old
      // list.
      for (int i = 0, nItems = tangentParameters.getLength(); i < nItems; i++)
      {
        parameter = (Element)tangentParameters.item(i);

        namedData = 
            context.getModel().getDocument().createElementNS("http://xmlns.oracle.com/adfm/uimodel", "NamedData");
        if (parameter.hasAttributeNS(null, "NDName"))
        {
          namedData.setAttributeNS(null, "NDName", parameter.getAttributeNS(null, "NDName"));
        }
        if (parameter.hasAttributeNS(null, "NDType"))
        {
          namedData.setAttributeNS(null, "NDType", parameter.getAttributeNS(null, "NDType"));
        }

        if (parameter.hasAttributeNS(null, "NDValue"))
        {
          String sValue = parameter.getAttributeNS(null, "NDValue");

          // An empty value or the literal "%null%" marker leaves NDValue absent rather than
          // written.
          if (sValue != null && !sValue.equals("") && !sValue.equals("%null%"))
          {
            namedData.setAttributeNS(null, "NDValue", sValue);
          }

        }

        methodactionElement.appendChild(namedData);

      }
    }
    context.getModel().releaseReadLock();
    return methodactionElement;
  }


  /**
   * Create the new Dom Node for the element passed in.
   *
   *
   * @param context ADFM context
   * @param   element oldElement - old method action Dom node
   *
   *
   * @return  the new methodAction or action binding element
   */
  public  Element migrate(XmlContext context, Element element)
  {
    return createField(context, element);
  }

  /**
   *  Checks if we know how to migrate the element
   *
   *
   * @param element oldElement - (old element)
   *
   *
   * @return boolean true if this migrator can handle the migration of the inbound node
   */
  public  boolean knowsHowToMigrate(Element element)
  {
    String sName = element.getNodeName();
    String sSubType= element.getAttributeNS(null, "SubType"); 
    // Both the tag name and SubType must match. A DCControl of any other subtype is not handled
    // here.
    if (sName.equals("DCControl") && sSubType.equals("DCMethodAction")) {     
        return true;
    }
    
    return false; 
  }
}
