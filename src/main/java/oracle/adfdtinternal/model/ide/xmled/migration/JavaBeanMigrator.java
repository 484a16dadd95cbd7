package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.adfdt.model.log.LogUtil;
import oracle.bali.xml.model.XmlContext;
import oracle.jbo.Version;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * JavaBeanMigrator migrates the old javaBean element to the new javabean
 */
public class JavaBeanMigrator implements ElementMigrator
{
  public JavaBeanMigrator() {}

  static Element getFirstChildElement(Node parent) {
    Node node = parent.getFirstChild();
    while (node != null && !(node instanceof Element))
      node = node.getNextSibling();
    return (Element)node;
  }
  
  /**
   * Builds the new JavaBean root, carrying over id and, when present, Package, version and
   * BeanClass. The model read lock is held while the old element is read, and it is released
   * before returning.
   */
  private Element createNewBeanElement(XmlContext context, Element oldJavaBean) {
    oldJavaBean.getParentNode();
    context.getModel().acquireReadLock();
    try {
    Document document = context.getModel().getDocument();
    Element newContainer = 
      document.createElementNS("http://xmlns.oracle.com/adfm/beanmodel", 
                               "JavaBean");
    
    newContainer.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", 
                                "http://xmlns.oracle.com/adfm/beanmodel");
    
    // id is copied unconditionally, even when the old element has none.
    newContainer.setAttributeNS(null, "id", oldJavaBean.getAttributeNS(null, "id"));
    
    if(oldJavaBean.hasAttributeNS(null, "Package"))
      newContainer.setAttributeNS(null, "Package", 
                                  oldJavaBean.getAttributeNS(null, "Package"));
    
    if(oldJavaBean.hasAttributeNS(null, "version"))
      newContainer.setAttributeNS(null, "version", 
                                  oldJavaBean.getAttributeNS(null, "version"));
    
    if(oldJavaBean.hasAttributeNS(null, "BeanClass"))
      newContainer.setAttributeNS(null, "BeanClass", 
                                  oldJavaBean.getAttributeNS(null, "BeanClass"));
    
    // isJavaBased is set to "true" only when the old element lacks it. An existing value is not
    // copied to the new element.
    if (!oldJavaBean.hasAttributeNS(null, "isJavaBased"))
      newContainer.setAttributeNS(null, "isJavaBased", "true");
    
    return newContainer;
    } finally {
      context.getModel().releaseReadLock();
    }
    
  }

  /**
   * Invoked by the framework to transform the element represented by <b>element</b>.
   *
   * @param context The context object
   * @param element The element that needs to be migrated
   * @return migrated element
   */
  public Element migrate(XmlContext context, Element element) {
    // Full conversion applies only to 10.1.2 and 9.0.5 files, or to a version that is absent or
    // empty, since getAttributeNS returns "" for a missing attribute. Any other version gets only
    // the property migration in the else branch.
    String sVersion = element.getAttributeNS(null, "version");
    
    if ((sVersion.startsWith("10.1.2") || 
         sVersion.startsWith("9.0.5") || sVersion.equals(""))) {
    
    
    // This lock is also acquired inside createNewBeanElement. Each acquire has its own release:
    // the inner one in the finally of that method, this one in the finally below.
    context.getModel().acquireReadLock();
    try {
    Document document = context.getModel().getDocument();
    element.getParentNode();
    Element newContainer = createNewBeanElement(context, element);
    // The first child element is treated as the wrapper of all bean members.
    Element contentsNode = getFirstChildElement(element);
    /* 
     * nodes are removed from old DOM and are cloned and appended to
     * new DOM tree
     */
    if (contentsNode != null) {            
      // Each member is detached from the old tree and a deep clone is appended. Every clone gets
      // its own default namespace declaration.
      while (contentsNode.hasChildNodes()) {
        Node node = contentsNode.getFirstChild();
        contentsNode.removeChild(node);
        if (!(node instanceof Element))
          continue;
        Element child = (Element)node;
        Element newchild = (Element)child.cloneNode(true);
        newchild.setAttributeNS("http://www.w3.org/2000/xmlns/",
                                "xmlns", "http://xmlns.oracle.com/adfm/beanmodel");
        newContainer.appendChild(newchild);
          
        // MethodAccessor gets defaults: ReturnNodeName "return", and id taken from Name when id is
        // missing and Name exists.
        if (newchild.getNodeName().equals("MethodAccessor")) {
          if (!newchild.hasAttributeNS(null, "ReturnNodeName"))
            newchild.setAttributeNS(null, "ReturnNodeName", "return");
          if (!newchild.hasAttributeNS(null, "id") && 
              newchild.hasAttributeNS(null, "Name"))
            newchild.setAttributeNS(null, "id", newchild.getAttribute("Name"));
        }
          
          
          
        // The member's first child element is a wrapper whose children are hoisted into the member
        // itself. The emptied wrapper is then removed.
        Element contents = getFirstChildElement(newchild);
          
        if (contents != null) {
          while (contents.hasChildNodes()) {
            Node param = contents.getFirstChild();
            contents.removeChild(param);
            newchild.appendChild(param.cloneNode(true));
          }
            
          newchild.removeChild(contents);
        }
          
        // "true" maps to "2"; any other present value maps to "0".
        if (newchild.hasAttributeNS(null, "IsUpdateable"))
          if (newchild.getAttributeNS(null, "IsUpdateable").equals("true"))
            newchild.setAttributeNS(null, "IsUpdateable", "2");
          else
            newchild.setAttributeNS(null, "IsUpdateable", "0");
      }
        
      element.removeChild(contentsNode);
    }

    newContainer.setAttributeNS(null, "version", Version.getAsString());
    try {
      // This replaces whatever is currently the document root. On failure it logs and returns
      // null, and the finally still releases the lock.
      document.replaceChild(newContainer, document.getDocumentElement());
    } catch (Exception e) {
      LogUtil.getLogger().throwing(getClass().getName(), "migrate", e);
      return null;
    } 
    return newContainer;
    } finally {
      context.getModel().releaseReadLock();
    }
    } else {
      // For newer versions only BeanDCPropertiesMigrator runs, on the current root, and that root
      // is returned.
      Document retDoc = null;
      
      try {
        context.getModel().acquireReadLock();
        retDoc = context.getModel().getDocument();
        BeanDCPropertiesMigrator propertyMigrator = new BeanDCPropertiesMigrator();
        if (propertyMigrator.knowsHowToMigrate(retDoc.getDocumentElement()))
          propertyMigrator.migrate(context, retDoc.getDocumentElement());
      } catch (Exception e) {
        LogUtil.getLogger().throwing(getClass().getName(), "migrate", e);
        return null;
      } 
      finally { 
        context.getModel().releaseReadLock();
      }
      
      return retDoc.getDocumentElement();
    }
  }
  

  /**
   * Returns <tt>true</tt> if this <tt>JavaBeanMigrator</tt> can transform the old
   * javaBean element
   *
   * @param element the Element to be migrated
   * @return <tt>true</tt> if this <tt>JavaBeanMigrator</tt> can migrate the element; <tt>false</tt> otherwise
   */
  public boolean knowsHowToMigrate(Element element) 
  {
    String sName = element.getTagName();
    // This matches on tag name alone, whatever the namespace.
    if (sName.equals("JavaBean"))
      return true; 
    return false;
  }
}
