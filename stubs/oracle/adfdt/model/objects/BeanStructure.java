// Stand-in for the host's oracle.adfdt.model.objects.BeanStructure, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import oracle.binding.meta.OperationDefinition;
import oracle.jbodt.common.ResourceOwner;
import org.w3c.dom.Element;

public class BeanStructure extends BaseElementObject
{
    public static final String NAMESPACE = "http://xmlns.oracle.com/adfm/beanmodel";
    private ResourceOwner _resourceOwner;

    /**
     * The AccessorAttribute children.
     */
    public ArrayList getAccesors() {
        return childObjects("AccessorAttribute", BeanAccessorAttribute.class);
    }

    public ArrayList getAttributeNames() {
        ArrayList<String> names = new ArrayList<String>();
        for (GenericAttr attribute : getAttributes()) {
            names.add(attribute.getName());
        }
        return names;
    }

    /**
     * The Attribute children.
     */
    public ArrayList<GenericAttr> getAttributes() {
        return childObjects("Attribute", GenericAttr.class);
    }

    public String getBeanClass() {
        return getAttribute("BeanClass");
    }

    public void setBeanClass(String beanClass) {
        setAttribute("BeanClass", beanClass);
    }

    @Override
    public String getXMLElementTag() {
        return "JavaBean";
    }

    @Override
    public String getNameSpaceUrl() {
        String namespace = super.getNameSpaceUrl();
        return namespace != null ? namespace : NAMESPACE;
    }

    public boolean isCollectionType() {
        return false;
    }

    public ArrayList getConstructors() {
        return childObjects("ConstructorMethod", ConstructorMethod.class);
    }

    public void setIsJavaBased(boolean flag) {
        setBooleanAttribute("isJavaBased", flag);
    }

    public ArrayList getMethodAccessors() {
        return childObjects("MethodAccessor", Method.class);
    }

    public String getMsgBundleClass() {
        return null;
    }

    public void setPackageName(String packageName) {
        setAttribute("Package", packageName);
    }

    /**
     * The package and id, as the .dcx names the bean ("model.Dept").
     */
    @Override
    public String getFullName() {
        return packagedName();
    }

    /**
     * A full name ("model.Dept") gives the id its last part and the package the rest.
     */
    @Override
    public void setId(String id) throws PropertyVetoException {
        setPackagedName(id);
    }

    public ResourceOwner getResourceOwner() {
        return _resourceOwner;
    }

    public void setResourceOwner(ResourceOwner resourceOwner) {
        _resourceOwner = resourceOwner;
    }

    public void addAccessor(BeanAccessorAttribute beanAccessorAttribute) {
        add(beanAccessorAttribute, "AccessorAttribute");
    }

    public void addAttribute(GenericAttr genericAttr) {
        add(genericAttr, "Attribute");
    }

    public void addBuiltinOperation(OperationDefinition operationDefinition) {
    }

    public void addConstructorMethod(ConstructorMethod constructorMethod) {
        add(constructorMethod, "ConstructorMethod");
    }

    public void addMethodAccessor(Method method) {
        add(method, "MethodAccessor");
    }

    /**
     * Lets go of the element it was given, so that it reads its document's root again.
     */
    public void clearElement() {
        initializeFromElement(getTransactionManager(), null);
    }

    public BeanAccessorAttribute createAccessor() {
        return create(new BeanAccessorAttribute(), "AccessorAttribute");
    }

    public GenericAttr createAttribute() {
        return create(new GenericAttr(), "Attribute");
    }

    public ConstructorMethod createConstructorMethod() {
        return create(new ConstructorMethod(), "ConstructorMethod");
    }

    public Method createMethod() {
        return create(new Method(), "MethodAccessor");
    }

    /**
     * A new child object with its element made in this document; it is in the file once added.
     */
    private <T extends BaseElementObject> T create(T object, String tag) {
        return keepChildObject(object, getDocument().createElementNS(getNameSpaceUrl(), tag));
    }

    private void add(BaseElementObject object, String tag) {
        Element element = object.getElement();
        if (element == null) {
            element = getDocument().createElementNS(getNameSpaceUrl(), tag);
        }
        keepChildObject(object, element);
        if (element.getParentNode() != getElement()) {
            appendChild(element);
        }
    }

    public BeanAccessorAttribute findAccessor(String name) {
        for (Object accessor : getAccesors()) {
            if (name != null && name.equals(((BeanAccessorAttribute)accessor).getName())) {
                return (BeanAccessorAttribute)accessor;
            }
        }
        return null;
    }

    public GenericAttr findAttribute(String name) {
        for (GenericAttr attribute : getAttributes()) {
            if (name != null && name.equals(attribute.getName())) {
                return attribute;
            }
        }
        return null;
    }

    /**
     * The constructor of the same id and parameter types.
     */
    public ConstructorMethod findConstructorMethod(ConstructorMethod constructorMethod) {
        for (Object constructor : getConstructors()) {
            ConstructorMethod own = (ConstructorMethod)constructor;
            if (own != constructorMethod && own.getId() != null && own.getId().equals(constructorMethod.getId())
                && own.getParameterTypes().equals(constructorMethod.getParameterTypes())) {
                return own;
            }
        }
        return null;
    }

    /**
     * The constructor whose parameters have these types (class names or classes), in order.
     */
    public ConstructorMethod findConstructorMethod(ArrayList arrayList) {
        ArrayList<String> types = new ArrayList<String>();
        for (Object type : arrayList) {
            types.add(type instanceof Class ? ((Class)type).getName() : String.valueOf(type));
        }
        for (Object constructor : getConstructors()) {
            if (((ConstructorMethod)constructor).getParameterTypes().equals(types)) {
                return (ConstructorMethod)constructor;
            }
        }
        return null;
    }

    /**
     * The method accessor of the same id and parameter types.
     */
    public Method findMethodAccessor(Method method) {
        for (Object accessor : getMethodAccessors()) {
            Method own = (Method)accessor;
            if (own != method && own.getId() != null && own.getId().equals(method.getId())
                && parameterTypes(own).equals(parameterTypes(method))) {
                return own;
            }
        }
        return null;
    }

    private static ArrayList<String> parameterTypes(Method method) {
        ArrayList<String> types = new ArrayList<String>();
        for (Object parameter : method.getParameters()) {
            types.add(((BeanMethodParameter)parameter).getType());
        }
        return types;
    }

    public Method findMethodAccessor(String name) {
        for (Object method : getMethodAccessors()) {
            if (name != null && name.equals(((Method)method).getId())) {
                return (Method)method;
            }
        }
        return null;
    }


    public void removeBuiltInOperations() {
    }
}
