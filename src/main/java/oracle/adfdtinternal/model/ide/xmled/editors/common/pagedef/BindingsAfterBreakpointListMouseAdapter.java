/*
 * Handles mouse input on the gutter list that shows "after" breakpoints for binding rows. A single
 * left click inside a row's cell toggles an after breakpoint on that row's element through the
 * BreakpointMediator singleton, adding one when none is found and otherwise removing the first one
 * found. A popup trigger on press or release opens a menu with a toggle action and, if a
 * breakpoint exists, an enable or disable action for it. Row indexes are turned into DOM elements
 * and an IDE context through the list's JDevListGui.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediator;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.explorer.JDevListGui;
import oracle.ide.Context;
import oracle.ide.runner.DebuggerBreakpoint;

import org.w3c.dom.Element;

public class BindingsAfterBreakpointListMouseAdapter extends MouseAdapter
{
  /**
   * Gutter list whose rows line up with the bindings list; every index, element and context lookup
   * goes through it.
   */
  BindingsBreakpointList      _list;



  public BindingsAfterBreakpointListMouseAdapter(BindingsBreakpointList list)
  {
    super();
    _list = list;
  }
  @Override
  public void mouseClicked(MouseEvent e)
  {
    if (e.getClickCount() == 1)
    {
      if (e.getButton() == MouseEvent.BUTTON1)
      {
        // locationToIndex gives the nearest row even for a point below the last row, so the
        // cell-bounds check below is what rejects such clicks; on an empty list the index is -1
        // and getCellBounds returns null.
        int index = _list.locationToIndex(e.getPoint());
        Rectangle cellBounds = _list.getCellBounds(index, index);
        JDevListGui listgui = _list.getListGui();
        JDevXmlContext context =
          (JDevXmlContext) _list.getListGui().getGuiContext().getModel().getContext();

        Element element = (Element) listgui.getNodeForIndex(index);
        if (element != null && cellBounds != null && cellBounds.contains(e.getPoint()))
        {
          // One context serves both the lookup and the add, so the new breakpoint is created in
          // the context that was searched.
          Context ctx = context.createContext();
          List<DebuggerBreakpoint> breakpoints =
            BreakpointMediator.getInstance().findAfterBreakpointsInContext(ctx, element);

          if (breakpoints.isEmpty())
          {
            BreakpointMediator.getInstance().addBindingAfterBreakpoint(ctx, element);
          }
          else
          {
            // Only the first breakpoint found is removed, so one click removes one breakpoint.
            BreakpointMediator.getInstance().removeBreakpoint(breakpoints.get(0));
          }

        }
      }
    }
  }

  @Override
  public void mouseReleased(MouseEvent e)
  {
    tryPopup(e);
  }

  @Override
  public void mousePressed(MouseEvent e)
  {
    tryPopup(e);
  }

  /**
   * Called from both press and release because, depending on the platform, the popup trigger is
   * set on one or the other. Unlike a click, no cell-bounds check is made, so a right click below
   * the last row targets the nearest row's element.
   */
  private void tryPopup(MouseEvent e)
  {
    if (e.isPopupTrigger())
    {
      int index = _list.locationToIndex(e.getPoint());

      JDevListGui listgui = _list.getListGui();
      JDevXmlContext context =
        (JDevXmlContext) _list.getListGui().getGuiContext().getModel().getContext();
      Element element = (Element) listgui.getNodeForIndex(index);
      if (element != null)
      {
        JPopupMenu pMenu = new JPopupMenu();
        pMenu.add(new JMenuItem(new SingleAfterBreakpointToggleAction(context, element)));
        List<DebuggerBreakpoint> breakpoints =
          BreakpointMediator.getInstance().findAfterBreakpointsInContext(context.createContext(),
                                                                         element);

        if (!breakpoints.isEmpty())
        {
          // Enable and disable act only on the first breakpoint found, the same one a click would
          // remove.
          DebuggerBreakpoint bp = breakpoints.get(0);
          if (bp.isEnabled())
          {
            pMenu.add(new JMenuItem(new SingleBreakpointDisableAction(context, element, bp)));
          }
          else
          {
            pMenu.add(new JMenuItem(new SingleBreakpointEnableAction(context, element, bp)));
          }
        }
        pMenu.show(e.getComponent(), e.getX(), e.getY());
      }
    }
  }
}
