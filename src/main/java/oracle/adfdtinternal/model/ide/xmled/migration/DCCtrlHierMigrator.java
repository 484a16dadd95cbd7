/*
 * Extends the control binding migration for hierarchical controls. After the base migration, every
 * JUCtrlHierTypeBinding descendant becomes a nodeDefinition child of the new element. Each
 * nodeDefinition carries DefName, DTViewInstanceName, DiscrName and DiscrValue when they are
 * present, plus an AttrNames item list and an Accessors item list. Concrete subclasses still
 * supply the namespace, the tag name and the SubType.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class DCCtrlHierMigrator extends DCControlBindingMigrator
{
    public Element migrate(XmlContext context, Element oldElement)
    {
        Element newElement = super.migrate(context, oldElement);

        // The search covers all descendants. A type binding nested inside another type binding
        // becomes its own flat nodeDefinition sibling instead of a nested one.
        NodeList list = oldElement.getElementsByTagNameNS("*", "JUCtrlHierTypeBinding"); 
        for (int i = 0, j = list.getLength(); i < j; i++)
        {
            Element oldHTBElement = (Element)list.item(i);
            Element newHTBElement = 
                createElement(context, "http://xmlns.oracle.com/adfm/uimodel", "nodeDefinition");

            if (oldHTBElement.hasAttributeNS(null, "id"))
            {
                // TODO: who use the HierTypeBinding id?
            }
            if (oldHTBElement.hasAttributeNS(null, "DefName"))
                newHTBElement.setAttributeNS(null, "DefName", 
                                             oldHTBElement.getAttributeNS(null, "DefName"));
            if (oldHTBElement.hasAttributeNS(null, "DTViewInstanceName"))
                newHTBElement.setAttributeNS(null, "DTViewInstanceName", 
                                             oldHTBElement.getAttributeNS(null, "DTViewInstanceName"));
            if (oldHTBElement.hasAttributeNS(null, "DiscrName"))
                newHTBElement.setAttributeNS(null, "DiscrName", 
                                             oldHTBElement.getAttributeNS(null, "DiscrName"));
            if (oldHTBElement.hasAttributeNS(null, "DiscrValue"))
                newHTBElement.setAttributeNS(null, "DiscrValue",
                                             oldHTBElement.getAttributeNS(null, "DiscrValue"));
            // Only the first AttrNames found anywhere under this type binding is migrated.
            NodeList childList = oldHTBElement.getElementsByTagNameNS("*", "AttrNames");
            if (childList.getLength() != 0)
            {
                Element oldAttrNamesElement = (Element)childList.item(0);
                context.getModel().acquireReadLock();
                Element newAttrNamesElement = context.getModel().getDocument().createElementNS("http://xmlns.oracle.com/adfm/uimodel",
                                                                                             "AttrNames");
                migrateElementArray(context, oldAttrNamesElement, newAttrNamesElement);
                newHTBElement.appendChild(newAttrNamesElement);
                context.getModel().releaseReadLock();
            }
            // An Accessors element is appended whenever a Contents element exists. If Contents
            // holds no Accessors, the Accessors element is left empty.
            childList = oldHTBElement.getElementsByTagNameNS("*", "Contents");
            if (childList.getLength() != 0)
            {
                Element oldAccessorsElem = null;
                NodeList accList = ((Element)childList.item(0)).getElementsByTagNameNS("*", "Accessors");
                if (accList != null && accList.getLength() >= 1)
                    oldAccessorsElem = (Element)accList.item(0);
                context.getModel().acquireReadLock();
                Element newAccessorsElem = context.getModel().getDocument().createElementNS("http://xmlns.oracle.com/adfm/uimodel",
                                                                                             "Accessors");
                context.getModel().releaseReadLock();
                if (oldAccessorsElem != null)
                   migrateElementArray(context, oldAccessorsElem, newAccessorsElem);
                newHTBElement.appendChild(newAccessorsElem);
            }
            newElement.appendChild(newHTBElement);
      }
      return newElement;
    }

    public abstract String getURI();


    public abstract String getElementTagName();


    public abstract String getSubType();
}
