package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * This class migrates the base bindings.
 * Action bindings will need to be handled separately
 */
public class BaseBindingMigrator implements ElementMigrator
{
  public BaseBindingMigrator()
  {
    super();
  }

  /**
   * Return a migrated Element for the node given. This implementation
   * should return a new Element that is 'equivalent' to the passed in element,
   * i.e. same attributes and same children.
   * @param context the XmlContext for the element to be migrated
   * @param element the Element to migrate
   * @return a migrated Element if necessary, otherwise just a copy of the element
   * given
   */
  public Element migrate(XmlContext context, Element element)
  {
    // Only the copy is changed, so the original stays untouched until the caller swaps it in.
    Element newAttrValues = createBindingElement(context, element);
    // Remove the dynamic attribute.  If it exists, we no longer support it
    if (newAttrValues.hasAttributeNS(null, "isDynamic"))
    {
      // isDynamic is dropped from every migrated binding. Elements without it are copied as they
      // are.
      newAttrValues.removeAttributeNS(null, "isDynamic");
    }
    
    return newAttrValues;
  }

  /**
  * Creates a new element as a deep copy of the given element
  * @param context the XmlContext for the Element to migrate
  * @param element the Element to migrate
  * @return A new Element that is 'equivalent' to the passed in element
  */
  protected Element createBindingElement(XmlContext context, Element element)
  {
    // We have no idea what type of object this is, so let's just copy ourselves
    // and hope we can get away with it
    Element newElement = (Element)element.cloneNode(true);

    return newElement;
  }

  /**
   * Return true if this migrator knows how to migrate this Element
   * @param element the Element to check
   * @return true if the element's parent is a "bindings" element
   */
  public boolean knowsHowToMigrate(Element element)
  {
    // Any element whose parent is named "bindings" qualifies. The element must have a parent.
    String sParentName = element.getParentNode().getNodeName();
    if (sParentName.equals("bindings"))
    {
        return true;
    }

    return false;
  }

}
