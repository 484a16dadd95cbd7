/*
 * Lays out a bindings list between two breakpoint gutters: the before-breakpoint list in the west,
 * the bindings component in the center and the after-breakpoint list in the east. Both gutters are
 * built from the same JDevListGui, so their rows match the binding rows.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import java.awt.BorderLayout;

import oracle.bali.xml.gui.jdev.explorer.JDevListGui;
import oracle.javatools.ui.TransparentPanel;

public class BindingsBreakPointContainerPanel extends TransparentPanel
{
  private JDevListGui        _bindingsListgui;

  private BindingsBreakpointList _bplist;
  
  private BindingsAfterBreakpointList _afterbplist;

  
  public BindingsBreakPointContainerPanel(JDevListGui bindingsListgui)
  {
    super();
    setLayout(new BorderLayout());

    _bindingsListgui = bindingsListgui;
    _bplist = new BindingsBreakpointList(_bindingsListgui);
    _afterbplist = new BindingsAfterBreakpointList(_bindingsListgui);
    
    // BorderLayout gives West and East their preferred widths, so each gutter's getPreferredSize
    // sets how wide it is.
    add("West", _bplist);
    add("Center", bindingsListgui.getComponent());
    add("East", _afterbplist);
  }
  
  public BindingsBreakpointList getBreakPointList()
  {
    return _bplist;
  }
  
  public BindingsBreakpointList getAfterBreakPointList()
  {
    return _afterbplist;
  }
  
}
