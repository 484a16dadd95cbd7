/*
 * Attribute binding with the "defCtrl" prefix whose default runtime binding class is
 * JUDefaultControlBinding; it offers a custom editor dialog and writes the defaultControl tag.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlAttrs;
import oracle.jbo.uicli.jui.JUDefaultControlBinding;

public class JUDTDefaultControl extends CtrlAttrs
{
  public JUDTDefaultControl()
  {
    setControlPrefix("defCtrl");
  }
  /**
   * Left empty, so unlike the Swing-backed controls here no control class name is filled in by
   * default.
   */
  public void setDefaultControlClass()
  {
    
  }

    protected String getDefaultBindingClassName()
    {
        return JUDefaultControlBinding.class.getName();
    }
    
  
  public boolean hasCustomDialog()
  {
    return true;
  }
  public String getXMLElementTag()
  {
    return "defaultControl";
  }

  public String getCustomDialogToolTipText()
  {
    return Res.getString(Res.DEFAULT_CONTROL_DIALOG_TOOLTIP);
  }
  public String getCustomDialogTitle()
  {
    return Res.getString(Res.DEFAULT_CONTROL_EDITOR_TITLE);
  }
    public String getNameSpaceUrl()
    {
      return JCLIENT_NAME_SPACE;
    }
}
