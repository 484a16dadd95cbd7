// Stand-in for the host's oracle.adfdt.model.meta.bean.BeanModelAccessorDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import java.util.Objects;
import oracle.adfdt.model.meta.AbstractAccessorDefinition;
import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;

/**
 * The definition of a bean accessor: its name, whether it is a collection, and the structure of
 * the bean it leads to.
 */
public class BeanModelAccessorDefinition extends AbstractAccessorDefinition
{
    private final BeanAccessorAttribute _accessor;
    private final Definition _parent;
    private final StructureDefinition _structure;

    public BeanModelAccessorDefinition(BeanAccessorAttribute accessor, Definition parent,
                                       StructureDefinition structure) {
        _accessor = accessor;
        _parent = parent;
        _structure = structure;
    }

    @Override
    public String getName() {
        return _accessor.getName();
    }

    @Override
    public String getFullName() {
        return _accessor.getName();
    }

    @Override
    public Definition getDefinitionParent() {
        return _parent;
    }

    /**
     * The same accessor of the same structure, as another design-time context reads it.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof BeanModelAccessorDefinition && getName().equals(((BeanModelAccessorDefinition)other).getName())
            && Objects.equals(_parent, ((BeanModelAccessorDefinition)other)._parent);
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    /**
     * The data control definition of the structure that holds the accessor.
     */
    @Override
    public DataControlDefinition getDataControlDefinition() {
        return _parent instanceof StructureDefinition ? ((StructureDefinition)_parent).getDataControlDefinition() : null;
    }

    @Override
    public boolean isCollection() {
        return _accessor.isCollection();
    }

    @Override
    public String getJavaTypeString() {
        return _accessor.getBeanClass();
    }

    @Override
    public StructureDefinition getStructure() {
        if (_structure != null) {
            return _structure;
        }
        BeanStructure bean = _accessor.getBeanDefinition();
        return bean == null ? null : new JUDTBeanRowSetInfo(bean, this, getDataControlDefinition());
    }

    @Override
    public StructureDefinition getCollectionStructure() {
        if (!isCollection()) {
            return null;
        }
        BeanStructure bean = _accessor.getBeanDefinition();
        return bean == null ? null : new JUDTBeanRowSetInfo(bean, this, getDataControlDefinition()).asCollection();
    }
}
