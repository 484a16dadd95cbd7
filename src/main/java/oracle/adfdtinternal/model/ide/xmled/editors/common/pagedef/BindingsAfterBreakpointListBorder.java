package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

/**
 * Border of the after-breakpoint column right of the bindings list: the line is on its left side,
 * facing the list.
 */
public class BindingsAfterBreakpointListBorder extends BindingsBreakpointListBorder
{
  public BindingsAfterBreakpointListBorder()
  {
    super(true);
  }
}
