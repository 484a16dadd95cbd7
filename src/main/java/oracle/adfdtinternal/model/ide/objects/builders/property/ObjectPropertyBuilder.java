/*
 * Turns a bean property holding a single object into a non-collection accessor on the design-time
 * bean. The accessor is found by property name, or created with that id and source name. Its id is
 * then set again and its field type is taken from the read method's return type. When that type
 * needs metadata, it becomes the bean class and the class definition is updated once per class
 * name.
 */
package oracle.adfdtinternal.model.ide.objects.builders.property;

import java.beans.PropertyDescriptor;
import java.beans.PropertyVetoException;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.adfdtinternal.model.ide.objects.builders.BeanXmlBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.PropertyBuilder;

public class ObjectPropertyBuilder extends PropertyBuilder {

  public ObjectPropertyBuilder(BeanXmlBuilder builder, PropertyDescriptor property) {
    super(builder, property);
  }

  /**
   * Returns the found accessor, or a new one not yet added. A vetoed id is logged and printed, and
   * the accessor is still returned.
   */
  private BeanAccessorAttribute findOrCreateAccessor() {

    BeanAccessorAttribute accessor = getDTBean().findAccessor(getProperty().getName());

    if (accessor == null) {
      accessor = getDTBean().createAccessor();
      
      try {
        accessor.setId(getProperty().getName());
        accessor.setAccessorSourceName(getProperty().getName());
      } catch (PropertyVetoException e) {
        LogUtil.getLogger().throwing(this.getClass().getName(), "findOrCreateAccessor", e);
        e.printStackTrace();
      }
    }
    return accessor;
  }

  public void buildPart() {
    PropertyDescriptor property = getProperty();
    BeanStructure bean = getDTBean();
    BeanAccessorAttribute accessor = findOrCreateAccessor();
    Class beanClass = property.getReadMethod().getReturnType();
    
    try {
      // Found accessors also get the property name as id, so the lookup by id at the end uses the
      // property name.
      accessor.setId(property.getName());
    } catch (PropertyVetoException pve) {
      pve.printStackTrace();
    }
    accessor.seIsCollection(false);
    accessor.setFieldType(beanClass.getName());
    
    if (BeanManager.shouldHaveMetaData(beanClass)) {
      accessor.setBeanClass(beanClass.getName());
      
      // The static completed-class set keeps several properties of the same type from updating
      // that class's definition more than once.
      if (!BeanXmlBuilder.hasClassBeenCompleted(accessor.getBeanClass())) {
        BeanXmlBuilder.addCompletedClass(accessor.getBeanClass());

        JdevUtils.getBeanStructureNodeObject(accessor.getOrCreateBeanDefinition()).
          updateWithClassChanges(getBuilder().getProject());
      }
    }
 
    // Adds the accessor only when no entry with this id exists yet.
    if (bean.findAccessor(accessor.getId()) == null) {
      bean.addAccessor(accessor);
    }
  }
}
