package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlBool;

public class JUDTButton extends CtrlBool
{
  public JUDTButton()
  {
    // Prefix and help page are fixed when the object is constructed.
    setControlPrefix("btn");
    setHelpUrl("f1_modelboolean_html");
  }
  /**
   * Method that returns the value of the Text attribute.
   */
  public String getText()
  {
    // No default is applied, so an unset Text returns whatever getAttribute gives.
    return getAttribute("Text");
  }
  /**
   * Method that sets the value of the Text attribute.
   */
  public void setText(String text)
  {
    setAttribute("Text", text);
  }
  public void setDefaultControlClass()
  {
    // Only fills in JButton when no control class was set, so an existing choice survives.
    if (getControlClassName() == null)
      setControlClassName("javax.swing.JButton");
  }
  /**
   * Return the namespaceURL associated with DTObject
   **/
  public String getNameSpaceUrl()
  {
    return JCLIENT_NAME_SPACE;
  }
}
