// Stand-in for the host's oracle.adfdt.model.meta.bean.BeanMethodReturnDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import oracle.adfdt.model.meta.AbstractMethodReturnDefinition;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.binding.meta.DataControlDefinition;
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

    public BeanMethodReturnDefinition(StructureDefinition structure, BeanStructure bean, boolean collection,
                                      OperationDefinition operation, String name) {
        super(operation, name);
        _parentStructure = structure;
        _bean = bean;
        _collection = collection;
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
    public String getJavaTypeString() {
        return _bean == null ? null : _bean.getBeanClass();
    }

    @Override
    public DataControlDefinition getDataControlDefinition() {
        DataControlDefinition dc = super.getDataControlDefinition();
        if (dc != null) {
            return dc;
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
