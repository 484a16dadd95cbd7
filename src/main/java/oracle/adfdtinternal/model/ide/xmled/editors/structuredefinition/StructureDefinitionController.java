package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import oracle.adfdtinternal.model.ide.xmled.BaseXmlEditorController;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.XmlGuiHostedJDevView;
import oracle.ide.Context;
import oracle.ide.view.View;

/**
 * The controller for structure editor. Inherits from the BaseXmlEditorController the responsibility of synchronizing
 * the content of an XmlGui with the underlying model.
 */
public class StructureDefinitionController extends BaseXmlEditorController
{
  public StructureDefinitionController()
  {
    super(Constants.STRUCTURE_EDITOR);    
  }  
  
  /**
   *  Checks if the active gui is an instance of the StructureDefinitionEditorGui.
   */
  @Override
  protected XmlGui getXmlGuiIfActive(Context ideContext)
  {
    View ideView = getJDevView(ideContext);
    if ( ideView instanceof XmlGuiHostedJDevView)
    {
      XmlGui ideViewGui = ((XmlGuiHostedJDevView)ideView).getCurrentXmlGui();
      if ( ideViewGui instanceof StructureDefinitionEditorGui )
      {
        JDevXmlContext xmlContext = 
            JDevXmlContext.getXmlContext(ideContext);
        
        // The gui returned is the one the XML context reports as active, not the gui tested above.
        return xmlContext.getActiveGui();
      }
    }

    return null;
  }

}
