/*
 * Exposes a control binding wrapper to insight as a property that is also a Map. The label,
 * tooltip, toString and icon all come from the wrapper, and the type is the wrapper's runtime
 * class name. Every Map method except clear forwards to the wrapper. getWrapper returns that same
 * wrapper, so callers can reach the binding behind the entry.
 */
package oracle.adfdtinternal.model.ide.insight;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.adfdtinternal.model.ide.objects.ControlBindingWrapper;
import oracle.jdeveloper.el.Property;

public class ControlBindingDisplayable extends Property implements Map {
    /**
     * Must be non-null, since nearly every method dereferences it.
     */
    private ControlBindingWrapper _binding;
    
    public ControlBindingDisplayable(ControlBindingWrapper binding) {
        super();
        _binding = binding;
    }

    public String getType() {
        // This is the runtime class of the wrapper, not of the binding it holds.
        return _binding.getClass().getName();
    }
    
    public String toString() {
        return _binding.getId();
    }
    
    public String getComponentType() {
        return null;
    }

    public String getShortLabel() {
        return _binding.getId();
    }

    public String getLongLabel() {
        return getShortLabel();
    }

    public Icon getIcon() {
        return _binding.getIcon();
    }

    public String getToolTipText() {
        return getLongLabel();
    }
    
    // ------ Map interface implementation, delegating to the wrapper
    public int size() {
        return _binding.size();
    }

    public boolean isEmpty() {
        return _binding.isEmpty();
    }

    public boolean containsKey(Object key) {
        return _binding.containsKey(key);
    }

    public boolean containsValue(Object value) {
        return _binding.containsValue(value);
    }

    public Object get(Object key) {
        return _binding.get(key);
    }

    public Object put(Object key, Object value) {
        return _binding.put(key, value);
    }

    public Object remove(Object key) {
        return _binding.remove(key);
    }

    public void putAll(Map t) {
        _binding.putAll(t);
    }

    /**
     * Since clear does nothing, size and keySet still report the wrapper's entries afterwards.
     */
    public void clear() {
        // nothing to do here
    }

    public Set keySet() {
        return _binding.keySet();
    }

    public Collection values() {
        return _binding.values();
    }

    public Set entrySet() {
        return _binding.entrySet();
    }
    
    public ControlBindingWrapper getWrapper() {
        return _binding;
    }
}
