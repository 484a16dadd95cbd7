package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.BorderLayout;
import java.beans.PropertyVetoException;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.objects.bindpanels.LovSingleBindPanel;

/**
 *  The ContainedLovBindPanel class extends JPanel.
 *  This class implements the following methods:<ul>
 *  <li>init().</li>
 *  <li> getDisplayName().</li>
 *  <li> initFromDef(CtrlList def).</li>
 *  <li> refresh().</li>
 *  <li> saveToDef(CtrlList def).</li>
 *  <li> validateEdits().</li>
 *  <li> showInformationMessage(String title, String msg).</li>
 *  <li> panelSelectionChanging(ContainedBindPanel oldp, ContainedBindPanel newp).</li>
 *  <li> JPanel getPanel().</li>
 *</ul>
 */

class ContainedLovBindPanel extends JPanel implements ContainedBindPanel {
  JUDTControlListEditor mEditor;
  LovSingleBindPanel mPanel;

  String helpUrl = "f1_modellov_html";
  /**
  * Constructor for the class ContainedLovBindPanel.
  */
  ContainedLovBindPanel(JUDTControlListEditor editor) {
    mEditor = editor;
    mPanel = new LovSingleBindPanel(mEditor.getJUDTObject(), mEditor);
    init();
  }

  /**
   *  This method returns helpUrl
   */
  public String getHelpUrl() {
    return helpUrl;
  }

  /**
   *  This method sets HelUrl to helpUrl provided
   */
  public void setHelpUrl(String helpUrl) {
    this.helpUrl = helpUrl;
  }
  /**
   *  Adds the LOV bind panel to this panel.
   */
  void init() {
    setLayout(new BorderLayout());
    add(mPanel);
  }

  /**
   * Returns the display name to be used for this layout of the panel.
   *  @return String
   */
  public String getDisplayName() {
    return Res.getString(Res.CONTAINED_LOV_BINDPANEL_DISPLAYNAME);
  }

  /**
  *  Initializes the LOV definition panel and the null value properties from the CtrlList argument.
  *  @param  def CtrlList
  */
  public void initFromDef(CtrlList def) {
    // Definitions whose list mode is not 0 leave the panel untouched. A null value string is
    // passed on as the text "null".
    if (def.getListOperMode() == 0) {
      mPanel.getLovBindDefinitionPanel().initFromDef(def);
      mPanel.setNullValueProperties(def.getNullValueFlag(), 
                                      String.valueOf((Object) def.getNullValueString()));
    }
  }

  /**
  *  Method to refresh.
  */
  public void refresh() {
  }

  /**
  *  @param  def CtrlList
  */
  public void saveToDef(CtrlList def) {
    LogUtil.getLogger().info(getClass().getName(), "saveToDef", "JUDTCtrlslistFalse");
    // The definition panel writes its settings first, and then the null value properties are
    // applied on top.
    mPanel.getLovBindDefinitionPanel().saveToDef(def);
    def.setNullValueProperties(mPanel.getNullValueFlag(), mPanel.getNullValueString());    
    // Reset the range size of the selected LOV iterator
    IteratorBinding itrBnd = def.getBindingContainer().
                                    findIteratorBinding(mPanel.getLovSelectedIteratorName());
    // This is skipped when the binding container has no iterator with the selected LOV iterator
    // name.
    if (itrBnd != null)        
      itrBnd.setRangeSize(-1);  
  }

  public void validateEdits() throws PropertyVetoException {
   // All validation is delegated to the definition panel, which is given the editor.
   mPanel.getLovBindDefinitionPanel().validateEditPanel(mEditor);  
  }

  /**
   * Asks the user to confirm the message; vetoes the action unless
   * the user confirms.
   */
  private void showInformationMessage(String title, String msg)
      throws PropertyVetoException {

      // YES_OPTION and OK_OPTION are both 0, so only Yes passes. No (1) or closing the dialog (-1)
      // vetoes.
      int result =  JOptionPane.showConfirmDialog(mPanel, msg, title, JOptionPane.YES_NO_OPTION);

      if (result != JOptionPane.OK_OPTION) {

      throw new PropertyVetoException(msg, null);
      }
  }


  /**
  * This method is called when the selection changes.
  */
  public void panelSelectionChanging(ContainedBindPanel oldp, 
                                     ContainedBindPanel newp) {
  }

  /**
  *@return JPanel
  */
  public JPanel getPanel() {
    return this;
  }

}
