/*
 * Draws one list cell as a panel with two icon labels, used to mark DOM elements that have "after"
 * debugger breakpoints. The left label gets the icon of the first such breakpoint unless it is
 * temporary. The right label gets the instruction-pointer icon when that breakpoint is the
 * debugger's current one. Each call clears both icons and, for Element values only, reads the XML
 * view under its read lock. The same panel instance is returned for every cell.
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

public class AfterBreakPointListRenderer extends TransparentPanel implements
    ListCellRenderer {
  /**
   * The left label shows the breakpoint icon and the right label shows the current-position
   * marker. Both are borderless and top-aligned.
   */
  private JLabel _leftLabel;
  private JLabel _rightLabel;


  private final SwingListGui _gui;
  private final ListCellRenderer _delegate;

  public AfterBreakPointListRenderer(SwingListGui gui,
                                     ListCellRenderer delegate) {
    super();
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

  public Component getListCellRendererComponent(JList list, Object value,
                                                int index, boolean isSelected,
                                                boolean cellHasFocus) {

    String tooltip = null;

    // One panel is reused for every row, so clearing first stops an icon from the last row drawn
    // from showing on a row with no breakpoint or a non-Element value.
    _leftLabel.setIcon(null);
    _rightLabel.setIcon(null);

    if (value instanceof Element) {
      XmlView view = _gui.getView();
      // The read lock covers reading the element and its metadata, and the finally block releases
      // it even if a breakpoint lookup throws.
      view.acquireReadLock();
      JDevXmlContext jdevctx = (JDevXmlContext)view.getContext();
      try {
        Element element = (Element)value;

        if (BreakpointUtils.supportsBreakpoints(element)) {
          List<DebuggerBreakpoint> bps =
            BreakpointMediator.getInstance().findAfterBreakpointsInContext(jdevctx.createContext(),
                                                                           element);
          // Only the first breakpoint found is shown: with two after-breakpoints on one element,
          // only bps.get(0) affects the icons.
          if (bps.size() > 0) {
            DebuggerBreakpoint bp = bps.get(0);
            Icon icon =
                BreakpointMediator.getInstance().getBreakpointIcon(bp);
            if (!BreakpointUtils.isTemporary(bp)) {
              _leftLabel.setIcon(icon);
            }
            DebuggerBreakpoint current =
              BreakpointMediator.getInstance().getCurrentBreakpoint();
            // This is an identity check, so only the exact breakpoint object the mediator reports
            // as current gets the pointer icon.
            if (current != null && current == bp) {
              _rightLabel.setIcon(OracleIcons.getIcon("ip.png"));
              if (!BreakpointUtils.isTemporary(bp))
                _leftLabel.setIcon(icon);
              else
                _leftLabel.setIcon(null);
            }
          }
        }

        tooltip =
            view.getXmlMetadataResolver().getLongDisplayName(element);
      } finally {
        view.releaseReadLock();
      }

    }


    return this;
  }

}
