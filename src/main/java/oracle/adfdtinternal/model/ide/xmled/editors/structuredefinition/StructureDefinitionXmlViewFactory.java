/*
 * Builds the XmlView for each structure definition usage, with usage branches that mirror those in
 * StructureDefinitionGuiFactory. The two explorer usages get StructureDefinitionXmlView, which
 * rejects comment nodes and drops the convertNode context action. Unmatched usages go to the
 * inherited factory.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.accessors.AccessorsView;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes.AttributesView;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes.PropertiesView;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes.ValidatorsView;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.operations.OperationsView;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.operations.ParametersView;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;

public class StructureDefinitionXmlViewFactory
  extends XmlViewFactory
{
  public StructureDefinitionXmlViewFactory()
  {
  }

  @Override
  public XmlView createView(XmlModel model, XmlUsage usage)
  {
        // Only the explorer usages are tested with equals; the others use ==, so they match only
        // the identical Constants object. The model argument is passed on only in the superclass
        // fallback.
        if (usage.equals(XmlUsage.EXPLORER) || usage.equals(XmlUsage.XML_CODE_EXPLORER))
        {
            return new StructureDefinitionXmlView();
        }
        else if (Constants.USAGE_ATTRIBUTE ==  usage)
        {
            return new AttributesView();
        }
        else if (Constants.USAGE_ATTRIBUTE_VALIDATORS == usage)
        {
            return new ValidatorsView();          
        }
        else if (Constants.USAGE_ATTRIBUTE_PROPERTIES == usage)
        {
            return new PropertiesView();          
        }
        else if (Constants.USAGE_ACCESSOR_PROPERTIES == usage)
        {
          // Fully qualified because the imported PropertiesView is the attributes one, while this
          // usage needs the accessors package view.
          return new oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.accessors.PropertiesView();          
        }
        else if (Constants.USAGE_ACCESSOR ==  usage)
        {
            return new AccessorsView();
        }
        else if (Constants.USAGE_METHODACCESSOR ==  usage)
        {
            return new OperationsView();
        }
        else if (Constants.USAGE_METHOD_PARAMETERS ==  usage)
        {
            return new ParametersView();
        }
        
        // Any usage not matched above, including an equal but non-identical Constants usage, gets
        // the default XmlViewFactory view.
        return super.createView(model, usage);
  }

}
