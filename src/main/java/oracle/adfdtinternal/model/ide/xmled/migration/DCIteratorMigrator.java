/*
 * Converts a DCIterator element into one of three new iterator elements, chosen by its SubType.
 * Each create method copies id and its own fixed list of optional attributes onto a new uimodel
 * element. Only the plain iterator path then splits a dotted Binds value into DataControl and
 * Binds. A SubType outside the three handled cases produces null, which DCContainerMigrator drops.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class DCIteratorMigrator implements ElementMigrator
{

    // Splits "DataControl.Binds" into separate DataControl and Binds attributes
    private void fixupDataControlName(Element oldElement, 
                                      Element iterator)    
    {
        // This runs after createIterator has copied Binds unchanged, so it overwrites that value.
        // It also overwrites any copied DataControl. For example, Binds="Dept.DeptView.Sub" gives
        // DataControl="Dept" and Binds="DeptView.Sub", because the split happens at the first dot.
        // A value with no dot is left as copied.
        if (oldElement.hasAttribute("Binds"))
        {
            String sBindsTo = oldElement.getAttributeNS(null, "Binds");
            int nIndex = sBindsTo.indexOf(46);
            if (nIndex != -1)                  
            {                
                String sDc = sBindsTo.substring(0, nIndex);                
                String sNewBindsTo = sBindsTo.substring(nIndex + 1);
                iterator.setAttributeNS(null, "DataControl", sDc);
                iterator.setAttributeNS(null, "Binds", sNewBindsTo);
            }        
        }
    }
    
    /**
     * Builds an accessorIterator. Binds is copied as it is, with no DataControl split, and
     * MasterBinding, BeanClass and ObjectType are carried over when present.
     */
    private Element createAccessorIterator(XmlContext context, Element oldElement) 
    {
        context.getModel().acquireReadLock();
        Element accessorIterator = 
            context.getModel().getDocument().createElementNS("http://xmlns.oracle.com/adfm/uimodel",
                                                             "accessorIterator");
        accessorIterator.setAttributeNS(null, "id", oldElement.getAttributeNS(null, "id"));
        if (oldElement.hasAttribute("Binds"))
            accessorIterator.setAttributeNS(null, "Binds", 
                                        oldElement.getAttributeNS(null, "Binds"));
        if (oldElement.hasAttribute("RangeSize"))
            accessorIterator.setAttributeNS(null, "RangeSize", 
                                        oldElement.getAttributeNS(null, "RangeSize"));
        if (oldElement.hasAttribute("MasterBinding"))
            accessorIterator.setAttributeNS(null, "MasterBinding", 
                                        oldElement.getAttributeNS(null, "MasterBinding"));
        if (oldElement.hasAttribute("BeanClass"))
            accessorIterator.setAttributeNS(null, "BeanClass", 
                                        oldElement.getAttributeNS(null, "BeanClass"));
        if (oldElement.hasAttribute("DataControl"))
            accessorIterator.setAttributeNS(null, "DataControl", 
                                        oldElement.getAttributeNS(null, "DataControl"));
        if (oldElement.hasAttributeNS(null, "ObjectType"))
            accessorIterator.setAttributeNS(null, "ObjectType", 
                                        oldElement.getAttributeNS(null, "ObjectType"));                                                
        context.getModel().releaseReadLock();
        return accessorIterator; 
    }

    /**
     * Builds a plain iterator with id, Binds, RangeSize and DataControl. migrate then calls
     * fixupDataControlName on the result.
     */
    private Element createIterator(XmlContext context, Element oldElement)
    {
        context.getModel().acquireReadLock();        
        Element iterator = 
            context.getModel().getDocument().createElementNS("http://xmlns.oracle.com/adfm/uimodel",
                                                             "iterator");
        iterator.setAttributeNS(null, "id", oldElement.getAttributeNS(null, "id"));
        if (oldElement.hasAttribute("Binds"))
            iterator.setAttributeNS(null, "Binds",
                                    oldElement.getAttributeNS(null, "Binds"));        
        if (oldElement.hasAttribute("RangeSize"))
            iterator.setAttributeNS(null, "RangeSize", 
                                    oldElement.getAttributeNS(null, "RangeSize"));
        if (oldElement.hasAttribute("DataControl"))
            iterator.setAttributeNS(null, "DataControl", 
                                    oldElement.getAttributeNS(null, "DataControl"));

        context.getModel().releaseReadLock();        
        return iterator;
    }

    /**
     * AMName is mapped to DataControl. Because the DataControl check comes later, a DataControl
     * attribute on the old element replaces the AMName value.
     */
    private Element createMethodIterator(XmlContext context, Element oldElement) 
    {
        Element iterator = 
            context.getModel().getDocument().createElementNS("http://xmlns.oracle.com/adfm/uimodel",
                                                             "methodIterator");
        iterator.setAttributeNS(null, "id", oldElement.getAttributeNS(null, "id"));
        if (oldElement.hasAttribute("Binds"))
            iterator.setAttributeNS(null, "Binds", 
                                    oldElement.getAttributeNS(null, "Binds"));
        if (oldElement.hasAttribute("RangeSize"))
            iterator.setAttributeNS(null, "RangeSize", 
                                    oldElement.getAttributeNS(null, "RangeSize"));
        if (oldElement.hasAttribute("BeanClass"))
            iterator.setAttributeNS(null, "BeanClass", 
                                    oldElement.getAttributeNS(null, "BeanClass"));
        if (oldElement.hasAttribute("AMName"))
            iterator.setAttributeNS(null, "DataControl", 
                                    oldElement.getAttributeNS(null, "AMName"));
        if (oldElement.hasAttribute("ObjectType"))
            iterator.setAttributeNS(null, "ObjectType", 
                                    oldElement.getAttributeNS(null, "ObjectType"));
        if (oldElement.hasAttribute("DataControl"))          
            iterator.setAttributeNS(null, "DataControl", 
                                    oldElement.getAttributeNS(null, "DataControl"));
        // The element was just created, so this condition always holds and every methodIterator
        // gets CheckParams="false".
        if (!iterator.hasAttribute("CheckParams"))
            iterator.setAttributeNS(null, "CheckParams", 
                                    "false");            
            
        return iterator;
    }

    public Element migrate(XmlContext context, Element oldElement)
    {
        oldElement.getParentNode();
        String sSubType = oldElement.getAttributeNS(null, "SubType");
        Element newIterator = null;
        // The choice goes by SubType: DCAccessorIterator leads to accessorIterator, DCIterator or
        // an empty or missing SubType to iterator, and DCMethodIterator to methodIterator.
        if (sSubType.equals("DCAccessorIterator"))
            newIterator = createAccessorIterator(context, oldElement);
        else
        if (sSubType.equals("DCIterator") || 
            sSubType.equals(""))
        {
            newIterator = createIterator(context, oldElement); 
            fixupDataControlName(oldElement, newIterator);
        }
        else 
        if (sSubType.equals("DCMethodIterator"))
            newIterator = createMethodIterator(context, oldElement);
                    
        return newIterator;
    }

    public boolean knowsHowToMigrate(Element element)
    {        
        String sName = element.getNodeName();
        // Matching uses only the node name. The SubType distinction is made later, in migrate.
        if (sName.equals("DCIterator"))
        {
            return true;
        }
        else
           return false;        
    }    
}
