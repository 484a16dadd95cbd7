/*
 * Maps each structure definition usage to the XmlGui that displays it, and hands usages it does
 * not know to JDevXmlGuiFactory. One lazily created instance is handed out through getInstance.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.accessors.AccessorsGui;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes.AttributesGui;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes.PropertiesGui;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes.ValidatorsGui;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.operations.OperationsGui;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.operations.ParametersGui;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlGuiFactory;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

public class StructureDefinitionGuiFactory 
  extends JDevXmlGuiFactory
{
  /**
   * Builds the instance on the first call and returns that same object on later calls.
   */
  public static StructureDefinitionGuiFactory getInstance() 
  {
    if (_sInstance == null) 
    {
      _sInstance = new StructureDefinitionGuiFactory();
    }
    return _sInstance;
  }

  @Override
  public XmlGui createGui(XmlView view,
                          XmlUsage usage) 
  {
    // Usages are compared with == rather than equals. Only the exact objects held in Constants
    // select a branch; an equal but distinct usage falls through to the superclass.
    if (Constants.STRUCTURE_EDITOR == usage) 
    {
      return new StructureDefinitionEditorGui(view);
    }
    else if (Constants.USAGE_ATTRIBUTE == usage)
    {
      return new AttributesGui(view); 
    }
    else if (Constants.USAGE_ACCESSOR == usage)
    {
      return new AccessorsGui(view); 
    }
    else if (Constants.USAGE_METHODACCESSOR == usage)
    {
      return new OperationsGui(view); 
    }
    else if (Constants.USAGE_ATTRIBUTE_VALIDATORS == usage)
    {
      return new ValidatorsGui(view); 
    }
    else if (Constants.USAGE_ATTRIBUTE_PROPERTIES == usage)
    {
      return new PropertiesGui(view);      
    }
    else if (Constants.USAGE_ACCESSOR_PROPERTIES == usage)
    {
      // The accessor properties usage needs the accessors package PropertiesGui. It is written
      // fully qualified because the imported PropertiesGui is the attributes one.
      return new oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.accessors.PropertiesGui(view);      
    }
    else if (Constants.USAGE_METHOD_PARAMETERS == usage)
    {
      return new ParametersGui(view);      
    }

    // Any usage not matched above gets the inherited JDevXmlGuiFactory result.
    return super.createGui(view, usage);    
  }

  private static StructureDefinitionGuiFactory _sInstance = null; 

}
