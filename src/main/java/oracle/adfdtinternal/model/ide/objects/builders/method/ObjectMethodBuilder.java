/*
 * Registers a bean method that returns a single object as a non-collection method accessor, after
 * the base build step. An old accessor with the same name is detached from its parent before a new
 * one is created from the descriptor.
 */
package oracle.adfdtinternal.model.ide.objects.builders.method;

import java.beans.MethodDescriptor;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.Method;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.adfdtinternal.model.ide.objects.builders.BeanXmlBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.MethodBuilder;

public class ObjectMethodBuilder extends MethodBuilder {

  public ObjectMethodBuilder(BeanXmlBuilder builder, MethodDescriptor method) {
    super(builder, method);
  }

  public void buildPart() {
    super.buildPart();
    MethodDescriptor method = getMethod();
    BeanStructure bean = getBuilder().getDTBean();

    Method dtMethod = bean.findMethodAccessor(method.getName());
    if (dtMethod != null) {
      dtMethod.removeFromParent();
    }

    dtMethod = bean.createMethod();
    
    dtMethod.initializeUsingDescriptor(method);
    dtMethod.setIsCollectionType(false);

    Class returnType = method.getMethod().getReturnType();
    // Only return types that need metadata get a bean class; for any other type the accessor keeps
    // just what the descriptor set.
    if (BeanManager.shouldHaveMetaData(returnType)) {
      String sName = returnType.getName();

      dtMethod.setBeanClass(sName, false);
      // The static completed-class check runs the definition update once per class name, even when
      // several methods return the same type.
      if (!BeanXmlBuilder.hasClassBeenCompleted(dtMethod.getBeanClass())) {
        BeanXmlBuilder.addCompletedClass(dtMethod.getBeanClass());

        JdevUtils.getBeanStructureNodeObject(dtMethod.getOrCreateBeanDefinition()).
                    updateWithClassChanges(getBuilder().getProject());

      }
    }

    // Adds the accessor only when no entry with its id exists yet.
    if (bean.findMethodAccessor(dtMethod.getId()) == null) {
      bean.addMethodAccessor(dtMethod);
    }
  }
}
