/*
 * Tree node for an operation treated as a constructor of the structure that owns it. It always
 * asks for a "DCMethodIterator" and serves as its own iterator source and method node. It fills
 * method iterators and method actions with the owning structure's full name. Its model path has
 * the form data control id, "Constructors", structure name, then a list of parameter types. At
 * most one child is loaded, once: a JSR227ConstructorReturnNode for a non-void return type.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel.jsr227;

import java.util.Iterator;

import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.CtrlMethodAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.MethodIteratorBinding;
import oracle.adfdtinternal.model.ide.controls.ConstructorNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.MethodReturnNode;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.icons.OracleIcons;

public class ConstructorOperationDefinitionNode extends OperationDefinitionNode implements MethodReturnNode, ConstructorNode {
    /**
     * Set on every exit from loadChildNodes, so the return-type checks run only once.
     */
    private boolean _hasLoadedChildren = false;
    
    public ConstructorOperationDefinitionNode(DataControlsTreeModel model, DataControl control, OperationDefinition def, TreeNodesChooser chooser) {
        super(model, control, def, chooser);
        this.setNodeIcon( OracleIcons.getIcon("constructor.png") );
        setIteratorSourcenode(this);
    }

    @Override
    public void initializeIteratorBinding(IteratorBinding iterator) {
        super.initializeIteratorBinding(iterator);
        // Only method iterators are changed. Their bean class name becomes the full name of the
        // definition that owns the operation.
        if (iterator instanceof MethodIteratorBinding) {
            MethodIteratorBinding methodIterator = (MethodIteratorBinding)iterator;
            NamedDefinition structure = (NamedDefinition) this._def.getDefinitionParent();
            methodIterator.setBeanClassName(structure.getFullName());
        }
    }

    @Override
    public void initializeActionBinding(CtrlAction action) {
        super.initializeActionBinding(action);
        // Actions that are not method actions keep only the superclass settings.
        if (!((Object) action instanceof CtrlMethodAction)) {
            return;
        }
        CtrlMethodAction methodAction = (CtrlMethodAction)(Object)action;
        // The class name is the owning structure's full name, and the method name is its short
        // name. Both are left unchanged when the parent is not a NamedDefinition.
        if (_def.getDefinitionParent() instanceof NamedDefinition) {
            NamedDefinition structure = (NamedDefinition) this._def.getDefinitionParent();
            methodAction.setClassName(structure.getFullName());
            methodAction.setMethodName(structure.getName());
        }
        methodAction.setDataControlName(getDataControl().getId());
        // The data control id is always set and the instance name is cleared, whatever the parent
        // is.
        methodAction.setInstanceName(null);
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
        // The model object type is the owning structure's full name, cast from the operation's
        // parent.
        StructureDefinition structure = (StructureDefinition) _def.getDefinitionParent();
        return structure.getFullName();
    }
    
    @Override
    public boolean isMethodReturnChildNode() {
        return false;
    }

    /**
     * Finds the structure that owns the operation from three kinds of parent. It returns null for
     * any other parent, and getModelPath then leaves the structure name out.
     */
    private StructureDefinition getStructureDefinitionOfParent(OperationDefinition def) {
        Definition parent = def.getDefinitionParent();
        if (parent instanceof StructureDefinition) {
            return (StructureDefinition) parent;
        }
        if (parent instanceof DataControlDefinition) {
            return ((DataControlDefinition) parent).getStructure();
        }
        if (parent instanceof AccessorDefinition) {
            return ((AccessorDefinition) parent).getStructure();
        }
        return null;
    }

    @Override
    public String getModelPath() {
        StructureDefinition structure = getStructureDefinitionOfParent(_def);
        StringBuffer modelPath = new StringBuffer();
        // For example, id "DC", structure "pkg.Emp" and two parameters give
        // "DC.Constructors.pkg.Emp(A, B)", where A and B are the trimPackage results for each
        // parameter type. No parameters give "()", and a null type prints "Unknown Type".
        modelPath.append(getDataControl().getId()).append(".").append("Constructors").append(".");
        if (structure != null)
            modelPath.append(structure.getFullName());
        modelPath.append("(");
        DefinitionContainer params = _def.getOperationParameters();
        if (params != null && !params.isEmpty()) {
            Iterator paramsIter = params.iterator();
            boolean isfirst = true;
            while (paramsIter.hasNext()) {
                ParameterDefinition paramDef = (ParameterDefinition) paramsIter.next();
                String sTypeName = paramDef.getJavaTypeString();
                
                if (!isfirst) 
                    modelPath.append(", ");
                modelPath.append(trimPackage(sTypeName != null ? sTypeName : "Unknown Type"));
                isfirst = false;
            }
        }
        modelPath.append(")");
        return modelPath.toString();
    }

    @Override
    public void loadChildNodes() {
        if (_hasLoadedChildren) {
            return;
        }
        OperationReturnDefinition type = _def.getOperationReturnType();
        // A null or "void" return type gives no child, but the flag is still set.
        if (type == null) {
            _hasLoadedChildren = true;
            return;
        }
        if (type.getJavaTypeString() != null && type.getJavaTypeString().equals("void")) {
            _hasLoadedChildren = true;
            return;
        }
        // When the chooser hides method returns, no child is added but loading still counts as
        // done. The child is added to the node directly, not through the model.
        if (getTreeNodesChooser().getShowMethodReturn() && type != null) {
            JSR227ConstructorReturnNode returnNode =
                new JSR227ConstructorReturnNode(getModel(), 
                                     getDataControl(),
                                     this,
                                     type,
                                     getTreeNodesChooser());
            add(returnNode);
        }
        _hasLoadedChildren = true;
    }

}
