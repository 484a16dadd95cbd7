package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p><tt>ListBindingMigrator</tt> migrates the old list-binding elements to the new
 * binding definition elements of the 'page definition' file.
 *
 */
public class ListBindingMigrator extends BaseBindingMigrator {


  public ListBindingMigrator()
  {
  }

  /**
   * {@inheritDoc}
   *
   * <p>Overriden to do list-specific migrations and leave the bulk of work
   * to Base migrator.</p>
   */
  public Element migrate(XmlContext context, Element element)
  {
    // The base migration runs first; all list-specific rewrites apply to its result.
    Element newList = super.migrate(context, element); //What BaseBinding does
    //Remove ShouldScroll attribute
    if(newList.hasAttributeNS(null, "ShouldScroll") &&
       (!"list".equals(newList.getNodeName()) || 
       !"http://xmlns.oracle.com/adfm/jcuimodel".equals(newList.getNamespaceURI()))) {
      newList.removeAttributeNS(null, "ShouldScroll");
    }
    if (newList.hasAttributeNS(null, "ScrollPaneClass") &&
      (!"list".equals(newList.getNodeName()) || 
      !"http://xmlns.oracle.com/adfm/jcuimodel".equals(newList.getNamespaceURI()))) {
      newList.removeAttributeNS(null, "ScrollPaneClass");
    }
    
    // Numeric codes become names: 0 is setAttribute, 1 is navigation, 2 is multiSelect. Other
    // numbers such as "5" and non-numeric text are kept, because the finally writes back the
    // unchanged value.
    if (newList.hasAttributeNS(null, "ListOperMode")) {
      final String oldListOperModeValue =
        newList.getAttributeNS(null, "ListOperMode");
      String newListOperModeValue = oldListOperModeValue;
      try {
        int operModeInt = Integer.parseInt(oldListOperModeValue);
        if (operModeInt == 1)
          newListOperModeValue = "navigation";
        else if (operModeInt == 0)
          newListOperModeValue = "setAttribute";
        else if (operModeInt == 2)
          newListOperModeValue = "multiSelect";
      } catch (NumberFormatException nfe) {
        // Non-numeric value is kept as is
      } finally {
        // Now that value has changed relative the old value, set the new value.
        newList.setAttributeNS(null, "ListOperMode", newListOperModeValue);
      }
    }
    
    // Numeric codes become names: 0 is none, 1 is start, 2 is end. Anything else is written back
    // unchanged.
    if (newList.hasAttributeNS(null, "NullValueFlag")) {
      final String oldNullFlagValue =
        newList.getAttributeNS(null, "NullValueFlag");
      String newNullFlagValue = oldNullFlagValue;
      try {
        int nullFlagInt = Integer.parseInt(oldNullFlagValue);
        if (nullFlagInt == 1)
          newNullFlagValue = "start";
        else if (nullFlagInt == 2)
          newNullFlagValue = "end";
        else if (nullFlagInt == 0)
          newNullFlagValue = "none";
      } catch (NumberFormatException nfe) {
        // Non-numeric value is kept as is
      } finally { 
        // Now that value has changed relative the old value, set the new value.
        newList.setAttributeNS(null, "NullValueFlag", newNullFlagValue);
      }
    }
   
    //Remove AttrNames children when a non-button binding has a Uses attr
    if (newList.hasAttributeNS(null, "Uses") && 
                                    !("button".equals(newList.getNodeName()))) {
        String value = newList.getAttributeNS(null, "Uses");
        // AttrNames children are dropped only when Uses has a non-empty value.
        if (value.length() > 0 && value != null) {
            NodeList childNodes = newList.getChildNodes();
            if (childNodes.getLength() > 0) {
                for (int i=childNodes.getLength() - 1; i >= 0; i--) {
                    Node currentChildNode = childNodes.item(i);
                    if (currentChildNode.getNodeName().equals("AttrNames")) {
                         newList.removeChild(currentChildNode);
                    }
                }
            }
        }
    }

    return newList;
  } // end migrate()

  /**
   * Returns new list-binding element.
   */
  private Element createListBindingElement(XmlContext context,
                                             Element element)
  {
    Element newList = super.createBindingElement(context, element);
   
    return newList;
  } // end createListBindingElement()


  /**
   * Check for string match with isElementValid() under a bindings parent.
   */
  
  public boolean knowsHowToMigrate(Element element) {
    String sName = element.getNodeName();
    // The element must have a parent node; only bindings children are claimed.
    String parentName = element.getParentNode().getNodeName();
    
    if (isElementValid(sName) && parentName.equals("bindings"))
      return true;
    
    return false;
  } // end knowsHowToMigrate()


  /*
   * Returns true if the name is one of the list-like binding tag names.
   * Else, returns false.
   */
  
  public static boolean isElementValid(String elemName) {
    // "button" is accepted here, although the Uses step in migrate skips button elements.
    if ("list".equals(elemName) || 
      "lovButton".equals(elemName) ||
      "combobox".equals(elemName) ||
      "spinner".equals(elemName) ||
      "button".equals(elemName) ||
    "listOfValues".equals(elemName) ||
    "buttonGroup".equals(elemName) ||
      "navigationlist".equals(elemName)) return true;

    return false;
  }
}
