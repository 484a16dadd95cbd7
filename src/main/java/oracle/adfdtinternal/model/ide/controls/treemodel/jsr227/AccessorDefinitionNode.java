/*
 * Presents one accessor definition from a data control's metadata as a tree node whose children
 * are loaded only when asked for. loadChildNodes reads the accessor's structure and then its
 * collection structure. Through the shared tree model it inserts attribute nodes, nested accessor
 * nodes and operation nodes, and it adds a criteria folder when criteria apply; the
 * TreeNodesChooser decides which kinds appear. Each nested accessor node gets this node as its
 * master, so getModelPath builds dotted paths by recursing up the master chain. The four-argument
 * constructor registers the node as a listener on its definition. propertyChange then unregisters
 * and drops the loaded children and loads them again.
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
import javax.swing.tree.TreeNode;

import oracle.adfdt.model.objects.AccessorIterator;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.ActionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.CriteriaFolderNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adfdtinternal.model.ide.dbpanel.settings.DbPanelSettings;
import oracle.adfdtinternal.model.ide.meta.bc4j.BC4JUtil;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

public class AccessorDefinitionNode extends DefaultDataControlAccessorNode {
    /**
     * Supplies the name, Java type and structures that every override reads; it is also stored as
     * the node's user object.
     */
    private AccessorDefinition _definition;
    /**
     * Set only at the end of loadChildNodes. It stops a second load, makes propertyChange ignore
     * events that arrive before the first load, and tells removeDefinitionListeners whether to
     * descend into children.
     */
    private boolean _childrenLoaded = false;
    /**
     * Set only by the four-argument constructor, when JSR227Util reports a nested application
     * module. It makes getNodeType return APPLICATION_MODULE and makes isReadyForBinding return
     * false.
     */
    private boolean _isNestedAppModule = false;
    /**
     * Cache for getIteratorModelReference; it is filled on the first call and never reset.
     */
    private String _iteratorModelReference;

    /**
     * This form always uses the accessor icon and never calls setDefinitionListener, so the
     * definition's events are not delivered to nodes built this way.
     */
    public AccessorDefinitionNode(DataControlsTreeModel model,
                                  DataControl dataControl,
                                  AccessorDefinition def) {
        super(model, dataControl);
        _definition = def;
        this.setAllowsChildren(true);
        this.setShouldExpand(false);
        this.setUserObject(_definition);
        this.setNodeIcon(OracleIcons.getIcon("accessorattribute.png"));
        this.setInstanceName(_definition.getFullName());
    }

    public AccessorDefinitionNode(DataControlsTreeModel model,
                                  DataControl dataControl,
                                  AccessorDefinition def,
                                  TreeNodesChooser chooser) {
        super(model, dataControl, chooser);
        _definition = def;
        this.setAllowsChildren(true);
        this.setShouldExpand(false);
        this.setUserObject(_definition);
        if (JSR227Util.isNestedAppModule(def)) {
            this.setNodeIcon(DtuImageLoader.getImageIcon("applicationModule.png"));
            _isNestedAppModule = true;
        } else {
            this.setNodeIcon(OracleIcons.getIcon("accessorattribute.png"));
        }
        this.setInstanceName(_definition.getFullName());
        // Runs after _definition is set. The registration is undone by removeDefinitionListeners
        // when a parent's propertyChange discards this node.
        setDefinitionListener(this, def, true);
    }

    @Override
    public String getIteratorName() {
        String sName = this.getModelObjectName() + "Iterator";
        // Replaces dots in the model object name, so "Dept.Emp" becomes "Dept.EmpIterator" and
        // then "Dept_EmpIterator".
        sName = sName.replace('.', '_');
        return sName;
    }

    @Override
    public NamedDefinition getDefinition() {
        return _definition;
    }

    @Override
    public String getIteratorModelReference() {
        if (_iteratorModelReference == null) {
            // A view object under a nested application module is reached through Root and the
            // module name; for example, module "HrAm" and name "EmpView" give "Root.HrAm.EmpView".
            // Any other definition uses just its own name.
            _iteratorModelReference = (JSR227Util.isUnderNestedAppModule(_definition) &&
                                       JSR227Util.isViewObject(_definition)) ?
                    "Root." + JSR227Util.getNestedAppModuleName(_definition) + "." +
                    _definition.getName() : _definition.getName();
        }

        return _iteratorModelReference;
    }

    @Override
    public String getModelPath() {
        DataControlAccessorNode masterNode = this.getMasterNode();
        // A node with no master uses its instance name, which the constructors set to the
        // definition's full name.
        if (masterNode == null) {
            return this.getInstanceName();
        }

        // masterNode cannot be null from now on
        if (JSR227Util.isNestedAppModule(_definition)) {            
            // Under an application-module node the name is appended directly. Under any other node
            // "dataProvider.Root." is inserted, so master path "DC" and name "SubAm" give
            // "DC.dataProvider.Root.SubAm".
            if (masterNode.getNodeType() == APPLICATION_MODULE)
                return masterNode.getModelPath() + "." + this.getModelObjectName();
            else
                return masterNode.getModelPath() + "." + "dataProvider.Root." + this.getModelObjectName();
            }

        if (JSR227Util.isViewObject(_definition)) {
            NamedDefinition parentAccessor =
                _definition.getParentAccessor();
            // When both this definition and its parent accessor are view objects, the path starts
            // from the container part of the master's path, as JboNameUtil.getContainerPartOfName
            // returns it, instead of from the master's full path.
            if (parentAccessor != null &&
                JSR227Util.isViewObject(parentAccessor)) {
                final String masterNodeModelPath =
                    masterNode.getModelPath();
                return JboNameUtil.getContainerPartOfName(masterNodeModelPath) +
                    "." + _definition.getName();
            }
        }

        // Default case: the master's path, a dot, then this definition's name.
        return masterNode.getModelPath() + "." + this.getModelObjectName();
    }

    @Override
    public String getModelObjectName() {
        return _definition.getName();
    }

    @Override
    public String getNodeText() {
        return JSR227Util.getPromptProperty(_definition);
    }

    @Override
    public int getNodeType() {
        if (_isNestedAppModule) {
            return APPLICATION_MODULE;
        }
        return ACCESSOR_NODE;
    }

    @Override
    public String getModelObjectType() {
        return _definition.getJavaTypeString();
    }

    @Override
    public String getTooltipText() {
        return _definition.getFullName();
    }

    @Override
    public ArrayList getAttributeBindings() {
        ArrayList list = new ArrayList();
        Iterator iter = null;
        if (_definition != null && _definition.getStructure() != null &&
            _definition.getStructure().getAttributeDefinitions() != null) {
            ArrayList<NamedDefinition> container =
                JSR227Util.sortDefinitionContainer(_definition.getStructure().getAttributeDefinitions());
            iter = container.iterator();        
        }
        if (iter != null) {
            while (iter.hasNext()) {
                AttributeDefinition definition =
                    (AttributeDefinition)iter.next();
                list.add(definition.getName());
            }
        }

        if (_definition != null && _definition.getStructure() != null &&
            _definition.getStructure().getAccessorDefinitions() != null) {
            ArrayList<NamedDefinition> container =
                JSR227Util.sortDefinitionContainer(_definition.getStructure().getAccessorDefinitions());
            iter = container.iterator();
            if (iter != null) {
                while (iter.hasNext()) {
                    AccessorDefinition definition =
                        (AccessorDefinition)iter.next();
                    // A null or FALSE result leaves the accessor out unless it is a struct
                    // accessor.
                    if (JSR227Util.isDisplayAccessorAsAttribute(definition) ==
                        Boolean.TRUE ||
                        JSR227Util.isStructAccessor(definition)) {
                        list.add(definition.getName());
                    }
                }
            }
        }

        return list;
    }

    @Override
    public void loadChildNodes() {
        // Children load once per cycle; propertyChange clears the flag before it calls this method
        // again.
        if (_childrenLoaded)
            return;
        StructureDefinition structure = _definition.getStructure();
        StructureDefinition collectionStructure = _definition.getCollectionStructure();
        DefaultMutableTreeNode folder = null;
        if (structure != null) {
            loadAttributeChildNodes(structure);
            loadAccessorChildNodes(structure);
            // The returned folder is handed to the collection-structure pass, so both structures
            // put their actions into one folder.
            folder = loadOperationChildNodes(structure, folder);
        }

        //collection structure
        if (collectionStructure != null) {
            loadAttributeChildNodes(collectionStructure);
            loadAccessorChildNodes(collectionStructure);
            // Runs after the structure pass, so the collection structure's children come after the
            // structure's children in the node.
            loadOperationChildNodes(collectionStructure, folder);
        }

        //view criteria
        if (isCriteriaDefinition()) {
            // The criteria come from the structure, not from the collection structure.
            loadCriteriaChildNodes(structure);
        }

        _childrenLoaded = true;
    }

    /**
     * The folder is created only when the first criterion appears, so no empty folder is added.
     * The folder is inserted through the model, but each criterion node is added to the folder
     * directly. Each criterion's parent is cast to OperationDefinition and wrapped in an
     * OperationDefinitionNode. That node is passed as the operation node of the
     * JSR227MethodReturnNode, which serves as its own iterator source.
     */
    private void loadCriteriaChildNodes(StructureDefinition structure) {
        if (getTreeNodesChooser().getShowCriteriaNodes()) {
            DefinitionContainer criteriaDefs = structure.getCriteriaDefinitions();
            DefinitionContainer container = BC4JUtil.convertCriteriaDefinitions(structure, criteriaDefs);
            Iterator iter = container.iterator();
            DefaultMutableTreeNode folder = null;
            while (iter.hasNext()) {
                if (folder == null) {
                    folder = new CriteriaFolderNode();
                    getModel().insertNodeInto(folder, AccessorDefinitionNode.this, AccessorDefinitionNode.this.getChildCount());
                }
                OperationReturnDefinition criteriaDef = (OperationReturnDefinition) iter.next();
                OperationDefinition operationDef = (OperationDefinition) criteriaDef.getDefinitionParent(); 
                OperationDefinitionNode operationNode = new OperationDefinitionNode(getModel(), getDataControl(), operationDef, getTreeNodesChooser());
                final JSR227MethodReturnNode node =
                    new JSR227MethodReturnNode(getModel(),
                                               getDataControl(),
                                               operationNode,
                                               criteriaDef,
                                               getTreeNodesChooser());
                node.setNodeIcon(OracleIcons.getIcon("viewcriteria.png"));
                node.setIteratorSourcenode(node);
                folder.add(node);
            }
        }
    }

    /**
     * Accessors keep the container's order and are not sorted. Each node shown gets this node as
     * its master, which getModelPath depends on, and serves as its own iterator source.
     */
    private void loadAccessorChildNodes(StructureDefinition structure) {
        if (getTreeNodesChooser().getShowAccessorNodes()) {
            Iterator iter = structure.getAccessorDefinitions().iterator();
            while (iter.hasNext()) {
                AccessorDefinition accDef = (AccessorDefinition)iter.next();
                boolean showAccessor = true;
                // View-link accessors ignore the visibility check and follow the DbPanelSettings
                // option instead. When there is no settings instance, they are shown.
                if (JSR227Util.isViewLink(accDef)) {
                    final DbPanelSettings settings =
                        DbPanelSettings.getInstance();
                    if (settings != null) {
                        showAccessor = settings.getShowUnderlyingAccessors();
                    }
                } else if (!JSR227Util.isVisible(accDef)) {
                    showAccessor = false;
                }
                if (showAccessor) {
                    final AccessorDefinitionNode node = new AccessorDefinitionNode(getModel(), getDataControl(), accDef, getTreeNodesChooser());
                    node.setMasterNode(this);
                    node.setIteratorSourcenode(node);
                    getModel().insertNodeInto(node, AccessorDefinitionNode.this, AccessorDefinitionNode.this.getChildCount());
                }
            }
        }
    }

    /**
     * Only visible attributes are added, in sorted order. Their iterator source is this accessor
     * node, not the attribute node.
     */
    private void loadAttributeChildNodes(StructureDefinition structure) {
        if (getTreeNodesChooser().getShowAttrs()) {
            ArrayList<NamedDefinition> container = JSR227Util.sortDefinitionContainer(structure.getAttributeDefinitions());
            Iterator iter = container.iterator();
            while (iter.hasNext()) {
                AttributeDefinition definition = (AttributeDefinition)iter.next();
                if (JSR227Util.isVisible(definition)) {
                    AttributeDefinitionNode node = new AttributeDefinitionNode(getModel(), getDataControl(), definition);
                    node.setIteratorSourcenode(this);
                    getModel().insertNodeInto(node, AccessorDefinitionNode.this, AccessorDefinitionNode.this.getChildCount());
                }
            }
        }
    }

    private DefaultMutableTreeNode loadOperationChildNodes(StructureDefinition structure,
                                                           DefaultMutableTreeNode folder) {
        // When client methods are hidden, the folder passed in is returned unchanged, possibly
        // null.
        if (!getTreeNodesChooser().getShowClientMethod()) {
            return folder;
        }
        ArrayList<NamedDefinition> container = JSR227Util.sortDefinitionContainer(structure.getOperationDefinitions());
        Iterator iter = container.iterator();
        while (iter.hasNext()) {
            OperationDefinition def = (OperationDefinition)iter.next();
            if (!JSR227Util.isVisible(def)) {
                continue;
            }
            // An operation whose id is 999 becomes an OperationDefinitionNode inserted straight
            // under this node; its master is set after insertion. Any other operation becomes an
            // ActionNode in the actions folder, and only when the chooser shows action nodes.
            if (def.getOperationId() == 999) {
                OperationDefinitionNode node = null;
                node =
                        new OperationDefinitionNode(getModel(), getDataControl(),
                                                    def, getTreeNodesChooser());
                node.setIteratorSourcenode(this);
                getModel().insertNodeInto(node, AccessorDefinitionNode.this, AccessorDefinitionNode.this.getChildCount());
                node.setMasterNode(this);
            } else {
                if (getTreeNodesChooser().getShowActionNodes()) {
                    if (folder == null) {
                        // The actions folder is looked up once, on the first action, and reused
                        // for the rest of the loop and by the caller.
                        folder = getActionsFolder();
                    }
                    ActionNode node =
                        new ActionNode(getModel(), this, getDataControl(),
                                       this, getInstanceName(), def);
                    folder.add(node);
                }
            }
        }
        return folder;
    }

    @Override
    public ArrayList getActionNodes() {
        StructureDefinition structure = _definition.getCollectionStructure();
        if (structure == null) {
            return super.getActionNodes();
        }

        ArrayList list = new ArrayList();
        ArrayList<NamedDefinition> container = JSR227Util.sortDefinitionContainer(structure.getOperationDefinitions());
        Iterator iter = container.iterator();
        while (iter.hasNext()) {
            OperationDefinition def = (OperationDefinition)iter.next();
            if (!JSR227Util.isVisible(def)) {
                continue;
            }
            if (def.getOperationId() == 999) {
                OperationDefinitionNode node =
                    new OperationDefinitionNode(getModel(), getDataControl(), def,
                                                getTreeNodesChooser());
                node.setIteratorSourcenode(this);
                node.setMasterNode(this);
                list.add(node);
            } else {
                ActionNode node =
                    new ActionNode(getModel(), this, getDataControl(), this,
                                   getInstanceName(), def);
                list.add(node);
            }
        }
        return list;
    }

    @Override
    public String getIteratorSubType() {
        String subType = null;

        // A view object gets "DCIterator". Otherwise "DCAccessorIterator" is chosen only when
        // there is a master and JSR227Util says the parent requires an iterator; every other case
        // gets "DCIterator".
        boolean bCollection = JSR227Util.isViewObject(_definition);

        if (bCollection)
            subType = "DCIterator";
        else if (this.getMasterNode() != null &&
            JSR227Util.accParentRequiresIterator(_definition))
            subType = "DCAccessorIterator";
        else
            subType = "DCIterator";

        return subType;
    }

    @Override
    public void initializeIteratorBinding(IteratorBinding iterator) {
        // Only accessor iterators are configured. With a structure, the bean class is the
        // structure's full name, except that a scalar collection leaves it unset. Without a
        // structure, the definition's Java type string is used.
        if (iterator instanceof AccessorIterator) {
            AccessorIterator iter = (AccessorIterator)iterator;
            if (_definition.getStructure() != null) {
                if (!_definition.isScalarCollection()) {
                    iter.setBeanClass(_definition.getStructure().getFullName());
                }
            } else {
                iter.setBeanClass(_definition.getJavaTypeString());
            }
            if (JSR227Util.isStructAccessor(_definition)) {
                iter.setObjectType(true);
            }
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Events before the first load are ignored, since there are no children to rebuild yet.
        if (!_childrenLoaded)
            return;
        clearActionsFolder();
        // Clearing the flag is required, or the loadChildNodes call below would return without
        // doing anything.
        _childrenLoaded = false;
        // The first child is removed repeatedly until none remain. Its listeners are removed
        // recursively before it leaves the model.
        while (getChildCount() > 0) {
            removeDefinitionListeners(getChildAt(0));
            getModel().removeNodeFromParent((MutableTreeNode)getChildAt(0));
        }
        setAllowsChildren(true);
        loadChildNodes();
        // Tells the model that everything under this node was replaced, after the new children are
        // inserted.
        getModel().nodeStructureChanged(this);
    }

    /**
     * Only accessor nodes are unregistered. Nodes of any other type, and their children, are
     * skipped. The recursion descends only into accessor nodes whose children were loaded.
     */
    static void removeDefinitionListeners(TreeNode node) {
        if (!(node instanceof AccessorDefinitionNode))
            return;
        AccessorDefinitionNode accNode = (AccessorDefinitionNode)node;
        setDefinitionListener(accNode, accNode._definition, false);
        if (accNode._childrenLoaded) {
            for (int i = 0; i < accNode.getChildCount(); i++)
                removeDefinitionListeners(accNode.getChildAt(i));
        }
    }

    /**
     * Adds the node to, or removes it from, every event set the definition's bean class exposes.
     * Any introspection or invocation failure is ignored.
     */
    private static void setDefinitionListener(AccessorDefinitionNode node, Object definition, boolean add) {
        try {
            // For each event set found by introspection, the add or remove method is invoked with
            // the node as its only argument. Sets without that method are skipped.
            BeanInfo info = Introspector.getBeanInfo(definition.getClass());
            EventSetDescriptor[] eDescriptors = info.getEventSetDescriptors();
            if (eDescriptors != null) {
                for (int i = 0; i < eDescriptors.length; i++) {
                    Method method = add ? eDescriptors[i].getAddListenerMethod()
                                        : eDescriptors[i].getRemoveListenerMethod();
                    if (method != null) {
                        Object[] args = { node };
                        method.invoke(definition, args);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public boolean isReadyForBinding() {
        if (_isNestedAppModule) {
            return false;
        }
        if (_definition != null) {
            if (!JSR227Util.isReadyForBinding(_definition)) {
                return false;
            }
            if (_definition.getStructure() == null &&
                !_definition.isCollection()) {
                return false;
            }
        }
        return super.isReadyForBinding();
    }

    /**
     * View objects always qualify. Any other accessor qualifies only if its master has no master
     * of its own, it is a collection with a structure, and the data control definition has a
     * non-null "_SupportsCriteria" property with any value.
     */
    private boolean isCriteriaDefinition() {
        if (JSR227Util.isViewObject(_definition)) {
            return true;
        }
        if (this.getMasterNode() != null &&
            this.getMasterNode().getMasterNode() == null &&
            _definition.isCollection() &&
            _definition.getStructure() != null) {
            DataControlDefinition def =
                getDataControl().getDataControlDefinition();
            if (def != null &&
                def.getProperty("_SupportsCriteria") != null) {
                return true;
            }
        }
        return false;
    }
}
