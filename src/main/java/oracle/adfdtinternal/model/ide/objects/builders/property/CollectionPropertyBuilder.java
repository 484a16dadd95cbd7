/*
 * Turns a collection-valued bean property into a collection accessor, making every model change
 * through the bean's transaction manager. buildPart wraps its work in a task run under a
 * transaction. Inside that task, finding or creating the accessor runs as a fetch under its own
 * named transaction. The field type is the read method's return type, but for an indexed property
 * the bean class is the indexed element type instead. A bean class needing metadata has its
 * definition updated once per class name.
 */
package oracle.adfdtinternal.model.ide.objects.builders.property;

import java.beans.IndexedPropertyDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.PropertyVetoException;
import java.lang.reflect.Method;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.adfdtinternal.model.ide.objects.builders.BeanXmlBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.PropertyBuilder;

public class CollectionPropertyBuilder extends PropertyBuilder {

  public CollectionPropertyBuilder(BeanXmlBuilder builder, PropertyDescriptor property) {
    super(builder, property);
  }

  private BeanAccessorAttribute findOrCreateAccessor() {
    // The fetch returns the accessor found by property name, or a new one whose id, accessor name
    // and source name are all the property name. A new accessor is not added to the bean here;
    // buildPart adds it.
    FetchingTask task = new FetchingTask() {

      public Object run() {
        BeanAccessorAttribute accessor = getDTBean().findAccessor(getProperty().getName());

        if (accessor == null) {
          accessor = getDTBean().createAccessor();
          
          try {
            accessor.setId(getProperty().getName());
            accessor.setAccessorName(getProperty().getName());
            accessor.setAccessorSourceName(getProperty().getName());
          } catch (PropertyVetoException e) {
            // A vetoed name is only logged and printed, and the accessor is still returned.
            LogUtil.getLogger().throwing(this.getClass().getName(), "findOrCreateAccessor", e);
            e.printStackTrace();
          }
        }
      return accessor;
      } 
    };
    return (BeanAccessorAttribute) getDTBean().getTransactionManager().fetchUnderTransaction("findOrCreateAccessor",
                                                              task);
 
  }

  public void buildPart() {
    BeanStructure bean = getDTBean();
    Task task = new Task() {

      public void run() {
        
        PropertyDescriptor property = getProperty();
        BeanAccessorAttribute accessor = findOrCreateAccessor();
        Method readMethod = property.getReadMethod();
        Class returnType = readMethod.getReturnType(); // for collection returnType will be same as beanClass
        Class beanClassType = returnType;
        
        accessor.seIsCollection(true);
        accessor.setFieldType(returnType.getName());
        
        // For an indexed property of type Foo[] whose indexed type is Foo, the field type stays
        // Foo[] while the bean class becomes Foo.
        if( property instanceof IndexedPropertyDescriptor ) {
          IndexedPropertyDescriptor idxproperty = (IndexedPropertyDescriptor) property;
          beanClassType = idxproperty.getIndexedPropertyType();
        }
        
        if (BeanManager.shouldHaveMetaData(beanClassType)) {
          accessor.setBeanClass(beanClassType.getName());
        
          // Marking the class before the update makes any later check for it, including one during
          // that update, skip it.
          if (!BeanXmlBuilder.hasClassBeenCompleted(accessor.getBeanClass())) {
            BeanXmlBuilder.addCompletedClass(accessor.getBeanClass());

            JdevUtils.getBeanStructureNodeObject(accessor.getOrCreateBeanDefinition()).
              updateWithClassChanges(getBuilder().getProject());
          }
        }

        // Adds the accessor only when no entry with its id is present, so a found accessor is not
        // listed twice.
        if (bean.findAccessor(accessor.getId()) == null) {
          bean.addAccessor(accessor);
        }
      }
    };
    bean.getTransactionManager().runTaskUnderTransaction("buildPart", task);
  }
}
