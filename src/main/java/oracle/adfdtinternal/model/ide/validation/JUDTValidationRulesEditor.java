/*
 * Edits the validation rules of one CtrlValue binding in a RulesPanel shown by the object editor
 * framework. The constructor wraps the binding in a CtrlValueValidationManager, and the panel
 * edits rules through that manager. createEditPanel builds the panel from the page definition's
 * resource owner and the binding's attribute names. saveToDef does nothing unless the panel
 * reports changes. When it does, it marks the node's generated Java files, saves the validators
 * and then saves the page definition node, showing any save failure in an error dialog.
 */
package oracle.adfdtinternal.model.ide.validation;

import java.awt.Dimension;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.validation.panels.RulesTree;
import oracle.bali.xml.model.XmlContext;
import oracle.jbo.dt.ui.entity.RulesPanel;

/**
 *
 * Generates a panel that uses the rule definition interface from a judtobject
 *
 */
public class JUDTValidationRulesEditor extends JUDTObjectEditor {
  private boolean enabled = true;
  
  protected XmlContext context;
  RulesPanel               valPanel;
  CtrlValueValidationManager validationManager;
  
  /**
   * Delegates with enabled set to true, so the context is stored only after the validation manager
   * exists.
   */
  public JUDTValidationRulesEditor(BaseObject def, XmlContext context) {
    this(def, true);
    this.context = context;
  }

  /**
   * constructor
   * @param def
   * @param enabled
   */
  public JUDTValidationRulesEditor(BaseObject def, boolean enabled) {
    super(def);
    // The cast requires def to be a CtrlValue; any other BaseObject fails here with
    // ClassCastException.
    this.validationManager = new CtrlValueValidationManager((CtrlValue) def);
    this.enabled = enabled;
    setHelpUrl("f1_adfrulespanel_html");
  }
  
  protected JPanel createEditPanel() {

    // The panel is kept in valPanel because saveToDef reads its changesDone flag, so
    // createEditPanel must run before saveToDef.
    this.valPanel = new RulesPanel(null, this.validationManager, getBindingContainer().getResourceOwner(), new RulesTree(), ((CtrlValue)getJUDTObject()).getAttrNames());
    this.valPanel.setPreferredSize(new Dimension(350, 400));
    return this.valPanel;  
  }
  /**
   * gets the control value definition
   * @return ctrlValueDef
   */
  public CtrlValue getCtrlValueDef() {
    return (CtrlValue)getJUDTObject();
  }

  /**
   * sets the ui based on the definition
   */
  public void initFromDef() 
  {
        PageDefinition container = getBindingContainer();
        String bundleClass = container.getMsgBundleClass();
        if(bundleClass != null && !bundleClass.equals(""))
        {
        }
        JdevUtils.getPageDefinitionNodeObject(getBindingContainer()).resetMsgMap();
  }
  
  /**
   * callback after updates completed the def should be updated at this point
   */
  public void saveToDef() {
    // Validators are written into the definition before saveBean persists the node, so the saved
    // bean includes the edited rules.
    if(this.valPanel.changesDone) {
      JdevUtils.getPageDefinitionNodeObject(getBindingContainer()).updateNodeJavaFilesGenerated();
      this.validationManager.saveValidators();
      try {
      JdevUtils.getPageDefinitionNodeObject(getBindingContainer()).saveBean();
      } catch (Exception ex) {
        LogUtil.getLogger().throwing(getClass().getName(), "saveToDef", ex);
        showErrorDialog(Res.getString(Res.RULES_EDITOR_TITLE), ex.getMessage());
      }
    }
  }
  
  /**
   * @throws java.beans.PropertyVetoException
   */
  public void validateEditPanel() throws PropertyVetoException {
  }

  
  
  
}
