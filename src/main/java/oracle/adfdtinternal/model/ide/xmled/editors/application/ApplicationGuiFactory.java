/*
 * Creates the XML GUI for each application editor usage: the editor itself and its three table
 * sections. Any other usage falls back to JDevXmlGuiFactory.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.application;

import oracle.adfdtinternal.model.ide.xmled.editors.application.pagemap.PageMapGui;
import oracle.adfdtinternal.model.ide.xmled.editors.application.references.DataControlsGui;
import oracle.adfdtinternal.model.ide.xmled.editors.application.references.PagesGui;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlGuiFactory;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

public class ApplicationGuiFactory extends JDevXmlGuiFactory
{
  
  public XmlGui createGui(XmlView xmlView, XmlUsage xmlUsage)
  {

    // Usages are compared by identity, so only the exact instances held in Constants match here.
    if (Constants.APPLICATION_EDITOR == xmlUsage)
      return new ApplicationEditorGui(xmlView);
    else if (Constants.USAGE_PAGES == xmlUsage) 
      return new PagesGui(xmlView);
    else if (Constants.USAGE_DATACONTROLS == xmlUsage)
      return new DataControlsGui(xmlView);
    else if (Constants.USAGE_PAGEMAP == xmlUsage) 
      return new PageMapGui(xmlView);

    return super.createGui(xmlView, xmlUsage);
  }
  
  public static ApplicationGuiFactory getInstance()
  {
    // The factory is built on the first call, and that same instance is returned to every later
    // caller.
    if (_sInstance == null)
    {
      _sInstance = new ApplicationGuiFactory();
    }
    return _sInstance;
  }
  
  private static ApplicationGuiFactory _sInstance = null;  
}
