/*
 * Leaf tree node for an operation treated as a factory of its owning structure. It shows a factory
 * icon and allows no children. It always needs a "DCMethodIterator" and serves as its own method
 * node. It reports itself as not scalar and not a method-return child, and gives the owning
 * structure's full name as its model object type.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel.jsr227;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.ConstructorNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.MethodReturnNode;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.icons.OracleIcons;

public class FactoryOperationDefinitionNode extends OperationDefinitionNode implements MethodReturnNode, ConstructorNode {
    public FactoryOperationDefinitionNode(DataControlsTreeModel model, DataControl control, OperationDefinition def, TreeNodesChooser chooser) {
        super(model, control, def, chooser);
        this.setNodeIcon( OracleIcons.getIcon("factory.png") );
        setAllowsChildren(false);
    }

    @Override
    public boolean requiresIterator() {
        return true;
    }

    @Override
    public String getIteratorSubType() {
        return "DCMethodIterator";
    }
    
   @Override
   public DefaultDataControlTreeNode getMethodNode() {
       return this;
   }
   
   @Override
   public boolean isScalar() {
       return false;
   }
    
    @Override
    public String getModelObjectType() {
        // The operation's parent must be a StructureDefinition for this cast to succeed.
        StructureDefinition structure = (StructureDefinition) _def.getDefinitionParent();
        return structure.getFullName();
    }
    
    @Override
    public boolean isMethodReturnChildNode() {
        return false;
    }
}
