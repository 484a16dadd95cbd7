package oracle.adfdtinternal.model.ide.objects.jui;

/**
 * Attribute-bound slider, written as "sliderAttr". Shares the "sb" prefix with the other range
 * controls.
 */
public class JUDTSliderAttr extends JUDTBoundedRangeAttr {
  public JUDTSliderAttr() {
    setControlPrefix("sb");
  }

  public void setDefaultControlClass() {
    // JSlider is applied only when no control class is set.
    if (getControlClassName() == null)
      setControlClassName("javax.swing.JSlider");
  }

  /** @returns the namespace URL for this control binding for use by the page definition schema */
  public String getNameSpaceUrl() {
    return JCLIENT_NAME_SPACE;
  }

  /** @returns the XML element tag for this control binding for use by the page definition schema */
  public String getXMLElementTag() {
    return "sliderAttr";
  }
}
