/*
 * Exposes a BC4J view, reached through an accessor, as a collection structure and supplies its
 * operations. getOperationDefinitions takes the container from the superclass and then appends one
 * row-level method operation for each exported row method of the view. getStandardoperations picks
 * the standard operations for a collection or for a single struct, using the flag fixed at
 * construction. The project is known only when the parent is a ViewObjectDefinition; otherwise
 * every operation definition receives a null project.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import java.util.ArrayList;
import java.util.Collection;

import oracle.adfdt.model.meta.AbstractCollectionStructure;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboView;

/**
 * Collection structure of a BC4J accessor.
 */
public class BC4JAccessorCollectionStructure extends AbstractCollectionStructure {
    private JboView mView;
    private Project mProject;
    /**
     * Stays true for the two-argument constructor, so only the three-argument form can mark the
     * structure as a single struct.
     */
    private boolean mIsCollection =true;
    
    public BC4JAccessorCollectionStructure(AccessorDefinition parent, 
                                           JboView view) {
        this(parent, view, true);
    }
    public BC4JAccessorCollectionStructure(AccessorDefinition parent, JboView view,boolean isCollection) {
        super(parent);
        mView = view;
        mIsCollection = isCollection;
        // For any other parent type mProject stays null and is passed on as null to each
        // JotMethodOperationDefinition.
        if (parent instanceof ViewObjectDefinition)
            mProject = ((ViewObjectDefinition)parent).getProject();
    }

    public DefinitionContainer getOperationDefinitions() {
        DefinitionContainer defContainer = super.getOperationDefinitions();
        // Client operations go into the internal operation list after the superclass call, and the
        // container the superclass produced is what is returned.
        loadClientOperations();

        return defContainer;
    }
    
    protected Collection getStandardoperations() {
        // Collections get the accessor operations built from the view and the parent's name, while
        // a struct accessor gets the struct set, which does not use the view.
        if(mIsCollection){
        return BC4JUtil.addStandardOperationsForAccessor(this, mView, mParent.getName());
        } else
        return  BC4JUtil.addStandardOperationsForStructAccessor(this); 
    }

    private void loadClientOperations() {

        // Without a view there are no row methods to expose, so only the standard operations
        // remain.
        if (mView == null)
            return;

        // An exception from any step ends the loop quietly, and operations already added before
        // the failure stay in the list.
        try {
            ArrayList viewMethods = mView.getExtendedRowExportedMethodsList();
            for (int index = 0; index < viewMethods.size(); index++) {
                JboMethod jboMethod = (JboMethod)viewMethods.get(index);
                JavaMethod method = (JavaMethod)jboMethod.getMethod();

                // The parent's full name prefixes the operation names, and it is null when there
                // is no parent.
                String operationDefNamePrefix =
                        (mParent == null) ? null : mParent.getFullName();
                JotMethodOperationDefinition mDef =
                    new JotMethodOperationDefinition(this, jboMethod, method,
                                                     mProject, operationDefNamePrefix);
                // Marks each operation as a method invoked on a row rather than on the view
                // object.
                mDef.setIsViewObjectMethod(false);
                mDef.setIsMethodOnRow(true);
                getOperationsInternal().add(mDef);
            }
        } catch (Exception e) {
            // ignore
        }
    }
}
