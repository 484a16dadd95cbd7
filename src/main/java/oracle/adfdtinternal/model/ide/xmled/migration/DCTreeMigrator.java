/*
 * Migrates old DCTree controls into tree bindings through the hierarchical-control migration,
 * then, under the JClient namespace, copies ScrollPaneClass and ShowsRootHandles from the old
 * element when present. The namespace is decided anew on each getURI call from the IDE's active
 * project, and migrate checks it after the base migration has built the new element.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;

import org.w3c.dom.Element;

public class DCTreeMigrator extends DCCtrlHierMigrator
{
    public Element migrate(XmlContext context, Element oldElement)
    {
        Element newElement = super.migrate(context, oldElement);

        // Both attributes are copied only for JClient applications; any other client type gets the
        // base element unchanged.
        if (getURI().equals("http://xmlns.oracle.com/adfm/jcuimodel")) {
            if (oldElement.hasAttributeNS(null, "ScrollPaneClass")) {
                newElement.setAttributeNS(null, "ScrollPaneClass", oldElement.getAttributeNS(null, "ScrollPaneClass"));
            }
            if (oldElement.hasAttributeNS(null, "ShowsRootHandles")) {
                newElement.setAttributeNS(null, "ShowsRootHandles", oldElement.getAttributeNS(null, "ShowsRootHandles"));
            }
        }

        return newElement;
    }
    public String getElementTagName() {
        return "tree";
    }
    public String getSubType() {
        return "DCTree";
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
