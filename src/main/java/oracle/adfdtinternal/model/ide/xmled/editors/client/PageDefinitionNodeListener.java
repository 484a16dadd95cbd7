package oracle.adfdtinternal.model.ide.xmled.editors.client;

import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;

/**
 * This class listens to events on the PageDefinitionNode and is used to update
 * the context of the PageDefinitionEditor when it is closed.
 */
public class PageDefinitionNodeListener extends NodeListener
{
  private PageDefinitionOverviewEditor _editor;

  public PageDefinitionNodeListener(PageDefinitionOverviewEditor editor)
  {
    _editor = editor;
  }
  
  /**
   * This callback is invoked when the PageDefinitionNode is closed. 
   */
  public void nodeClosed(NodeEvent e)
  {
    // Only flags the editor; its context is rebuilt on the next getGUI or getCurrentXmlContext
    // call.
    _editor.setIsReleased(true);
  }
}
