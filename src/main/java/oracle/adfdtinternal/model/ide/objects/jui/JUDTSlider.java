package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adf.model.binding.DCDefBase;
import oracle.adfdt.model.objects.CtrlScroll;
import oracle.jbo.uicli.jui.JUSliderDef;

/**
 * Design-time binding for a JClient slider, written as "slider". Its runtime definition is a
 * JUSliderDef.
 */
public class JUDTSlider extends CtrlScroll {
  public JUDTSlider() {
    // Shares the "sb" prefix with the scroll bar and progress bar bindings.
    setControlPrefix("sb");
  }

  protected DCDefBase createDefInstance() {
    return new JUSliderDef();
  }

  public boolean isHorizontal() {
    // Orientation lives in the "Horizontal" boolean attribute.
    return getBooleanAttribute("Horizontal");
  }

  public void setHorizontal(boolean h) {
    setBooleanAttribute("Horizontal", h);
  }

  public String getCustomDialogToolTipText() {
    return Res.getString(Res.SLIDER_CUSTOM_DIALOG_TOOLTIP);
  }

  public void setDefaultControlClass() {
    // JSlider is applied only when no control class is set.
    if (getControlClassName() == null)
      setControlClassName("javax.swing.JSlider");
  }

  /**
   * Calls Res class to get the dialog title.
   *
   * @return Dialog title.
   */
  public String getCustomDialogTitle() {
    return Res.getString(Res.SLIDER_TITLE);
  }

  /** @returns the namespace URL for this control binding for use by the page definition schema */
  public String getNameSpaceUrl() {
    return JCLIENT_NAME_SPACE;
  }


  /** @returns the XML element tag for this control binding for use by the page definition schema */
  public String getXMLElementTag() {
    return "slider";
  }

}
