/*
 * Turns a Containee element of ObjectType BindingContainerReference into a new page element. The
 * page element is created in the application namespace, copies id and takes path from FullName.
 * The other Containee attributes are not copied. The new element is only created and returned, not
 * inserted into the document.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

//<binding id="Container1" ObjectType="ADFBindingContainer">
//   <Containee id="page1" xmlns="http://xmlns.oracle.com/adfm/containers" ObjectType="BindingContainerReference" FullName="/WEB-INF/pageDefs/page1PageDef.xml"/>
//</binding>
//change to:
//<binding id="Container1" xmlns="http://xmlns.oracle.com/adfm/containers" ObjectType="ADFBindingContainer">
//   <page id="page1" path="/WEB-INF/pageDefs/page1PageDef.xml"/>
//</binding> 

public class UIModelReferenceMigrator implements ElementMigrator {
   
    public Element migrate(XmlContext context, Element element) {
        // The element is created and the attributes copied while the model's read lock is held,
        // and the lock is released before returning.
        context.getModel().acquireReadLock();
        Element usage =  context.getModel().getDocument().createElementNS("http://xmlns.oracle.com/adfm/application",
                                                               "page");
        usage.setAttributeNS(null, "id", element.getAttributeNS(null, "id"));      
        usage.setAttributeNS(null, "path", element.getAttributeNS(null, "FullName"));      
        context.getModel().releaseReadLock();
        return usage;             
    }
    
    public boolean knowsHowToMigrate(Element element){
        
        // The tag name is compared with its prefix, and both the name and the ObjectType value
        // must match exactly.
        if(element.getTagName().equals("Containee") && element.getAttributeNS(null, "ObjectType").equals("BindingContainerReference")){
           return true; 
        }
        return false;
    }
}
