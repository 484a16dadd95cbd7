/*
 * Abstract base for migrators of scrolling controls: migrate runs the shared control-binding
 * migration and then copies ScrollCurrRow, DeferAssignValues and UseEstRC from the old element.
 * Subclasses supply the tag name, subtype and namespace URI.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public abstract class DCScrollMigrator extends DCControlBindingMigrator
{

  public DCScrollMigrator()
  {
    super();
  }

  public abstract String getElementTagName();

  public abstract String getSubType();

  public abstract String getURI();

  public Element migrate(XmlContext context, Element oldElement)
  {

    Element newElement = super.migrate(context, oldElement);

    // copy the scroll-related attributes when present
    if (oldElement.hasAttributeNS(null, "ScrollCurrRow"))
    {
      // Each attribute is copied only when the old element has it, so a missing one stays missing
      // rather than being written as an empty value.
      newElement.setAttributeNS(null, "ScrollCurrRow", oldElement.getAttributeNS(null, "ScrollCurrRow"));
    }
    if (oldElement.hasAttributeNS(null, "DeferAssignValues"))
    {
      newElement.setAttributeNS(null, "DeferAssignValues", oldElement.getAttributeNS(null, "DeferAssignValues"));
    }

    if (oldElement.hasAttributeNS(null, "UseEstRC"))
    {
      newElement.setAttributeNS(null, "UseEstRC", oldElement.getAttributeNS(null, "UseEstRC"));
    }


    return newElement;
  }

}
