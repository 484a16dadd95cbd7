/*
 * Editor panel that fetches the shared SecurityPanelGui from the GUI context and adds its
 * component. The embedded flag picks the extended security usage key; otherwise the plain one is
 * used.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security;

import oracle.adfdtinternal.model.ide.xmled.editors.common.BaseEditorGuiPanel;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.Constants;
import oracle.bali.xml.gui.XmlGui;

public class SecurityEditorPanel extends BaseEditorGuiPanel
{
  public SecurityEditorPanel(XmlGui gui, boolean bEmbedded)
  {
    super(gui);
    
    if (bEmbedded)
    {
      _securityGui = (SecurityPanelGui)
                       gui.getGuiContext().getGui(Constants.USAGE_SECURITY_EXT);
    }
    else
    {
      _securityGui = (SecurityPanelGui)
                       gui.getGuiContext().getGui(Constants.USAGE_SECURITY);
    }
    
    add(_securityGui.getComponent());
  }

  private SecurityPanelGui _securityGui;
  
}
