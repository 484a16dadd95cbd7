/*
 * Design-time model of a text field binding. Construction sets the edit prefix and help topic, the
 * runtime binding class is JUTextFieldBinding, the default widget is JTextField and the dialog
 * title and tooltip come from Res.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlAttrs;
import oracle.jbo.uicli.jui.JUTextFieldBinding;

public class JUDTTextField extends CtrlAttrs {
  
  /**
   * constructor
   */
  public JUDTTextField() {
    super();
    setControlPrefix("edit");
    setHelpUrl("f1_modeltext_html");
  }

  protected String getDefaultBindingClassName() {
    // Returns the fully qualified name of the runtime binding class, not the class itself.
    return JUTextFieldBinding.class.getName();
  }
  

  /**
   * Set the default widget class - JTextField
   */
  public void setDefaultControlClass() {
    // The default is applied only when no control class name is set.
    if (getControlClassName() == null)
      setControlClassName("javax.swing.JTextField");
  }
   
  public boolean hasCustomDialog() {
    return true;
  }

  public String getCustomDialogToolTipText() {
    return Res.getString(Res.TEXT_EDITOR_TOOLTIP);
  }
  
  public String getCustomDialogTitle() {
    return Res.getString(Res.TEXT_EDITOR_TITLE);
  }

  /**
   * @return namespace URL
   */
  public String getNameSpaceUrl() {
    return JCLIENT_NAME_SPACE;
  }

}
