/*
 * Opens an edit wizard for one variable of a page definition, found by the Name attribute of the
 * given node. ControlBindingFinder resolves the page definition from the context and node, and its
 * node object becomes the variable's container and the target of the final save. General,
 * control-hint, validation-rule and DTU-hint panels are added in that order. Finish saves only
 * when the control-hint or validation panel was visited.
 */
package oracle.adfdtinternal.model.ide.bean.ui;

import java.awt.Frame;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.Variable;
import oracle.adfdtinternal.model.ide.bean.ui.uihints.BeanAttributeControlHintsPanel;
import oracle.adfdtinternal.model.ide.bean.ui.view.BeanAttVOAttributePanel;
import oracle.adfdtinternal.model.ide.bean.ui.view.BeanAttrDtuHintsPanel;
import oracle.adfdtinternal.model.ide.bean.ui.view.GeneralPanel;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.ControlBindingFinder;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.adfdtinternal.model.ide.validation.panels.RulesTree;
import oracle.bali.xml.model.XmlContext;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

import org.w3c.dom.Node;

public class VariableWizard extends DtuWizard {
    private PageDefinitionNodeObject mContainerNode; // Page definition node object
    private PageDefinition mContainer; // Page definition
    private Variable mVariable; // used by the wizard
    protected GeneralPanel generalPanel;
    protected BeanAttributeControlHintsPanel beanControlHints;
    protected BeanAttVOAttributePanel beanAttributePanel;
    protected BeanAttrDtuHintsPanel dtuHintsPanel;
    protected RulesPanel validationPanel;
   
    /**
     * Node kinds passed through to GeneralPanel; the three-argument constructor uses VARIABLE.
     */
    public static final int VARIABLE = 0;
    public static final int VARIABLE_USAGE = 1;



    public VariableWizard(Frame parentFrame, XmlContext context, Node node) {
        this(parentFrame, context, node, VARIABLE);
    }

    public VariableWizard(Frame parentFrame, XmlContext context, Node node, int nodeType) {
            super(parentFrame,null,"Variable",true);
            ControlBindingFinder bindingFinder = new ControlBindingFinder(context, node);
            mContainer = bindingFinder.getBindingContainer();            
            mContainerNode =    JdevUtils.getPageDefinitionNodeObject(mContainer);
            String variableName = node.getAttributes().getNamedItem("Name").getNodeValue();
            // The variable is looked up by name in the page definition and bound to its node
            // object before any panel reads it.
            mVariable = mContainer.findVariableInContainer(variableName);
            mVariable.setContainer(mContainerNode);
            setEditWizard(true);
          
            generalPanel =
              new GeneralPanel(mVariable,
                  node,
                  nodeType);
              addPanel(generalPanel);
              
              beanControlHints = new BeanAttributeControlHintsPanel(mVariable);
              addPanel(beanControlHints);
              
              // Only the variable's own name is offered to the rules panel, not the page
              // definition's other variables.
              validationPanel = new RulesPanel(parentFrame, mVariable, mContainerNode, new RulesTree(),new String[]{variableName});
              addPanel(validationPanel);
              
              dtuHintsPanel = new BeanAttrDtuHintsPanel(mVariable);
              addPanel(dtuHintsPanel);
    
    }


    public boolean finishAction() {
        if (super.finishAction()) {
            // Same save order as BeanAttributeWizard: regenerate Java files, write validators only
            // if the rules panel changed them, then save through the page definition node object.
            if (beanControlHints.isEntered() ||
                validationPanel.isEntered()) {
                mContainerNode.updateNodeJavaFilesGenerated();
                if( validationPanel.changesDone )
                    mVariable.saveValidators();
                try {
                    mContainerNode.saveBean();
                } catch (Exception e) {
                    // A failed save is printed and finish returns false.
                    e.printStackTrace();                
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
