// Stand-in for the host's oracle.adfdt.model.objects.Method, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.beans.MethodDescriptor;
import java.util.ArrayList;
import java.util.List;
import oracle.binding.meta.OperationDefinition;

public class Method extends BaseElementObject
{
    private String _beanClass;
    private String _collectionBeanClass;
    private String _returnNodeName;
    private String _returnType;

    public String getBeanClass() {
        return _beanClass;
    }

    public void setBeanClass(String beanClass) {
        _beanClass = beanClass;
    }

    public void setBeanClass(String name, boolean flag) {
    }

    public BeanStructure getBeanDefinition() {
        return null;
    }

    public String getCollectionBeanClass() {
        return _collectionBeanClass;
    }

    public void setCollectionBeanClass(String collectionBeanClass) {
        _collectionBeanClass = collectionBeanClass;
    }

    public void setCollectionBeanClass(String name, boolean flag) {
    }

    public boolean isCollectionType() {
        return false;
    }

    public GenericAttr getElementAttribute() {
        return null;
    }

    public List getEventDefinitionList() {
        return new ArrayList<>();
    }

    public void setIsCollectionType(boolean flag) {
    }

    public BeanStructure getOrCreateBeanDefinition() {
        return null;
    }

    public ArrayList getParameters() {
        return new ArrayList<>();
    }

    public String getReturnNodeName() {
        return _returnNodeName;
    }

    public void setReturnNodeName(String returnNodeName) {
        _returnNodeName = returnNodeName;
    }

    public String getReturnType() {
        return _returnType;
    }

    public void setReturnType(String returnType) {
        _returnType = returnType;
    }

    public void addEventDefintionList(ArrayList arrayList) {
    }

    public GenericAttr createCollectionElementAttribute() {
        return null;
    }

    public void initializeUsingDefinition(OperationDefinition operationDefinition) {
    }

    public void initializeUsingDescriptor(MethodDescriptor methodDescriptor) {
    }

    public boolean representsOperation(OperationDefinition operationDefinition) {
        return false;
    }
}
