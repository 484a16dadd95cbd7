/*
 * Migrates a DCControl with SubType DCGraph into a uimodel graph element. It runs the base
 * migration, copies five optional graph attributes, and turns the first ColumnLabels descendant
 * into an item list.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DCGraphMigrator extends DCControlBindingMigrator
{
    public Element migrate(XmlContext context, Element oldElement)
    {
        Element newElement = super.migrate(context, oldElement);
        if (oldElement.hasAttributeNS(null, "SeriesType"))
            newElement.setAttributeNS(null, "SeriesType", 
                                      oldElement.getAttributeNS(null, "SeriesType"));
        if (oldElement.hasAttributeNS(null, "SeriesLabel"))
            newElement.setAttributeNS(null, "SeriesLabel",
                                      oldElement.getAttributeNS(null, "SeriesLabel"));
        if (oldElement.hasAttributeNS(null, "GraphPropertiesFileName"))
            newElement.setAttributeNS(null, "GraphPropertiesFileName",
                                      oldElement.getAttributeNS(null, "GraphPropertiesFileName"));
        if (oldElement.hasAttributeNS(null, "ChildAccessorName"))
            newElement.setAttributeNS(null, "ChildAccessorName",
                                      oldElement.getAttributeNS(null, "ChildAccessorName"));        
        if (oldElement.hasAttributeNS(null, "GroupLabel"))
            newElement.setAttributeNS(null, "GroupLabel",
                                      oldElement.getAttributeNS(null, "GroupLabel"));        
        // ColumnLabels is appended after any AttrNames that the base migration already added.
        NodeList list = oldElement.getElementsByTagNameNS("*", "ColumnLabels");
        if (list.getLength() != 0)
        {
            Element oldCLElement = (Element)list.item(0);
            Element newCLElement = 
            createElement(context, "http://xmlns.oracle.com/adfm/uimodel", "ColumnLabels");
            migrateElementArray(context, oldCLElement, newCLElement);
            newElement.appendChild(newCLElement);
        }
        return newElement;
    }

    public String getElementTagName()
    {
        return "graph";
    }

    public String getSubType()
    {
        return "DCGraph";
    }
    
    public String getURI()
    {
        return "http://xmlns.oracle.com/adfm/uimodel";
    }    
}
