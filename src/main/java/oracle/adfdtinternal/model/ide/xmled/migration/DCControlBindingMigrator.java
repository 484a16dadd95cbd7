/*
 * Base for migrators that turn a DCControl element with a particular SubType into a new binding
 * element. Each subclass supplies the namespace, the tag name and the SubType. migrate builds the
 * element, copies id, IterBinding and ApplyValidation, and converts the first AttrNames (or
 * AttrArray) into an AttrNames list of Item elements. Subclasses call super.migrate and then add
 * their own attributes and child lists. createElement and migrateElementArray create their nodes
 * while holding the model's read lock.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class DCControlBindingMigrator implements ElementMigrator
{

    public Element migrate(XmlContext context, Element oldElement)
    {
        Element newElement = createElement(context, getURI(), getElementTagName());

        newElement.setAttributeNS(null, "id", 
                                  oldElement.getAttributeNS(null, "id"));
        newElement.setAttributeNS(null, "IterBinding", 
                                  oldElement.getAttributeNS(null, "IterBinding"));
        if (oldElement.hasAttributeNS(null, "ApplyValidation"))
            newElement.setAttributeNS(null, "ApplyValidation", 
                                      oldElement.getAttributeNS(null, "ApplyValidation"));
        if (oldElement.hasAttributeNS(null, "isDynamic"))
        {
        }
        // The "*" wildcard matches any namespace at any depth below oldElement, so a nested
        // AttrNames is also found. Only the first match in document order is used.
        NodeList list = oldElement.getElementsByTagNameNS("*", "AttrNames");
        if (list == null || list.getLength() == 0)
            list = oldElement.getElementsByTagNameNS("*", "AttrArray");
        if (list.getLength() != 0)                    
        {
            Element oldAttrNamesElement = (Element)list.item(0);
            Element newAttrNamesElement = 
                createElement(context, 
                              "http://xmlns.oracle.com/adfm/uimodel",
                              "AttrNames");
            migrateElementArray(context, oldAttrNamesElement, newAttrNamesElement);
            newElement.appendChild(newAttrNamesElement);
        }
            
        return newElement;
    }

    public abstract String getURI();
    
    public abstract String getElementTagName();
    
    public abstract String getSubType();
            
    /**
     * Both the node name and the SubType attribute must match. For example, DCGraphMigrator
     * accepts DCControl elements with SubType="DCGraph" and rejects any other DCControl.
     */
    public boolean knowsHowToMigrate(Element element)
    {
        String name = element.getNodeName();
        String subType = element.getAttributeNS(null, "SubType");
        if (name.equals("DCControl") &&
            subType.equals(getSubType()))
           return true;
        return false;
    }

    /**
     * Copies only the Value attribute of every Item descendant of oldElement, at any depth and in
     * document order, into new uimodel Item children. It returns the same newElement it was given,
     * with those children appended.
     */
    protected Element migrateElementArray(XmlContext context, Element oldElement, 
                                          Element newElement)
    {
        NodeList names = oldElement.getElementsByTagNameNS("*", "Item");
        context.getModel().acquireReadLock();
        for (int i = 0; i < names.getLength(); i++)
        {
            Element oldItemElement = (Element)names.item(i);
            Element newItemElement = 
                context.getModel().getDocument().createElementNS("http://xmlns.oracle.com/adfm/uimodel",
                                                                 "Item");
            newItemElement.setAttributeNS(null, "Value",
                                          oldItemElement.getAttributeNS(null, "Value"));
            newElement.appendChild(newItemElement);
        }
        context.getModel().releaseReadLock();
        return newElement;
    }

    /**
     * Besides creating the element, this declares nameSpaceURL as the element's default namespace
     * through an xmlns attribute.
     */
    protected Element createElement(XmlContext context, String nameSpaceURL, String elementName)
    {
        context.getModel().acquireReadLock();
        Element elem = context.getModel().getDocument().createElementNS(nameSpaceURL,                                                               
                                                                        elementName);
        elem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", nameSpaceURL);
        context.getModel().releaseReadLock();
        return elem;
    }
}
