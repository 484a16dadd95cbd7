package oracle.adfdtinternal.model.ide.bean.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyVetoException;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.adfdt.model.objects.Variable;
import oracle.adfdtinternal.model.ide.bean.ui.VariableWizard;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.wizards.util.JDevDT;

import org.w3c.dom.Node;

/**
 * General Panel for Variable Wizard - panel for renaming and setting the type of variables
 */
public class GeneralPanel extends DtuWizardPanel {

    // Name variables
    protected Variable variableObject;
    protected Node variableNode;
    protected JLabel nameLabel = new JLabel();
    protected JTextField nameField = new JTextField();
    // Type variables
    protected JLabel typeLabel = new JLabel();
    protected JTextField typeField = new JTextField();
    // other booleans
    protected boolean mInit = false;
    /**
     * Decides where saving happens: true validates and saves in leave(), false in onFinish().
     * doSaveChanges runs the work on exactly one of these paths.
     */
    protected boolean bProcessOnLeave = false;
    protected int nodeType = VariableWizard.VARIABLE; // only 0 shows and validates the type field
  
    public GeneralPanel(Variable variable, Node varNode) {
        this(variable, varNode, VariableWizard.VARIABLE);
    }
    
    /**
     * nodeType is set before jbInit(), which reads it to decide whether to add the type row. An
     * exception during setup is only printed, so the panel may be left partly built.
     */
    public GeneralPanel(Variable variable, Node varNode, int nodeType) {
        this.nodeType = nodeType;        
        try {
            this.variableObject = variable;
            this.variableNode = varNode;
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }    
    }
    
    /* Init the Dialog by setting the resources and positioning the components. */
    protected void jbInit() {
        ResourceUtils.resLabel(nameLabel, nameField, Res.getString(Res.VAR_NAME_LBL));
        ResourceUtils.resLabel(typeLabel, typeField, Res.getString(Res.VAR_TYPE_LBL));
        this.setLayout(new GridBagLayout());
        this.add(nameLabel, 
                 new GridBagConstraints(0, 0, 1, 1, 0, 0, 
                 GridBagConstraints.WEST, 
                 GridBagConstraints.HORIZONTAL,
                 new Insets(10, 3, 0, 0), 0, 0));
        this.add(nameField, 
                 new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, 
                 GridBagConstraints.WEST, 
                 GridBagConstraints.HORIZONTAL, 
                 new Insets(10, 3, 0, 10), 0, 0));     
        if (nodeType == VariableWizard.VARIABLE){ // other node types don't display the type
            this.add(typeLabel, 
                     new GridBagConstraints(0, 1, 1, 1, 0, 0, 
                     GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL,
                     new Insets(10, 3, 0, 0), 0, 0));
            this.add(typeField, 
                     new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, 
                     GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, 
                     new Insets(10, 3, 0, 10), 0, 0));  
        }
        DtuUtil.addSpacerPanel(this, 0, 20);
    }
    
    /* Gets the panel name for display in the step list */
    public String getPanelName() {
        return Res.getString(Res.GENERAL_PANEL_NAME);
    }
    
    /* Begins panel rendering. Needs to be overriden to display the Name and Type. */
    public void enter(NamedObject object) {        
        // Fields are filled from the Variable only on the first enter. Text typed by the user
        // survives going back to this panel and entering it again.
        if(!mInit) {
            processNameAndTypeOnEnter(); 
        }
        mInit = true;
        super.enter(object);
    }
    
    /* Handles startup initialization for the panel */
    protected void processNameAndTypeOnEnter() {
        // A null Variable leaves both fields untouched. A null name or type is shown as empty
        // text.
        if(variableObject != null) {
          String name = variableObject.getName();
          String type = variableObject.getType();
          if(name != null) {
              nameField.setText(variableObject.getName());
          } else {
              nameField.setText("");
          }
          if(type != null) {
              typeField.setText(variableObject.getType());
          } else {
              typeField.setText("");
          }
        }
    }
    
    /* Extensions to DtuWizardPanel's leave() method. Hooks in validation and 
     * processing for leave. Processes panel data on leave if bProcessOnLeave is true. */
    public boolean leave(int fromWhere) {
        // When bProcessOnLeave is false this call does nothing. Name and type are then still
        // checked below, after super.leave has already run. A failed check returns false in place
        // of super.leave's result.
        if(!doSaveChanges(true)) {
            return false;
        }
        boolean ret = super.leave(fromWhere); 
        try {
            // validate the name, throw exception if not validated
            validateName();
            if (nodeType == VariableWizard.VARIABLE){ // other node types don't display the type
                // validate the type, throw exception if not validated
                validateType();
            }
            return ret;
        } catch(Exception e) {
            return false;
        }
    }
    
    /* Extensions to DtuWizardPanel's onfinish method. Processes panel data if bProcessOnLeave is NOT true. */
    public boolean onFinish(NamedObject object) {
        // Saves only when bProcessOnLeave is false. A failed validation blocks finishing.
        if(!doSaveChanges(false)) {
            return false;
        }
        return super.onFinish(object);
    }
    
    /* Performs actual validation calls and processFinish calls based on when bProcessOnLeave is set to true.
     * by the subclass */
    protected boolean doSaveChanges(boolean bLeaveMethod) {
        // Work runs only when the caller (leave = true, finish = false) matches the configured
        // mode. Otherwise this returns true at once.
        if(bLeaveMethod == bProcessOnLeave) {
            try {
                // validate the name, throw exception if not validated
                validateName();
                if (nodeType == VariableWizard.VARIABLE){ // other node types don't display the type
                    // validate the type, throw exception if not validated
                    validateType();
                }
                // actually does the processing to save its data
                processNameAndTypeOnFinish();
            } catch(Exception e) {
                return false;
            }
        }
        return true;
    }
            
    /* Validates the inputted name. */
    protected void validateName() throws PropertyVetoException {
        // The text is trimmed first, so a name of only blanks counts as empty and is vetoed. Each
        // veto shows a dialog and moves focus back to the field.
        String name = nameField.getText().trim();
        // first check to see that the name is not empty
        if(name == null || name.equals("")) {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),  Res.getString(Res.VARIABLE), Res.getString(Res.VARIABLE_NAME_EMPTY_ERROR), null);
            this.nameField.requestFocus();
            throw new PropertyVetoException(null, null); 
        }            
        // next check to see if a same named variable exists among the siblings
        if(variableNode != null){
            Node sibling = variableNode.getNextSibling();
            // do the next siblings
            while (sibling != null) {
                if(sibling.getNodeName().equals("variable")) {
                    String varName = sibling.getAttributes().getNamedItem("Name").getNodeValue();
                    if(varName.equals(name)) {
                      // name already exists 
                      DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),  Res.getString(Res.VARIABLE), Res.getString(Res.VARIABLE_NAME_EXISTS_ERROR), null);
                      this.nameField.requestFocus();
                      throw new PropertyVetoException(null, null);
                    }
                }
                sibling = sibling.getNextSibling();
            }
            // do the previous siblings
            sibling = variableNode.getPreviousSibling();
            while (sibling != null) {
                if(sibling.getNodeName().equals("variable")) {
                    String varName = sibling.getAttributes().getNamedItem("Name").getNodeValue();
                    if(varName.equals(name)) {
                      // name already exists 
                      DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),  Res.getString(Res.VARIABLE), Res.getString(Res.VARIABLE_NAME_EXISTS_ERROR), null);
                      this.nameField.requestFocus();
                      throw new PropertyVetoException(null, null);
                    }
                }
                sibling = sibling.getPreviousSibling();
            }
        }        
    }
    
    /* Validates the inputted type. */
    protected void validateType() throws PropertyVetoException {
        // Trimmed like the name, so a type of only blanks is rejected.
        String type = typeField.getText().trim();
        if(type == null || type.equals("")) {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),  Res.getString(Res.VARIABLE), Res.getString(Res.VARIABLE_TYPE_EMPTY_ERROR), null);
            this.typeField.requestFocus();
            throw new PropertyVetoException(null, null); 
        }            
    }
    

    /* Saves nameField and typeField into the Variable Object */    
    protected void processNameAndTypeOnFinish() {
        // Both values are stored trimmed. The type is written even when the type row is hidden; it
        // is then the text loaded on enter, for example " int" becomes "int".
        String name = nameField.getText().trim();
        String type = typeField.getText().trim();
        if(variableObject != null) {
            variableObject.setName(name);
            variableObject.setType(type);
        }
    }  
    
}
