/*
 * Design-time JClient label binding: it uses the prefix "lbl" and the tag "label" in the JClient
 * namespace, and defaults its control class to javax.swing.JLabel.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlAttrs;

public class JUDTLabel extends CtrlAttrs {

  public JUDTLabel() {
    setControlPrefix("lbl");
  }


  public void setDefaultControlClass() {
    if (getControlClassName() == null)
      setControlClassName("javax.swing.JLabel");
  }


  public String getNameSpaceUrl() {
    return JCLIENT_NAME_SPACE;
  }

  public String getXMLElementTag() {
    return "label";
  }
}
