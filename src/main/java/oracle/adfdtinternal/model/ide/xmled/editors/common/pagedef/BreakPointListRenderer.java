/*
 * Renders one gutter row as a panel with a left and a right icon label. For an element that
 * supports breakpoints and has one in the view's context, the right label shows that breakpoint's
 * icon unless it is temporary. When that breakpoint is also the one the debugger is stopped at,
 * the right label shows the execution-point icon and the left label takes the breakpoint icon.
 * Elements are read under the view's read lock, and one panel instance is returned for every row.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediator;
import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.swing.explorer.SwingListGui;
import oracle.bali.xml.model.XmlView;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.TransparentPanel;

import org.w3c.dom.Element;

public class BreakPointListRenderer extends TransparentPanel implements ListCellRenderer
{
  /**
   * Filled only while the row's breakpoint is the current execution point.
   */
  private JLabel               _leftLabel;
  private JLabel               _rightLabel;
  private final SwingListGui   _gui;
  private final ListCellRenderer _delegate;
  
  /**
   * The delegate is the list's previous renderer, kept alongside the gui whose view supplies the
   * lock, context and display names.
   */
  BreakPointListRenderer(SwingListGui gui, ListCellRenderer delegate)
  {
    setOpaque(true);
    setLayout(new BorderLayout());
    setOpaque(false);

    _leftLabel = new JLabel();
    _rightLabel = new JLabel();

    _leftLabel.setBorder(BorderFactory.createEmptyBorder());
    _leftLabel.setVerticalAlignment(SwingConstants.TOP);
    _leftLabel.setHorizontalAlignment(SwingConstants.CENTER);

    _rightLabel.setBorder(BorderFactory.createEmptyBorder());
    _rightLabel.setVerticalAlignment(SwingConstants.TOP);
    _rightLabel.setHorizontalAlignment(SwingConstants.CENTER);

    add("West", _leftLabel);
    add("East", _rightLabel);
    
    _gui = gui;
    _delegate = delegate;
  }



  public Component getListCellRendererComponent(JList list,
                                                Object value,
                                                int index,
                                                boolean isSelected,
                                                boolean cellHasFocus)
  {
    String tooltip = null;
    
    // Both icons are cleared first because the same panel paints every row; without this, a row
    // with no breakpoint would keep the previous row's icons.
    _leftLabel.setIcon(null);
    _rightLabel.setIcon(null);
    
    if (value instanceof Element)
    {
      XmlView view = _gui.getView();
      // The lock is taken before the context and DOM are read; the finally block releases it even
      // if a lookup throws.
      view.acquireReadLock();
      JDevXmlContext jdevctx = (JDevXmlContext) view.getContext();
      try
      {
        Element element = (Element) value;
        
        // Update the breakpoint icon
        if(BreakpointUtils.supportsBreakpoints(element))
        {
          List<DebuggerBreakpoint> bps = 
            BreakpointMediator.getInstance().findBreakpointsInContext(jdevctx.createContext(), element);
          if(bps.size() > 0)
          {
            // Only the first breakpoint found decides the icons. Traced: permanent, not current
            // gives right = breakpoint icon; permanent and current gives right = ip.png, left =
            // breakpoint icon; temporary and current gives right = ip.png, left empty; temporary,
            // not current gives no icons.
            DebuggerBreakpoint bp = bps.get(0);
            Icon icon = BreakpointMediator.getInstance().getBreakpointIcon(bp); 
            if(!BreakpointUtils.isTemporary(bp))
            {
              _rightLabel.setIcon(icon);
            }
            
            // Update the execution point icon
            DebuggerBreakpoint current = BreakpointMediator.getInstance().getCurrentBreakpoint();
            // Identity comparison: the row counts as the execution point only when the mediator's
            // current breakpoint is this very instance.
            if(current != null && current == bp)
            {
              _rightLabel.setIcon(OracleIcons.getIcon("ip.png"));
              if(!BreakpointUtils.isTemporary(bp))
              {
                _leftLabel.setIcon(icon);
              }
              else
              {
                _leftLabel.setIcon(null);
              }
            }
          }
        }
        
        tooltip = view.getXmlMetadataResolver().getLongDisplayName(element);
      }
      finally
      {
        view.releaseReadLock();
      }
    }

    // The same panel is returned for any value, including non-element rows, which show no icons.
    return this;
  }
}
