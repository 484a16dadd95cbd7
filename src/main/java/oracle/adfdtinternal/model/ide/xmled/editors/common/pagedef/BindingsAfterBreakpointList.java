/*
 * A breakpoint column for "after" breakpoints that sits beside a list GUI. It overrides the
 * renderer, border and listener hooks of BindingsBreakpointList with the after-breakpoint
 * renderer, border and mouse adapter.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import oracle.bali.xml.gui.jdev.explorer.JDevListGui;

public class BindingsAfterBreakpointList extends BindingsBreakpointList {
  public BindingsAfterBreakpointList( JDevListGui bindingsListgui) {
    super(bindingsListgui);
  }

  protected void createRenderer() {
    AfterBreakPointListRenderer cellRenderer =
      new AfterBreakPointListRenderer(_bindingsListgui,
                                      this.getCellRenderer());
    setCellRenderer(cellRenderer);

    // Uses the list GUI's fixed cell height so breakpoint rows stay the same height as the list
    // rows beside them.
    setFixedCellHeight(_bindingsListgui.getComponent().getFixedCellHeight());
    // This also replaces the list GUI's own renderer, wrapping its existing one, so it changes how
    // the bound list draws as well as this column.
    _bindingsListgui.getComponent().setCellRenderer(new ModelPanelListCellRenderer(_bindingsListgui.getComponent().getCellRenderer()));

  }

  protected void createBorder() {
    setBorder(new BindingsAfterBreakpointListBorder());
  }
  
  protected void registerListeners() {
    addMouseListener(new BindingsAfterBreakpointListMouseAdapter(this));
  }

}
