/*
 * Holds one bean property for a part builder. It reports the property's getter name as the method
 * name, or null when the property has no read method.
 */
package oracle.adfdtinternal.model.ide.objects.builders;

import java.beans.PropertyDescriptor;

abstract public class PropertyBuilder extends BeanPartBuilder
{
  public PropertyBuilder(BeanXmlBuilder builder, PropertyDescriptor property)
  {
    super (builder);
    _property = property;
  }

  protected final PropertyDescriptor getProperty()
  {
    return _property;
  }

  public String getMethodName()
  {
    if (_property.getReadMethod() != null)
      return _property.getReadMethod().getName();
      
    return null;  
  }

  private PropertyDescriptor _property;
}
