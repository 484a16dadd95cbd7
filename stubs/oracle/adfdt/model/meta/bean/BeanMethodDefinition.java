// Stand-in for the host's oracle.adfdt.model.meta.bean.BeanMethodDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import java.beans.MethodDescriptor;
import java.util.ArrayList;
import oracle.adfdt.model.meta.AbstractOperationDefinition;
import oracle.adfdt.model.meta.AbstractParameterDefinition;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.BeanMethodParameter;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.ConstructorMethod;
import oracle.adfdt.model.objects.Method;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationReturnDefinition;

/**
 * A method of a bean (a MethodAccessor, or a ConstructorMethod, of its bean XML): its parameters
 * and its return, a bean structure or a plain value.
 */
public class BeanMethodDefinition extends AbstractOperationDefinition
{
    private final NamedDefinition _parent;
    private final String _name;
    private final BaseElementObject _method;

    public BeanMethodDefinition(MethodDescriptor method, NamedDefinition parent) {
        _parent = parent;
        _name = method == null ? null : method.getName();
        _method = null;
    }

    /**
     * Over a MethodAccessor or a ConstructorMethod of the parent's bean structure.
     */
    public BeanMethodDefinition(BaseElementObject method, NamedDefinition parent) {
        _parent = parent;
        _name = method.getId();
        _method = method;
    }

    @Override
    public String getName() {
        return _name;
    }

    /**
     * The data control's (or else the parent's) name and the method's, "DeptBean.findDept".
     */
    @Override
    public String getFullName() {
        DataControlDefinition dataControl = getDataControlDefinition();
        Definition root = _parent == null ? null : _parent.getDefinitionParent();
        String owner = dataControl != null && _parent != null && (root == null || root == dataControl)
            ? dataControl.getName() : _parent == null ? null : _parent.getName();
        return owner == null ? _name : owner + "." + _name;
    }

    @Override
    public Definition getDefinitionParent() {
        return _parent;
    }

    @Override
    public int getOperationId() {
        return 999;
    }

    public boolean isConstructor() {
        return _method instanceof ConstructorMethod;
    }

    @Override
    public DefinitionContainer getOperationParameters() {
        ArrayListDefinitionContainer parameters = new ArrayListDefinitionContainer();
        ArrayList list = _method instanceof Method ? ((Method)_method).getParameters()
            : _method instanceof ConstructorMethod ? ((ConstructorMethod)_method).getParameters() : new ArrayList();
        for (Object parameter : list) {
            final BeanMethodParameter info = (BeanMethodParameter)parameter;
            parameters.add(new AbstractParameterDefinition() {
                public String getName() {
                    return info.getId();
                }

                public String getFullName() {
                    return BeanMethodDefinition.this.getFullName() + "." + info.getId();
                }

                public Definition getDefinitionParent() {
                    return BeanMethodDefinition.this;
                }

                public String getJavaTypeString() {
                    return info.getType();
                }

                public DataControlDefinition getDataControlDefinition() {
                    return BeanMethodDefinition.this.getDataControlDefinition();
                }
            });
        }
        return parameters;
    }

    /**
     * A bean (or collection of beans) with a bean structure gives an accessor to it; another
     * type a plain value; void and constructors nothing.
     */
    @Override
    public OperationReturnDefinition getOperationReturnType() {
        if (!(_method instanceof Method)) {
            return null;
        }
        Method method = (Method)_method;
        String type = method.getReturnType();
        String name = method.getReturnNodeName() != null ? method.getReturnNodeName() : "return";
        BeanStructure bean = method.getBeanDefinition();
        if (bean != null && bean.getElement() != null) {
            return new BeanMethodReturnDefinition(_parent instanceof JUDTBeanRowSetInfo ? (JUDTBeanRowSetInfo)_parent : null,
                                                  bean, method.isCollectionType(), this, name);
        }
        if (type == null || type.length() == 0 || "void".equals(type)) {
            return null;
        }
        return new ScalarMethodReturnDefinition(type, this, name);
    }

    @Override
    public DataControlDefinition getDataControlDefinition() {
        if (_parent instanceof DataControlDefinition) {
            return (DataControlDefinition)_parent;
        }
        return _parent instanceof JUDTBeanRowSetInfo ? ((JUDTBeanRowSetInfo)_parent).getDataControlDefinition() : null;
    }
}
