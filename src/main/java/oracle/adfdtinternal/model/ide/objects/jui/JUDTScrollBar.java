package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adf.model.binding.DCDefBase;
import oracle.adfdt.model.objects.CtrlScroll;
import oracle.jbo.uicli.jui.JUScrollBarDef;

/**
 * Design-time binding for a JClient scroll bar, written as "scrollBar". Its runtime definition is
 * a JUScrollBarDef.
 */
public class JUDTScrollBar extends CtrlScroll {
  public JUDTScrollBar() {
    setControlPrefix("sb");
    setHelpUrl("f1_modelscrollbar_html");
  }

  protected DCDefBase createDefInstance() {
    return new JUScrollBarDef();
  }

  public boolean isHorizontal() {
    // Orientation lives in the "Horizontal" boolean attribute.
    return getBooleanAttribute("Horizontal");
  }

  public void setHorizontal(boolean h) {
    setBooleanAttribute("Horizontal", h);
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
    return "scrollBar";
  }

}
