/*
 * Opens an edit wizard for one attribute of a Java bean, found from an XML node by its Name
 * attribute. The constructor climbs to the enclosing JavaBean element, loads the bean definition
 * for its BeanClass through BeanDtuUtil, and builds attribute, control-hint, validation-rule and
 * DTU-hint panels around that attribute. On finish the bean is written back only when the
 * control-hint or validation panel was visited.
 */
package oracle.adfdtinternal.model.ide.bean.ui;

import java.awt.Frame;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.model.ide.bean.ui.uihints.BeanAttributeControlHintsPanel;
import oracle.adfdtinternal.model.ide.bean.ui.view.BeanAttVOAttributePanel;
import oracle.adfdtinternal.model.ide.bean.ui.view.BeanAttrDtuHintsPanel;
import oracle.adfdtinternal.model.ide.bean.util.BeanDtuUtil;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.validation.panels.RulesTree;
import oracle.bali.xml.model.XmlContext;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

import org.w3c.dom.Node;

public class BeanAttributeWizard extends DtuWizard {
  /**
   * The bean and the attribute are kept so that finishAction can save validators and the bean
   * after the panels have edited them.
   */
  private BeanStructure mBean;
  private GenericAttr mOriginal;

  protected BeanAttributeControlHintsPanel beanControlHints;
  protected BeanAttVOAttributePanel beanAttributePanel;
  protected BeanAttrDtuHintsPanel dtuHintsPanel;
  protected RulesPanel validationPanel;
  protected XmlContext _context;

  public BeanAttributeWizard(Frame parentFrame, XmlContext context,
                             Node node) {
    super(parentFrame, null, "Attribute", true);
    String attributeName = node.getAttributes().getNamedItem("Name").getNodeValue();
    Node beanNode = node;
    _context = context;
    String sElementName = beanNode.getNodeName();
    GenericAttr attribute = null;
    while (beanNode != null && !"JavaBean".equals(sElementName)) {
      beanNode = beanNode.getParentNode();
      sElementName = beanNode != null ? beanNode.getNodeName() : null;
    }

    //now we have the correct java bean
    if (beanNode != null && beanNode.getNodeName().equals("JavaBean") &&
        beanNode.getAttributes() != null) {
      String beanClass = null;
      if (beanNode.getAttributes().getNamedItem("BeanClass") != null)
        beanClass =
            beanNode.getAttributes().getNamedItem("BeanClass").getNodeValue();

      if (beanClass != null) {
        BeanStructure judtBean = BeanDtuUtil.getBeanDefinition(context,
            beanClass);
        attribute = judtBean.findAttribute(attributeName);
        mOriginal = attribute;
        mBean = judtBean;
        mBean.getMsgBundleClass();
        // Ties the attribute to the bean's node object, the same object later used to regenerate
        // Java files and to save.
        attribute.setContainer(JdevUtils.getBeanStructureNodeObject(mBean));
      }
    }
    beanAttributePanel = new BeanAttVOAttributePanel(this, attribute);
    addPanel(beanAttributePanel);
    setEditWizard(true);
    beanControlHints = new BeanAttributeControlHintsPanel(attribute);
    addPanel(beanControlHints);
    // The rules panel receives the bean's whole attribute list as an array, whereas VariableWizard
    // passes only its own variable name.
    validationPanel =
        new RulesPanel(parentFrame, attribute, JdevUtils.getBeanStructureNodeObject(mBean),
                       new RulesTree(), mBean.getAttributes().toArray());
    addPanel(validationPanel);
    dtuHintsPanel = new BeanAttrDtuHintsPanel(attribute);
    addPanel(dtuHintsPanel);
  }


  public boolean finishAction() {
    if (super.finishAction()) {
      // Panels that were never opened cause no save; updateNodeJavaFilesGenerated runs before
      // saveBean, and validators are written into the attribute only when the rules panel reports
      // changes.
      if (beanControlHints.isEntered() || validationPanel.isEntered()) {
        JdevUtils.getBeanStructureNodeObject(mBean).updateNodeJavaFilesGenerated();
        if (validationPanel.changesDone) {
          mOriginal.saveValidators();          
        }

        try {          
          JdevUtils.getBeanStructureNodeObject(mBean).saveBean();          
        } catch (Exception e) {
          // A failed save makes finish return false; the exception itself is not reported.
          return false;
        }
      }
      return true;
    }
    // Returned when the superclass finish returned false.
    return false;
  }

  public void cancelAction() {
    super.cancelAction();
  }

}
