/*
 * Exposes one page definition usage as a Map for insight. The page definition is fetched lazily
 * from the usage. values and get go through a BindingContainerWrapper built over it, and keySet
 * lists bean properties of the binding class the page definition names. size, isEmpty,
 * containsKey, containsValue and the mutators act directly on the page definition. If the usage
 * yields a null page definition, those delegating calls throw NullPointerException, while values
 * and get return null.
 */
package oracle.adfdtinternal.model.ide.objects;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.insight.JUDTBeanPropertyDisplayable;
import oracle.ide.Context;

public class BindingContainerUsageIdWrapper implements Map {
    private PageDefinitionUsage _pageDefUsage;
    private PageDefinition _bindingContainer = null;
    private Context _context;
    /**
     * Created once the page definition is known, then reused.
     */
    private BindingContainerWrapper _containerWrapper = null;
    private Map _beanInfoMap = null;

    public BindingContainerUsageIdWrapper(PageDefinitionUsage usage) {
          init(usage, null);
    }
      
    public BindingContainerUsageIdWrapper(PageDefinitionUsage usage, Context context) {
        init(usage, context);
    }

    
    /**
     * Both constructors come here; the one-argument form passes a null context.
     */
    private void init(PageDefinitionUsage usage, Context context) {
        _pageDefUsage = usage;
        _context = context;
      }
    
        

      public int size() {
        return getBindingContainer().size();
      }
      
      private PageDefinition getBindingContainer() {
        // Cached only when non-null; a null result is fetched again on the next call.
        if ( _bindingContainer == null )
          _bindingContainer = _pageDefUsage.getPageDefinition();
        return _bindingContainer;
      }
      
      private BindingContainerWrapper getBindingContainerWrapper() {
       if ( _containerWrapper == null ) {
         PageDefinition container = getBindingContainer();
         // With no page definition no wrapper is made, so the next call tries again.
         if ( container != null ) 
           _containerWrapper = new BindingContainerWrapper(container);
       }
       return _containerWrapper;
     }
      
      public Collection values() {
          BindingContainerWrapper wrapper = getBindingContainerWrapper();
          if ( wrapper != null )
             return wrapper.values();
          else
          return null;
      }

      public boolean isEmpty() {
        return getBindingContainer().isEmpty();
      }

      public boolean containsKey(Object key) {
        return getBindingContainer().containsKey(key);
      }

      public boolean containsValue(Object value) {
        // Unwrapped so the page definition compares against the binding itself rather than its
        // wrapper.
        if (value instanceof ControlBindingWrapper) {
           value = ((ControlBindingWrapper)value).getControlBinding();
        }
        return getBindingContainer().containsValue(value);
      }

      public Object get(Object key) {
          BindingContainerWrapper wrapper = getBindingContainerWrapper();
        if ( wrapper != null ) {
           return wrapper.get(key);
        }
        return null;
     }


      public Object put(Object key, Object value) {
          return getBindingContainer().put(key, value);
      }

      public Object remove(Object key) {
        return getBindingContainer().remove(key);
      }

      public void putAll(Map t) {
        getBindingContainer().putAll(t);
      }

      public void clear() {
        getBindingContainer().clear();
      }

      public Set keySet() {
        // A fresh copy each call, so changes by callers do not reach the cached map.
        HashSet set = new HashSet();
        set.addAll(getBeanInfoMap().keySet());
        return set;
      }

      public Set entrySet() {

        return Collections.EMPTY_SET;
      }

      private Map getBeanInfoMap() {
        if (_beanInfoMap == null) {
          _beanInfoMap = createBeanInfoMap();
        }
        return _beanInfoMap;
      }
      
      private Map createBeanInfoMap() {
        // If this class name is null, Class.forName throws NullPointerException, which the catch
        // swallows, leaving an empty map.
        String sClass = getBindingContainer().getActualBindingClassName();
        BeanInfo beaninfo = null;
        try
        {
          Class cls = Class.forName(sClass);
          beaninfo = Introspector.getBeanInfo(cls);
          // Discards a BeanInfo whose class name ends in GenericBeanInfo, so only an explicitly
          // supplied BeanInfo contributes keys.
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
            map.put(properties[i].getName(),new JUDTBeanPropertyDisplayable(properties[i]));
          }
        }
        return map;
      }
      
      public String getId() {
            // The id is the usage's own id, not the page definition's.
            return this._pageDefUsage.getId();
      }
    }
