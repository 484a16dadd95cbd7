/*
 * Contextual action provider that offers an UpdateWithClassChangesAction for a node whose
 * BeanClass attribute names a class that passes Java class validation. A document whose root has
 * isJavaBased set to anything other than true gets no actions; a root without that attribute
 * counts as Java based.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.model.log.LogUtil;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.refinfo.RefInfo;
import oracle.bali.xml.model.metadata.refinfo.java.SimpleClassJavaInfo;
import oracle.bali.xml.util.ContextualActionProvider;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Node;

public class BeanContextualProvider implements ContextualActionProvider 
{
  public BeanContextualProvider()
  {
    super();
  }

  public List getContextualActions(XmlContext xmlcontext, XmlKey xmlkey, Node node)
  {
    ArrayList list = new ArrayList();    
    try {
      boolean bIsJavaBased = true;
      if (node.getOwnerDocument().getDocumentElement().hasAttributeNS(null, "isJavaBased")) {
        String isJavaBased = node.getOwnerDocument().getDocumentElement().getAttributeNS(null, "isJavaBased");
        bIsJavaBased = isJavaBased.equals("true");
      }
      // Returns the empty list early when the document is not Java based or the node has no
      // BeanClass attribute.
      if (!bIsJavaBased)  return list;
      Node beanClassProp = node.getAttributes().getNamedItemNS(null,  "BeanClass");    
      if (beanClassProp == null)
        return list;
      String sClass = beanClassProp.getNodeValue();
      
      // An action is offered only in a JDevXmlContext, which supplies the project; a class that
      // fails validation simply gets no action.
      if (xmlcontext instanceof JDevXmlContext) {
        JDevXmlContext con = (JDevXmlContext)xmlcontext;
        try { 
          _refInfo.validate(xmlcontext, node, sClass);        
          list.add(new UpdateWithClassChangesAction(sClass, con.getProject()));
        }catch(ValidationException e){
          //skip this one
        }
      }
    }catch(Exception e){
      // Any other exception is logged and printed, and the list built so far is still returned.
      LogUtil.getLogger().throwing(this.getClass().getName(), "getContextualActions", e);      
      e.printStackTrace();
    }
    return list;
  }

  /**
   * One class validator shared by every provider instance.
   */
  private static RefInfo _refInfo = new SimpleClassJavaInfo(null, 0);
  private ArrayList _list;
}
