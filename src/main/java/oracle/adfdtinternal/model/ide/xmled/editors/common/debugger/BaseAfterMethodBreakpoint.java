package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.Context;

import org.w3c.dom.Element;

/**
 * Base class for all method breakpoints
 * that break on return/after the method executes.
 * 
 */
public abstract class BaseAfterMethodBreakpoint 
  extends BaseMethodBreakpoint
{
  public BaseAfterMethodBreakpoint(Context context, Element activation)
  {
    super(context, activation);
    // This is added after the base constructor has filled the map, so isAfterBreakpoint returns
    // true for every subclass.
    _properties.put(IS_AFTER_BP, String.valueOf(true));
  }
}
