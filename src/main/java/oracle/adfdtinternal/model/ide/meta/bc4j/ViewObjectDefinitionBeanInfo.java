/*
 * Supplies bean introspection with a single property-change event set for ViewObjectDefinition,
 * naming its add and remove listener methods. If building the descriptor fails, null is returned,
 * which under the BeanInfo contract leaves event sets to automatic introspection.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;
import java.beans.SimpleBeanInfo;

public class ViewObjectDefinitionBeanInfo extends SimpleBeanInfo 
{
  public EventSetDescriptor[] getEventSetDescriptors()
  {
    EventSetDescriptor[] eda = null;

    try
    {
      String[] sNames = new String[] {"propertyChange"}; // NOI18N
      EventSetDescriptor ed =
        new EventSetDescriptor(
            ViewObjectDefinition.class,
            "Propery Change Event",// NOI18N
            PropertyChangeListener.class,
            sNames,
            "addPropertyChangeListener", // NOI18N
            "removePropertyChangeListener"); // NOI18N
      eda = new EventSetDescriptor[] {ed};
    } 
    catch (IntrospectionException e)
    {
        return null;
    }
    
    return eda;
  }
}
