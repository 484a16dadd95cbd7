/*
 * Registers a bean method that returns a collection as a collection-typed method accessor. Any
 * accessor already held under the method's name is replaced. When the return type needs metadata
 * it becomes the bean class. That class's definition is updated at most once per class name,
 * through the static completed-class set on BeanXmlBuilder.
 */
package oracle.adfdtinternal.model.ide.objects.builders.method;

import java.beans.MethodDescriptor;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.Method;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.adfdtinternal.model.ide.objects.builders.BeanXmlBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.MethodBuilder;

public class CollectionMethodBuilder extends MethodBuilder {

  public CollectionMethodBuilder(BeanXmlBuilder builder, MethodDescriptor method) {
    super(builder, method);
  }

  public void buildPart() {
    super.buildPart();

    MethodDescriptor method = getMethod();
    BeanStructure bean = getBuilder().getDTBean();

    Method dtMethod = bean.findMethodAccessor(method.getName());
    if (dtMethod != null) {
      bean.getMethodAccessors().remove(dtMethod);
    }
    dtMethod = bean.createMethod();
    
    dtMethod.initializeUsingDescriptor(method);
    dtMethod.setIsCollectionType(true);

    Class returnType = method.getMethod().getReturnType();
    // Unlike the array case, the bean class is the collection's own type, not an element type.
    if (BeanManager.shouldHaveMetaData(returnType)) {
      dtMethod.setBeanClass(returnType.getName(), false);
      
      if (!BeanXmlBuilder.hasClassBeenCompleted(dtMethod.getBeanClass())) {
        BeanXmlBuilder.addCompletedClass(dtMethod.getBeanClass());

        JdevUtils.getBeanStructureNodeObject(dtMethod.getOrCreateBeanDefinition()).
          updateWithClassChanges(getBuilder().getProject());
      }
    }

    // Adds the accessor only when no entry with its id is present.
    if (bean.findMethodAccessor(dtMethod.getId()) == null) {
      bean.addMethodAccessor(dtMethod);
    }
  }
  
}
