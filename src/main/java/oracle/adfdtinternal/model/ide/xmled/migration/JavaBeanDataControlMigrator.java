package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;
import oracle.jbo.Version;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p><tt>JavaBeanDataControlMigrator</tt> migrates the old JavaBeanDataControl
 * elements to the new JavaBeanDataControl.
 */
public class JavaBeanDataControlMigrator implements ElementMigrator 
{    
  public JavaBeanDataControlMigrator() {
  }
  

  /**
   * Invoked by the framework to transform the element represented by <b>element</b>.
   *
   * @param context The context object
   * @param element The element that needs to be migrated
   * @return migrated element
   */
  public Element migrate(XmlContext context, Element element) {
    Document document = context.getModel().getDocument();
    element.getParentNode();
    
    Element newBeanDc =
      document.createElementNS("http://xmlns.oracle.com/adfm/datacontrol", 
                               "JavaBeanDataControl");
      
    NamedNodeMap map = element.getAttributes();
    
    for (int i = 0; i < map.getLength(); i++) {
      newBeanDc.setAttributeNode((Attr)map.item(i).cloneNode(true));
    }
    
    NodeList children = element.getChildNodes();
      
    // the list is live, so always move the current first child
    while (children.getLength() > 0)
    {
      // Every child node is moved, whether element, text or comment.
      // Removing it shrinks the live list, which ends the loop.
      Node child = children.item(0);
      element.removeChild(child);
      newBeanDc.appendChild(child);
    }
    
    // This is set after the attribute copy, so any copied version is replaced by the current
    // runtime version.
    newBeanDc.setAttributeNS(null, "version",  Version.getAsString());
    // This declares the datacontrol namespace as the default namespace of the new element.
    newBeanDc.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", 
                             "http://xmlns.oracle.com/adfm/datacontrol");
    
    return newBeanDc;
  }

  /**
   * Returns <tt>true</tt> if this <tt>JavaBeanDataControlMigrator</tt> can transform the old 
   * JavaBeanDataControl  element.
   *
   * @param element the Element to be migrated
   * @return <tt>true</tt> if this <tt>JavaBeanDataControlMigrator</tt> 
   * can migrate the element; <tt>false</tt> otherwise
   */
  public boolean knowsHowToMigrate(Element element)
  {
    String sName = element.getTagName();
        
    // This matches on tag name alone, whatever the namespace or parent.
    if (sName.equals("JavaBeanDataControl"))
      return true;
    
    return false;
  }
}
