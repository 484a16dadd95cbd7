/*
 * Migrates a DCControl with SubType DCListSingleSel into a list element. It adds ShouldScroll and
 * ScrollPaneClass to the generic list migration. The namespace of the list element depends on the
 * active project's application.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;

import org.w3c.dom.Element;

public class DCListSingleSelMigrator extends DCListMigrator
{

    public Element migrate(XmlContext context, Element oldElement)
    {
        Element newElement = super.migrate(context, oldElement);
        if (oldElement.hasAttributeNS(null, "ShouldScroll"))
            newElement.setAttributeNS(null, "ShouldScroll", 
                                      oldElement.getAttributeNS(null, "ShouldScroll"));
        if (oldElement.hasAttributeNS(null, "ScrollPaneClass"))                        
            newElement.setAttributeNS(null, "ScrollPaneClass", 
                                      oldElement.getAttributeNS(null, "ScrollPaneClass"));
        return newElement;
    }

    public String getElementTagName()
    {
        return "list";
    }

    public String getSubType()
    {
        return "DCListSingleSel";
    }
    
    public String getURI()
    {
        // The result is the jcuimodel namespace only when there is an active project and the
        // Application returned by ApplicationManager.findOrCreateApplication has client type
        // "JClient". Otherwise it is uimodel. The base migrate uses this value only for the outer
        // list element.
        if (Ide.getActiveProject() != null)
        {
            Application app = ApplicationManager.findOrCreateApplication(Ide.getActiveProject());
        
            if (app != null && app.getClientType().equals("JClient"))
               return "http://xmlns.oracle.com/adfm/jcuimodel";
        }
        
        return "http://xmlns.oracle.com/adfm/uimodel";
    }    
   
}
