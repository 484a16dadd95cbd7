// Stand-in for the host's oracle.adfdt.model.objects.BeanStructure, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import oracle.binding.meta.OperationDefinition;
import oracle.jbodt.common.ResourceOwner;

public class BeanStructure extends BaseElementObject
{
    private String _beanClass;
    private ResourceOwner _resourceOwner;

    public ArrayList getAccesors() {
        return new ArrayList<>();
    }

    public ArrayList getAttributeNames() {
        return new ArrayList<>();
    }

    public ArrayList<GenericAttr> getAttributes() {
        return new ArrayList<>();
    }

    public String getBeanClass() {
        return _beanClass;
    }

    public void setBeanClass(String beanClass) {
        _beanClass = beanClass;
    }

    public boolean isCollectionType() {
        return false;
    }

    public ArrayList getConstructors() {
        return new ArrayList<>();
    }

    public void setIsJavaBased(boolean flag) {
    }

    public ArrayList getMethodAccessors() {
        return new ArrayList<>();
    }

    public String getMsgBundleClass() {
        return null;
    }

    public void setPackageName(String packageName) {
    }

    public ResourceOwner getResourceOwner() {
        return _resourceOwner;
    }

    public void setResourceOwner(ResourceOwner resourceOwner) {
        _resourceOwner = resourceOwner;
    }

    public void addAccessor(BeanAccessorAttribute beanAccessorAttribute) {
    }

    public void addAttribute(GenericAttr genericAttr) {
    }

    public void addBuiltinOperation(OperationDefinition operationDefinition) {
    }

    public void addConstructorMethod(ConstructorMethod constructorMethod) {
    }

    public void addMethodAccessor(Method method) {
    }

    public void clearElement() {
    }

    public BeanAccessorAttribute createAccessor() {
        return null;
    }

    public GenericAttr createAttribute() {
        return null;
    }

    public ConstructorMethod createConstructorMethod() {
        return null;
    }

    public Method createMethod() {
        return null;
    }

    public BeanAccessorAttribute findAccessor(String name) {
        return null;
    }

    public GenericAttr findAttribute(String name) {
        return null;
    }

    public ConstructorMethod findConstructorMethod(ConstructorMethod constructorMethod) {
        return null;
    }

    public ConstructorMethod findConstructorMethod(ArrayList arrayList) {
        return null;
    }

    public Method findMethodAccessor(Method method) {
        return null;
    }

    public Method findMethodAccessor(String name) {
        return null;
    }

    public void removeBuiltInOperations() {
    }
}
