/*
 * Base for list-control migrators. After the base migration it copies four optional list
 * attributes. It then converts the first ValueList, LabelList, ListAttrNames and
 * ListDisplayAttrNames descendants into item lists of the same names, in that order, after any
 * AttrNames. These lists are always created in the uimodel namespace, whatever getURI returns for
 * the outer element. Subclasses supply the namespace, the tag name and the SubType.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class DCListMigrator extends DCControlBindingMigrator
{

    public Element migrate(XmlContext context, Element oldElement)
    {
        Element newElement = super.migrate(context, oldElement);
        if (oldElement.hasAttributeNS(null, "ListOperMode"))
            newElement.setAttributeNS(null, "ListOperMode", 
                                      oldElement.getAttributeNS(null, "ListOperMode"));
        if (oldElement.hasAttributeNS(null, "StaticList"))
            newElement.setAttributeNS(null, "StaticList", 
                                      oldElement.getAttributeNS(null, "StaticList"));
        if (oldElement.hasAttributeNS(null, "ListVOName"))
            newElement.setAttributeNS(null, "ListVOName",
                                      oldElement.getAttributeNS(null, "ListVOName"));        
        if (oldElement.hasAttributeNS(null, "ListIter"))
            newElement.setAttributeNS(null, "ListIter",
                                      oldElement.getAttributeNS(null, "ListIter"));
        // Each of the four lists below uses only its first matching descendant, in any namespace.
        // A list that is not found is skipped without adding an empty element.
        NodeList list = oldElement.getElementsByTagNameNS("*", "ValueList");
        if (list.getLength() != 0)
        {
            Element oldValueListElement = (Element)list.item(0);
            Element newValueListElement = 
                createElement(context, "http://xmlns.oracle.com/adfm/uimodel", "ValueList");
            migrateElementArray(context, oldValueListElement, newValueListElement);
            newElement.appendChild(newValueListElement);
        }
        list = oldElement.getElementsByTagNameNS("*", "LabelList");
        if (list.getLength() != 0)
        {
            Element oldLabelListElement = (Element)list.item(0);
            Element newLabelListElement = 
                createElement(context, "http://xmlns.oracle.com/adfm/uimodel", "LabelList");
            migrateElementArray(context, oldLabelListElement, newLabelListElement);
            newElement.appendChild(newLabelListElement);
        }
        list = oldElement.getElementsByTagNameNS("*", "ListAttrNames");
        if (list.getLength() != 0)
        {
            Element oldListAttrNamesElement = (Element)list.item(0);
            Element newListAttrNamesElement = 
                createElement(context, "http://xmlns.oracle.com/adfm/uimodel", "ListAttrNames");
            migrateElementArray(context, oldListAttrNamesElement, newListAttrNamesElement);
            newElement.appendChild(newListAttrNamesElement);
        }
        list = oldElement.getElementsByTagNameNS("*", "ListDisplayAttrNames");
        if (list.getLength() != 0)
        {
            Element oldListDisplayAttrNamesElement = (Element)list.item(0);
            Element newListDisplayAttrNamesElement = 
                createElement(context, "http://xmlns.oracle.com/adfm/uimodel", "ListDisplayAttrNames");
            migrateElementArray(context, oldListDisplayAttrNamesElement, newListDisplayAttrNamesElement);
            newElement.appendChild(newListDisplayAttrNamesElement);
        }        
        return newElement;
    }

    public abstract String getURI();


    public abstract String getElementTagName();


    public abstract String getSubType();
}
