/*
 * Converts a DCControl of SubType DCAction into an action element in the adfm uimodel namespace.
 * It carries over id, Action and any of four optional attributes, and moves the contents of the
 * old element's first child into the new element.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DCActionMigrator implements ElementMigrator{

    private Element createField(XmlContext context, Element element){
        context.getModel().acquireReadLock();
        Element field =
        context.getModel().getDocument().createElementNS("http://xmlns.oracle.com/adfm/uimodel", "action");
        // id and Action are always set; if either is absent, the DOM yields an empty string, so an
        // empty attribute is written.
        field.setAttributeNS(null, "id",element.getAttributeNS(null,"id"));
        field.setAttributeNS(null, "Action", element.getAttributeNS(null,"Action"));

        if (element
            .hasAttribute("IterBinding"))
            field.setAttributeNS(null, "IterBinding",
                                 element
                                 .getAttributeNS(null, "IterBinding"));
        if (element
            .hasAttribute("RequiresUpdateModel"))
            field.setAttributeNS(null, "RequiresUpdateModel",
                                 element
                                 .getAttributeNS(null, "RequiresUpdateModel"));
        if (element.hasAttribute("DataControl"))
            field.setAttributeNS(null,"DataControl",
                                 element
                                 .getAttributeNS(null,"DataControl"));
        if (element.hasAttribute("InstanceName"))
            field.setAttributeNS(null,"InstanceName",
                                 element
                                 .getAttributeNS(null,"InstanceName"));

        // Only the children of the first child are carried over, and they are moved out of the old
        // element rather than copied.
        Node contents = element.getFirstChild();
        if (contents != null) {
            NodeList list = contents.getChildNodes();
            int nItems = list.getLength();

            // copy the data contents
            for (int i = 0; i < nItems; i++) {
                // Always takes item(0) because the list is live and shrinks after each removal.
                // With three children the loop runs three times, each time detaching the current
                // first child, which is why nItems is read before the loop.
                Node child = list.item(0);
                contents.removeChild(child);
                field.appendChild(child);
            }
        }

        context.getModel().releaseReadLock();
        return field;
    }
    
    @Override
    public Element migrate(XmlContext context, Element element){
      // The returned action is not attached anywhere; CPXFileMigrator.migrateChildren appends such
      // non-page results under dataControlUsages.
      return createField(context, element);
    }
    
    @Override
    public boolean knowsHowToMigrate(Element element) {
        String sName = element.getNodeName();
        // An absent SubType comes back as an empty string rather than null, so the equals call
        // below does not fail.
        String sSubType = element.getAttributeNS(null, "SubType");

        if (sName.equals("DCControl") && sSubType.equals("DCAction")) {
            return true;
        }

        return false;
    }

}
