/*
 * Presents a named definition's properties and UI hints as an insight property that is also a Map,
 * built lazily on the first Map call. getPropertiesMap fills valMap once, in order: the default UI
 * hints, the definition's properties, any hints map from the bean info of the element's class, and
 * an "allows" entry holding the element's permitted operations. Because each step puts into the
 * same map, later sources override earlier ones on shared keys. getBeanInfoMap resolves bean info
 * only for control bindings, using the iterator class for iterator bindings, and caches a non-null
 * result.
 */
package oracle.adfdtinternal.model.ide.insight;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.binding.meta.NamedDefinition;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.Property;

public class HintsAttrDisplayable extends Property implements Map {
    BaseElementObject _object = null;
    HashMap valMap = new HashMap();
    BaseElementObject _controlBinding;
    private Map _beanInfoMap;
    /**
     * This flag is set before the filling starts, so the map is built at most once. If a step
     * throws, later calls see whatever was put so far and do not rebuild.
     */
    private boolean mapInitialized = false;
    NamedDefinition _definition;
    

    /**
     * With this constructor _definition stays null, so labels and Map calls need the two-argument
     * constructor.
     */
    public HintsAttrDisplayable() {
        super();
    }

    public HintsAttrDisplayable(NamedDefinition definition, BaseElementObject object) {
        super();
        this._definition = definition;
        this._object = object;
        // The element is stored in both fields; getBeanInfoMap and the allows entry read
        // _controlBinding.
        this._controlBinding = object;
    }
    
    private Map getPropertiesMap() {
        if (!mapInitialized) {
            mapInitialized = true;
            // always add ui hints in default namespace
            valMap.putAll(InsightUtils.getUIHintsDisplayableMap());
            // The definition's properties go in after the defaults, so a key present in both ends
            // up with the definition's value.
            valMap.putAll(this._definition.getProperties());
            
            Map beanInfoMap = getBeanInfoMap();
            Object hintsMap = beanInfoMap != null ? beanInfoMap.get("hints") : null;
            // hints can contain string values; insight handles the property as a map,
            // so add the hints only when they are in a map form.
            if (hintsMap instanceof Map) {
                valMap.putAll((Map)hintsMap);
            }
            // The permissions entry is put last, so it replaces any "allows" key supplied by the
            // earlier sources.
            valMap.put("allows",
               new AllowsDisplayable(_controlBinding));               
        }
        return valMap;
    }

    private Map getBeanInfoMap() {
        // Only a null cache triggers a lookup. If the element is not a ControlBinding, or
        // createBeanInfoMap returns null, the lookup runs again on each call.
        if (_beanInfoMap == null) {
            String sClassName = null;
            if (_controlBinding instanceof ControlBinding) {
                ControlBinding ctrlBnd = (ControlBinding)_controlBinding;
                // if class name for iteratorbinding is requested it should be retrieved from
                // associated iterator instead                 
                if (_controlBinding instanceof IteratorBinding) {
                   sClassName = 
                      ((IteratorBinding)_controlBinding).getActualIteratorClassName();
                } else {
                   sClassName = ctrlBnd.getActualBindingClassName();
                }
                _beanInfoMap = InsightUtils.createBeanInfoMap(ctrlBnd.getBindingContainer(), ctrlBnd, sClassName);
            }
        }
        return _beanInfoMap;
    }

    public String getShortLabel() {
        return _definition.getName();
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
        return this.getPropertiesMap().size();
    }

    public boolean isEmpty() {
        return this.getPropertiesMap().isEmpty();
    }

    public boolean containsKey(Object key) {
        return this.getPropertiesMap().containsKey(key);
    }

    public boolean containsValue(Object value) {
        return this.getPropertiesMap().containsValue(value);
    }

    public Object get(Object key) {
        return this.getPropertiesMap().get(key);
    }

    public Object put(Object key, Object value) {
        return this.getPropertiesMap().put(key, value);
    }

    public Object remove(Object key) {
        return this.getPropertiesMap().remove(key);
    }

    public void putAll(Map t) {
        this.getPropertiesMap().putAll(t);
    }

    public void clear() {
        // This empties the built map, and because mapInitialized stays true, later calls see it
        // empty rather than rebuilding it.
        this.getPropertiesMap().clear();
    }

    public Set keySet() {
        return this.getPropertiesMap().keySet();
    }

    public Collection values() {
        return this.getPropertiesMap().values();
    }

    public Set entrySet() {
        return this.getPropertiesMap().entrySet();
    }
}
