/*
 * Shows one tab panel per attribute of a Java bean and, on finish, saves each attribute's
 * validators and then the bean. The bean is looked up through BeanManager from the BeanClass of
 * the given node, which must itself be the JavaBean element because no parent search is done.
 */
package oracle.adfdtinternal.model.ide.bean.ui;

import java.awt.Frame;
import java.util.ArrayList;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.model.ide.bean.ui.view.BeanAttributeTabPanel;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

import org.w3c.dom.Node;

/**
 * Wizard that holds a tab panel for each bean attribute.
 */

public class BeanWizard extends DtuWizard {
    private BeanStructure judtBean;    

    protected XmlContext _context;

    /**
     * Starts empty so that when no bean is found the constructor adds no panels and finish has
     * nothing to loop over.
     */
    ArrayList beanAttrList = new ArrayList();

    public BeanWizard(Frame parentFrame, XmlContext context,Node node){
      super(parentFrame,null,"Bean Properties",true);
      Node beanNode = node;
      _context = context;        
      String sElementName = beanNode.getNodeName();        
      String beanClass = null;
      if( sElementName.equals("JavaBean") && beanNode != null  ) {
          if( beanNode.getAttributes().getNamedItem("BeanClass") != null )
              beanClass = beanNode.getAttributes().getNamedItem("BeanClass").getNodeValue();
          if( beanClass != null ) {
              Project project = Ide.getActiveProject();
              judtBean = BeanManager.findBeanDefinition(project, beanClass);
              beanAttrList = judtBean.getAttributes();
          }
      }
      setEditWizard(true);
      for( int i= 0; i < beanAttrList.size(); i++ )
      {
        // Each tab gets the wizard, its own attribute and the shared bean definition.
        BeanAttributeTabPanel attrTabPanel = new BeanAttributeTabPanel(this,( GenericAttr)beanAttrList.get( i ), judtBean);
        addPanel(attrTabPanel);
      }
    }

    /**
     * Does not call DtuWizard's finishAction; with no bean loaded it returns true without saving,
     * and a failing saveBean returns false after the validators have already been saved to the
     * attributes.
     */
    public boolean finishAction() {
      if( judtBean == null )
        return true;
      judtBean.getAttributes();            
      //only validator changes are saved
      for( int i= 0; i < beanAttrList.size(); i++ ) {
            ((GenericAttr) beanAttrList.get(i)).saveValidators();          
          }
      
      try {        
        JdevUtils.getBeanStructureNodeObject(judtBean).saveBean();      
      } catch (Exception e) {
        return false;
      }      
      return true;        
    }

    public void cancelAction() {
      super.cancelAction();
    }

}
