/*
 * Opens the editing wizard that matches the name of a selected XML element in a bean definition.
 * Attribute, variable, variableUsage and accessor elements each map to a wizard, and variable and
 * variableUsage share one wizard class that a mode constant tells apart. A JavaBean element is
 * first resolved through its BeanClass attribute to a bean definition in the active project. If
 * that gives no attributes, an error dialog is shown instead of the wizard. Every element is
 * reported as customizable, and customizeNode returns false whenever no wizard was opened.
 */
package oracle.adfdtinternal.model.ide.bean.customizers;

import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdtinternal.model.ide.bean.ui.BeanAccessorAttributeWizard;
import oracle.adfdtinternal.model.ide.bean.ui.BeanAttributeWizard;
import oracle.adfdtinternal.model.ide.bean.ui.BeanWizard;
import oracle.adfdtinternal.model.ide.bean.ui.VariableWizard;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.Res;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

import org.w3c.dom.Node;

public class ADFNodeCustomizer implements NodeCustomizer {

  public boolean customizeNode(XmlContext context, Node n, XmlKey key) {
    Frame frame = SysIde.getIdeFrame();
    DtuWizard editWizard = null;

    String nodeName = n.getNodeName();
    if ("Attribute".equals(nodeName)) {
      editWizard = new BeanAttributeWizard(frame, context, n);
    } else if ("variable".equals(nodeName)) {
      editWizard = new VariableWizard(frame, context, n, VariableWizard.VARIABLE);
    } else if ("variableUsage".equals(nodeName)) {
      editWizard = new VariableWizard(frame, context, n, VariableWizard.VARIABLE_USAGE);
    } else if ("AccessorAttribute".equals(nodeName) || "MethodAccessor".equals(nodeName)) {
      editWizard = new BeanAccessorAttributeWizard(frame, context, n);
    } else if ("JavaBean".equals(nodeName)) {
      Node beanNode = n;
      String sElementName = beanNode.getNodeName();
      String beanClass = null;
      // The list starts empty, so a missing BeanClass attribute and an unresolved bean definition
      // both end in the error dialog below.
      ArrayList beanAttrList = new ArrayList();

      if (sElementName.equals("JavaBean") && beanNode != null) {
        if (beanNode.getAttributes().getNamedItem("BeanClass") != null) {
          beanClass = beanNode.getAttributes().getNamedItem("BeanClass").getNodeValue();
        }

        if (beanClass != null) {
          Project project = Ide.getActiveProject();
          BeanStructure judtBean = BeanManager.findBeanDefinition(project, beanClass);
          if (judtBean != null) {
            beanAttrList = judtBean.getAttributes();
          }
        }
      }
      // For example, a JavaBean element with no BeanClass attribute leaves the list empty, so the
      // method shows the error message and returns false without opening a wizard.
      if (beanAttrList.size() == 0) {
        JOptionPane.showMessageDialog(Ide.getMainWindow(), Res.getString(537), Res.getString(538), JOptionPane.ERROR_MESSAGE);
        return false;
      }
      editWizard = new BeanWizard(frame, context, n);
    }

    //launch wizard
    if (editWizard == null) {
      return false;
    }
    // If showing the dialog throws an exception, the exception is printed and the method still
    // returns true.
    try
    {
      editWizard.showDialog();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return true;
  }

  public boolean isNodeCustomizable(XmlContext context, Node n, XmlKey key) {
    return true;
  }
}
