package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlList;

/**
 * Class to wrap meta data of list.
 */
public class JUDTListSingleSel extends CtrlList {
  public JUDTListSingleSel() {
    setControlPrefix("list");
    setHelpUrl("f1_modelenum_html");
  }

  public boolean isShouldScroll() {
    // The scroll flag and scroll pane class are kept as the "ShouldScroll" and "ScrollPaneClass"
    // element attributes.
    return getBooleanAttribute("ShouldScroll");
  }

  public void setShouldScroll(boolean scroll) {
    setBooleanAttribute("ShouldScroll", scroll);
  }

  public String getScrollPaneClassName() {
    return getAttribute("ScrollPaneClass");
  }

  public void setScrollPaneClassName(String className) {
    setAttribute("ScrollPaneClass", className);
  }

  public void setDefaultControlClass() {
    // JList is applied only when no control class is set, so an explicit choice is kept.
    if (getControlClassName() == null)
      setControlClassName("javax.swing.JList");
  }

  /** @returns the namespace URL for this control binding for use by the page definition schema */
  public String getNameSpaceUrl() {
    return JCLIENT_NAME_SPACE;
  }


  /** @returns the XML element tag for this control binding for use by the page definition schema */
  public String getXMLElementTag() {
    return "list";
  }

}
