// Stand-in for the host's oracle.adfdt.model.meta.AbstractAccessorDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;

public class AbstractAccessorDefinition extends AbstractNamedDefinition implements AccessorDefinition
{
    private Definition _parent;

    public AbstractAccessorDefinition() {
    }

    public AbstractAccessorDefinition(StructureDefinition parent) {
        _parent = parent;
    }

    public Definition getDefinitionParent() {
        return _parent;
    }

    /**
     * The full name of the definition that holds the accessor and the accessor's name,
     * "DeptModuleDataControl.Depts"; the name alone when that has none.
     */
    public String getFullName() {
        Definition parent = getDefinitionParent();
        String parentName = parent instanceof NamedDefinition ? ((NamedDefinition)parent).getFullName() : null;
        return parentName == null ? getName() : parentName + "." + getName();
    }

    public AccessorDefinition getParentAccessor() {
        return null;
    }

    public boolean isCollection() {
        return false;
    }

    public boolean isScalarCollection() {
        return false;
    }

    public StructureDefinition getStructure() {
        return null;
    }

    public StructureDefinition getCollectionStructure() {
        return null;
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean isKey() {
        return false;
    }

    public String getSourceTypeString() {
        return null;
    }

    public String getJavaTypeString() {
        return null;
    }

    public DataControlDefinition getDataControlDefinition() {
        return null;
    }

    /**
     * The definition type of an accessor.
     */
    public int getDefinitionType() {
        return 40;
    }
}
