// Stand-in for the host's oracle.adfdt.model.meta.bean.BeanMethodReturnDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import oracle.adfdt.model.meta.AbstractMethodReturnDefinition;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * The return of a bean method that gives a bean or a collection of beans: an accessor to the
 * structure of that bean.
 */
public class BeanMethodReturnDefinition extends AbstractMethodReturnDefinition
{
    private final StructureDefinition _parentStructure;
    private final BeanStructure _bean;
    private final boolean _collection;
    private final OperationDefinition _operation;
    private final String _name;

    public BeanMethodReturnDefinition(StructureDefinition structure, BeanStructure bean, boolean collection,
                                      OperationDefinition operation, String name) {
        _parentStructure = structure;
        _bean = bean;
        _collection = collection;
        _operation = operation;
        _name = name;
    }

    @Override
    public boolean isAccessor() {
        return true;
    }

    @Override
    public boolean isCollection() {
        return _collection;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public String getFullName() {
        String parent = _operation == null ? null : _operation.getFullName();
        return parent == null ? _name : parent + "." + _name;
    }

    @Override
    public Definition getDefinitionParent() {
        return _operation;
    }

    @Override
    public String getJavaTypeString() {
        return _bean == null ? null : _bean.getBeanClass();
    }

    @Override
    public DataControlDefinition getDataControlDefinition() {
        if (_operation != null && _operation.getDataControlDefinition() != null) {
            return _operation.getDataControlDefinition();
        }
        return _parentStructure == null ? null : _parentStructure.getDataControlDefinition();
    }

    /**
     * The structure of the returned bean.
     */
    @Override
    public StructureDefinition getStructure() {
        return _bean == null ? null : new JUDTBeanRowSetInfo(_bean, this, getDataControlDefinition());
    }

    @Override
    public StructureDefinition getCollectionStructure() {
        return _collection && _bean != null
            ? new JUDTBeanRowSetInfo(_bean, this, getDataControlDefinition()).asCollection() : null;
    }
}
