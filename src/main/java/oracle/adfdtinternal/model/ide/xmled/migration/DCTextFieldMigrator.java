/*
 * Migrates old DCTextField controls into attributeValues bindings, adding nothing beyond the
 * shared control-binding migration. The namespace is the JClient one only when the IDE's active
 * project has an application whose client type is JClient; otherwise, including when no project is
 * active, it is the plain uimodel namespace.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;

import org.w3c.dom.Element;

public class DCTextFieldMigrator extends DCControlBindingMigrator {
    private Element createTextField(XmlContext context, Element oldElement) {
        Element newElement = super.migrate(context, oldElement);
        return newElement;
    }
    public Element migrate(XmlContext context, Element element) {
        return createTextField(context, element);
    }

    public String getElementTagName() {
        return "attributeValues";
    }
    
    public String getSubType() {
        return "DCTextField";
    }
    
    public String getURI() {
        if (Ide.getActiveProject() != null) {
            Application app = ApplicationManager.findOrCreateApplication(Ide.getActiveProject());
            if (app!=null && app.getClientType().equals("JClient")) {
                    return "http://xmlns.oracle.com/adfm/jcuimodel";
            }
        }
        return "http://xmlns.oracle.com/adfm/uimodel";
    }
}
