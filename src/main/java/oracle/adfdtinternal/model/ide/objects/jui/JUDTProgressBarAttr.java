package oracle.adfdtinternal.model.ide.objects.jui;

/**
 * Attribute-bound progress bar, written as "progressBarAttr". Shares the "sb" prefix with the
 * other range controls.
 */
public class JUDTProgressBarAttr extends JUDTBoundedRangeAttr {
  public JUDTProgressBarAttr() {
    setControlPrefix("sb");
  }

  public void setDefaultControlClass() {
    // JProgressBar is applied only when no control class is set.
    if (getControlClassName() == null)
      setControlClassName("javax.swing.JProgressBar");
  }

  /** @returns the namespace URL for this control binding for use by the page definition schema */
  public String getNameSpaceUrl() {
    return JCLIENT_NAME_SPACE;
  }

  /** @returns the XML element tag for this control binding for use by the page definition schema */
  public String getXMLElementTag() {
    return "progressBarAttr";
  }
}
