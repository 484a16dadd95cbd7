/*
 * Controller for the application editor usage that exposes the active XML GUI only while the
 * current view hosts an ApplicationEditorGui.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.application;

import oracle.adfdtinternal.model.ide.xmled.BaseXmlEditorController;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.XmlGuiHostedJDevView;
import oracle.ide.Context;
import oracle.ide.view.View;

public class ApplicationController
  extends BaseXmlEditorController
{
  public ApplicationController()
  {
    super(Constants.APPLICATION_EDITOR);
  }
  protected XmlGui getXmlGuiIfActive(Context context)
  {
    View view = getJDevView(context);
    if ((view instanceof XmlGuiHostedJDevView))
    {
      XmlGui xmlGui = ((XmlGuiHostedJDevView)view).getCurrentXmlGui();
      if ((xmlGui instanceof ApplicationEditorGui))
      {
        JDevXmlContext jdevXmlContext = JDevXmlContext.getXmlContext(context);
        
        // Returns the context's active GUI rather than the xmlGui just checked, so the type check
        // only decides whether an answer is given at all.
        return jdevXmlContext.getActiveGui();
      }
    }
    // Null covers both a view that hosts no XML GUI and one showing some other GUI.
    return null;
  }
}
