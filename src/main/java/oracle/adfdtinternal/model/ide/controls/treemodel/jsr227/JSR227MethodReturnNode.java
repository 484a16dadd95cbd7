/*
 * Represents the return value of a method operation as a tree node under its
 * OperationDefinitionNode. The constructor works out a short type label, whether the node can
 * expand and whether it is ready for binding. Binding setup, names, tooltips and iterator names
 * are handed to the parent method node, except where an accessor return type changes the answer.
 * For accessor returns, loadChildNodes lazily adds attributes, accessors and operations, first
 * from the row structure and then from the collection structure. JSR227ConstructorReturnNode
 * reuses _type and loadAttributeChildNodes, and calls setIsReadyForBinding after this constructor
 * has run.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel.jsr227;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.ActionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.MethodReturnNode;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.icons.OracleIcons;

public class JSR227MethodReturnNode extends DefaultDataControlAccessorNode 
                                    implements ContainerNode, 
                                               MethodReturnNode {
    /**
     * Short type label with any package prefix removed; it is never null after construction.
     */
    private String                  _returnType;
    private OperationDefinitionNode _methodNode;
    private boolean                 _childrenLoaded = false;
    /**
     * Protected so that subclasses can read the return definition when they load children.
     */
    protected OperationReturnDefinition _type;
    private boolean _isReadyForBinding = true;    // when not in accessor flow, always ready for binding.

    public JSR227MethodReturnNode(DataControlsTreeModel model, DataControl dataControl, OperationDefinitionNode parent, OperationReturnDefinition type, TreeNodesChooser chooser) {
        super(model,dataControl,chooser);

        setNodeIcon(OracleIcons.getIcon("method_return.png"));
        setInstanceName(parent.getInstanceName());
    
        // An accessor return with a structure is labelled by its name, and anything else by its
        // Java type string; after that, null becomes "" and the text after the last dot is kept,
        // e.g. "java.lang.String" gives "String".
        if(type.isAccessor() && ((AccessorDefinition)type).getStructure() != null) // we want the type string to appear simple name instead of java type for accessor returns
          _returnType = type.getName();
        else
          _returnType = type.getJavaTypeString();
        if ( _returnType == null )
            _returnType = "";

        int nIndex = _returnType.lastIndexOf('.');

        if (nIndex != -1)
            _returnType = _returnType.substring(nIndex + 1);

        // Only accessor returns can expand; the hidden-children check below may still turn this
        // off.
        setAllowsChildren(type.isAccessor());
        _methodNode        = parent;
        _type              = type;        
        // The order of these checks matters: an accessor without a structure is first marked not
        // ready, and the accessor-return-type check after it can set readiness back to true.
        if(type.isAccessor() && ((AccessorDefinition)type).getStructure() == null)
          _isReadyForBinding = false;
        // accessor return types are always ready for binding
        if(JSR227Util.isAccessorReturnType(type)){
          _isReadyForBinding = true;
        }
        // when accessor children are hidden, the return is not expandable in the tree
        // even if it has a structure
        if(JSR227Util.isAccessorChildrenHidden(type)){
          setAllowsChildren(false);
        }
    }

    @Override
    public void initializeActionBinding(CtrlAction action) {
        _methodNode.initializeActionBinding(action);
    }

    @Override
    public void initializeIteratorBinding(IteratorBinding iterator) {
        _methodNode.initializeIteratorBinding(iterator);
    }
    
    /**
     * An iterator is needed either for any accessor return or when the parent method itself needs
     * one.
     */
    public boolean requiresIterator() {
      return _type.isAccessor() || _methodNode.requiresIterator();
    }

    public String getModelPath() {
      // accessor return types use a fixed name
      String name;
      // The fixed name or node text is returned only when there is no method node; when there is
      // one, the result is the parent's path plus ".return", e.g. "dept.getEmps" gives
      // "dept.getEmps.return".
      if(JSR227Util.isAccessorReturnType(_type)){
        name = "returnValue";
      } else{
        name = getNodeText();
      }
        
        if (_methodNode != null)
            return _methodNode.getModelPath() + ".return";

        return name;
    }

    public String getModelObjectName() {
        return _methodNode.getModelObjectName();
    }

    public String getModelObjectType() {
        // For accessors this reads the structure's full name, so the accessor's structure must be
        // non-null at this point.
        if(_type.isAccessor())
          return ((AccessorDefinition)_type).getStructure().getFullName();
        return _type.getFullName();
    }

    public String getNodeText() {
        return JSR227Util.getPromptProperty(_type, _returnType);
    }

    private boolean isCollectionType() {
        // If it's an accessorReturnType determine
        // if it's a collection or not...
        if (_type.isAccessor())
            return ((AccessorDefinition)_type).isCollection();

        // else it's just a primitive return type so return false
        return false;
    }

    public int getNodeType() {
        // Only a collection accessor counts as a collection; non-collection accessors and plain
        // values both report ATTRIBUTE_NODE.
        if (isCollectionType())
          return COLLECTION_NODE;

        return ATTRIBUTE_NODE;
    }

    public String getTooltipText() {
        return _methodNode.getTooltipText();
    }

    public NamedDefinition getDefinition() {
        return _type;
    }

    /**
     * Lists the names of every attribute in the row structure, unsorted and without any visibility
     * check; the list is empty for non-accessor returns and for accessors without a structure.
     */
    public ArrayList getAttributeBindings() {
        ArrayList  list = new ArrayList();

        if(_type.isAccessor()) {
          StructureDefinition structureDef = ((AccessorDefinition)_type).getStructure();
          if(structureDef != null){
            DefinitionContainer defs = structureDef.getAttributeDefinitions();
            Iterator iter = defs.iterator();
             while(iter.hasNext()){
               NamedDefinition   def  = (NamedDefinition)iter.next();
               list.add(def.getName());
             }
          }
        }

        return list;
    }

    public boolean isViewObjectMethod() {
        return _methodNode.isViewObjectMethod();
    }

    public DefaultDataControlTreeNode getMethodNode() {
        return _methodNode;
    }

    public boolean isScalarMethodReturnNode() {
        return isScalar();
    }

    /**
     * True only when the return is not an accessor, since a collection type is always an accessor.
     */
    public boolean isScalar() {
        return !isCollectionType() && !_type.isAccessor();
    }

    public String getDefaultBindingName() {
      return _methodNode.getDefaultBindingName();
    }
    
    public String getIteratorName(){
      return _methodNode.getIteratorName();
    }

    public String getIteratorSubType(){
      // Accessor return types use the accessor iterator subtype; everything else takes the parent
      // method's subtype.
      if(JSR227Util.isAccessorReturnType(_type))
        return "DCAccessorIterator";
      return _methodNode.getIteratorSubType();
    }
    
    public DataControlAccessorNode getIteratorSourceNode(){
      // For accessor returns this node is the iterator source; otherwise the parent method's
      // source is used.
      if(_type.isAccessor()){
          return this;
      }
      else if(JSR227Util.isAccessorReturnType(_type)){
        return this;
      }
      return _methodNode.getIteratorSourceNode();
    }

    /**
     * Adds an ActionNode for every operation whose id is not 999, with no visibility or chooser
     * check; it does nothing when either argument is null.
     */
    private void addActionNodes(ArrayList nodeList, StructureDefinition sDef) {
    
        if ((sDef == null) || (nodeList == null))
            return;
            
        DefinitionContainer container = sDef.getOperationDefinitions();
        Iterator            iter      = container.iterator();

        while (iter.hasNext()) {
            OperationDefinition oDef = (OperationDefinition)iter.next();
            
            if (oDef.getOperationId() != 999) {
              nodeList.add(new ActionNode(getModel(),this,getDataControl(),this,
                                          getInstanceName(),oDef));
            }
        }
    }

    public ArrayList getActionNodes() {
        ArrayList actionNodes = new ArrayList();

        if ( _type.isAccessor() ) {
            // Collection-level operations go into the list before row-level ones.
            addActionNodes(actionNodes,((AccessorDefinition)_type).getCollectionStructure());
            addActionNodes(actionNodes,((AccessorDefinition)_type).getStructure());
        }

        return actionNodes;
    }

    public void loadChildNodes() {
        if (_childrenLoaded)
            return;

        if (_type.isAccessor()) {
            // load children from both the row structure and the collection structure.

            StructureDefinition structure           = ((AccessorDefinition)_type).getStructure();
            StructureDefinition collectionStructure = ((AccessorDefinition)_type).getCollectionStructure();
            DefaultMutableTreeNode nameGroupNode = null;
            
            if (structure != null) {
                loadAttributeChildNodes(structure);
                loadAccessorChildNodes(structure);
                // The folder returned by the row-structure pass is handed to the
                // collection-structure pass so both passes can share one actions folder.
                nameGroupNode = loadOperationChildNodes(structure, nameGroupNode);                
            }

            if (collectionStructure != null) {
                loadAttributeChildNodes(collectionStructure);
                loadAccessorChildNodes(collectionStructure);
                loadOperationChildNodes(collectionStructure, nameGroupNode);    
            }
        }

        _childrenLoaded = true;
    }

    /**
     * Sorted, visible attributes are attached with add(), not through the model, so no tree events
     * fire; each node uses this return node as its iterator source. The chooser flag is read on
     * each pass.
     */
    protected void loadAttributeChildNodes(StructureDefinition sDef) {

        ArrayList<NamedDefinition>           container = 
            JSR227Util.sortDefinitionContainer(sDef.getAttributeDefinitions());
        Iterator                  iter      = container.iterator();

        while ( (getTreeNodesChooser().getShowAttrs() ) && iter.hasNext()) {
            AttributeDefinition    attrDef = (AttributeDefinition)iter.next();

            if (JSR227Util.isVisible(attrDef)) {
                AttributeDefinitionNode    node    = new AttributeDefinitionNode(getModel(),getDataControl(),attrDef);
                node.setIteratorSourcenode(this);
                add(node);
            }
        }
    }

    /**
     * Unlike the constructor-return variant, this adds collection accessors as well, and it leaves
     * the nodes expandable.
     */
    private void loadAccessorChildNodes(StructureDefinition sDef) {

        ArrayList<NamedDefinition>           container = 
            JSR227Util.sortDefinitionContainer(sDef.getAccessorDefinitions());
        Iterator                  iter      = container.iterator();

        while ( (getTreeNodesChooser().getShowAccessorNodes() ) && iter.hasNext()) {
            AccessorDefinition  accDef = (AccessorDefinition)iter.next();

            if (JSR227Util.isVisible(accDef)) {
                AccessorDefinitionNode    node =
                    new AccessorDefinitionNode(getModel(),getDataControl(),accDef,getTreeNodesChooser());

                node.setMasterNode(this);

                add(node);
            }
        }
    }

    private void addOperationToFolder(OperationDefinition def, DefaultMutableTreeNode folder) {
                  
        // Method operations become child nodes named by this node's model path; only the
        // non-view-object kind takes this node as its iterator source.
        if (def.getOperationId() == 999) { // WE have a method...
            OperationDefinitionNode node  = null;

            if (JSR227Util.isViewObject(def)) {
                // View object bindings side :
                // better create an extra operation node of respective type
                node =
                  new VOOperationDefinitionNode(getModel(),getDataControl(),def, getTreeNodesChooser());
            } else {
                node = 
                  new OperationDefinitionNode(getModel(),getDataControl(),def, getTreeNodesChooser());
                node.setIteratorSourcenode(this);
            }
            
            node.setInstanceName(getModelPath());
            node.setMasterNode(this);
            add(node);
        } // end of operation node creation 
        else {              
            // create an action node
            if ( getTreeNodesChooser().getShowTransactionNodes() && 
                JSR227Util.isVisible(def) && 
                isOperationSupported(def.getOperationId())) {

                ActionNode         node = new ActionNode(getModel(),
                                                         this,getDataControl(),this,getInstanceName(),def);
              // A null folder argument is replaced by this node's actions folder; the replacement
              // stays local to this call.
              if(folder == null)
                folder = getActionsFolder();

              folder.add(node);
            }
        }        
    }
    
    private DefaultMutableTreeNode loadOperationChildNodes(StructureDefinition sDef, DefaultMutableTreeNode folder) {
        // Operations load only when both client methods and action nodes are turned on; otherwise
        // the folder passed in is returned unchanged.
        if (!getTreeNodesChooser().getShowClientMethod())
            return folder;
            
        ArrayList<NamedDefinition>                container = 
            JSR227Util.sortDefinitionContainer(sDef.getOperationDefinitions());
        Iterator               iter      = container.iterator();

        while ( (getTreeNodesChooser().getShowActionNodes() ) && iter.hasNext()) {
            OperationDefinition    def = (OperationDefinition)iter.next();
 
            addOperationToFolder(def, folder);
        }
        return folder;
    }

    public boolean isMethodReturnChildNode() {
        return true;
    }
    
    /**
     * Lets subclasses override the readiness worked out in the constructor;
     * JSR227ConstructorReturnNode sets it to false.
     */
    public void setIsReadyForBinding(boolean bset){
      _isReadyForBinding = bset;
    }

    /**
     * Returns whether this return node can be used for creating bindings.
     *
     * @return true if bindings can be created from this node.
     */
    public boolean isReadyForBinding(){
      return _isReadyForBinding;
    }
}
