package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import oracle.bali.xml.gui.jdev.explorer.JDevListGui;
import oracle.bali.xml.model.XmlView;
import oracle.ide.view.View;

/**
 * A derived class of the JDevListGui that hides the errors folder and
 * reports the owning view of its editor container, if one is set.
 */
public class ModelessStructureDefinitionGui
  extends JDevListGui
{
  /**
   * Null until setEditorContainer is called; while null, the inherited owning view is reported.
   */
  private StructureDefinitionEditorGuiPanel m_editorContainer = null;
  
  public ModelessStructureDefinitionGui(XmlView view)
  {
    super(view); 
  }


 /**
  * @return false - never show the errors folder
  */
  protected boolean showErrorsFolder()
  {
    // Don't show the errors folder
    return false;
  }
  
  public void setEditorContainer(StructureDefinitionEditorGuiPanel c)
  {
    m_editorContainer = c;
  }
  
 
 /**
  * @return the primary view associated with this GUI.
  */
  public View getOwningJDevView()
  {
    // Once a container is set, it decides the owning view.
    if ( null != m_editorContainer)
    {
      return m_editorContainer.getOwningJDevView();
    }
    return super.getOwningJDevView();
  }
}
