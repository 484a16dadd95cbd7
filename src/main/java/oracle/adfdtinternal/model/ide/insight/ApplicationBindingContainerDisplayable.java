/*
 * Wraps a binding container usage id wrapper as an insight property that is also a Map. The
 * wrapper's id supplies the labels, tooltip and toString, and the wrapper's runtime class name
 * supplies the type. Every Map query and update except clear forwards to the wrapper, so the
 * wrapper's own contents decide which keys completion sees.
 */
package oracle.adfdtinternal.model.ide.insight;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.adfdtinternal.model.ide.objects.BindingContainerUsageIdWrapper;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.Property;

public class ApplicationBindingContainerDisplayable extends Property implements Map {
    /**
     * Must be non-null, because the labels, type and every forwarding Map method dereference it.
     */
    private BindingContainerUsageIdWrapper _bndUsageIdCont;
    
    public ApplicationBindingContainerDisplayable(BindingContainerUsageIdWrapper usageIDWrapper) {
        super();
        _bndUsageIdCont = usageIDWrapper;
    }

    public String getType() {
        // Uses the wrapper's runtime class, so a subclass of the wrapper reports its own name.
        return _bndUsageIdCont.getClass().getName();
    }
    
    public String toString() {
        return _bndUsageIdCont.getId();
    }
    
    public String getComponentType() {
        return null;
    }

    public String getShortLabel() {
        return _bndUsageIdCont.getId();
    }

    public String getLongLabel() {
        return getShortLabel();
    }

    public Icon getIcon() {
        return OracleIcons.getIcon("uimodel.png");
    }

    public String getToolTipText() {
        return getLongLabel();
    }
    
    // ------ Map interface implementation, delegating to the wrapper
    public int size() {
        return _bndUsageIdCont.size();
    }

    public boolean isEmpty() {
        return _bndUsageIdCont.isEmpty();
    }

    public boolean containsKey(Object key) {
        return _bndUsageIdCont.containsKey(key);
    }

    public boolean containsValue(Object value) {
        return _bndUsageIdCont.containsValue(value);
    }

    public Object get(Object key) {
        return _bndUsageIdCont.get(key);
    }

    public Object put(Object key, Object value) {
        return _bndUsageIdCont.put(key, value);
    }

    public Object remove(Object key) {
        return _bndUsageIdCont.remove(key);
    }

    public void putAll(Map t) {
        _bndUsageIdCont.putAll(t);
    }

    /**
     * Because of this, size and keySet still report the wrapper's entries after a clear call.
     */
    public void clear() {
        // nothing to do here
    }

    public Set keySet() {
        return _bndUsageIdCont.keySet();
    }

    public Collection values() {
        return _bndUsageIdCont.values();
    }

    public Set entrySet() {
        return _bndUsageIdCont.entrySet();
    }
}
