/*
 * Registers a bean method that returns an array as a collection-typed method accessor on the
 * design-time bean. The base build step runs first. Any accessor already held under the method's
 * name is then dropped, and a new accessor is built from the descriptor. The innermost array
 * element type decides the shape: a class needing metadata becomes the bean class, and any other
 * type becomes a single generic element attribute.
 */
package oracle.adfdtinternal.model.ide.objects.builders.method;

import java.beans.MethodDescriptor;
import java.beans.PropertyVetoException;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdt.model.objects.Method;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.adfdtinternal.model.ide.objects.builders.BeanXmlBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.MethodBuilder;

public class ArrayMethodBuilder extends MethodBuilder {

  public ArrayMethodBuilder(BeanXmlBuilder builder, MethodDescriptor method) {
    super(builder, method);
  }

  public void buildPart() {
    super.buildPart();
    MethodDescriptor method = getMethod();
    BeanStructure bean = getBuilder().getDTBean();
    Class returnType = method.getMethod().getReturnType();

    // An earlier accessor with this name is taken out, so the one built below is the only entry
    // once added.
    Method dtMethod = bean.findMethodAccessor(method.getName());
    if (dtMethod != null) {
      bean.getMethodAccessors().remove(dtMethod);
    }
    dtMethod = bean.createMethod();
    
    dtMethod.initializeUsingDescriptor(method);
    try {
      // A vetoed id is only logged and printed; the build goes on.
      dtMethod.setId(method.getName());
    } catch (PropertyVetoException e) {
      LogUtil.getLogger().throwing(this.getClass().getName(), "buildPart", e);
      e.printStackTrace();
    }
    dtMethod.setIsCollectionType(true);

    // The loop peels every array level. For a String[][] return type the component is String[],
    // the loop steps once, and sClass ends as java.lang.String.
    String sClass = returnType.getComponentType().getName(); //Nested array support
    Class elementType = returnType.getComponentType();
    while (elementType.isArray()) {
        elementType = elementType.getComponentType();
        sClass = elementType.getName();
    }

    if (BeanManager.shouldHaveMetaData(sClass)) {
      dtMethod.setBeanClass(sClass, false);
      
      // The class is marked complete before its definition is updated, so any later check for it,
      // even one made during that update, skips it.
      if (!BeanXmlBuilder.hasClassBeenCompleted(sClass)) {
        BeanXmlBuilder.addCompletedClass(sClass);

          JdevUtils.getBeanStructureNodeObject(dtMethod.getOrCreateBeanDefinition()).
            updateWithClassChanges(getBuilder().getProject());
      }
    } else {
      GenericAttr genericAttr1 = dtMethod.createCollectionElementAttribute();

      genericAttr1.setType(sClass);
      genericAttr1.setFieldType(sClass);

      // Clearing the children leaves the generic attribute as the accessor's only child.
      dtMethod.removeChildNodes();
      dtMethod.appendChild(genericAttr1);
    }

    // Adds the accessor only when no entry with its id is present.
    if (bean.findMethodAccessor(dtMethod.getId()) == null) {
      bean.addMethodAccessor(dtMethod);
    }
  }
}
