/*
 * Creates the XmlView for each of the three table section usages, matched by identity against the
 * instances in Constants. Every other usage, including the main application editor usage, is
 * created by the base XmlViewFactory.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.application;

import oracle.adfdtinternal.model.ide.xmled.editors.application.pagemap.PageMapView;
import oracle.adfdtinternal.model.ide.xmled.editors.application.references.DataControlsView;
import oracle.adfdtinternal.model.ide.xmled.editors.application.references.PagesView;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;

public class ApplicationXmlViewFactory extends XmlViewFactory
{
  public ApplicationXmlViewFactory()
  {
  }
  
  public XmlView createView(XmlModel xmlModel, XmlUsage xmlUsage)
  {
    // The xmlModel argument is not passed to these three views.
    if (Constants.USAGE_PAGES == xmlUsage)
      return new PagesView();
    else if (Constants.USAGE_DATACONTROLS == xmlUsage)
      return new DataControlsView();
    else if (Constants.USAGE_PAGEMAP == xmlUsage) 
      return new PageMapView();
    
    return super.createView(xmlModel, xmlUsage);
  }

}
