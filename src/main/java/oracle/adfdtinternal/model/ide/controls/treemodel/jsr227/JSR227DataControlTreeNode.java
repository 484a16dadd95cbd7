/*
 * Builds the root tree node for one data control from its DataControlDefinition and keeps that
 * node in step with the definition. The constructor introspects the definition's class and
 * registers this node through each event set's add-listener method. propertyChange then drops and
 * rebuilds the children, but only once they have been loaded. loadChildNodes fills the node once,
 * in this order: an optional creators folder, attributes, sorted accessors, then sorted
 * operations. Operations with id 999 become method nodes, and all other operations become action
 * nodes in the actions folder, with TreeNodesChooser flags deciding each group. getActionNodes
 * builds a separate list of operation nodes that is not attached to the tree.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel.jsr227;

import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.ActionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.ActionsFolderNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.CreatorsFolder;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adfdtinternal.model.ide.dbpanel.settings.DbPanelSettings;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.icons.OracleIcons;

public class JSR227DataControlTreeNode extends DefaultDataControlAccessorNode 
                                       implements ContainerNode {
    /**
     * Read once in the constructor; the name, prompt, tooltip and structure all come from this
     * definition.
     */
    private DataControlDefinition _definition;
    /**
     * Set after a full load and cleared again by propertyChange so that the next load rebuilds the
     * children.
     */
    private boolean               _hasLoadedChildren = false;

    public JSR227DataControlTreeNode(DataControlsTreeModel model,DataControl dataControl,TreeNodesChooser chooser) {
        super(model,dataControl,chooser);

        _definition = dataControl.getDataControlDefinition();
        setAllowsChildren(true);
        setShouldExpand(false);
        setUserObject(_definition);
        setInstanceName(_definition.getFullName());
        setNodeIcon(OracleIcons.getIcon("databinding.png"));
        
        try {
            // Every add-listener method found on the definition's runtime class is called with
            // this node as its only argument; any exception ends registration, and the catch below
            // absorbs it.
            BeanInfo info = Introspector.getBeanInfo(_definition.getClass());
            EventSetDescriptor[] eDescriptors = info.getEventSetDescriptors();
            
            if (eDescriptors != null) {
              for (int i = 0; i < eDescriptors.length; i++) {
                Method method = eDescriptors[i].getAddListenerMethod();
                
                if (method != null) {
                  Object[] args = { this };
                  method.invoke(_definition,args);
                }
              }           
            }
        } catch (Exception ex) { 
        } // if something went wrong, no events, doesn't matter
    }

    public ArrayList getAttributeBindings() {
        // Returns null rather than an empty list, so callers must check for null.
        return null;
    }

    public String getModelObjectName() {
        return _definition.getName();
    }

    public String getModelObjectType() {
        return "DataControl";
    }

    public int getNodeType() {
        return DATA_CONTROL_NODE;
    }

    /**
     * The label is the data control's display-name override, then the definition's prompt
     * property, then the data control id.
     */
    public String getNodeText() {
        DataControl                dc = getDataControl();
        String                 sPrompt = dc.getDisplayNameOverride();

        if (sPrompt == null) {
            sPrompt = JSR227Util.getPromptProperty(_definition);
        }

        return (sPrompt != null)?sPrompt:dc.getId();
    }

    /**
     * Same fallback order as the label: the tooltip override, then the tooltip property, then the
     * data control's full name.
     */
    public String getTooltipText() {
        DataControl                dc   = getDataControl();
        String                 sTip = dc.getTooltipOverride();

        if (sTip == null) {
            sTip = JSR227Util.getToolTipProperty(_definition);
        }

        return (sTip != null)?sTip:dc.getFullName();
    }
    
    /**
     * Keeps only the segment after the last dot, e.g. "a.b.Dept" gives "Dept"; a name with no dot
     * is returned unchanged, and null stays null.
     */
    public String getIteratorModelReference(){
      String modelReferenceString = _definition.getFullName();
      if(modelReferenceString != null) {
        int lastDot = modelReferenceString.lastIndexOf(".");
        if( lastDot > -1 ){
          modelReferenceString = modelReferenceString.substring(lastDot+1);
        }
      }
      return modelReferenceString;
    }

    public void loadChildNodes() {
        if (_hasLoadedChildren)
            return;

        StructureDefinition struct = _definition.getStructure();

        // Returns without setting the load flag, so a later call tries again in case a structure
        // has appeared.
        if (struct == null)
            return;

        // If we are allowed to insert creator folder nodes
        // and the data control supports updates
        if ( getTreeNodesChooser().showCreatorsFolder() && getDataControl().supportsUpdates() ) {
            // and has creators, then create node.
            ArrayList list = getDataControl().getCreatableTypes();

            // The creators folder is added only when the data control has at least one creatable
            // type.
            if ( list.size() > 0 ) {
                CreatorsFolder folder = new CreatorsFolder(getModel(),getDataControl());
                // Inserting at getChildCount appends the node and fires tree-model events, so an
                // open tree updates straight away.
                getModel().insertNodeInto(folder,this,getChildCount());
            }
        }
        if ( getTreeNodesChooser().getShowAttrs() ) {
            // Attributes keep the container's own order, while accessors and operations below are
            // sorted through sortDefinitionContainer.
            DefinitionContainer container = struct.getAttributeDefinitions();
            Iterator            iter      = container.iterator();

            while (iter.hasNext()) {
                AttributeDefinition    attrDef = (AttributeDefinition)iter.next();

                if (JSR227Util.isVisible(attrDef)) {
                    AttributeDefinitionNode    node    = new AttributeDefinitionNode(getModel(),getDataControl(),attrDef);

                    node.setIteratorSourcenode(this);
                    getModel().insertNodeInto(node,this,getChildCount());
                }
            }
        }

        if ( getTreeNodesChooser().getShowViews() ) {
            ArrayList<NamedDefinition>           container = JSR227Util.sortDefinitionContainer(struct.getAccessorDefinitions());
            Iterator                  iter      = container.iterator();
            
            while (iter.hasNext()) {
                AccessorDefinition  accDef = (AccessorDefinition)iter.next();

                if (!JSR227Util.isVisible(accDef))
                  continue;

                boolean showAccessor = true;
                
                // A view-link accessor is shown only when the database panel setting allows
                // underlying accessors; when there is no settings instance, it is shown.
                if (JSR227Util.isViewLink(accDef)) {
                    DbPanelSettings settings = DbPanelSettings.getInstance();
                    if (settings != null) 
                      showAccessor = settings.getShowUnderlyingAccessors();
                }
                else if (!JSR227Util.isVisible(accDef)) {
                  showAccessor = false;
                }
                
                if (showAccessor) {
                    AccessorDefinitionNode    node =
                        new AccessorDefinitionNode(getModel(),getDataControl(),accDef,getTreeNodesChooser());

                    // Each accessor node acts as its own iterator source, with this data control
                    // node as its master.
                    node.setIteratorSourcenode(node);
                    node.setMasterNode(this);
                    getModel().insertNodeInto(node,this,getChildCount());
                }
            }
        }
        
        // If we are allowed to show methods at this time
        if (getTreeNodesChooser().getShowClientMethod() ) {
          ArrayList<NamedDefinition> container = JSR227Util.sortDefinitionContainer(struct.getOperationDefinitions());
          Iterator                  iter      = container.iterator();

          while (iter.hasNext()) {
              OperationDefinition def           = (OperationDefinition)iter.next();
              DefaultMutableTreeNode folder     = null;

              if (!JSR227Util.isVisible(def))
                continue;
              
              // As the existing comment marks, id 999 takes the method path; every other id is
              // treated as an action.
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
                  }
                  // When scalar returns are allowed, every method is inserted; otherwise only
                  // methods whose return type is non-null and is an accessor are inserted, and the
                  // node built above is discarded.
                  if(getTreeNodesChooser().getShowClientMethodWithScalarReturn()){                      
                      getModel().insertNodeInto(node,this,getChildCount());
                      node.setMasterNode(this);                      
                  } else if(def.getOperationReturnType() != null && def.getOperationReturnType().isAccessor()){
                      getModel().insertNodeInto(node,this,getChildCount());
                      node.setMasterNode(this);
                  }                 
              } // end of operation node creation 
              else { // create an action node
                  if ( getTreeNodesChooser().getShowTransactionNodes() && 
                      JSR227Util.isVisible(def)) {

                      // folder is declared inside the loop, so it is null here for every action
                      // operation and the actions folder is looked up each time.
                      if(folder == null) {
                          folder = getActionsFolder();
                          String actionFolderNameFromDataControl = getDataControl().getActionFolderName();
                          // The folder is renamed only when the data control supplies a non-empty
                          // name and the folder is an ActionsFolderNode.
                          if(actionFolderNameFromDataControl != null && actionFolderNameFromDataControl.length()>0 && 
                             folder instanceof ActionsFolderNode) { // we may have an overridden action folder name
                            ((ActionsFolderNode)folder).setNodeText(actionFolderNameFromDataControl);
                          }
                      }
                      ActionNode         node = new ActionNode(getModel(),
                                                               this,getDataControl(),this,getInstanceName(),def);
                      // Action nodes are added to the folder directly, not through the tree model,
                      // so no insert events fire for them.
                      folder.add(node);
                  }
              }
          }
        }
        
        _hasLoadedChildren = true;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // Before the first load there are no children to refresh, so events are ignored until the
        // node has been expanded.
        if (!_hasLoadedChildren)
            return;

        clearActionsFolder();
        // Cleared before loadChildNodes is called below; otherwise that call would return at once
        // and leave the node empty.
        _hasLoadedChildren = false;
        while (getChildCount() > 0) {
            // Always takes child 0, because each removal shifts the rest down; each child's
            // definition listeners are detached before the node leaves the tree.
            AccessorDefinitionNode.removeDefinitionListeners(getChildAt(0));
            getModel().removeNodeFromParent((MutableTreeNode)getChildAt(0));
        }

        setAllowsChildren(true);
        loadChildNodes();
        // Tells the tree that the whole subtree under this node has been replaced, so open views
        // refresh.
        getModel().nodeStructureChanged(this);
    }

    /**
     * Each call creates fresh nodes for every operation, ignoring visibility and chooser flags; id
     * 999 becomes a plain OperationDefinitionNode, without the view-object variant. If the
     * definition has no structure, the list is empty.
     */
    public ArrayList getActionNodes() {
        ArrayList                actionNodes = new ArrayList();
        StructureDefinition struct       = _definition.getStructure();

        if (struct == null)
            return actionNodes;

        ArrayList<NamedDefinition>                container = JSR227Util.sortDefinitionContainer(struct.getOperationDefinitions());
        Iterator               iter      = container.iterator();
        while (iter.hasNext()) {
            OperationDefinition    def = (OperationDefinition)iter.next();

            if (def.getOperationId() == 999) {
                OperationDefinitionNode    node =
                    new OperationDefinitionNode(getModel(),getDataControl(),def,getTreeNodesChooser());

                node.setMasterNode(this);
                actionNodes.add(node);
            } else {
                ActionNode         node = new ActionNode(getModel(),this,getDataControl(),this,getInstanceName(),def);

                actionNodes.add(node);
            }
        }

        return actionNodes;
    }

    public NamedDefinition getDefinition() {
        return _definition;
    }

    public boolean requiresIterator() {
        return false;
    }
}
