// Stand-in for the host's oracle.adfdt.model.meta.AbstractCollectionStructure, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.VariableDefinition;

/**
 * The structure of a collection (of an accessor or a method's return): the operations on the
 * collection. Its rows' attributes, accessors and methods are in the row structure, so it has none
 * of its own.
 */
public class AbstractCollectionStructure extends AbstractStructureDefinition
{
    protected NamedDefinition mParent;
    private final List mOperations = new ArrayList();

    public AbstractCollectionStructure(NamedDefinition parent) {
        mParent = parent;
    }

    /**
     * The operations that the last call of getOperationDefinitions listed; a subclass adds its
     * own to them.
     */
    public List getOperationsInternal() {
        return mOperations;
    }

    /**
     * The standard operations of the collection; a subclass gives them.
     */
    protected Collection getStandardoperations() {
        return new ArrayList();
    }

    /**
     * The standard operations, listed afresh on each call, and what a subclass adds to them after:
     * the container reads the list as it is.
     */
    @Override
    public DefinitionContainer getOperationDefinitions() {
        mOperations.clear();
        mOperations.addAll(getStandardoperations());
        return new DefinitionContainer() {
            public Definition find(String definitionId) {
                for (Object operation : mOperations) {
                    if (definitionId != null && definitionId.equals(((NamedDefinition)operation).getName())) {
                        return (Definition)operation;
                    }
                }
                return null;
            }

            public Iterator iterator() {
                return mOperations.iterator();
            }

            public boolean isEmpty() {
                return mOperations.isEmpty();
            }
        };
    }

    @Override
    public DefinitionContainer getAttributeDefinitions() {
        return EmptyDefinitionContainer.getInstance();
    }

    @Override
    public DefinitionContainer getAccessorDefinitions() {
        return EmptyDefinitionContainer.getInstance();
    }

    @Override
    public DefinitionContainer getConstructorOperationDefinitions() {
        return EmptyDefinitionContainer.getInstance();
    }

    @Override
    public DefinitionContainer getCriteriaDefinitions() {
        return EmptyDefinitionContainer.getInstance();
    }

    @Override
    public Definition getDefinitionParent() {
        return mParent;
    }

    /**
     * The data control definition of the accessor or return that holds the collection.
     */
    @Override
    public DataControlDefinition getDataControlDefinition() {
        return mParent instanceof VariableDefinition ? ((VariableDefinition)mParent).getDataControlDefinition() : null;
    }
}
