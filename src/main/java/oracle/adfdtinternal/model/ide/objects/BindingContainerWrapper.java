/*
 * Presents a page definition as a Map for code insight. The first call to get or values builds a
 * cache of displayables keyed by each one's toString: control bindings that have ids, bean
 * properties of the container's binding class, parameters, variable-iterator variables, iterators,
 * search regions and task-flow executables. The mutators, size, isEmpty and containsKey go
 * straight to the page definition, so they describe that object and not the cache. Each
 * ControlBindingWrapper created here keeps a back reference to this wrapper and resolves its
 * iterator through findIterator.
 */
package oracle.adfdtinternal.model.ide.objects;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlParameter;
import oracle.adfdt.model.objects.Executable;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.VariablesIterator;
import oracle.adfdtinternal.model.ide.insight.BindingParameterDisplayable;
import oracle.adfdtinternal.model.ide.insight.BindingVariabledisplayable;
import oracle.adfdtinternal.model.ide.insight.ControlBindingDisplayable;
import oracle.adfdtinternal.model.ide.insight.JUDTBeanPropertyDisplayable;
import oracle.ide.Context;

public class BindingContainerWrapper implements Map {
  /**
   * Wrapped page definition; every call that changes the map is forwarded to it.
   */
  private PageDefinition _bindingContainer = null;
  /**
   * Maps bean property name to displayable; getBeanInfoMap builds it on first use.
   */
  private Map _beanInfoMap;
  private Context _context;
  /**
   * Filled on the first values() call and never rebuilt, so later changes to the page definition
   * do not show up through get or values on this instance.
   */
  private HashMap _valueset = null;
  
  /**
   * Maps iterator id to its lookup result. A stored null counts as a miss, so an id that resolves
   * to nothing is looked up again on every call.
   */
  private HashMap<String, IteratorBinding> _foundIterators = new HashMap<String, IteratorBinding>();
  
  /**
   * Compared with each executable's XML element tag to pick out task-flow bindings in values().
   */
  private static final String TASK_FLOW_BINDING_ELEMENT_TAG = "taskFlow";
  
  public BindingContainerWrapper(PageDefinition container) {
    init(container, null);
  }
  public BindingContainerWrapper(PageDefinition container, Context context) {
    init(container, context);
  }

  private void init(PageDefinition container, Context context) {
    _bindingContainer = container;
    _context = context;
  }

  /**
   * Returns a fresh copy of the bean property names only, not the binding ids that get also
   * resolves.
   */
  public Set keySet() {
    HashSet set = new HashSet();
    set.addAll(getBeanInfoMap().keySet());
    return set;
  }

  /**
   * Loads the class named by getActualBindingClassName and introspects it. A BeanInfo whose class
   * name ends in GenericBeanInfo is treated as if none existed, so only explicitly supplied bean
   * info adds entries.
   */
  private Map createBeanInfoMap() {
    String sClass = _bindingContainer.getActualBindingClassName();
    BeanInfo beaninfo = null;
    try {
      Class cls = Class.forName(sClass);

      beaninfo = Introspector.getBeanInfo(cls);
      if (beaninfo != null) {
        if (beaninfo.getClass().getName().endsWith("GenericBeanInfo")) {
          beaninfo = null;
        }
      }
    } catch (Exception e) {
     
    }

    // If class loading or introspection threw, beaninfo is still null and the returned map is
    // empty.
    HashMap map = new HashMap();
    if (beaninfo != null) {
      PropertyDescriptor[] properties = beaninfo.getPropertyDescriptors();
      for (int i = 0; i < properties.length; i++) {
        map.put(properties[i].getName(), new JUDTBeanPropertyDisplayable(properties[i]));
      }
    }
    return map;
  }

  private Map getBeanInfoMap() {
    if (_beanInfoMap == null) {
      _beanInfoMap = createBeanInfoMap();
    }
    return _beanInfoMap;
  }

  /**
   * Builds the cache in a fixed order, and later puts overwrite earlier ones with the same key.
   * For example, an iterator whose displayable prints the same as a bean property replaces that
   * property's entry.
   */
  public Collection values() {
    if (_valueset != null) {
      return _valueset.values();
    }
    ArrayList controlDefs = _bindingContainer.getControlDefs();
    _valueset = new HashMap();
    ControlBindingDisplayable binding;
    for (int i = 0; i < controlDefs.size(); i++) {
      ControlBinding bnd = (ControlBinding) controlDefs.get(i);
      // bindings without an id are skipped
      if (bnd != null && bnd.getId() != null) {
        binding = new ControlBindingDisplayable(new ControlBindingWrapper(this, (ControlBinding)controlDefs.get(i), _context)); 
        _valueset.put(binding.toString(), binding);
      }
    }
    // Bean property entries replace any control binding entry that shares the same key.
    _valueset.putAll(getBeanInfoMap());
    ArrayList parameters = _bindingContainer.getParameters();
    
    for (int j = 0; j < parameters.size(); j++) {
      BindingParameterDisplayable param = new BindingParameterDisplayable(new ControlBindingWrapper(this, (CtrlParameter)parameters.get(j), _context));
      _valueset.put(param.toString(), param);
    }
    
    //add var iter variables
    if (_bindingContainer.hasVariableIterator()) {
      VariablesIterator varsIterator = _bindingContainer.getVariablesIterator();
      if (varsIterator != null) {
        ArrayList vars = varsIterator.getVariableNames();
        for (int k = 0; k < vars.size(); k++) {
          // Variables carry only their name, with no binding behind them.
          BindingVariabledisplayable var = new BindingVariabledisplayable((String)vars.get(k));
          _valueset.put(var.toString(), var);
        }
      }
    }

    ArrayList iterators = _bindingContainer.getIterators();
    for (int j = 0; j < iterators.size(); j++) {
      binding = new ControlBindingDisplayable(new ControlBindingWrapper(this, (ControlBinding)iterators.get(j), _context));
      _valueset.put(binding.toString(), binding);
    }

    // Include the SearchRegionBinding bindings, just like we include the iterators in the code above
    List searchRegions = _bindingContainer.getSearchRegions();
    for (int j = 0; j < searchRegions.size(); j++) {
      binding = new ControlBindingDisplayable(new ControlBindingWrapper(this, (ControlBinding)searchRegions.get(j), _context));
      _valueset.put(binding.toString(), binding);
    }

    List<Executable> executables = _bindingContainer.getExecutables();
    for (Executable executable : executables) {
      // Among the executables, only task-flow bindings are added here; iterators and search
      // regions come from their own lists above.
      if (TASK_FLOW_BINDING_ELEMENT_TAG.equals(executable.getXMLElementTag())) {
        binding =
            new ControlBindingDisplayable(new ControlBindingWrapper(this, executable, _context));
        _valueset.put(binding.toString(), binding);
      }
    }

    // Returns the live values view of the cached HashMap.
    return _valueset.values();
  }

  /**
   * Iterating entries yields nothing; cached displayables are reached only through values() or
   * get.
   */
  public Set entrySet() {
    return Collections.EMPTY_SET;
  }

  public int size() {
    return _bindingContainer.size();
  }

  public boolean isEmpty() {
    return _bindingContainer.isEmpty();
  }

  public boolean containsKey(Object key) {
    return _bindingContainer.containsKey(key);
  }

  /**
   * Unwraps a ControlBindingWrapper so that the wrapper and its binding test the same against the
   * page definition.
   */
  public boolean containsValue(Object value) {
    if (value instanceof ControlBindingWrapper) {
      value = ((ControlBindingWrapper)value).getControlBinding();
    }
    return _bindingContainer.containsValue(value);
  }

 /**
  * values() is called for its side effect of building the cache; keys are the displayables'
  * toString values.
  */
 public Object get(Object key) {
    values();
   return _valueset.get(key);
  }


  public Object put(Object key, Object value) {
    return _bindingContainer.put(key, value);
  }

  public Object remove(Object key) {
    return _bindingContainer.remove(key);
  }

  public void putAll(Map t) {
    _bindingContainer.putAll(t);
  }

  public void clear() {
    _bindingContainer.clear();
  }

  public String getId() {
    return _bindingContainer.getId();
  }
  
  /**
   * Used by ControlBindingWrapper.getIteratorBinding, so all wrappers created from this container
   * share one lookup cache.
   */
  IteratorBinding findIterator(String sId) {
    IteratorBinding iterator = _foundIterators.get(sId);
    if( iterator == null ) {
        iterator = _bindingContainer.findIteratorBinding(sId);
        _foundIterators.put(sId, iterator);
    }
    return iterator;
  }

}
