/*
 * Handles mouse input on the gutter list that shows "before" breakpoints for binding rows. A
 * single left click inside a row's cell adds a before breakpoint on that row's element through the
 * BreakpointMediator singleton when none is found, and otherwise removes the first one found. A
 * popup trigger on press or release shows a menu with a toggle action and, when a breakpoint
 * exists, an enable or disable action for the first one. Rows are turned into DOM elements and an
 * IDE context through the list's JDevListGui.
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
import oracle.ide.runner.DebuggerBreakpoint;

import org.w3c.dom.Element;

public class BindingsBreakpointListMouseAdapter extends MouseAdapter
{
  /**
   * Gutter list that supplies the row index, the JDevListGui and, through it, the XML context.
   */
  BindingsBreakpointList      _list;


  public BindingsBreakpointListMouseAdapter(BindingsBreakpointList list)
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
        // Returns the nearest row even when the point lies past the last row, and -1 on an empty
        // list, in which case getCellBounds returns null.
        int index = _list.locationToIndex(e.getPoint());
        Rectangle cellBounds = _list.getCellBounds(index, index);
        JDevListGui listgui = _list.getListGui();
        JDevXmlContext context =
          (JDevXmlContext) _list.getListGui().getGuiContext().getModel().getContext();

        Element element = (Element) listgui.getNodeForIndex(index);
        // Rows without a binding element, and clicks below the last row, are ignored.
        if (element != null && cellBounds != null && cellBounds.contains(e.getPoint()))
        {
          // A new IDE context is created for the lookup and again for the add; both come from the
          // same JDevXmlContext.
          List<DebuggerBreakpoint> breakpoints =
            BreakpointMediator.getInstance().findBreakpointsInContext(context.createContext(), element);

          if (breakpoints.isEmpty())
          {
            BreakpointMediator.getInstance().addBindingBeforeBreakpoint(context.createContext(), element);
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
   * Checked on both press and release because the platform sets the popup trigger on one or the
   * other. No cell-bounds check is made here, so a right click below the last row acts on the
   * nearest row's element.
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
        pMenu.add(new JMenuItem(new SingleBreakpointToggleAction(context, element)));
        List<DebuggerBreakpoint> breakpoints =
          BreakpointMediator.getInstance().findBreakpointsInContext(context.createContext(),
                                                                    element);

        // Whether the menu offers disable or enable depends only on the first breakpoint's enabled
        // state.
        if (!breakpoints.isEmpty())
        {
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
