package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security;

import java.awt.Component;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlView;
import oracle.ide.view.View;

/**
 * GUI Manager for implementing a security editor.
 */
public class SecurityPanelGui extends XmlGui
  implements ComponentXmlGui, JDevViewHostedGui
{
  /**
   * Constructor.
   *
   * @param view the XmlView
   */
  public SecurityPanelGui(XmlView view)
  {
    super(view);


  }

  /**
   * Returns the Swing GUI component containing the security panel,
   * creating the panel on first access.
   * 
   * @return the Swing GUI component
   */
  public Component getComponent()
  {
    // Created once and reused. The flag makes it follow the whole page definition rather than the
    // selected binding.
    if (_securityPanel == null)
    {
      _securityPanel = new SecurityPanel(this, true);
      
    }
    
    return _securityPanel;
  }

  /**
   * Sets the JDevIDE view this guimanager is attached to.
   * @param view the JDev view that is being used by this gui object
   */
  public void setOwningJDevView(View view)
  {
    this._view = view;
  }

  /** 
   * Returns the JDev view that owns this gui object.
   * @return the JDev view
   */
  public View getOwningJDevView()
  {
    return _view;
  }

  private View _view;
  private SecurityPanel _securityPanel;
}
