/*
 * Shows a constructor's return value as a folder node that is never ready for binding, overriding
 * the readiness the parent class constructor worked out. Its children are built lazily: for an
 * accessor return with a structure, it adds the visible attributes through the inherited loader
 * and then the visible non-collection accessors of that structure as leaf nodes.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel.jsr227;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.icons.OracleIcons;

public class JSR227ConstructorReturnNode extends JSR227MethodReturnNode {
    /**
     * This class keeps its own load flag because the parent's flag is private; it stops repeated
     * expansions from adding the same children twice.
     */
    private boolean               _childrenLoaded = false;
    
    public JSR227ConstructorReturnNode(DataControlsTreeModel model,DataControl dataControl,OperationDefinitionNode parent,OperationReturnDefinition type,TreeNodesChooser chooser) {
        super(model,dataControl,parent,type,chooser);
        setNodeIcon(OracleIcons.getIcon("folder.png"));
        // Runs after the super constructor, so it replaces whatever readiness that constructor
        // set, including the forced true for accessor return types.
        setIsReadyForBinding(false);
    }
    public String getNodeText() {
        return AdfDtRes.getString(57);
    }

    private void loadNonCollectionAccessorChildNodes(StructureDefinition sDef) {

        ArrayList<NamedDefinition>           container = 
            JSR227Util.sortDefinitionContainer(sDef.getAccessorDefinitions());
        Iterator                  iter      = container.iterator();

        // The chooser flag is read on every pass, so when accessor nodes are turned off the loop
        // adds nothing.
        while ( (getTreeNodesChooser().getShowAccessorNodes() ) && iter.hasNext()) {
            AccessorDefinition  accDef = (AccessorDefinition)iter.next();

            if (JSR227Util.isVisible(accDef) && !accDef.isCollection()) {
                AccessorDefinitionNode    node =
                    new AccessorDefinitionNode(getModel(),getDataControl(),accDef,getTreeNodesChooser());

                node.setMasterNode(this);

                // These accessors hold a single row, so their nodes are leaves and cannot be
                // expanded further.
                node.setAllowsChildren(false); // scalar detail
                add(node);
            }
        }
    }

    public void loadChildNodes() {
        if (_childrenLoaded)
            return;

        // A non-accessor return has no structure to read, but the flag below is still set, so the
        // node stays empty for good.
        if ( _type.isAccessor()) {
            StructureDefinition structure = ((AccessorDefinition)_type).getStructure();

            if (structure != null) {
                loadAttributeChildNodes(structure);
                loadNonCollectionAccessorChildNodes(structure);
            }
        }
        _childrenLoaded = true;
    }
}
