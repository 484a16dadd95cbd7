package oracle.adfdtinternal.model.ide.xmled.editors.configuration;

import oracle.adfdtinternal.model.ide.xmled.editors.configuration.datacontrols.ConfigurationDataControlsView;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;

public class ConfigurationXmlViewFactory extends XmlViewFactory
{
  public ConfigurationXmlViewFactory()
  {
  }
  
  /** 
   * Return the appropriate view for the given model and usage. 
   * 
   * @param model the model to use to create the view
   * @param usage the usage to create the view
   * @return an XmlView that will perform the given usage
   */
  public XmlView createView(XmlModel model, XmlUsage usage)
  {
    // Identity comparison, with a new view on every call. All other usages, including
    // CONFIGURATION_EDITOR, get the base factory's view.
    if (ConfigurationEditorContants.DATACONTROLS_TABLE == usage)
    {
      return new ConfigurationDataControlsView();
    }
    else
      return super.createView(model, usage);
  }
}
