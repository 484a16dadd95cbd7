// Stand-in for the host's oracle.adfdt.model.objects.BeanAccessorAttribute, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import oracle.adfdt.model.ModelDesignTimeContext;

public class BeanAccessorAttribute extends GenericAttr
{
    public void setAccessorName(String accessorName) {
    }

    public void setAccessorSourceName(String accessorSourceName) {
    }

    public void setAddMethod(String addMethod) {
    }

    /**
     * An accessor is named by its id.
     */
    @Override
    public String getName() {
        return getId();
    }

    public String getBeanClass() {
        return getAttribute("BeanClass");
    }

    public void setBeanClass(String beanClass) {
        setAttribute("BeanClass", beanClass);
    }

    /**
     * The bean structure of the accessor's bean class, as the design-time context finds it.
     */
    public BeanStructure getBeanDefinition() {
        ModelDesignTimeContext context = getDesigntimeContext();
        if (getBeanClass() == null || context == null || context.getBeanStructureService() == null) {
            return null;
        }
        return context.getBeanStructureService().findBeanStructure(getBeanClass());
    }

    public boolean isCollection() {
        return getBooleanAttribute("IsCollection");
    }

    public String getCollectionBeanClass() {
        return getAttribute("CollectionBeanClass");
    }

    public void setCollectionBeanClass(String collectionBeanClass) {
        setAttribute("CollectionBeanClass", collectionBeanClass);
    }

    public GenericAttr getElementAttribute() {
        return null;
    }

    public void setMasterInstanceName(String masterInstanceName) {
    }

    public BeanStructure getOrCreateBeanDefinition() {
        BeanStructure bean = getBeanDefinition();
        ModelDesignTimeContext context = getDesigntimeContext();
        if (bean == null && getBeanClass() != null && context != null && context.getBeanStructureService() != null) {
            bean = context.getBeanStructureService().createBeanStructure(getBeanClass());
        }
        return bean;
    }

    public void setRemoveMethod(String removeMethod) {
    }

    public GenericAttr createCollectionElementAttribute() {
        return null;
    }

    public void seIsCollection(boolean flag) {
        setBooleanAttribute("IsCollection", flag);
    }
}
