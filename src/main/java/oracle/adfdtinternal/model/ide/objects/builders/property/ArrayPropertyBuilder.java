/*
 * Turns an array-typed bean property into a collection accessor on the design-time bean. The
 * accessor is looked up by property name, or created with that id if absent. It is then given its
 * names, the full array field type and the collection flag. The innermost element type picks the
 * shape: a metadata class becomes the bean class, and any other type becomes one generic element
 * attribute.
 */
package oracle.adfdtinternal.model.ide.objects.builders.property;

import java.beans.PropertyDescriptor;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.adfdtinternal.model.ide.objects.builders.BeanXmlBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.PropertyBuilder;

public class ArrayPropertyBuilder extends PropertyBuilder {

  public ArrayPropertyBuilder(BeanXmlBuilder builder, PropertyDescriptor property) {
    super(builder, property);
  }

  /**
   * Returns the found accessor, or a new one that is not yet added. If the id is vetoed, the error
   * is logged and the accessor is still returned.
   */
  private BeanAccessorAttribute findOrCreateAccessor() {

    BeanAccessorAttribute accessor = getDTBean().findAccessor(getProperty().getName());

    if (accessor == null) {
      accessor = getDTBean().createAccessor();
      
      try {
        accessor.setId(getProperty().getName());
      } catch (Exception e) {
        LogUtil.getLogger().throwing(this.getClass().getName(), "findOrCreateAccessor", e);
        e.printStackTrace();
      }
    }
    return accessor;
  }

  public void buildPart() {
    BeanAccessorAttribute accessor = findOrCreateAccessor();

    Class returnType = getProperty().getPropertyType();
    Class elementType = returnType.getComponentType();

    accessor.setAccessorSourceName(getProperty().getName());
    accessor.setAccessorName(getProperty().getName());
    // The field type keeps the whole array type, for example [Ljava.lang.String; for String[]. The
    // bean class below uses the element type instead.
    accessor.setFieldType(getProperty().getPropertyType().getName());
    accessor.seIsCollection(true);
    String sClass = elementType.getName(); //Nested array support
    // Peels every array level, so an int[][] property ends with sClass as int.
    while (elementType.isArray()) {
        elementType = elementType.getComponentType();
        sClass = elementType.getName();
    }
    if (BeanManager.shouldHaveMetaData(elementType)) {
        accessor.setBeanClass(sClass);

      // Marked before the update, so any later check for this class, even one during that update,
      // skips it.
      if (!BeanXmlBuilder.hasClassBeenCompleted(accessor.getBeanClass())) {
        BeanXmlBuilder.addCompletedClass(accessor.getBeanClass());

        JdevUtils.getBeanStructureNodeObject(accessor.getOrCreateBeanDefinition()).
          updateWithClassChanges(getBuilder().getProject());
      }
    } else {
      GenericAttr genericAttr = accessor.createCollectionElementAttribute();

      genericAttr.setType(sClass);
      genericAttr.setFieldType(sClass);

      // Clearing the children leaves the generic attribute as the only element description.
      accessor.removeChildNodes();
      accessor.appendChild(genericAttr);
    }

    accessor.setMasterInstanceName("root");

    // Adds the accessor only when no entry with its id is present.
    if (getDTBean().findAccessor(accessor.getId()) == null) {
      getDTBean().addAccessor(accessor);
    }
  }
}
