/*
 * Holds one bean method and, when built, brings the bean structure of each parameter type up to
 * date in the builder's project. buildPart simply runs generateXmlForParameters. A type is skipped
 * if BeanManager says it needs no metadata or if its class name is already in BeanXmlBuilder's
 * shared completed-class registry.
 */
package oracle.adfdtinternal.model.ide.objects.builders;

import java.beans.MethodDescriptor;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.BeanManager;

abstract public class MethodBuilder extends BeanPartBuilder
{
  public MethodBuilder(BeanXmlBuilder builder, MethodDescriptor method)
  {
    super (builder);
    _method = method;
  }

  protected final MethodDescriptor getMethod()
  {
    return _method;
  }

  public String getMethodName()
  {
    return _method.getName();
  }
    
  protected void generateXmlForParameters()
  {
    Class[] paramTypes = _method.getMethod().getParameterTypes();
 
    if (paramTypes == null ||paramTypes.length == 0)
      return;
   
    for (int i = 0; i < paramTypes.length; i++)
    {
      String sClass = paramTypes[i].getName();
      
      // The name is registered as completed before the update runs. Any later visit of the same
      // class name, including one reached during updateWithClassChanges, therefore skips it.
      if (BeanManager.shouldHaveMetaData(paramTypes[i]) && 
          ! BeanXmlBuilder.hasClassBeenCompleted(sClass)) 
      {
        BeanXmlBuilder.addCompletedClass(sClass);   
        
        BeanStructure bean = BeanManager.findOrCreateBean(getBuilder().getProject(),sClass);
        JdevUtils.
          getBeanStructureNodeObject(bean).
            updateWithClassChanges(getBuilder().getProject());            
      }
    }
  }
  
  public void buildPart()
  {
    generateXmlForParameters();
  }

  private MethodDescriptor _method;  
}
