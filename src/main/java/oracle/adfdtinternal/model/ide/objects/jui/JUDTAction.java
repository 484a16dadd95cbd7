/*
 * Supplies defaults for a CtrlAction: the Swing JButton control class when none is set, and the
 * JCLIENT_NAME_SPACE namespace.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlAction;

public class JUDTAction extends CtrlAction
{
  public void setDefaultControlClass()
  {
    if (getControlClassName() == null)
      setControlClassName("javax.swing.JButton");
  }


  /**
   * Return the namespaceURL associated with DTObject
   **/
  public String getNameSpaceUrl()
  {
    return JCLIENT_NAME_SPACE;
  }

}
