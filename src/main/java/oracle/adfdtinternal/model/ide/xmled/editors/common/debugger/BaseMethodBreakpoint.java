/*
 * Builds a debugger method breakpoint from an XML element by filling a string property map once at
 * construction: the element's id, a method condition, the page-definition and binding full names,
 * and the method name and binding type that subclasses supply. Accessors such as getCondition and
 * getMethodName read back from that map. The scope comes from the breakpoint mediator's default
 * for the given context. Most other debugger settings return fixed values.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerBreakpointLogEntry;
import oracle.ide.runner.DebuggerMethodBreakpoint;

import org.w3c.dom.Element;

/**
 * Base class for all method breakpoints.
 * 
 */
public abstract class BaseMethodBreakpoint 
  implements DebuggerMethodBreakpoint
{
 /**
  * For breakpoints set on actionBinding / bindings activation
  */
  public final static String BINDING = "BINDING";
 /**
  * For breakpoints set on executables activation
  */
  public final static String EXECUTABLE = "EXECUTABLE";
  
  //Prop name for whether the breakpoint should be set
  //on entry / before (false) or on return / after (true)
  //to the method being called.
  protected final static String IS_AFTER_BP = "isAfterBreakpoint";
    
  /**
   * Shared with subclasses, which add entries after this constructor runs; getProperties returns
   * this same map, so callers see those later entries.
   */
  protected HashMap<String, String> _properties = new HashMap<String, String>();
  
  //Context the breakpoint was created in
  protected Context _context;
  
  protected URL _scope;
  
  public BaseMethodBreakpoint(Context context, Element element)
  {
    _context = context;
    
    String smethodCondition = generateMethodCondition(element);
    String sFullName = BreakpointUtils.generatePagedefFullName(element);
    
    // With a null namespace this reads the unqualified id attribute; DOM returns an empty string,
    // not null, when it is absent.
    _properties.put("id", element.getAttributeNS(null, "id"));
    _properties.put("methodCondition", smethodCondition);
    _properties.put("FullName", sFullName);
    // These abstract hooks, like the overridable generateMethodCondition above, run during super
    // construction, so subclass implementations must not rely on fields their own constructors
    // set.
    _properties.put("methodName", getMethodToCall());
    _properties.put("bindingType", getBindingType());
    _properties.put("bindingFullName", BreakpointUtils.generateBindingFullName(element));
    
    // Resolved once here and never recomputed, so later changes to the context do not move the
    // scope.
    _scope = BreakpointMediator.getInstance().getDefaultScope(context);
  }
 
  /**
   * Return the method name for the breakpoint.
   */
  protected abstract String getMethodToCall();
  
  public abstract String getCustomDescription();  
  
  public abstract String getCustomTypeString();
  
  /**
   * Return the breakpoint type as stored in the property map.
   */
  protected abstract String getBindingType();
  
  public String getMethodName()
  {
    return _properties.get("methodName");
  }
  
  protected String generateMethodCondition(final Element activation)
  {
    return BreakpointUtils.generateMethodCondition(activation);
  }

  
  @Override
  public URL getScope()
  {
    return _scope;
  }

  @Override
  public boolean isEnabled()
  {
    return true;
  }
  
  public String getCondition()
  {
    return _properties.get("methodCondition");
  }
  
  public boolean canEditCondition()
  {
    return true;
  }
  
  public String getHiddenCondition()
  {
    return null;
  }
  
  public int getPassCount()
  {
    return 1;
  }
  
  public boolean canEditPassCount()
  {
    return true;
  }
  
  public String getGroupName()
  {
    return null;
  }
  
  public boolean canEditGroupName()
  {
    return true;
  }
  
  public String getBreakForThreadNamed()
  {
    return null;
  }
  
  public String getBreakForThreadNotNamed()
  {
    return null;
  }
  
  public boolean canEditBreakForThreads()
  {
    return true;
  }
  
  public boolean isHaltOnBreakpointHit()
  {
    return true;
  }
  
  public boolean isBeepOnBreakpointHit()
  {
    return false;
  }
  
  public DebuggerBreakpointLogEntry getLogEntryOnBreakpointHit()
  {
    return null;
  }
  
  public String getEnableBreakpointGroupOnBreakpointHit()
  {
    return null;
  }
  
  public String getDisableBreakpointGroupOnBreakpointHit()
  {
    return null;
  }
  
  public boolean canEditBreakpointHitActions()
  {
    return true;
  }

  @Override
  public Map<String, String> getProperties()
  {
    return _properties;
  }
  
  @Override
  public DebuggerBreakpoint.BreakpointKind getKind()
  {
    return DebuggerBreakpoint.BreakpointKind.METHOD;
  }
  
  /**
   * Only after-breakpoint subclasses store this key, as "true", so a missing key means a before
   * breakpoint; parseBoolean treats any value other than a case-insensitive "true" as false.
   */
  public boolean isAfterBreakpoint()
  {
    String sValue = _properties.get(IS_AFTER_BP);
    if(sValue != null)
    {
      return Boolean.parseBoolean(sValue);
    }
    
    return false;
  }
}
