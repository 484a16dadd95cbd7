// Stand-in for the host's oracle.adfdt.model.objects.BeanAccessorAttribute, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class BeanAccessorAttribute extends GenericAttr
{
    private String _beanClass;
    private String _collectionBeanClass;

    public void setAccessorName(String accessorName) {
    }

    public void setAccessorSourceName(String accessorSourceName) {
    }

    public void setAddMethod(String addMethod) {
    }

    public String getBeanClass() {
        return _beanClass;
    }

    public void setBeanClass(String beanClass) {
        _beanClass = beanClass;
    }

    public BeanStructure getBeanDefinition() {
        return null;
    }

    public boolean isCollection() {
        return false;
    }

    public String getCollectionBeanClass() {
        return _collectionBeanClass;
    }

    public void setCollectionBeanClass(String collectionBeanClass) {
        _collectionBeanClass = collectionBeanClass;
    }

    public GenericAttr getElementAttribute() {
        return null;
    }

    public void setMasterInstanceName(String masterInstanceName) {
    }

    public BeanStructure getOrCreateBeanDefinition() {
        return null;
    }

    public void setRemoveMethod(String removeMethod) {
    }

    public GenericAttr createCollectionElementAttribute() {
        return null;
    }

    public void seIsCollection(boolean flag) {
    }
}
