package oracle.adfdtinternal.model.ide.insight;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.ide.Ide;

/**
 * Shared bean-property lookup for insight providers. It tries plain reflection first and the IDE's
 * BeanManager second.
 */
public class BaseInsightPropertiesProvider {
    /**
     * This method will load the Class with provided name with use of regular Java reflection and 
     * will try to get beaninfo from it. 
     * If on success - it will return array of PropertyDescriptor
     * else IDE Implementation will kick in to handle fetching PropertyDescriptors from BeanInfo BL  
     * @param sClass - Class
     * @return - PropertyDescriptor array or 
     * null in case if it was not possible to resolve Descriptors
     */
    protected PropertyDescriptor[] getPropertyDescriptorFromBeanInfo(String sClass) {
        BeanInfo beaninfo = null;
        try {
            //using regular Java reflection to get Class for bean
            Class cls = Class.forName(sClass);
            //finding beaninfo for class
            beaninfo = java.beans.Introspector.getBeanInfo(cls);
            if (beaninfo != null && beaninfo.getClass().getName().endsWith("GenericBeanInfo")) { //NOI18N
                //filtering out generic bean info as we don't want it
                beaninfo = null;
            }
        } catch (Exception e) {
            //ignored - falls back to the IDE implementation below
        }
        //if did not have success in getting beaninfo from reflection
        if (beaninfo == null) {
            //using IDE implementation to get BeanInfo
            beaninfo =
                    BeanManager.getBeanInfo(Ide.getActiveProject(), sClass);
        }
        //if still no Beaninfo - do no have descriptors - returning null
        if (beaninfo != null) {
            // Whatever the BeanInfo returns is passed through unchanged. Null comes back only when
            // neither lookup yields a BeanInfo.
            return beaninfo.getPropertyDescriptors();
        }
        return null;
    }
}
