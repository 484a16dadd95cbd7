/*
 * A narrow JList that shows breakpoint icons beside each binding row. It uses the bindings list's
 * own model, so row indexes match, and it installs renderers on itself and on the bindings list.
 * It registers with the BreakpointMediator singleton when built and repaints both lists on each
 * breakpoint event. Subclasses change behaviour by overriding the protected hooks the constructor
 * calls: renderer, border and listeners, in that order, after the model is set.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import java.awt.Dimension;

import javax.swing.JList;

import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediator;
import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediatorListener;
import oracle.bali.xml.gui.jdev.explorer.JDevListGui;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.javatools.icons.OracleIcons;

public class BindingsBreakpointList extends JList implements BreakpointMediatorListener
{
  /**
   * Source of the model, the row height and element lookups, and the second list repainted on
   * breakpoint changes.
   */
  protected JDevListGui        _bindingsListgui;

  public BindingsBreakpointList(JDevListGui bindingsListgui)
  {
    super();
    _bindingsListgui = bindingsListgui;

    // These hooks run inside this constructor, so an override in a subclass runs before that
    // subclass's own constructor body and sees its fields still unset.
    createListModel();
    createRenderer();
    
    createBorder();
    registerListeners();
    
    // Registering last means breakpoint events arrive only once model, renderers and listeners are
    // in place.
    BreakpointMediator.getInstance().addBreakpointListener(this);
  }


  protected void registerListeners()
  {
    addMouseListener(new BindingsBreakpointListMouseAdapter(this));
  }

  protected void createBorder()
  {
    setBorder(new BindingsBreakpointListBorder());
  }

  public JDevListGui getListGui()
  {
    return _bindingsListgui;
  }

  private void createListModel()
  {
    setModel(_bindingsListgui.getListModel());
    
  }
  
  /**
   * Each call wraps whatever renderer the bindings list has at that moment, so calling it again on
   * the same bindings list nests another ModelPanelListCellRenderer.
   */
  protected void createRenderer()
  {
    // This list's default renderer is passed in as the delegate; the icons themselves come from
    // BreakPointListRenderer.
    BreakPointListRenderer cellRenderer = new BreakPointListRenderer(_bindingsListgui, getCellRenderer());
    setCellRenderer(cellRenderer);
    
    // The height of rows in the breakpoint list should be identical to rows in the binding list. 
    setFixedCellHeight(_bindingsListgui.getComponent().getFixedCellHeight());
    
    // Wraps the renderer of the binding list so that rows with breakpoints
    // or the current execution point are highlighted.
    _bindingsListgui.getComponent().setCellRenderer(new ModelPanelListCellRenderer(_bindingsListgui.getComponent().getCellRenderer()));
  }
    
  public Dimension getPreferredSize()
  {
    // The list is three breakpoint icons wide
    Dimension dim = super.getPreferredSize();
    // Only the width is replaced. For example, a 16-pixel icon gives a width of 48, while the
    // height stays what JList computes.
    dim.width = OracleIcons.getIcon("unverifiedbreakpoint.png").getIconWidth() * 3;
    return dim;
  }


// ---------------------------BreakpointListener----------------------------------------------

  @Override
  protected void finalize() throws Throwable
  {
    super.finalize();
    // The mediator listener is removed only when this list is garbage collected.
    BreakpointMediator.getInstance().removeBreakpointListener(this);
  }

  @Override
  public void breakpointDeleted(DebuggerBreakpoint breakpoint)
  {
    repaintLists();
  }

  @Override
  public void breakpointAdded(DebuggerBreakpoint breakpoint)
  {
    repaintLists();
  }

  @Override
  public void breakpointUpdated(DebuggerBreakpoint breakpoint)
  {
    repaintLists();
  }

  @Override
  public void breakpointsLoaded()
  {
    repaintLists();
  }

  /**
   * Both lists are repainted because a breakpoint change alters the gutter icons and also the
   * highlight colours of the binding rows.
   */
  private void repaintLists()
  {
    invalidate();
    repaint();
    _bindingsListgui.getComponent().invalidate();
    _bindingsListgui.getComponent().repaint();
  }
}
