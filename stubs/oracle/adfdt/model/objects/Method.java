// Stand-in for the host's oracle.adfdt.model.objects.Method, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.ParameterDefinition;

/**
 * A MethodAccessor element of a bean structure: its id, return type (Type, with BeanClass and
 * IsCollection when it returns beans), ReturnNodeName and its ParameterInfo children.
 */
public class Method extends BaseElementObject
{
    public String getBeanClass() {
        return getAttribute("BeanClass");
    }

    public void setBeanClass(String beanClass) {
        setAttribute("BeanClass", beanClass);
    }

    public void setBeanClass(String name, boolean flag) {
        setBeanClass(name);
    }

    /**
     * The bean structure of the bean class the method returns, as the design-time context finds it.
     */
    public BeanStructure getBeanDefinition() {
        ModelDesignTimeContext context = getDesigntimeContext();
        if (getBeanClass() == null || context == null || context.getBeanStructureService() == null) {
            return null;
        }
        return context.getBeanStructureService().findBeanStructure(getBeanClass());
    }

    public String getCollectionBeanClass() {
        return getAttribute("CollectionBeanClass");
    }

    public void setCollectionBeanClass(String collectionBeanClass) {
        setAttribute("CollectionBeanClass", collectionBeanClass);
    }

    public void setCollectionBeanClass(String name, boolean flag) {
        setCollectionBeanClass(name);
    }

    public boolean isCollectionType() {
        return getBooleanAttribute("IsCollection");
    }

    public GenericAttr getElementAttribute() {
        return null;
    }

    public List getEventDefinitionList() {
        return new ArrayList<>();
    }

    public void setIsCollectionType(boolean flag) {
        setBooleanAttribute("IsCollection", flag);
    }

    public BeanStructure getOrCreateBeanDefinition() {
        BeanStructure bean = getBeanDefinition();
        ModelDesignTimeContext context = getDesigntimeContext();
        if (bean == null && getBeanClass() != null && context != null && context.getBeanStructureService() != null) {
            bean = context.getBeanStructureService().createBeanStructure(getBeanClass());
        }
        return bean;
    }

    /**
     * The ParameterInfo children.
     */
    public ArrayList getParameters() {
        return childObjects("ParameterInfo", BeanMethodParameter.class);
    }

    public String getReturnNodeName() {
        return getAttribute("ReturnNodeName");
    }

    public void setReturnNodeName(String returnNodeName) {
        setAttribute("ReturnNodeName", returnNodeName);
    }

    public String getReturnType() {
        return getAttribute("Type");
    }

    public void setReturnType(String returnType) {
        setAttribute("Type", returnType);
    }

    public void addEventDefintionList(ArrayList arrayList) {
    }

    public GenericAttr createCollectionElementAttribute() {
        return null;
    }

    /**
     * Takes the operation's name as id, its return type and a ParameterInfo for each parameter.
     */
    public void initializeUsingDefinition(OperationDefinition operationDefinition) {
        setAttribute("id", operationDefinition.getName());
        OperationReturnDefinition returnType = operationDefinition.getOperationReturnType();
        setReturnType(returnType == null ? "void" : returnType.getJavaTypeString());
        if (returnType instanceof AccessorDefinition && ((AccessorDefinition)returnType).isCollection()) {
            setIsCollectionType(true);
        }
        removeChildNodes();
        for (Iterator iter = operationDefinition.getOperationParameters().iterator(); iter.hasNext(); ) {
            ParameterDefinition parameter = (ParameterDefinition)iter.next();
            addChildElement("ParameterInfo", "id", parameter.getName(), "Type", parameter.getJavaTypeString());
        }
    }

    /**
     * Takes the Java method's name as id, its return type and a ParameterInfo for each parameter,
     * named as its descriptor names it, or "arg" and its place.
     */
    public void initializeUsingDescriptor(MethodDescriptor methodDescriptor) {
        java.lang.reflect.Method method = methodDescriptor.getMethod();
        setAttribute("id", methodDescriptor.getName());
        setReturnType(method.getReturnType().getName());
        removeChildNodes();
        ParameterDescriptor[] names = methodDescriptor.getParameterDescriptors();
        Class[] types = method.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            String name = names != null && i < names.length && names[i].getName() != null ? names[i].getName() : "arg" + i;
            addChildElement("ParameterInfo", "id", name, "Type", types[i].getName());
        }
    }

    /**
     * The same name and the same parameter types, in order.
     */
    public boolean representsOperation(OperationDefinition operationDefinition) {
        if (operationDefinition == null || getId() == null || !getId().equals(operationDefinition.getName())) {
            return false;
        }
        ArrayList<String> types = new ArrayList<String>();
        for (Iterator iter = operationDefinition.getOperationParameters().iterator(); iter.hasNext(); ) {
            types.add(((ParameterDefinition)iter.next()).getJavaTypeString());
        }
        ArrayList<String> own = new ArrayList<String>();
        for (Object parameter : getParameters()) {
            own.add(((BeanMethodParameter)parameter).getType());
        }
        return types.equals(own);
    }
}
