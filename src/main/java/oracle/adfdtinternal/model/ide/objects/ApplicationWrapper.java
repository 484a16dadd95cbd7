/*
 * Presents an Application as a Map for insight. Keys come from the bean properties of
 * oracle.adf.model.BindingContext, found by introspection. values and get come from a cache of
 * displayables built from the application's page definition usages. size, isEmpty, containsKey,
 * containsValue and the mutators go straight to the wrapped Application, or return empty defaults
 * when it is null. Both caches are built on first use and never rebuilt, so keySet, values and get
 * do not see later changes.
 */
package oracle.adfdtinternal.model.ide.objects;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.insight.ApplicationBindingContainerDisplayable;
import oracle.adfdtinternal.model.ide.insight.JUDTBeanPropertyDisplayable;

public class ApplicationWrapper implements Map {
    /**
     * May be null; every delegating method checks for that.
     */
    private Application _application = null;
    /**
     * Filled once by getBeanInfoMap: property name to JUDTBeanPropertyDisplayable.
     */
    private Map _beanInfoMap;
    /**
     * Displayables keyed by their toString; null until values first runs.
     */
    private HashMap _valueset = null;
    
    public ApplicationWrapper(Application app) {
      _application = app;
    }
    
    public Set keySet() {
      // Returns a fresh set, so callers that change it leave the cached map untouched.
      HashSet set = new HashSet();
      set.addAll(getBeanInfoMap().keySet());
      return set;
    }

    private Map createBeanInfoMap() {
      String sClass = "oracle.adf.model.BindingContext";
      BeanInfo beaninfo = null;
      try
      {
        Class cls = Class.forName(sClass);
        beaninfo = Introspector.getBeanInfo(cls);
        // A BeanInfo whose class name ends in GenericBeanInfo is discarded, so only an explicitly
        // supplied BeanInfo adds keys. Any exception, such as the class not loading, also leaves
        // the map empty.
        if (beaninfo != null && beaninfo.getClass().getName().endsWith("GenericBeanInfo")) {
          beaninfo = null;
        }
      }
      catch (Exception e)
      {
      }
      HashMap map = new HashMap();
      if (beaninfo != null) {

        PropertyDescriptor properties[] = beaninfo.getPropertyDescriptors();
        for (int i = 0; i < properties.length; i++) {
          map.put(properties[i].getName(), new JUDTBeanPropertyDisplayable(properties[i]));
        }
      }
      return map;
    }

    private Map getBeanInfoMap() {
      if (null == _beanInfoMap) {
        _beanInfoMap = createBeanInfoMap();
      }
      return _beanInfoMap;
    }
    
    
    public Collection values() {
      // After the first call the cached displayables are returned, even if the application's
      // usages have changed.
      if (_valueset != null)
        return _valueset.values();

      HashMap pageDefUsages = null;
      if (_application != null)
        pageDefUsages = _application.getPageDefinitionUsages();
      
      _valueset = new HashMap();
      
      if (pageDefUsages != null && pageDefUsages.size() > 0) {
        Iterator itr = pageDefUsages.values().iterator();
        if (itr != null) {
          while (itr.hasNext()) {
            Object pageUsage = itr.next();
            // Values that are not PageDefinitionUsage are skipped.
            if (pageUsage instanceof PageDefinitionUsage) {
               
              ((PageDefinitionUsage) pageUsage).setDesigntimeContext(_application.getDesigntimeContext());
              BindingContainerUsageIdWrapper bndCntUsageIDWrapper =
                new BindingContainerUsageIdWrapper((PageDefinitionUsage) pageUsage);
              ApplicationBindingContainerDisplayable containerDisp =
                new ApplicationBindingContainerDisplayable(bndCntUsageIDWrapper);
              // Displayables with the same toString collapse into one entry; the last one wins.
              _valueset.put(containerDisp.toString(), containerDisp);
            }
          }
        }
       }       
       return _valueset.values();
     }

    
     public Set entrySet() {
       
       // Always empty, so iterating entries finds nothing even when values is not empty.
       return Collections.EMPTY_SET;
     }

     public int size() {
       // Counts the application's own entries, not the cached displayables.
       return (_application == null) ? 0 : _application.size();
     }

     public boolean isEmpty() {
       return (_application == null) ? true : _application.isEmpty();
     }

     public boolean containsKey(Object key) {
       return (_application == null) ? false : _application.containsKey(key);  
     }

     public boolean containsValue(Object value) {
       if (value instanceof ControlBindingWrapper) {
         // A ControlBindingWrapper is unwrapped so the application compares against the binding it
         // wraps.
         value = ((ControlBindingWrapper) value).getControlBinding();
       }
       return (_application == null) ? false : _application.containsValue(value);  
     }

     public Object get(Object key) {
       // Builds the value set on first use if values() has not been called yet.
       if (_valueset == null) {
         values();
       }
       if ( _valueset != null && _valueset.containsKey(key) ) {
         return _valueset.get(key);
       }
       return null;
     }

     public Object put(Object key, Object value) {
       // Writes go to the application only; the cached displayables are not updated.
       return (_application == null) ? null : _application.put(key, value);
     }

     public Object remove(Object key) {
       return (_application == null) ? null : _application.remove(key);
     }

     public void putAll(Map t) {
       if (_application != null) {
         _application.putAll(t);
       }
     }

     public void clear() {
       if (_application != null) {
         _application.clear();
       }
     }

}
