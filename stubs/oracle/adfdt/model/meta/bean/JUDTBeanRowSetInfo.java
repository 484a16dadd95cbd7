// Stand-in for the host's oracle.adfdt.model.meta.bean.JUDTBeanRowSetInfo, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import java.util.Objects;
import oracle.adfdt.model.meta.AbstractDataControlDefinition;
import oracle.adfdt.model.meta.AbstractStructureDefinition;
import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.ConstructorMethod;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdt.model.objects.Method;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;

/**
 * The structure of a bean (its bean XML): its attributes, accessors, methods and constructors,
 * with the built-in operations of a data control (Commit and Rollback, when it supports
 * transactions) or of a collection of beans (the row navigation, Create and Delete).
 */
public class JUDTBeanRowSetInfo extends AbstractStructureDefinition
{
    private final BeanStructure _bean;
    private final NamedDefinition _parent;
    private final DataControlDefinition _dataControlDefinition;
    private boolean _collection;

    public JUDTBeanRowSetInfo(BeanStructure bean) {
        this(bean, null, null);
    }

    public JUDTBeanRowSetInfo(BeanStructure bean, DataControlDefinition dataControlDefinition) {
        this(bean, null, dataControlDefinition);
    }

    public JUDTBeanRowSetInfo(BeanStructure bean, NamedDefinition parent,
                              DataControlDefinition dataControlDefinition) {
        _bean = bean;
        _parent = parent;
        _dataControlDefinition = dataControlDefinition;
    }

    @Override
    public String getName() {
        return _bean == null ? null : _bean.getId();
    }

    @Override
    public String getFullName() {
        return _bean == null ? null : _bean.getBeanClass();
    }

    @Override
    public Definition getDefinitionParent() {
        return _parent;
    }

    /**
     * The structure of the same bean, in the same place, as another design-time context reads it.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof JUDTBeanRowSetInfo)) {
            return false;
        }
        JUDTBeanRowSetInfo structure = (JUDTBeanRowSetInfo)other;
        return Objects.equals(getFullName(), structure.getFullName()) && _collection == structure._collection
            && Objects.equals(_parent, structure._parent);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getFullName());
    }

    @Override
    public Object getModelObject() {
        return _bean;
    }

    @Override
    public DataControlDefinition getDataControlDefinition() {
        return _dataControlDefinition;
    }

    @Override
    public DefinitionContainer getAttributeDefinitions() {
        ArrayListDefinitionContainer attributes = new ArrayListDefinitionContainer();
        if (_bean != null && !_collection) {
            for (GenericAttr attribute : _bean.getAttributes()) {
                attributes.add(new JUDTBeanAtributeInfo(attribute));
            }
        }
        return attributes;
    }

    @Override
    public DefinitionContainer getAccessorDefinitions() {
        ArrayListDefinitionContainer accessors = new ArrayListDefinitionContainer();
        if (_bean != null && !_collection) {
            for (Object accessor : _bean.getAccesors()) {
                accessors.add(new BeanModelAccessorDefinition((BeanAccessorAttribute)accessor, this, null));
            }
        }
        return accessors;
    }

    /**
     * Makes this the collection structure of an accessor or method return: the operations on its
     * rows, without the row's attributes, accessors and methods.
     */
    JUDTBeanRowSetInfo asCollection() {
        _collection = true;
        return this;
    }

    @Override
    public DefinitionContainer getOperationDefinitions() {
        ArrayListDefinitionContainer operations = new ArrayListDefinitionContainer();
        if (_bean != null && !_collection) {
            for (Object method : _bean.getMethodAccessors()) {
                operations.add(new BeanMethodDefinition((Method)method, this));
            }
        }
        DataControl dataControl = _dataControlDefinition instanceof AbstractDataControlDefinition
            ? ((AbstractDataControlDefinition)_dataControlDefinition).getDataControl() : null;
        boolean transactions = (_parent == null || _parent == _dataControlDefinition) && dataControl != null
            && dataControl.supportsTransactions();
        for (Object action : BeanUtil.getActionDefinitions(this, false, transactions, _collection, _collection)) {
            operations.add((Definition)action);
        }
        return operations;
    }

    @Override
    public DefinitionContainer getConstructorOperationDefinitions() {
        ArrayListDefinitionContainer constructors = new ArrayListDefinitionContainer();
        if (_bean != null) {
            for (Object constructor : _bean.getConstructors()) {
                constructors.add(new BeanMethodDefinition((ConstructorMethod)constructor, this));
            }
        }
        return constructors;
    }

    @Override
    public DefinitionContainer getCriteriaDefinitions() {
        return new ArrayListDefinitionContainer();
    }
}
