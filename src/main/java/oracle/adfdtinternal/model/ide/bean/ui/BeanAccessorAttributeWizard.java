/*
 * Opens an edit wizard for one accessor defined on a Java bean, starting from an XML node inside a
 * JavaBean element. The constructor takes the node's id, walks up the DOM to the enclosing
 * JavaBean element, reads its BeanClass and asks BeanManager for that bean's definition in the
 * active project. It looks the id up among the bean's accessor attributes and, only if none
 * matches, among its method accessors, then adds the panels for whichever it found. Finish and
 * cancel defer to DtuWizard.
 */
package oracle.adfdtinternal.model.ide.bean.ui;

import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JDialog;

import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.Method;
import oracle.adfdtinternal.model.ide.bean.ui.view.BeanAccAttributePanel;
import oracle.adfdtinternal.model.ide.bean.ui.view.BeanAttrDtuHintsPanel;
import oracle.adfdtinternal.model.ide.bean.ui.view.BeanMethodAccEventsPanel;
import oracle.adfdtinternal.model.ide.bean.ui.view.BeanMethodAccPanel;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.panels.MDDPanel;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

import org.w3c.dom.Node;

public class BeanAccessorAttributeWizard extends DtuWizard{
  
    protected BeanAttrDtuHintsPanel dtuHintsPanel;
    protected BeanAccAttributePanel attrPropPanel;
    protected BeanMethodAccPanel mthodAccPanel;
    protected BeanMethodAccEventsPanel eventsPanel;
    protected RulesPanel validationPanel;
    protected XmlContext _context;

    public BeanAccessorAttributeWizard(Frame parentFrame, XmlContext context, Node node) {
            super(parentFrame,null,"Accessor Attribute",true);
            // The accessor is matched by the node's id attribute, whereas BeanAttributeWizard
            // matches on Name.
            String attributeName = node.getAttributes().getNamedItem("id").getNodeValue();
            Node beanNode = node;
            _context = context;
            String sElementName = beanNode.getNodeName();
            BeanAccessorAttribute attribute = null;
            Method methodAcc = null;
            // Climbs parent links until a JavaBean element is reached; at the document root the
            // parent is null, the name becomes an empty string and the loop ends with beanNode
            // null, so no lookup happens.
            while(!sElementName.equals("JavaBean") && beanNode != null ) {
                beanNode = beanNode.getParentNode();              
                sElementName =  beanNode != null ? beanNode.getNodeName() : "";                
            }
            
            //now we have the correct java bean
            if( beanNode != null && beanNode.getNodeName().equals("JavaBean") && beanNode.getAttributes() != null ) {                
                String beanClass = null;
                if( beanNode.getAttributes().getNamedItem("BeanClass") != null )
                    beanClass = beanNode.getAttributes().getNamedItem("BeanClass").getNodeValue();
            
                if( beanClass != null ) {
                    Project project = Ide.getActiveProject();
                    BeanStructure judtBean = BeanManager.findBeanDefinition(project, beanClass);
                    ArrayList accList = judtBean.getAccesors();
                    // There is no break, so if several accessors carry the same id the last one
                    // wins; with no match, attribute stays null.
                    for(int i=0; i < accList.size(); i++) {
                        if(((BeanAccessorAttribute)accList.get(i)).getId().equals(attributeName))
                            attribute = (BeanAccessorAttribute)accList.get(i);
                    }
                    // Method accessors are searched only when no accessor attribute matched, so at
                    // most one of attribute and methodAcc is set and the wizard gets one panel
                    // pair, or no panels when nothing matched.
                    if(attribute == null) {
                        ArrayList methodAccList = judtBean.getMethodAccessors();
                        for(int i=0; i < methodAccList.size(); i++) {
                            if(((Method)methodAccList.get(i)).getId().equals(attributeName))
                                methodAcc = (Method)methodAccList.get(i);
                        }
                    }
                }
            }
            if(attribute != null ) {
                setEditWizard(true);
                attrPropPanel = new BeanAccAttributePanel(attribute);
                addPanel(attrPropPanel);
                dtuHintsPanel = new BeanAttrDtuHintsPanel(attribute);
                addPanel(dtuHintsPanel);
            } 
            if(methodAcc != null ) {
                setEditWizard(true);
                // Replaces the default "Accessor Attribute" title because a method, not an
                // attribute, is being edited.
                setWizardName("Method Accessor");
                mthodAccPanel =  new BeanMethodAccPanel(methodAcc);
                addPanel(mthodAccPanel);
                eventsPanel =  new BeanMethodAccEventsPanel(methodAcc);
                addPanel(eventsPanel);
            }
    }
          
    
    /**
     * Finish reports what the superclass returns. Nothing is saved here.
     */
    public boolean finishAction() {
        if(super.finishAction()) {
            return true;
        }
        return false;
    }
    
    public void cancelAction() {
        super.cancelAction();
    }
  
    protected JDialog findOrCreateMddWizard(Frame frame, DtuWizard wizard, MDDPanel mddPanel, String name, int btnFlags )
    {
        // Lets DtuWizard build the dialog, then removes its default button so pressing Enter does
        // not fire a dialog button.
        JDialog dlg = super.findOrCreateMddWizard( frame,  wizard, mddPanel,name,btnFlags );
        dlg.getRootPane().setDefaultButton(null);
        return this.mWizardDialog;
    }
    
}
