/*
 * Wraps the bindings list's renderer so that rows whose element has breakpoints are coloured with
 * editor highlight styles. The wrapped renderer builds the component first, then the colours come
 * from the editor's highlight registry. The "execution-point" style marks the element holding the
 * breakpoint the debugger is stopped at, and the "enabled-breakpoint" style marks unselected rows
 * with any breakpoint while no execution point exists. All other rows keep the wrapped renderer's
 * colours.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import java.awt.Component;
import java.util.List;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediator;
import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointUtils;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.javatools.editor.EditorProperties;
import oracle.javatools.editor.highlight.HighlightRegistry;
import oracle.javatools.editor.highlight.HighlightStyle;

import org.w3c.dom.Element;

public class ModelPanelListCellRenderer implements ListCellRenderer
{
 /**
  * Renderer being wrapped; it builds the component for every row before any colours are changed.
  */
 private ListCellRenderer _aggregatedRenderer;
   
  
  
  public ModelPanelListCellRenderer(ListCellRenderer aggregatedRenderer)
  {
    super();
    _aggregatedRenderer = aggregatedRenderer;
  }

  public Component getListCellRendererComponent(JList list,
                                                Object value,
                                                int index,
                                                boolean isSelected,
                                                boolean cellHasFocus)
  {
    // Get the component from the aggregated renderer
    Component comp = _aggregatedRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

    if (value instanceof Element)
    {
      Element element = (Element) value;

      DebuggerBreakpoint current = BreakpointMediator.getInstance().getCurrentBreakpoint();
      boolean supportsBreakpoints = BreakpointUtils.supportsBreakpoints(element);
      // While stopped, only the row holding the current breakpoint is recoloured. A row whose
      // breakpoints are not current matches neither branch, so no breakpoint rows are shaded until
      // execution resumes.
      if (current != null && supportsBreakpoints)
      {
        // Searches all breakpoints for the element, not just those in one context as the gutter
        // does.
        List<DebuggerBreakpoint> bps =
          BreakpointMediator.getInstance().findAllBreakpoints(element);
          
        for (int i = 0; i < bps.size(); i++)
        {
          DebuggerBreakpoint bp = bps.get(i);
          // Identity comparison: the match must be the mediator's current breakpoint instance
          // itself.
          if (current == bp)
          {
            // If the breakpoint is the current one, highlight it
            HighlightRegistry highlightRegistry =
              EditorProperties.getProperties().getHighlightRegistry();
            HighlightStyle style = highlightRegistry.lookupStyle("execution-point");
            comp.setBackground(style.getBackgroundColor());
            comp.setForeground(style.getForegroundColor());
            
            return comp;
          }
        }
        
      }
      else if (supportsBreakpoints && !isSelected)
      {
        List<DebuggerBreakpoint> bps =
          BreakpointMediator.getInstance().findAllBreakpoints(element);
        if (bps.size() > 0)
        {
          // If it has breakpoints, highlight it with the breakpoint style
          HighlightRegistry highlightRegistry =
            EditorProperties.getProperties().getHighlightRegistry();
          HighlightStyle style = highlightRegistry.lookupStyle("enabled-breakpoint");
          comp.setBackground(style.getBackgroundColor());
          comp.setForeground(style.getForegroundColor());
          
          return comp;
        }
      }
    }
    

    return comp;
  }
}
