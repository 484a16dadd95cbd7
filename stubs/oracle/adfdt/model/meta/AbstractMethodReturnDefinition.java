// Stand-in for the host's oracle.adfdt.model.meta.AbstractMethodReturnDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * A method's return: an accessor (the palette and the binding dialogs cast it so) when it leads to
 * a structure.
 */
public class AbstractMethodReturnDefinition extends AbstractNamedDefinition implements OperationReturnDefinition, AccessorDefinition
{

    public boolean isAccessor() {
        return false;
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

    public AccessorDefinition getParentAccessor() {
        return null;
    }

    /**
     * The definition type of a method return.
     */
    public int getDefinitionType() {
        return 100;
    }
}
