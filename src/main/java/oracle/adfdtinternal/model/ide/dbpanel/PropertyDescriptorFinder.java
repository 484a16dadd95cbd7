/*
 * Returns the JavaBeans property descriptors of the class given at construction, using the
 * standard Introspector. The result includes inherited properties such as class from Object.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

public class PropertyDescriptorFinder 
{
  Class mIntrospect;
  
  public PropertyDescriptorFinder()
  {
    super();
  }

  public PropertyDescriptorFinder(Class c)
  {
    super();
    mIntrospect = c;
  }

  public PropertyDescriptor[] getPropertyDescriptors()
  {
    BeanInfo bi = null;
    try
    {
      // Introspection failures are printed, not rethrown.
      bi = Introspector.getBeanInfo(mIntrospect);
    }
    catch (IntrospectionException ie)
    {
      ie.printStackTrace();
    }
    PropertyDescriptor[] pds = bi.getPropertyDescriptors();
    
    return pds;
  }
}
