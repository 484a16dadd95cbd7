/*
 * Shows a binding parameter, held as a ControlBindingWrapper, in EL insight under the wrapper's id
 * and with the parameter icon, while also acting as a Map. The reported type is always the
 * CtrlParameter class name, whatever the wrapper's class. Every Map method except clear forwards
 * to the wrapper, so the wrapper's contents define the keys. clear leaves those contents
 * unchanged.
 */
package oracle.adfdtinternal.model.ide.insight;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.adfdt.model.objects.CtrlParameter;
import oracle.adfdtinternal.model.ide.objects.ControlBindingWrapper;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.Property;

public class BindingParameterDisplayable
  extends Property implements Map
{
  /**
   * Must be non-null, because the labels, toString and every forwarding Map method dereference it.
   */
  private ControlBindingWrapper _parameter;
  
  public BindingParameterDisplayable(ControlBindingWrapper parameter)
  {
    super();
    _parameter = parameter;
  }

  public String getType()
  {
    // Fixed, so two parameters with different ids still report the same type.
    return CtrlParameter.class.getName();
  }
  
  public String getComponentType()
  {
    return null;
  }
  
  public String toString()
  { 
    return getShortLabel();
  }
    
  public String getShortLabel()
  {
    return _parameter.getId();
  }

  public String getLongLabel()
  {
    return getShortLabel();
  }

  public Icon getIcon()
  {
    return OracleIcons.getIcon("parameter.png");
  }

  public String getToolTipText()
  {
    return getShortLabel();
  }
  
  // ------ Map interface implementation, delegating to the wrapper
  public int size()
  {
    return _parameter.size();
  }

  public boolean isEmpty()
  {
    return _parameter.isEmpty();
  }

  public boolean containsKey(Object key)
  {
    return _parameter.containsKey(key);
  }

  public boolean containsValue(Object value)
  {
    return _parameter.containsValue(value);
  }

  public Object get(Object key)
  {
    return _parameter.get(key);
  }

  public Object put(Object key, Object value)
  {
    return _parameter.put(key, value);
  }

  public Object remove(Object key)
  {
    return _parameter.remove(key);
  }

  public void putAll(Map t)
  {
    _parameter.putAll(t);
  }

  /**
   * Since clear does nothing, size and keySet keep reporting the wrapper's entries afterwards.
   */
  public void clear()
  {
    // nothing to do here
  }

  public Set keySet()
  {
    return _parameter.keySet();
  }

  public Collection values()
  {
    return _parameter.values();
  }

  public Set entrySet()
  {
    return _parameter.entrySet();
  }
}
