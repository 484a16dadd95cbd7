/*
 * Migrates old DCTable controls into table bindings. The JClient namespace is chosen when the
 * project's application has the JClient client type, or, when no project can be found, when the
 * old element's DefClass is the JClient table definition. Under that namespace ColumnSort is
 * rewritten: "true" becomes currentRange and any other value, including a missing one, becomes
 * none.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

public class DCTableMigrator extends DCControlBindingMigrator {
    /**
     * Holds the last element passed to createField; getURI reads it only when no project can be
     * found.
     */
    Element elem = null;

    private Element createField(XmlContext context, Element oldElement) {
        LogUtil.getLogger().info("Migrating:" + oldElement.getTagName());
        // Stored before the base migration and the namespace check, so getURI sees the element now
        // being migrated.
        elem = oldElement;
        Element newElement = super.migrate(context, oldElement);
        if (getURI().equals("http://xmlns.oracle.com/adfm/jcuimodel")) {
            if (oldElement.getAttribute("ColumnSort").equals("true")) {
                newElement.setAttribute("ColumnSort", "currentRange");
            } else {
                newElement.setAttribute("ColumnSort", "none");
            }
        }
        return newElement;
    }
    
    public Element migrate(XmlContext context, Element element) {
      return createField(context, element);
    }
    
    public String getElementTagName() {
        return "table";
    }

    public String getSubType() {
        return "DCTable";
    }

    public String getURI() {
        String sUri = "http://xmlns.oracle.com/adfm/uimodel";
        // The factory's current project wins; the IDE's active project is only the fallback, and a
        // found project skips the DefClass check entirely.
        Project proj = MigratorFactory.getCurrentProject();
        if (proj == null) {
            proj = Ide.getActiveProject();
        }
        if (proj != null) {
            Application app = ApplicationManager.findOrCreateApplication(proj);
            if (app != null && app.getClientType().equals("JClient")) {
               sUri = "http://xmlns.oracle.com/adfm/jcuimodel";
            }
        } else if (elem != null && "oracle.jbo.uicli.jui.JUTableDef".equals(elem.getAttributeNS(null,"DefClass"))) {
            sUri = "http://xmlns.oracle.com/adfm/jcuimodel";
        }
        return sUri;
   }
}
