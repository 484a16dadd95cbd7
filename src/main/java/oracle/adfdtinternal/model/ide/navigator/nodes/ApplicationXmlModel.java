/*
 * Application XML model that adds no behaviour, passing its metadata provider to
 * DataControlXmlModel.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import oracle.bali.xml.metadata.MetadataProvider;

public class ApplicationXmlModel extends DataControlXmlModel 
{
  public ApplicationXmlModel(MetadataProvider metadataProvider) 
  {
    super(metadataProvider);
  }
}
