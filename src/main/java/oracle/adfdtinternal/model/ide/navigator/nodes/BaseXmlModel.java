/*
 * XML model that BaseXmlNode creates for its documents. It refuses any deletion batch that
 * includes a pageDefinition element and turns on ID validation on top of the inherited validation
 * features.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.JOptionPane;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.validator.ValidationContext;
import oracle.ide.Ide;

import org.w3c.dom.Element;

public class BaseXmlModel extends XmlModel
{
  public BaseXmlModel(MetadataProvider metadataProvider)
  {
    super(metadataProvider);
  }

  public Collection deleteNodesImpl(Collection nodes) 
  {
    // Scans the whole batch first: a single pageDefinition element shows an error dialog and
    // returns an empty list, so nothing in the batch is deleted, other nodes included.
    for(Iterator iter = nodes.iterator();iter.hasNext();)
    {
      Object obj = iter.next();
      if(obj instanceof Element)
      {
        Element elem = (Element)obj;
        if(elem.getTagName().equals("pageDefinition"))
        {
          JOptionPane.showMessageDialog(
            Ide.getMainWindow(), 
              AdfDtRes.getString(47),
                AdfDtRes.getString(48),
                  JOptionPane.ERROR_MESSAGE);
          return Collections.EMPTY_LIST; 
        }
      }
    }
    return super.deleteNodesImpl(nodes);
  }
 
  protected void setValidationFeatures(ValidationContext validationContext) 
  { 
    super.setValidationFeatures(validationContext); 
    // Applied after the superclass features, adding ID validation to them.
    validationContext.setFeature("ID_VALIDATION", true); 
  } 
  
 


}
