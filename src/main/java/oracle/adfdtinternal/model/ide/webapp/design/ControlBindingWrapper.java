/*
 * Map view of a ControlBinding whose get makes the binding lookup with the given class loader as
 * the thread's context class loader.
 */
package oracle.adfdtinternal.model.ide.webapp.design;

import java.util.HashMap;

import oracle.adfdt.model.objects.ControlBinding;

class ControlBindingWrapper extends HashMap {
    ControlBinding _controlBnd;
    ClassLoader _loader;

    public ControlBindingWrapper(ControlBinding obj, ClassLoader policyClassLoader) {
        _controlBnd = obj;
        _loader = policyClassLoader;
    }
    
    public Object get(Object key) {
        Object value = null;
        Thread currentThread = Thread.currentThread();
        ClassLoader saveLoader = currentThread.getContextClassLoader();
        currentThread.setContextClassLoader(_loader);
        
        try {
            value = _controlBnd.get(key);
        }
        finally {
            // Restoring in finally puts back the caller's loader even if the binding lookup
            // throws.
            currentThread.setContextClassLoader(saveLoader);
        }
        return value;
    }
}
