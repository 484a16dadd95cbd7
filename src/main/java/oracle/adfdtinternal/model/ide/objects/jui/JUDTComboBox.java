/*
 * List binding for a Swing JComboBox with the "combo" control prefix and its own help topic;
 * editability is read from and written to the Editable attribute.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlList;

public class JUDTComboBox extends CtrlList
{
  private boolean mEditable;

  public JUDTComboBox()
  {
    setControlPrefix("combo");
    setHelpUrl("f1_modelenum_html");
  }

    public void setEditable(boolean b)
    {
         setBooleanAttribute("Editable", b);
    }

    public boolean isEditable()
    {
        // An unset attribute counts as editable, so a new combo box stays editable until
        // setEditable(false) is called.
        if(!hasAttribute("Editable"))
        {
            return true;
        } else
        {
            return getBooleanAttribute("Editable");
        }
    }
  public void setDefaultControlClass()
  {
    if (getControlClassName() == null)
      setControlClassName("javax.swing.JComboBox");
  }
  public String getNameSpaceUrl()
  {
    return JCLIENT_NAME_SPACE;
  }
  public String getXMLElementTag()
  {
    return "combobox";
  }
}
