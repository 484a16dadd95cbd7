package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adf.model.binding.DCDefBase;
import oracle.adfdt.model.objects.CtrlScroll;
import oracle.jbo.uicli.jui.JUProgressBarDef;

/**
 * Design-time binding for a JClient progress bar, written as a "progressBar" element, with
 * JProgressBar as the default control class.
 */
public class JUDTProgressBar extends CtrlScroll {
  public JUDTProgressBar() {
    // Shares the "sb" prefix with the scroll bar and slider bindings.
    setControlPrefix("sb");
  }

  protected DCDefBase createDefInstance() {
    return new JUProgressBarDef();
  }

  public boolean isHorizontal() {
    // Orientation is kept in the "Horizontal" boolean attribute.
    return getBooleanAttribute("Horizontal");
  }

  public void setHorizontal(boolean h) {
    setBooleanAttribute("Horizontal", h);
  }

  public String getCustomDialogToolTipText() {
    return Res.getString(Res.PROGRESSBAR_EDITOR_TOOLTIP);
  }

  public void setDefaultControlClass() {
    if (getControlClassName() == null)
      setControlClassName("javax.swing.JProgressBar");
  }

  /**
   * Calls Res class to get the dialog title.
   *
   * @return Dialog title.
   */
  public String getCustomDialogTitle() {
    return Res.getString(Res.PROGRESSBAR_EDITOR_TITLE);
  }

  /** @returns the namespace URL for this control binding for use by the page definition schema */
  public String getNameSpaceUrl() {
    return JCLIENT_NAME_SPACE;
  }


  /** @returns the XML element tag for this control binding for use by the page definition schema */
  public String getXMLElementTag() {
    return "progressBar";
  }

}
