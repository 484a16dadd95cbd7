/*
 * Map view of a PageDefinition for EL lookups. get makes the page definition lookup under the
 * given class loader. A ControlBinding result is wrapped in a ControlBindingWrapper, so its own
 * lookups use the same loader.
 */
package oracle.adfdtinternal.model.ide.webapp.design;

import java.util.HashMap;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;

class PageDefinitionWrapper extends HashMap {
    PageDefinition _pageDef = null;
    ClassLoader _loader = null;
    HashMap<String, ControlBindingWrapper> _cache = new HashMap<String, ControlBindingWrapper>();

    public PageDefinitionWrapper(PageDefinition obj, ClassLoader policyClassLoader) {
        _pageDef = obj;
        _loader = policyClassLoader;
    }
    
    public Object get(Object key) {
        // Only wrapped bindings are cached, so the same key returns the same wrapper. Other values
        // are looked up again on every call.
        if (_cache.containsKey((String)key))
            return (Object)_cache.get((String)key);
        
        Object value = null;
        Thread currentThread = Thread.currentThread();
        ClassLoader saveLoader = currentThread.getContextClassLoader();
        currentThread.setContextClassLoader(_loader);
        
        try {
            value = _pageDef.get(key);
        }
        finally {
            // Restored in finally, so a failed lookup still leaves the caller's loader in place.
            currentThread.setContextClassLoader(saveLoader);
        }
        
        if (value instanceof ControlBinding) {
            value = new ControlBindingWrapper((ControlBinding)value, _loader);
            _cache.put( (String)key, (ControlBindingWrapper)value );
        }
        return value;
    }
}
