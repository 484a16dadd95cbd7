/*
 * Turns an old DataControl or Session element into one of five typed data-control elements in the
 * datacontrol namespace, chosen by SubType, and moves its Parameter descendants under a new
 * Parameters child. createDataControlElement picks the element and copies attributes while holding
 * the model's read lock, releasing it in a finally block even on its early null return. migrate
 * returns null when no type matches and otherwise adds the parameters under a second read lock.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DataControlMigrator implements ElementMigrator {
    private Element createDataControlElement(XmlContext context, Element element) { // lets create the new data control here
        Element datacontrol = null;
        // getAttributeNS yields an empty string for a missing attribute, so the empty check below
        // covers old elements without SubType.
        String sSubType = element.getAttributeNS(null, "SubType");
        
        context.getModel().acquireReadLock();

        try {
        Document document = context.getModel().getDocument();
        // If there is no subtype defined, its a BC4J binding unless a bean class is given
        if ((sSubType == null || sSubType.equals("")) ) {
          // Example: no SubType and BeanClass="x.MyBean" gives DCJavaBean; no SubType and no
          // BeanClass gives DCBC4J.
          if (!element.hasAttribute("BeanClass")) {
              sSubType = "DCBC4J";
          }
          else {
              sSubType = "DCJavaBean";
          }
        }
            
        // A BC4J control keeps only Configuration and Package; the other four kinds copy
        // SupportsFindMode, SupportsTransactions, Definition and BeanClass, writing empty values
        // when the old element lacks them.
        if (sSubType.equals("DCBC4J")) {
            datacontrol = document.createElementNS("http://xmlns.oracle.com/adfm/datacontrol", "BC4JDataControl");
            datacontrol.setAttributeNS(null, "Configuration", element.getAttributeNS(null, "Configuration"));
            datacontrol.setAttributeNS(null, "Package", element.getAttributeNS(null, "Package"));
        } else if (sSubType.equals("DCEJB")) {
            datacontrol = document.createElementNS("http://xmlns.oracle.com/adfm/datacontrol", "EJBDataControl");
            datacontrol.setAttributeNS(null, "SupportsFindMode",
                                       element.getAttributeNS(null, "SupportsFindMode"));
            datacontrol.setAttributeNS(null, "SupportsTransactions",
                                       element.getAttributeNS(null, "SupportsTransactions"));
            datacontrol.setAttributeNS(null, "Definition", element.getAttributeNS(null, "Definition"));
            datacontrol.setAttributeNS(null, "BeanClass", element.getAttributeNS(null, "BeanClass"));

        }else if (sSubType.equals("DCJavaBean")) {
            datacontrol = document.createElementNS("http://xmlns.oracle.com/adfm/datacontrol", "JavaBeanDataControl");
            datacontrol.setAttributeNS(null, "SupportsFindMode",
                                              element.getAttributeNS(null, "SupportsFindMode"));
            datacontrol.setAttributeNS(null, "SupportsTransactions",
                                       element.getAttributeNS(null, "SupportsTransactions"));
            datacontrol.setAttributeNS(null, "Definition" , element.getAttributeNS(null, "Definition"));
            datacontrol.setAttributeNS(null, "BeanClass" , element.getAttributeNS(null, "BeanClass"));
        } else if (sSubType.equals("DCTopLink")) {
            datacontrol =  document.createElementNS("http://xmlns.oracle.com/adfm/datacontrol", "ToplinkDataControl");
            datacontrol.setAttributeNS(null, "SupportsFindMode",
                                              element.getAttributeNS(null, "SupportsFindMode"));
            datacontrol.setAttributeNS(null, "SupportsTransactions",
                                       element.getAttributeNS(null, "SupportsTransactions"));
            datacontrol.setAttributeNS(null, "Definition" , element.getAttributeNS(null, "Definition"));
            datacontrol.setAttributeNS(null, "BeanClass" , element.getAttributeNS(null, "BeanClass"));
        } else if (sSubType.equals("DCWebService")){
            datacontrol =  document.createElementNS("http://xmlns.oracle.com/adfm/datacontrol", "WebServiceDataControl");
            datacontrol.setAttributeNS(null, "SupportsFindMode",
                                              element.getAttributeNS(null, "SupportsFindMode"));
            datacontrol.setAttributeNS(null, "SupportsTransactions",
                                       element.getAttributeNS(null, "SupportsTransactions"));
            datacontrol.setAttributeNS(null, "Definition" , element.getAttributeNS(null, "Definition"));
            datacontrol.setAttributeNS(null, "BeanClass" , element.getAttributeNS(null, "BeanClass"));
        } else {
            // Any other SubType has no new element; the caller leaves a null result out.
            return null;
        }

        // The default xmlns is set on every produced control, after the type-specific attributes.
        datacontrol.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", "http://xmlns.oracle.com/adfm/datacontrol");
        
        // id is copied first and Name second, so when both are present Name becomes the id; with
        // neither, no id is set.
        if (element.hasAttribute("id")) {
            datacontrol.setAttributeNS(null, "id", element.getAttributeNS(null, "id"));
        }
        
        if (element.hasAttribute("Name")) {
            datacontrol.setAttributeNS(null, "id", element.getAttributeNS(null, "Name"));
        }

        if (element.hasAttributeNS(null, "FactoryClass")) {
          datacontrol.setAttributeNS(null, "FactoryClass", element.getAttributeNS(null, "FactoryClass"));
        }
        } finally {
        
        // Being in finally, this release also runs on the unknown-subtype return and when an
        // exception is thrown.
        context.getModel().releaseReadLock();

        }
        return datacontrol;
    }
    /**
     * The read lock taken in createDataControlElement is already released here, so the parameter
     * work takes its own.
     */
    public Element migrate(XmlContext context, Element element) {
       Element control = createDataControlElement(context, element);
       if (control == null) {
           return null;
       }
        // Now add the parameters information

    
        context.getModel().acquireReadLock();
        
        Document document = context.getModel().getDocument();
    
        // Parameters is appended even when the old element has no Parameter entries, so every
        // migrated control carries it.
        Element parameters = document.createElementNS("http://xmlns.oracle.com/adfm/datacontrol", "Parameters");

        control.appendChild(parameters);
        Element parameter, oldparam;


        // getElementsByTagName matches Parameter elements at any depth and ignores namespaces.
        NodeList list = element.getElementsByTagName("Parameter");
        for (int i = 0 ; i < list.getLength(); i++) {
            oldparam = (Element)list.item(i);

            String sName = oldparam.getAttributeNS(null, "name");
            String sValue = oldparam.getAttributeNS(null, "value");
            
            // A Sync parameter becomes the control's syncMode attribute instead of a Parameter:
            // name="Sync" value="X" yields syncMode="X" and no Parameter entry.
            if (sName.equals("Sync")) {  // this is now setting the new sync mode, not a deff param
                control.setAttribute("syncMode", sValue);
            }
            else {
                parameter = document.createElementNS("http://xmlns.oracle.com/adfm/datacontrol",
                                              "Parameter");
                parameter.setAttributeNS(null, "name", sName);
                
                // name and value are copied as read, empty when the old parameter lacks them.
                parameter.setAttributeNS(null, "value", sValue);
                parameters.appendChild(parameter);
            }

        }
        context.getModel().releaseReadLock();

        return control;
    }
    public boolean knowsHowToMigrate(Element element) {
        if (element.getTagName().equals("DataControl"))
            return true;
        // Session elements are migrated the same way as DataControl elements.
        if (element.getTagName().equals("Session"))
            return true;

        return false;
    }
}
