/*
 * Presents the operations permitted on a model element as an EL insight property named "allows"
 * that is also a Map, so completion can offer each operation name as a key. The constructor asks
 * CtrlPermission for the element's operation names and stores each name mapped to itself in
 * perMap. Every Map method then forwards to perMap, so lookups, size and edits all act on the set
 * taken at construction. The no-argument constructor leaves the map empty.
 */
package oracle.adfdtinternal.model.ide.insight;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.CtrlPermission;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.Property;

public class AllowsDisplayable extends Property implements Map {
    BaseElementObject _object = null;
    String[] permissionArr = null;
    HashMap perMap = new HashMap();

    public AllowsDisplayable() {
        super();
    }
    public AllowsDisplayable(BaseElementObject object) {
        super();
        this._object = object;
        new CtrlPermission();
        permissionArr = CtrlPermission.getOperations(_object);
        // The null check in the loop condition turns a null operations array into an empty map
        // instead of an exception; duplicate names collapse to one key, e.g. {"read", "read"}
        // gives size 1.
        for (int i = 0; permissionArr != null && i < permissionArr.length;
             i++) {
            perMap.put(permissionArr[i], permissionArr[i]);
            
        }
    }


    public String getShortLabel() {
        return "allows";
    }

    public String getLongLabel() {
        return getShortLabel();
    }

    public Icon getIcon() {
        return OracleIcons.getIcon("beanattribute.png");
    }

    public String getToolTipText() {
        return getShortLabel();
    }

    public String toString() {
        return getShortLabel();
    }

    public String getType() {
        return "java.lang.Object";
    }

    public String getComponentType() {
        return null;
    }


    public int size() {
        return this.perMap.size();
    }

    public boolean isEmpty() {
        return this.perMap.isEmpty();
    }

    public boolean containsKey(Object key) {
        return this.perMap.containsKey(key);
    }

    public boolean containsValue(Object value) {
        return this.perMap.containsValue(value);
    }

    public Object get(Object key) {
        return this.perMap.get(key);
    }

    /**
     * Edits go straight into perMap, so they show up in later get, keySet and size calls on this
     * same instance.
     */
    public Object put(Object key, Object value) {
        return this.perMap.put(key, value);
    }

    public Object remove(Object key) {
        return this.perMap.remove(key);
    }

    public void putAll(Map t) {
        this.perMap.putAll(t);
    }

    public void clear() {
        this.perMap.clear();
    }

    public Set keySet() {
        return this.perMap.keySet();
    }

    public Collection values() {
        return this.perMap.values();
    }

    public Set entrySet() {
        return this.perMap.entrySet();
    }

}
