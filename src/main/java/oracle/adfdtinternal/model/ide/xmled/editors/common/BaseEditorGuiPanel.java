/*
 * Transparent panel that stacks sub-gui components vertically, each wrapped in a sub-level header
 * that starts collapsed. It reads the view and gui context through the XmlGui passed in, and
 * stores the owning IDE view without passing it on.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JComponent;

import oracle.bali.xml.gui.GuiXmlContext;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlView;
import oracle.ide.controls.VerticalFlowLayout;
import oracle.ide.view.View;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;

/**
 * Base panel for editors that stack the components of sub-guis
 * under collapsible headers.
 */
public class BaseEditorGuiPanel extends TransparentPanel
    implements JDevViewHostedGui
{
  // =========================================================================
  // >>>                          CONSTRUCTORS                             <<<
  // =========================================================================

  /**
   * Constructor
   */
  public BaseEditorGuiPanel(XmlGui gui)
  {
    super();
    _gui = gui;
    // VerticalFlowLayout places added header panels one below another.
    setLayout(new VerticalFlowLayout());
  }
  protected XmlView getView()
  {
    return _gui.getView();
  }

  protected GuiXmlContext getGuiContext()
  {
    return _gui.getGuiContext();
  }

  /**
   * The overloads chain down to the Component version, passing a null icon when none is given.
   */
  protected final HeaderPanel createHeading(ComponentXmlGui panelGui, String sTitle)
  {
    return createHeading(panelGui, sTitle, null);
  }
  protected final HeaderPanel createHeading(ComponentXmlGui panelGui, String sTitle, Icon icon)
  {
    return createHeading(panelGui.getComponent(), sTitle, icon);
  }
  protected final HeaderPanel createHeading(Component component, String sTitle, Icon icon)
  {
    // The component must be a JComponent or this cast throws ClassCastException; a ComponentXmlGui
    // is unwrapped through getComponent first.
    HeaderPanel headerContainer= new HeaderPanel((JComponent) component);
    headerContainer.getHeader().setText(sTitle);
    headerContainer.getHeader().setIcon(icon);
    // Each header starts collapsed; callers expand it, as CreatePageParameterAction does after a
    // parameter is created.
    headerContainer.getHeader().setExpanded(false);
    headerContainer.getHeader().setLevel(Header.Level.SUB);
    return headerContainer;
  }
  public void setOwningJDevView(View view)
  {
    // Only stored; nothing is forwarded to sub-guis.
    _view = view;
  }
  public View getOwningJDevView()
  {
    return _view;
  }
  private View _view;
  private XmlGui _gui;
}
