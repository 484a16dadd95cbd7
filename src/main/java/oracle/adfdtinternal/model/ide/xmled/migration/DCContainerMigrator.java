/*
 * Converts an old DCContainer element into a new pageDefinition element in the uimodel namespace
 * and puts it in the document in place of the old one. migrate first calls
 * createNewBindingContainer, which creates the new element and, when there are children to
 * migrate, its executables and bindings sections. It then copies the container attributes and
 * passes each child element to the migrator that MigratorFactory finds for it. Migrated iterators
 * go under executables and everything else under bindings. Document access is bracketed by the
 * model's read lock.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.adfdt.model.log.LogUtil;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DCContainerMigrator implements ElementMigrator
{
    
    /**
     * Returns a detached pageDefinition element that declares the uimodel namespace as its
     * default. When the old element has children, it appends executables first and bindings
     * second. migrate depends on that order, because it casts the first child to executables and
     * that child's next sibling to bindings.
     */
    private Element createNewBindingContainer(XmlContext context, Element oldElement)
    {
        oldElement.getParentNode();
        context.getModel().acquireReadLock(); // MUST!
        Document document = context.getModel().getDocument();
        Element dc = 
            document.createElementNS("http://xmlns.oracle.com/adfm/uimodel", 
                                     "pageDefinition");

        dc.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", 
                          "http://xmlns.oracle.com/adfm/uimodel");
        // hasChildNodes counts every node kind, so a DCContainer that holds only whitespace text
        // still gets the two empty sections.
        if (oldElement.hasChildNodes() && (dc.getFirstChild() == null))
        {            
            Element executables = 
                document.createElementNS("http://xmlns.oracle.com/adfm/uimodel",
                                         "executables");
            dc.appendChild(executables);
            Element bindings =
                document.createElementNS("http://xmlns.oracle.com/adfm/uimodel",
                                         "bindings");
            dc.appendChild(bindings);
        }
        context.getModel().releaseReadLock(); // MUST!
        return dc;  
    }

    public Element migrate(XmlContext context, Element oldElement)
    {
        oldElement.getParentNode();
        Element pageDefinition = createNewBindingContainer(context, oldElement);
        // id and Package are copied unconditionally. The three attributes below are copied only
        // when the old element has them.
        pageDefinition.setAttributeNS(null, "id", 
                                      oldElement.getAttributeNS(null, "id"));
        pageDefinition.setAttributeNS(null, "Package", 
                                      oldElement.getAttributeNS(null, "Package"));        
        if (oldElement.hasAttributeNS(null, "version"))
            pageDefinition.setAttributeNS(null, "version", 
                                          oldElement.getAttributeNS(null, "version"));
        if (oldElement.hasAttributeNS(null, "FindMode"))
            pageDefinition.setAttributeNS(null, "FindMode", 
                                          oldElement.getAttributeNS(null, "FindMode"));
        if (oldElement.hasAttributeNS(null, "EnableTokenValidation"))
            pageDefinition.setAttributeNS(null, "EnableTokenValidation", 
                                          oldElement.getAttributeNS(null, "EnableTokenValidation"));

        // This is the same test that createNewBindingContainer used, so both section elements are
        // guaranteed to exist when these casts run.
        if (oldElement.hasChildNodes())
        {
            Element executables = (Element) pageDefinition.getFirstChild();
            Element bindings = (Element) executables.getNextSibling();
            // Children are read from oldElement's first child element, not from oldElement itself,
            // and only the element nodes among them are migrated.
            Element contents = JavaBeanMigrator.getFirstChildElement(oldElement);
            // If oldElement has no child element, the loop falls back to oldElement's own child
            // nodes.
            NodeList children = contents != null ? contents.getChildNodes() : oldElement.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) 
            {
                if (!(children.item(i) instanceof Element))
                    continue;
                Element child = (Element) children.item(i);
                // A child with no registered migrator, or whose migrator returns null, is dropped
                // from the output without any message.
                ElementMigrator migrator = 
                    MigratorFactory.findMigrator(child);
                if (migrator != null)
                {                	
                	Element migratedChild = migrator.migrate(context, child);
                	if (migratedChild != null)
            		{
                        // iterators go to the executables section, everything else to bindings
                        if (child.getNodeName().equals("DCIterator"))
                            executables.appendChild(migratedChild);
                        else
                            bindings.appendChild(migratedChild);    
            		}
                }
            }
        }
        try  
        {
            context.getModel().acquireReadLock(); // MUST!
            Document document = context.getModel().getDocument();
            // Under the DOM rules, replaceChild on the Document succeeds only when oldElement is a
            // direct child of the document node. Any exception is logged, the method returns null,
            // and the finally block still releases the lock.
            document.replaceChild(pageDefinition, oldElement);
        }
        catch (Exception e) 
        {
            LogUtil.getLogger().throwing(this.getClass().getName(), 
                                         "migrate", e);
            return null;
        }
        finally 
        {            
            context.getModel().releaseReadLock(); // MUST!
        }        
        return pageDefinition;
    }       
                        
    public boolean knowsHowToMigrate(Element element)
    {        
        // getNodeName returns the qualified name, so a prefixed tag such as x:DCContainer does not
        // match.
        String sName = element.getNodeName();
        if (sName.equals("DCContainer"))
        {
            return true;                
        }
        else
           return false;   
    }    
}
