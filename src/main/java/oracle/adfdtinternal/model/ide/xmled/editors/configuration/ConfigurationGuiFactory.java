/*
 * Maps each XmlUsage to the GUI that displays it. The editor usage gets the whole-page
 * ConfigurationEditorGui, the data controls usage gets its table GUI, and every other usage is
 * left to JDevXmlGuiFactory.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.configuration;

import oracle.adfdtinternal.model.ide.xmled.editors.configuration.datacontrols.ConfigurationDataControlsGui;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlGuiFactory;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

/**
 * Registers the various gui for association with a particular usage.
 *
 */
public class ConfigurationGuiFactory extends JDevXmlGuiFactory
{  
  private static ConfigurationGuiFactory _sInstance = null;
  
  /**
   * The shared instance is created on the first call and reused on later calls.
   */
  public static ConfigurationGuiFactory getInstance()
  {
    if(_sInstance == null)
      _sInstance = new ConfigurationGuiFactory();
      
    return _sInstance;
  }  
  
  public XmlGui createGui(XmlView view, XmlUsage usage)
  {
    // Usages are compared with ==, so only the exact constant instances from
    // ConfigurationEditorContants select these GUIs.
    if(ConfigurationEditorContants.CONFIGURATION_EDITOR == usage)
    {
      return new ConfigurationEditorGui(view);
    }
    else if(ConfigurationEditorContants.DATACONTROLS_TABLE == usage)
    {
      return new ConfigurationDataControlsGui(view);
    }
    return super.createGui(view, usage);
  }
}
