package oracle.adfdtinternal.model.ide.objects.jui;

/**
 * Attribute-bound scroll bar, written as "scrollBarAttr". Shares the "sb" prefix with the other
 * range controls.
 */
public class JUDTScrollBarAttr extends JUDTBoundedRangeAttr {
  public JUDTScrollBarAttr() {
    setControlPrefix("sb");
  }



  public void setDefaultControlClass() {
    // JScrollBar is applied only when no control class is set.
    if (getControlClassName() == null)
      setControlClassName("javax.swing.JScrollBar");
  }


  /** @returns the namespace URL for this control binding for use by the page definition schema */
  public String getNameSpaceUrl() {
    return JCLIENT_NAME_SPACE;
  }


  /** @returns the XML element tag for this control binding for use by the page definition schema */
  public String getXMLElementTag() {
    return "scrollBarAttr";
  }

}
