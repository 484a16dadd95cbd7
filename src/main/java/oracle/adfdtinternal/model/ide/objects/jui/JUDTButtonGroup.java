/*
 * Describes a list binding shown as a radio button group panel. It uses the "btnGrp" control
 * prefix, keeps its button labels in a string-array attribute, takes its dialog text from Res and
 * writes itself under the buttonGroup element tag.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlList;
import oracle.jbo.uicli.controls.JURadioButtonGroupPanel;

public class JUDTButtonGroup extends CtrlList
{
  public JUDTButtonGroup()
  {
    setControlPrefix("btnGrp");
  }
  public String[] getTexts()
  {
    return getStringArraytAttr("Texts");
  }
  public void setTexts(String[] texts)
  {
    // The label array is written in the namespace that getNameSpaceUrl returns.
    setStringArraytAttr("Texts", getNameSpaceUrl(), texts);
  }
  public void setDefaultControlClass()
  {
    // Only fills in the class when none was set, so a class read from XML is kept.
    if (getControlClassName() == null)
      setControlClassName(JURadioButtonGroupPanel.class.getName());
  }
    public String getCustomDialogToolTipText()
    {
      return Res.getString(Res.BUTTON_GRP_DIALOG_TOOLTIP);
    }
    public String getCustomDialogTitle()
    {
      return Res.getString(Res.BUTTON_GRP_EDITOR_TITLE);
    }
    public String getNameSpaceUrl()
    {
      return JCLIENT_NAME_SPACE;
    }
  public String getXMLElementTag()
  {
    return "buttonGroup";
  }
}
