/*
 * Edits one named validator of a bean attribute in the rules edit panel, then saves the bean if
 * the panel returns a validator. The selected element names the validator, its parent element
 * names the attribute, and the BeanClass of the nearest enclosing JavaBean element names the bean
 * definition. That definition is looked up through the XML context. The validator is found by name
 * in the attribute's validator list, and the fields hold the context, bean and attribute from the
 * latest call. An element whose parent is in the bc4j namespace, or that has no Name attribute, is
 * not offered for customizing.
 */
package oracle.adfdtinternal.model.ide.bean.customizers;

import java.util.ArrayList;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.model.ide.bean.util.BeanDtuUtil;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbodt.common.BaseValidator;

import org.w3c.dom.Node;

public class ValidatorCustomizer implements NodeCustomizer {

  protected XmlContext _context;
  private BeanStructure mBean;
  private GenericAttr mOriginal;

  public ValidatorCustomizer()
  {
    super();
  }

  public boolean isNodeCustomizable(XmlContext context, Node n,
                                    XmlKey key) {
    String nameSpace = n.getParentNode().getNamespaceURI();
    if(nameSpace.length() > 0 && nameSpace.equals("http://xmlns.oracle.com/bc4j"))
    {
      return false;
    }

    return (n.getAttributes().getNamedItem("Name") != null);
  }

  public boolean customizeNode(XmlContext context, Node n,
                               XmlKey key) {
    //get element's Name attribute value
    Node namedNode = n.getAttributes().getNamedItem("Name");
    if (namedNode == null)
    {
      return false;
    }
    String validatorName = namedNode.getNodeValue();
    if(validatorName == null)
    {
      return false;
    }
    String attributeName =
     n.getParentNode().getAttributes().getNamedItem("Name").getNodeValue();
    Node beanNode = n;
    _context = context;
    String sElementName = beanNode.getNodeName();
    GenericAttr attribute = null;
    // Climbs from the selected element up through its ancestors until it finds a JavaBean element;
    // past the root, beanNode becomes null and the name becomes empty, which ends the loop.
    while (beanNode != null && ! sElementName.equals("JavaBean")){
      beanNode = beanNode.getParentNode();
      sElementName = (beanNode != null) ? beanNode.getNodeName() : "";
    }

    if (beanNode != null && beanNode.getNodeName().equals("JavaBean") && beanNode.getAttributes() != null){
      String beanClass = null;
      if (beanNode.getAttributes().getNamedItem("BeanClass")!=null){
        beanClass = beanNode.getAttributes().getNamedItem("BeanClass").getNodeValue();
      }

      if (beanClass != null){
        BeanStructure judtBean = BeanDtuUtil.getBeanDefinition(context, beanClass);
        attribute = judtBean.findAttribute(attributeName);
        mOriginal = attribute;
        mBean = judtBean;
        judtBean.getMsgBundleClass();

        // Make sure the attribute knows the bean it belongs to
        attribute.setContainer(JdevUtils.getBeanStructureNodeObject(mBean));

        ArrayList validators = attribute.getValidatorsList();
        if (validators == null)
        {
          return false;
        }
        BaseValidator validator = null;
        int totalValidatorCount = validators.size();
        // Takes the first validator whose name equals the element's Name value, and skips
        // validators whose name is null.
        for(int i = 0; i < totalValidatorCount; i++)
        {
          BaseValidator val = (BaseValidator)validators.get(i);
          String name = val.getName();
          if(name != null && name.equals(validatorName))
          {
            validator = val;
            break;
          }
        }

        if(validator == null)
        {
          return false;
        }
        BaseValidator val = RulesPanel.invokeRulesEditPanel(
                null, mBean.getResourceOwner(), attribute, validator, new Object[] {attribute});
        // If the panel returns null, nothing is saved and the method returns false. Otherwise the
        // attribute's validators are stored back and the bean is written, and the method returns
        // true only when saveBean completes without throwing.
        if (val != null) {
          attribute.saveValidators();

          try {
              JdevUtils.getBeanStructureNodeObject(mBean).saveBean();
              return true;
          } catch (Exception ex) {}
        }
        return false;
      }
    }
    return false;
  }

}
