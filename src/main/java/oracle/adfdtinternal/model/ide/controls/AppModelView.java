/*
 * Finds and selects nodes in the data controls tree that match binding metadata: a definition
 * object, an instance path string, a data control id or a constructor action. Each search walks
 * the Swing tree model from its root. It expands a node before reading its children and collapses
 * it again when nothing under it matches. Found nodes are cached in two maps, one keyed by
 * definition and one keyed by path string. When the constructors with a context run, every
 * selection passes through a selection model that keeps only the paths the shared node selecter
 * allows, in single-selection mode. The selected node then supplies its instance name, its
 * iterator reference, its attribute bindings and a row set structure built from its user object.
 */
package oracle.adfdtinternal.model.ide.controls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.adf.model.adapter.dataformat.MethodDef;
import oracle.adfdt.model.datacontrols.AdapterMethodOperationDefinition;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.meta.OperationDefinitionProxy;
import oracle.adfdt.model.meta.bean.JUDTBeanRowSetInfo;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.CtrlMethodAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.controls.treemodel.ActionsFolderNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.CreatableTypeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.CreatorsFolder;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.EditorDataControlsTreeModel;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.meta.bc4j.JUDTViewReferenceRowSetInfo;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.binding.meta.VariableDefinition;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * Tree view for binding editors. Its constructors record the editor mode, the page definition and
 * the chooser that decides which node kinds the model shows. createDataControlsTreeModel builds
 * the model and falls back to a default chooser when none was given.
 */
public class AppModelView extends DataControlsTree
{
    //~ Instance fields ----------------------------------------------------------------

    TreeNodesChooser mChooser;
    /**
     * Shared by the filtering selection model, DataSelectionListener and getTreeNodesSelecter, and
     * decides which node types may be selected. It is created in the field initializer, which runs
     * before any constructor body, so it exists when a constructor calls initSelecter.
     */
    TreeNodesSelecter mSelecter = new TreeNodesSelecter();

    /**
     * Kept so the data control searches can reach the project through _ctx.getProject(). It is set
     * only through setContext, so those searches need a context to have been set first.
     */
    protected Context _ctx;
    /**
     * Set once by the constructors that take the flag. Subclasses read it through
     * isAttributeBindingEditor.
     */
    private boolean isAttrBindingEditor = false;
    // Page definition containing the binding being edited
    protected PageDefinition container = null;
    // for caching the mappings of instance path to node
    private HashMap pathToNodeMap = null;
    // For caching the mappings of nodeDef to Node
    private HashMap nodeDeftoNodeMap = null;

    //~ Methods ------------------------------------------------------------------------

    public AppModelView()
    {
        // This constructor only creates the two caches. It does not set a chooser or context, does
        // not call initSelecter, and does not install the filtering selection model or
        // single-selection mode.
        pathToNodeMap = new HashMap();
        nodeDeftoNodeMap = new HashMap();
    }

    public AppModelView(Context ctx)
    {
        // Delegates with no chooser, no attribute-editor mode and no page definition.
        // createDataControlsTreeModel later supplies the default chooser.
        this(ctx, null, false, null);
    }

    public AppModelView(Context ctx, boolean isAttributeBindingEditor, PageDefinition bContainer)
    {
        // Delegates with a null chooser, so the default chooser is used when the model is created.
        this(ctx, null, isAttributeBindingEditor, bContainer);
    }

    public AppModelView(Context ctx, boolean isAttributeBindingEditor, PageDefinition bContainer, DataControlTreeNode _node)
    {
        // Same as the constructor above, but passes the node on to the five-argument constructor,
        // which hands it to setRootNode.
        this(ctx, null, isAttributeBindingEditor, bContainer, _node);
    }

    public AppModelView(Context ctx, TreeNodesChooser chooser)
    {
        // Uses the given chooser, with no attribute-editor mode and no page definition.
        this(ctx, chooser, false, null);
    }

    public AppModelView(Context ctx, TreeNodesChooser chooser, boolean isAttributeBindingEditor,
                        PageDefinition bContainer)
    {
        // The caches must exist before the first setSelectedItem call, which reads and fills them.
        pathToNodeMap = new HashMap();
        nodeDeftoNodeMap = new HashMap();
        isAttrBindingEditor = isAttributeBindingEditor;
        container = bContainer;
        // A null chooser is allowed here. createDataControlsTreeModel replaces it with the default
        // chooser.
        setTreeNodesChooser(chooser);
        setContext(ctx);
        // Enables JAVA_BEAN nodes in the shared selecter, which the filtering selection model
        // below consults on every selection.
        initSelecter();

        // This assumes that we only use single selection mode.
        setSelectionModel(new DefaultTreeSelectionModel()
                              {
                                  // Sends single-path selection through setSelectionPaths so the
                                  // same filter applies. A null path becomes a null array, which
                                  // clears the selection.
                                  public void setSelectionPath(TreePath tp)
                                  {
                                      if (tp == null)
                                      {
                                          setSelectionPaths(null);
                                      }
                                      else
                                      {
                                          setSelectionPaths(new TreePath[] { tp });
                                      }
                                  }

                                  // Keeps only the paths whose last component is a
                                  // DataControlTreeNode that mSelecter allows. Example: given a
                                  // path to an allowed bean node and a path to a disallowed
                                  // folder, only the bean path is selected. If no path passes, the
                                  // whole array is set and then cleared, so the selection ends
                                  // empty.
                                  public void setSelectionPaths(TreePath[] tpa)
                                  {
                                      if (tpa == null)
                                      {
                                          // Passing null straight to the superclass clears the
                                          // selection, which skips the filtering loop.
                                          super.setSelectionPaths(null);
                                          return;
                                      }

                                      Vector treePathVect = new Vector(tpa.length);

                                      for (int i = 0; i < tpa.length; i++)
                                      {
                                          TreePath tp = tpa[i];

                                          if (tp != null)
                                          {
                                              Object obj = tp.getLastPathComponent();

                                              // Null paths and nodes of other types are dropped
                                              // along with disallowed nodes.
                                              if ((obj != null) && (obj instanceof DataControlTreeNode))
                                              {
                                                  DataControlTreeNode dcNode = (DataControlTreeNode)obj;

                                                  if (mSelecter.isNodeSelectionAllowed(dcNode))
                                                  {
                                                      treePathVect.add(tp);
                                                  }
                                              }
                                          }
                                      }

                                      if (treePathVect.size() > 0)
                                      {
                                          // The kept paths are copied into an array in their
                                          // original order.
                                          TreePath[] tempTreePaths = new TreePath[treePathVect.size()];

                                          for (int i = 0; i < treePathVect.size(); i++)
                                          {
                                              tempTreePaths[i] = (TreePath)treePathVect.elementAt(i);
                                          }

                                          super.setSelectionPaths(tempTreePaths);
                                      }
                                      else
                                      {
                                          // Setting the rejected paths and then clearing them
                                          // leaves nothing selected. The previous selection is not
                                          // restored.
                                          super.setSelectionPaths(tpa);
                                          super.clearSelection();
                                      }
                                  }
                              });

        // The mode is set after the new selection model is installed, so it applies to that model
        // and not to the one it replaced.
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    }

    /**
     * Like the four-argument constructor, but the node is passed to setRootNode first. That call
     * runs before the editor flag, page definition, chooser and context are set, so an override of
     * setRootNode cannot rely on any of them.
     */
    public AppModelView(Context ctx, TreeNodesChooser chooser, boolean isAttributeBindingEditor,
                        PageDefinition bContainer, DataControlTreeNode _node)
    {
        pathToNodeMap = new HashMap();
        nodeDeftoNodeMap = new HashMap();
        // setRootNode is overridable. In this class its body is empty.
        setRootNode(_node);
        isAttrBindingEditor = isAttributeBindingEditor;
        container = bContainer;
        setTreeNodesChooser(chooser);
        setContext(ctx);
        initSelecter();

        // This assumes that we only use single selection mode.
        setSelectionModel(new DefaultTreeSelectionModel()
                              {
                                  // Same routing as in the other constructor: a single path
                                  // becomes a one-element array, and null clears the selection.
                                  public void setSelectionPath(TreePath tp)
                                  {
                                      if (tp == null)
                                      {
                                          setSelectionPaths(null);
                                      }
                                      else
                                      {
                                          setSelectionPaths(new TreePath[] { tp });
                                      }
                                  }

                                  // Same filter as in the other constructor. Only paths to allowed
                                  // DataControlTreeNodes survive, and an array with no survivors
                                  // ends as an empty selection.
                                  public void setSelectionPaths(TreePath[] tpa)
                                  {
                                      if (tpa == null)
                                      {
                                          super.setSelectionPaths(null);
                                          return;
                                      }

                                      Vector treePathVect = new Vector(tpa.length);

                                      for (int i = 0; i < tpa.length; i++)
                                      {
                                          TreePath tp = tpa[i];

                                          if (tp != null)
                                          {
                                              Object obj = tp.getLastPathComponent();

                                              if ((obj != null) && (obj instanceof DataControlTreeNode))
                                              {
                                                  DataControlTreeNode dcNode = (DataControlTreeNode)obj;

                                                  if (mSelecter.isNodeSelectionAllowed(dcNode))
                                                  {
                                                      treePathVect.add(tp);
                                                  }
                                              }
                                          }
                                      }

                                      if (treePathVect.size() > 0)
                                      {
                                          TreePath[] tempTreePaths = new TreePath[treePathVect.size()];

                                          for (int i = 0; i < treePathVect.size(); i++)
                                          {
                                              tempTreePaths[i] = (TreePath)treePathVect.elementAt(i);
                                          }

                                          super.setSelectionPaths(tempTreePaths);
                                      }
                                      else
                                      {
                                          // Set then cleared, leaving no selection when every path
                                          // was rejected.
                                          super.setSelectionPaths(tpa);
                                          super.clearSelection();
                                      }
                                  }
                              });

        // Applied after installing the model, for the same reason as in the other constructor.
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    }

    /*
    ** set the root node of the tree. Does nothing in this class.
    */
    public void setRootNode(DataControlTreeNode _nd)
    {
    }

    // Method to enable memory cleanup
    public void clearNodeDeftoNodeMap()
    {
        // Guards against a map that was never created.
        if (nodeDeftoNodeMap != null)
            nodeDeftoNodeMap.clear();
    }

    /**
     * Passes the context to the superclass and also keeps a copy, which the data control lookups
     * use to get the project.
     */
    public void setContext(Context ctx)
    {
        super.setContext(ctx);
        _ctx = ctx;
    }

    protected boolean isAttributeBindingEditor()
    {
        return isAttrBindingEditor;
    }

    /**
     * Only JAVA_BEAN nodes are switched on here. Other node types keep whatever setting the
     * selecter already has, and callers can change them through getTreeNodesSelecter.
     */
    void initSelecter()
    {
        this.mSelecter.setSelectionAllowed(DataControlTreeNode.JAVA_BEAN, true);
    }

    public void setTreeNodesChooser(TreeNodesChooser tnc)
    {
        // The model receives the chooser object when createDataControlsTreeModel creates it.
        this.mChooser = tnc;
    }

    public TreeNodesChooser getTreeNodesChooser()
    {
        return this.mChooser;
    }

    // If no node chooser provided then this is used.
    private TreeNodesChooser createTreeNodeChooser()
    {
        TreeNodesChooser chooser = new TreeNodesChooser();
        // The default chooser shows accessor nodes and hides view object and application module
        // methods, attributes, transaction nodes, action nodes, client methods and criteria nodes.
        chooser.setShowViewObjectMethods(false);
        chooser.setShowAppModuleMethods(false);
        chooser.setShowAttrs(false);
        chooser.setShowTransactionNodes(false);
        chooser.setShowActionNodes(false);
        chooser.setShowClientMethod(false);
        chooser.setShowClientMethod(false);
        chooser.setShowCriteriaNodes(false);
        chooser.setShowAccessorNodes(true);

        return chooser;
    }

    /** Creates the "data control tree model" of this tree. Subclasses may override this method
     * and return their own instance of DataControlsTreeModel.
     *
     * @return an instance of DataControlsTreeModel
     */
    protected DataControlsTreeModel createDataControlsTreeModel()
    {
        // Installs the default chooser when none was given, so EditorDataControlsTreeModel never
        // receives a null chooser from this method.
        if (mChooser == null)
        {
            setTreeNodesChooser(createTreeNodeChooser());
        }

        DataControlsTreeModel tm = new EditorDataControlsTreeModel(mChooser);

        return tm;
    }

    public void setSelectedViewFromConstructorAction(CtrlMethodAction ctrlMethodAction)
    {
        // Selects the constructor node when it is found. Otherwise the current selection is left
        // unchanged.
        DefaultMutableTreeNode constructorNode = findConstructorNodeFromConstructorAction(ctrlMethodAction);

        if (constructorNode != null)
        {
            setSelectionPath(new TreePath(constructorNode.getPath()));
        }
    }

    public DefaultMutableTreeNode findConstructorNodeFromConstructorAction(CtrlMethodAction ctrlMethodAction)
    {
        // Searches four levels deep by node text. It starts with the data control named by the
        // action. Under that it finds the child labelled with a localized AdfDtRes string, then
        // the folder named after the action's class, then the node labelled with the method name
        // and parameters. If the data control or the class folder is missing, the result is null.
        DataControlsTreeModel model = (DataControlsTreeModel)getModel();
        DefaultMutableTreeNode dcNode =
            (DefaultMutableTreeNode)model.findDataControlNode(ctrlMethodAction.getDataControlName());

        if (dcNode == null)
            return null;

        DefaultMutableTreeNode constructors = model.findChildNodeWithNodeText(dcNode, AdfDtRes.getString(113));
        String sClassName = ctrlMethodAction.getClassName();
        DefaultMutableTreeNode typeFolder = model.findChildNodeWithNodeText(constructors, sClassName);

        if (typeFolder == null)
            return null;

        DefaultMutableTreeNode constructorNode = null;
        // The label must equal getMethodNameWithParameters exactly, because
        // findChildNodeWithNodeText compares node text.
        constructorNode = model.findChildNodeWithNodeText(typeFolder, ctrlMethodAction.getMethodNameWithParameters());

        return constructorNode;
    }

    /**
     * Checks nodeDeftoNodeMap first and walks the tree only on a cache miss, caching any node it
     * finds. If no node is found, a warning is logged and the selection stays as it was.
     */
    public void setSelectedItem(NamedDefinition nodeDef)
    {
        if (nodeDef == null)
            return;

        // Check HashMap before doing Tree Traversal
        DefaultDataControlTreeNode dtn = null;

        // A cached node is reused without checking that it is still in the current model.
        // clearNodeDeftoNodeMap empties this cache.
        if (nodeDeftoNodeMap.containsKey(nodeDef))
        {
            dtn = (DefaultDataControlTreeNode)nodeDeftoNodeMap.get(nodeDef);

            // Skips setting a path for a node that is already selected.
            if (!dtn.equals(getSelectedNode()))
                setSelectionPath(new TreePath(dtn.getPath()));

        }
        else
        {
            // Follows the definition's parent chain through the tree. See
            // findMatchingTreeNode(NamedDefinition).
            dtn = findMatchingTreeNode(nodeDef);

            if (dtn != null)
            {
                nodeDeftoNodeMap.put(nodeDef, dtn);

                if (!dtn.equals(getSelectedNode()))
                    setSelectionPath(new TreePath(dtn.getPath()));
            }

            else
            {
                LogUtil.getLogger().warning(getClass().getName(), "setSelectedItem",
                                            "IteratorNameNotFound--" + nodeDef.getFullName());
            }
        }
    }

    /**
     * Same cache-then-search pattern, keyed by the instance path string and searched through
     * findMatchingDataControlTreeNode. This class never removes entries from pathToNodeMap.
     */
    public void setSelectedItem(String name)
    {
        if (name == null)
            return;

        DefaultDataControlTreeNode dtn = null;

        // The key is the exact string passed in. A name that the search reaches only after
        // translating a data control id is cached under the caller's form.
        if (pathToNodeMap.containsKey(name))
        {
            dtn = (DefaultDataControlTreeNode)pathToNodeMap.get(name);

            if (!dtn.equals(getSelectedNode()))
                setSelectionPath(new TreePath(dtn.getPath()));
        }
        else
        {
            // The string search may expand and collapse tree levels as it goes. A found node's
            // ancestors are left expanded.
            dtn = findMatchingTreeNode(name);

            if (dtn != null)
            {
                pathToNodeMap.put(name, dtn);

                if (!dtn.equals(getSelectedNode()))
                    setSelectionPath(new TreePath(dtn.getPath()));
            }
            else
            {
                LogUtil.getLogger().warning(getClass().getName(), "setSelectedItem",
                                            "IteratorNameNotFound--" + name);
            }
        }
    }

    /**
     * This method attempts to find the tree node for the given NamedDefinition.
     * @param nodeDef NamedDefinition. NamedDefinition that needs to be found in the tree.
     */
    public DefaultDataControlTreeNode findMatchingTreeNode(NamedDefinition nodeDef)
    {
        // Returns null unless the model is a DefaultTreeModel whose root is a
        // DefaultMutableTreeNode.
        Object tm = getModel();

        if (tm instanceof DefaultTreeModel)
        {
            Object n = ((DefaultTreeModel)tm).getRoot();

            if (n instanceof DefaultMutableTreeNode)
            {
                DefaultMutableTreeNode rootMutableTreeNode = (DefaultMutableTreeNode)n;

                // Build path to the nodeDef
                ArrayList pathToNode = new ArrayList();
                // Collects the definition and its ancestors through getDefinitionParent, starting
                // with the leaf, and leaves out every StructureDefinition. Example: an attribute
                // whose parents are a structure, an accessor, another structure and a data control
                // gives the list attribute, accessor, data control.
                NamedDefinition temp = nodeDef;

                while (temp != null)
                {
                    if (!(temp instanceof StructureDefinition))
                    { // skip StructureDefinitions between parent-child relationship
                        pathToNode.add(temp);
                    }
                    temp = (NamedDefinition)temp.getDefinitionParent();
                }
                NamedDefinition[] nodeDefPath = new NamedDefinition[pathToNode.size()];
                // Make traversal easier, by placing root as 1st element in path
                for (int i = 0, j = pathToNode.size() - 1; i < pathToNode.size(); i++, j--)
                {
                    // Reverses the list so that index 0 is the outermost ancestor, which is
                    // matched first against the root's children.
                    nodeDefPath[i] = (NamedDefinition)pathToNode.get(j);
                }
                //Now iterate over nodeDefPath and find match for each element iteratively
                DefaultMutableTreeNode parentNode = rootMutableTreeNode;
                // Each element must match a child of the node found for the element before it. The
                // node matched by the last element, the given definition itself, is the result.
                for (int i = 0; i < nodeDefPath.length; i++)
                {
                    DefaultMutableTreeNode node =
                        findMatchingImmediateChild(parentNode, nodeDefPath[i]);
                    if (node == null)
                    {
                        return null; // path was not found in tree -- hence abort.
                    }
                    parentNode = node;
                }
                // findMatchingImmediateChild returns only DefaultDataControlTreeNode instances, so
                // every node matched inside this loop has that type.
                return (DefaultDataControlTreeNode)parentNode;
            }
        }
        return null;
    }

    /**
     * This method attempts to find and return matching tree node for nodeDef.
     * @param searchRootNode DefaultMutableTreeNode.
     * @param nodeDef NamedDefinition.
     */
    public DefaultDataControlTreeNode findMatchingImmediateChild(DefaultMutableTreeNode searchRootNode,
                                                                                NamedDefinition nodeDef)
    {
        // Returns null when the parent node or the definition is null. Otherwise it expands the
        // parent, tests the children in order and returns the first match. When a match is found
        // the parent stays expanded, so the found node is visible when it is selected.
        if (searchRootNode != null && nodeDef != null)
        {

            expandChildNodesIfNeeded(searchRootNode);

            for (int i = 0; i < searchRootNode.getChildCount(); i++)
            {
                DefaultMutableTreeNode tn =
                    (DefaultMutableTreeNode)searchRootNode.getChildAt(i);

                if (tn instanceof DefaultDataControlTreeNode)
                {
                    DefaultDataControlTreeNode dtn = (DefaultDataControlTreeNode)tn;

                    // Folder-like nodes are searched through to their children
                    if (dtn instanceof CreatorsFolder || dtn instanceof CreatableTypeNode ||
                        dtn.getNodeType() == DataControlTreeNode.CREATORS_NODE)
                    {
                        // Folder nodes are not compared themselves: creators folders, creatable
                        // type nodes and nodes of type CREATORS_NODE. The search recurses into
                        // them, so a definition can match a node one or more folder levels below
                        // searchRootNode.
                        dtn = findMatchingImmediateChild(dtn, nodeDef);

                        if (dtn != null)
                        {
                            return dtn;
                        }
                    }

                    else
                    {
                        // Children without a definition are skipped.
                        NamedDefinition nDef = dtn.getDefinition();

                        if (nDef != null)
                        {
                            String name1 = nDef.getFullName();
                            String name2 = nodeDef.getFullName();

                            // Equal full names are the main test. The branches below run only when
                            // the names differ or name1 is null.
                            if (name1 != null && name1.equals(name2))
                            {
                                return dtn;
                            }

                            /*
                             * if the nDef is a constructor being dropped onto a method, we need to figure out the selected node on the basis of the Java Class Type */
                            else if (nDef instanceof VariableDefinition && nDef instanceof OperationReturnDefinition &&
                                     nodeDef instanceof VariableDefinition && nodeDef instanceof OperationReturnDefinition)
                            {
                                expandChildNodesIfNeeded(dtn);
                                // Both definitions here are typed operation return values. The
                                // candidate matches when its owning operation is a constructor
                                // MethodDef and both Java type strings are equal, even though the
                                // full names differ. Example: the returns of two different
                                // constructors, both typed Dept, match.
                                OperationDefinition opDef = (OperationDefinition)nDef.getDefinitionParent();
                                //Check to see if the operation for the nDefParent is a constructor or not
                                if (opDef instanceof MethodDef && ((MethodDef)opDef).isConstructor())
                                {
                                    // Get the class type name from nDef
                                    String nDefTypeString = ((VariableDefinition)nDef).getJavaTypeString();
                                    // Get the class type name from the node being searched for
                                    String nodeDefTypeString = ((VariableDefinition)nodeDef).getJavaTypeString();

                                    if (nDefTypeString != null && nodeDefTypeString != null)
                                    {
                                        if (nDefTypeString.equals(nodeDefTypeString))
                                        {
                                            return dtn;
                                        }
                                    }

                                    else if (name1 != null && name2 != null)
                                    {
                                        if (name1.equals(name2))

                                            return dtn;
                                    }
                                }
                            }

                            /**
                             * When the nDef is an AccessorDefinition, this means that we have selected an Accessor on the data control selection.
                             * It matches if the names are equal and the accessor belongs to a constructor.
                             */
                            else if (nDef instanceof AccessorDefinition && nodeDef instanceof AccessorDefinition)
                            {
                                if (name1 != null && name2 != null && name1.equals(name2))
                                {
                                    // Walks up from the candidate accessor to its nearest
                                    // MethodDef ancestor. The candidate is accepted only if that
                                    // method is a constructor.
                                    NamedDefinition nDefparentDef = (NamedDefinition)nDef.getDefinitionParent();
                                    MethodDef nDefOpDef = null;
                                    while (nDefparentDef != null)
                                    {
                                        if (nDefparentDef instanceof MethodDef)
                                        {
                                            nDefOpDef = (MethodDef)nDefparentDef;
                                            break;
                                        }
                                        nDefparentDef = (NamedDefinition)nDefparentDef.getDefinitionParent();
                                    }
                                    if (nDefOpDef != null && nDefOpDef.isConstructor())
                                    {
                                        return dtn;
                                    }
                                }

                            }

                            // Data controls match on the full name of their structures
                            else if (nodeDef instanceof DataControlDefinition && nDef instanceof DataControlDefinition)
                            {
                                StructureDefinition sDef1 =
                                    ((DataControlDefinition)nodeDef).getStructure();
                                NamedDefinition nDeff1 = null;

                                if (sDef1 != null)
                                {
                                    nDeff1 = (NamedDefinition)sDef1.getDefinitionParent();
                                }
                                StructureDefinition sDef2 =
                                    ((DataControlDefinition)nDef).getStructure();

                                NamedDefinition nDeff2 = null;

                                if (sDef2 != null)
                                {
                                    nDeff2 = (NamedDefinition)sDef2.getDefinitionParent();
                                }
                                // The two data controls match when both have a structure and the
                                // structures' full names are equal.
                                if (sDef1 != null && sDef2 != null)
                                {
                                    if (sDef1.getFullName().equals(sDef2.getFullName()))
                                    {
                                        return dtn;
                                    }
                                }

                            }
                            // Handle search from OperationDefinitionProxy to OperationDefinition vice versa
                            else if (nDef instanceof OperationDefinitionProxy || nodeDef instanceof OperationDefinitionProxy)
                            {
                                // Each side that is a proxy is unwrapped to its underlying
                                // operation, so a proxy matches the operation it wraps. nodeDef is
                                // a parameter and is reassigned here, so the remaining children in
                                // this loop are compared against the unwrapped operation.
                                if (nDef instanceof OperationDefinitionProxy)
                                {
                                    OperationDefinitionProxy proxyDef = (OperationDefinitionProxy)nDef;
                                    nDef = proxyDef.getOperationDefinitionWithoutProxy();
                                }

                                if (nodeDef instanceof OperationDefinitionProxy)
                                {
                                    OperationDefinitionProxy proxyDef = (OperationDefinitionProxy)nodeDef;
                                    nodeDef = proxyDef.getOperationDefinitionWithoutProxy();
                                }

                                if (nDef instanceof OperationDefinition && nodeDef instanceof OperationDefinition)
                                {
                                    // See areOperationDefinitionsEqual for the field-by-field
                                    // comparison used when equals fails.
                                    if (areOperationDefinitionsEqual((OperationDefinition)nDef,
                                                                   (OperationDefinition)nodeDef))
                                    {
                                        return dtn;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when no child matched, so this level is folded back before returning
            // null.
            collapseChildNodesIfNeeded(searchRootNode);
            return null;
        }
        else
            return null;
    }

    /**
     * Two nulls are equal, and one null is not. Non-null operations are equal when equals says so.
     * Otherwise they need the same full name and data control definition, the same constructor
     * flag when both are MethodDefs and, when both are AdapterMethodOperationDefinitions, the same
     * bean class. Example: two adapter operations with the same name and data control whose bean
     * methods report the same class are equal.
     */
    private boolean areOperationDefinitionsEqual(OperationDefinition opDef1, OperationDefinition opDef2)
    {
        if(opDef1 == null && opDef2 == null)
        {
            return true;
        }
        if(opDef1 != null && opDef2 != null)
        {
            if (opDef1.equals(opDef2))
            {
                return true;
            }
            if (!(opDef1.getFullName().equals(opDef2.getFullName())))
            {
                return false;
            }
            if (!(opDef1.getDataControlDefinition().equals(opDef2.getDataControlDefinition())))
            {
                return false;
            }
            String Class1 = opDef1.getClass().getName();
            String Class2 = opDef2.getClass().getName();
            if (opDef1 instanceof MethodDef && opDef2 instanceof MethodDef)
            {
                MethodDef def1 = (MethodDef)opDef1;
                MethodDef def2 = (MethodDef)opDef2;
                // One constructor and one plain method with the same name and data control are
                // different operations.
                if (def1.isConstructor() != def2.isConstructor())
                {
                    return false;
                }
            }
            if (opDef1 instanceof AdapterMethodOperationDefinition && opDef2 instanceof AdapterMethodOperationDefinition)
            {
                AdapterMethodOperationDefinition mDef1 = (AdapterMethodOperationDefinition)opDef1;
                AdapterMethodOperationDefinition mDef2 = (AdapterMethodOperationDefinition)opDef2;
                Object bMethod1 = mDef1.getBeanMethod();
                Object bMethod2 = mDef2.getBeanMethod();
                // Both bean methods null counts as equal. Exactly one null counts as different.
                if (bMethod1 == null && bMethod2 == null)
                {
                    return true;
                }
                if (bMethod1 != null && bMethod2 != null)
                {
                    String bClass1 = mDef1.getBeanMethod().getBeanClass();
                    String bClass2 = mDef2.getBeanMethod().getBeanClass();
                    // Bean class names follow the same rule: both null is equal, exactly one null
                    // is different, and otherwise the strings are compared.
                    if (bClass1 == null && bClass2 == null)
                    {
                        return true;
                    }
                    if (bClass1 != null && bClass2 != null)
                    {
                        if (bClass1.equals(bClass2))
                        {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            // Operations that are not both adapter methods are equal once their name, data control
            // and constructor flag agree.
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * This method attempts to find and return matching tree node for matchWhat.
     * @param matchWhat String.
     */
    public DefaultDataControlTreeNode findMatchingTreeNode(String matchWhat)
    {
        // Starts the string search at the root, whose children are the data control nodes. Returns
        // null when the model or the root has a different type.
        Object tm = getModel();

        if (tm instanceof DefaultTreeModel)
        {
            Object n = ((DefaultTreeModel)tm).getRoot();

            if (n instanceof DefaultMutableTreeNode)
            {
                DefaultMutableTreeNode mutableTreeNode = (DefaultMutableTreeNode)n;

                return findMatchingDataControlTreeNode(mutableTreeNode, matchWhat);
            }
        }
        return null;
    }

    /**
     * Selects the top-level node for a data control. A null name or a failed search leaves the
     * selection unchanged.
     */
    public void selectRootNodeForDataControl(String dataControlName)
    {
        if (dataControlName == null)
            return;

        Object tm = getModel();

        if (tm instanceof DefaultTreeModel)
        {
            Object n = ((DefaultTreeModel)tm).getRoot();

            if (n instanceof DefaultMutableTreeNode)
            {
                DefaultMutableTreeNode mutableTreeNode = (DefaultMutableTreeNode)n;

                DefaultDataControlTreeNode dtn =
                    selectRootNodeForDataControl(mutableTreeNode, dataControlName);

                if (dtn != null)
                {
                    setSelectionPath(new TreePath(dtn.getPath()));
                }
            }
        }
    }

    /**
     * Expands only the root's first child and leaves the others as they are. An empty root is left
     * alone.
     */
    public void expandRootNode()
    {
        Object tm = getModel();

        if (tm instanceof DefaultTreeModel)
        {
            Object n = ((DefaultTreeModel)tm).getRoot();

            if (n instanceof DefaultMutableTreeNode)
            {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)n;
                int count = node.getChildCount();

                if (count > 0)
                {
                    DefaultMutableTreeNode tn = (DefaultMutableTreeNode)node.getChildAt(0);

                    expandPath(new TreePath(tn.getPath()));
                }
            }
        }
    }

    /**
     * Looks only at the direct children of node, in order. A child matches when its data control
     * id equals the name, or when the application's data control for it has that id, so a caller
     * may pass the application's id when the tree uses another.
     */
    private DefaultDataControlTreeNode selectRootNodeForDataControl(DefaultMutableTreeNode node,
                                                                    String dataControlName)
    {
        if (node == null)
            return null;

        expandChildNodesIfNeeded(node);

        int count = node.getChildCount();

        for (int i = 0; i < count; i++)
        {
            DefaultMutableTreeNode tn = (DefaultMutableTreeNode)node.getChildAt(i);

            if (tn instanceof DefaultDataControlTreeNode)
            {
                DefaultDataControlTreeNode dtn = (DefaultDataControlTreeNode)tn;

                DataControl treeDataControl = dtn.getDataControl();

                if (treeDataControl != null)
                {
                    if (treeDataControl.getId().equals(dataControlName))
                    {
                        return dtn;
                    }

                    // The design-time application is looked up for each child that did not match
                    // directly. This needs _ctx to have been set.
                    Application ctrlApp = ApplicationManager.getDTApplication(_ctx.getProject());

                    if (ctrlApp != null)
                    {
                        DataControl appDataControl = ctrlApp.findDataControl(treeDataControl);

                        if (appDataControl != null)
                        {
                            if (appDataControl.getId().equals(dataControlName))
                            {
                                return dtn;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Outer level of the string search. For each data control child, matchWhat is rewritten from
     * the application's id to the tree's id when the two differ. The whole of node, not just that
     * child, is then searched with the rewritten string, and the first hit is returned.
     */
    private DefaultDataControlTreeNode findMatchingDataControlTreeNode(DefaultMutableTreeNode node, String matchWhat)
    {
        if (node == null)
            return null;

        expandChildNodesIfNeeded(node);

        int count = node.getChildCount();
        String searchString;

        // Looked up once and used for every child.
        Application ctrlApp = ApplicationManager.getDTApplication(_ctx.getProject());

        for (int i = 0; i < count; i++)
        {
            DefaultMutableTreeNode tn = (DefaultMutableTreeNode)node.getChildAt(i);

            // Reset for each child, so a rewrite made for one data control does not carry over to
            // the next.
            searchString = matchWhat;

            if (tn instanceof DefaultDataControlTreeNode)
            {
                DefaultDataControlTreeNode dtn = (DefaultDataControlTreeNode)tn;

                DataControl treeDataControl = dtn.getDataControl();
                // If the application knows the data control under another id, search with the tree's id instead
                DataControl appDataControl = ctrlApp.findDataControl(treeDataControl);
                // Example: application id "AppDC", tree id "DC" and matchWhat "AppDC.Emp" give
                // "DC.Emp". The application id is replaced only when matchWhat starts with it. If
                // matchWhat does not start with the application id, the search string is the tree
                // id alone.
                if ((appDataControl != null) && (!appDataControl.getId().equals(treeDataControl.getId())))
                {
                    StringBuffer buffer = new StringBuffer(treeDataControl.getId());
                    String appDataControlId = appDataControl.getId();
                    if (matchWhat.startsWith(appDataControlId))
                    {
                        buffer.append(matchWhat.substring(appDataControlId.length()));
                    }
                    searchString = buffer.toString();
                }

                // Searching from node means each rewritten string is tried against all top-level
                // nodes.
                DefaultDataControlTreeNode returnNode = findMatchingTreeNode(node, searchString);

                if (returnNode != null)
                {
                    return returnNode;
                }
            }
        }

        // Folded back only when no child led to a match.
        collapseChildNodesIfNeeded(node);

        return null;
    }

    /**
     * Depth-first search from node. Each data control child is tested with matchFound and returned
     * on a hit. Otherwise the search descends into it only when shouldSearchChildNodes says its
     * path could lead to matchWhat, which skips unrelated branches.
     */
    private DefaultDataControlTreeNode findMatchingTreeNode(DefaultMutableTreeNode node, String matchWhat)
    {
        if (node == null)
            return null;

        expandChildNodesIfNeeded(node);

        int count = node.getChildCount();

        for (int i = 0; i < count; i++)
        {
            DefaultMutableTreeNode tn = (DefaultMutableTreeNode)node.getChildAt(i);

            if (tn instanceof DefaultDataControlTreeNode)
            {
                DefaultDataControlTreeNode dtn = (DefaultDataControlTreeNode)tn;

                if (matchFound(dtn, matchWhat))
                    return dtn;

                if (shouldSearchChildNodes(dtn, matchWhat))
                {
                    DefaultDataControlTreeNode returnNode = findMatchingTreeNode(dtn, matchWhat);

                    if (returnNode != null)
                    {
                        return returnNode;
                    }
                }
            }
            else if (tn instanceof ActionsFolderNode)
            {
                // An ActionsFolderNode child ends this loop: the result of its subtree is returned
                // even when it is null, so later siblings are not examined.
                return findMatchingTreeNode(tn, matchWhat);
            }
        }
        // A level with no match is collapsed again before returning.
        collapseChildNodesIfNeeded(node);
        return null;
    }

    /**
     * Returns <code>true</code> if {@code dtn} is a match to {@code matchWhat} string.
     * Following decision are to be taken, while checking if a <code>dtn</code> is a match for {@code matchWhat}
     * 1. If {@code dtn} is a {@code DataControlAccessorNode} then the modelPath should be checked instead of the instanceName
     * There is a special case to handle here since instanceName could be x.y and in the DC DT it would be x.z.y. Hence the iteratorModelReference
     * of the dtn is just y and we would search till root and use that to compare with the matchWhat string.
     * 2. For all other nodes getInstanceName is sufficient.
     * @param dtn
     * @param matchWhat
     * @return boolean.
     */
    private boolean matchFound(DefaultDataControlTreeNode dtn, String matchWhat)
    {
        String modelPath = null;

        if (dtn instanceof DataControlAccessorNode)
        {
            // Accessor nodes are compared by model path and all other nodes by instance name. A
            // null value never matches.
            modelPath = ((DataControlAccessorNode)dtn).getModelPath();
        }
        else
        {
            modelPath = dtn.getInstanceName();
        }

        if (modelPath == null)
        {
            return false;
        }

        if (modelPath.equals(matchWhat))
        {
            return true;
        }

        // Accessor nodes also match on a path built from the data control id, the iterator
        // references of their masters and their own reference. Masters are placed farthest first;
        // null and "root" references are left out. Example: data control "HR", one master "Dept",
        // own reference "Emp" gives "HR.Dept.Emp".
        if (dtn instanceof DataControlAccessorNode)
        {
            // Build the path from the data control id and the iterator references of all master nodes
            DataControlAccessorNode dcan = (DataControlAccessorNode)dtn;

            StringBuffer buf = new StringBuffer();
            buf.append(dtn.getDataControl().getId());
            // The id ends at this position. Each master reference is inserted here, so a master
            // reached later in the walk, which lies farther up, ends up ahead of the nearer ones.
            int masterPos = buf.length();

            DataControlAccessorNode masterNode = dcan.getMasterNode();
            String modelReference;

            while (masterNode != null)
            {
                modelReference = masterNode.getIteratorModelReference();
                // "root" references are left out of the path
                if ((modelReference != null) &&
                    !modelReference.equalsIgnoreCase("root"))
                {
                    // Inserting the reference and then the dot at the same position yields
                    // ".reference" directly after the id.
                    buf.insert(masterPos, modelReference);
                    buf.insert(masterPos, ".");
                }
                masterNode = masterNode.getMasterNode();
            }

            buf.append(".");
            // The node's own reference is appended last. A null reference appends the text "null".
            buf.append(dcan.getIteratorModelReference());

            if (buf.toString().equals(matchWhat))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * This method determines whether the children of a node should be searched or not.
     * A node should be searched if
     * 1. the node is either a CreatorsFolder or a CreatableTypeNode
     * 2. the dtn instanceName is a 'first part' match.
     * @param dtn
     * @param matchWhat
     * @return
     */
    private boolean shouldSearchChildNodes(DefaultDataControlTreeNode dtn, String matchWhat)
    {
        // Folder nodes are always searched, whatever their names.
        if ((dtn instanceof CreatorsFolder) || (dtn instanceof CreatableTypeNode))
        {
            return true;
        }

        String modelPath = null;

        if (dtn instanceof DataControlAccessorNode)
        {
            modelPath = ((DataControlAccessorNode)dtn).getModelPath();
        }
        else
        {
            modelPath = dtn.getInstanceName();
        }

        // A null model path fails here, because firstPartMatches rejects null before any dots are
        // counted.
        if (firstPartMatches(modelPath, matchWhat))
        {
            // Depth test: matchWhat must have at least as many dots as the model path. Example:
            // matchWhat "HR.Emp" has 1 dot, so it fails against a model path of "HR.Dept.root",
            // which has 2.
            if (countChars(matchWhat, '.') >= countChars(modelPath, '.'))
            {
                return true;
            }
        }
        // the instance path may end with .root or .dataProvider; test without these suffixes

        if (firstPartMatches(modelPath, matchWhat))
        {
            // The depth test is repeated with trailing .root and .dataProvider parts removed.
            // Example: "HR.Dept.root" strips to "HR.Dept" with 1 dot, so matchWhat "HR.Emp" now
            // passes.
            if (countChars(matchWhat, '.') >= countChars(stripSuffix(modelPath), '.'))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Removes trailing ".dataProvider" and ".root" parts repeatedly, in any order. Example:
     * "HR.Emp.root.dataProvider" becomes "HR.Emp.root" and then "HR.Emp". The input must not be
     * null.
     */
    static String stripSuffix(String instanceName)
    {
        while (instanceName.endsWith(".dataProvider") || instanceName.endsWith(".root"))
        {
            if (instanceName.endsWith(".dataProvider"))
            {
                instanceName = instanceName.substring(0, instanceName.lastIndexOf(".dataProvider"));
            }

            if (instanceName.endsWith(".root"))
            {
                instanceName = instanceName.substring(0, instanceName.lastIndexOf(".root"));
            }
        }

        return instanceName;
    }

    /**
     * Counts occurrences of ch, which the path searches use as a depth measure. The input must not
     * be null.
     */
    static int countChars(String instanceName, char ch)
    {
        char c;

        int count = 0;

        for (int i = 0; i < instanceName.length(); i++)
        {
            c = instanceName.charAt(i);

            if (c == ch)
            {
                count++;
            }
        }

        return count;
    }

    /**
     * Only DataControlTreeNode instances are expanded. Other node types, such as a plain root, are
     * left as they are.
     */
    void expandChildNodesIfNeeded(DefaultMutableTreeNode tn)
    {
        if (tn instanceof DataControlTreeNode)
        {
            DataControlTreeNode dtn = (DataControlTreeNode)tn;

            expandPath(new TreePath(tn.getPath()));
        }
    }

    /**
     * Mirror of expandChildNodesIfNeeded, called when a search level finds nothing.
     */
    void collapseChildNodesIfNeeded(DefaultMutableTreeNode tn)
    {
        if (tn instanceof DataControlTreeNode)
        {
            DataControlTreeNode dtn = (DataControlTreeNode)tn;

            collapsePath(new TreePath(tn.getPath()));
        }
    }

    /**
     * False when either name is null. Otherwise it compares the first parts of the two names as
     * JboNameUtil extracts them.
     */
    private boolean firstPartMatches(String nodeName, String menuName)
    {
        if ((nodeName != null) && (menuName != null))
        {
            if (JboNameUtil.getFirstPartOfName(nodeName).equals(JboNameUtil.getFirstPartOfName(menuName)))
            {
                return true;
            }

            return false;
        }
        else
        {
            return false;
        }
    }

    public String getSelectedItem()
    {
        // Returns an empty string, not null, when nothing is selected. Otherwise it returns the
        // node's instance name.
        DataControlTreeNode tn = getSelectedNode();

        if (tn != null)
        {
            return tn.getInstanceName();
        }
        else
        {
            return "";
        }
    }

    /**
     * Same as <code>getSelectedItem</code>.
     */
    public String getSelectedView()
    {
        return this.getSelectedItem();
    }

    public String getIteratorModelReference()
    {
        // Returns an empty string when nothing is selected or when the selected node is not an
        // accessor node.
        DataControlTreeNode tn = getSelectedNode();

        if ((tn != null) && (tn instanceof DataControlAccessorNode))
        {
            return ((DataControlAccessorNode)tn).getIteratorModelReference();
        }
        else
        {
            return "";
        }
    }

    public String[] getAttributesForSelectedItem()
    {
        // Uses the last selected path component rather than getSelectedNode. Returns null when
        // that component is not a DefaultDataControlTreeNode.
        Object o = getLastSelectedPathComponent();

        if (o instanceof DefaultDataControlTreeNode)
        {
            DefaultDataControlTreeNode n = (DefaultDataControlTreeNode)o;
            ArrayList al = n.getAttributeBindings();

            return convertArrayListToArray(al);
        }

        return null;
    }

    /**
     * The given selecter is not stored. mSelecter remains the instance created with the view.
     */
    public void setTreeNodesSelecter(TreeNodesSelecter tns)
    {
    }

    public TreeNodesSelecter getTreeNodesSelecter()
    {
        // Changes made to the returned object take effect on the next selection, because the
        // filtering selection model consults it each time.
        return this.mSelecter;
    }

    /**
     * Needs a non-null list of Strings. toArray throws ArrayStoreException if an element is not a
     * String.
     */
    String[] convertArrayListToArray(ArrayList al)
    {
        String[] a = new String[al.size()];
        a = (String[])al.toArray(a);

        return a;
    }

    void dump(String pre, String s)
    {
    }

    /**
     * Builds a structure from the selected node's user object. A view reference becomes a row set
     * info bound to the IDE project of its application module's application. A structure
     * definition is treated as a BeanStructure. A bean accessor attribute gives its bean's row set
     * info, if it has a bean. Any other user object, or no selection, gives null.
     */
    public StructureDefinition getStructureDefinitionFromSelection()
    {
        Object node = (Object)getSelectedNode();
        if (node != null && node instanceof DefaultMutableTreeNode)
        {
            DefaultMutableTreeNode tNode = (DefaultMutableTreeNode)node;
            Object userObject = tNode.getUserObject();
            if (userObject != null)
            {
                if (userObject instanceof JboViewReference)
                {
                    JboViewReference vRef = (JboViewReference)userObject;
                    Project project = (Project)vRef.getAppModule().getApplication().getIdeProject();
                    return new JUDTViewReferenceRowSetInfo(project, vRef);
                }
                else if (userObject instanceof StructureDefinition)
                {
                    // Bean type support
                    BeanStructure bean = (BeanStructure)userObject;
                    return new JUDTBeanRowSetInfo(bean);
                }
                else if (userObject instanceof BeanAccessorAttribute)
                {
                    // Bean type support
                    BeanAccessorAttribute accessor = (BeanAccessorAttribute)userObject;
                    BeanStructure bean = accessor.getBeanDefinition();
                    if (bean != null)
                    {
                        return new JUDTBeanRowSetInfo(bean);
                    }
                }
            }
        }
        return null;
    }

    public String getAttributeType(String attrIntName)
    {
        if (attrIntName == null)
            return "";

        // Depends on the current selection, so the same attribute name can give different types as
        // the selection changes.
        StructureDefinition sDef = getStructureDefinitionFromSelection();
        if (sDef == null)
            return "";

        // Looks the name up among the structure's attribute definitions. A missing attribute falls
        // through to the empty string.
        AttributeDefinition attrDef = (AttributeDefinition)sDef.getAttributeDefinitions().find(attrIntName);

        if (attrDef != null)
        {
            return attrDef.getJavaTypeString();
        }
        return "";
    }

    /*
       * Also matches when the instance name without a trailing
       * .root, .dataProvider or .result part equals matchWhat.
       */
    protected boolean checkNameMatch(DefaultDataControlTreeNode dtn, String matchWhat)
    {
        // A null instance name never matches. An exact match returns true at once.
        String instanceName = dtn.getInstanceName();

        if (instanceName == null)
        {
            return false;
        }

        if (instanceName.equals(matchWhat))
            return true;

        if (instanceName.endsWith(".root") || instanceName.endsWith(".dataProvider") ||
            instanceName.endsWith(".result"))
        {
            // Only names ending in .root, .dataProvider or .result are reduced. The reduction
            // happens once, to the container part as JboNameUtil computes it, and that part is
            // then compared with matchWhat.
            instanceName = JboNameUtil.getContainerPartOfName(instanceName);

            if (instanceName.equals(matchWhat))
                return true;
        }

        return false;
    }

    /**
     * Removes a newly selected path whose node mSelecter disallows, which is the same rule the
     * filtering selection model applies.
     */
    class DataSelectionListener implements TreeSelectionListener
    {
        DataSelectionListener()
        {
             super();
        }

        public void valueChanged(TreeSelectionEvent tse)
        {
            // getPath gives only the first path in the event. Other paths changed by the same
            // event are not checked.
            TreePath tp = tse.getPath();

            if (tp == null)
            {
                return;
            }

            Object obj = tp.getLastPathComponent();

            if ((obj != null) && (obj instanceof DataControlTreeNode))
            {
                System.out.println("... " + obj.getClass().toString());
                DataControlTreeNode dcNode = (DataControlTreeNode)obj;

                // Only DataControlTreeNode paths are checked. Paths ending in other node types are
                // left selected.
                if (!mSelecter.isNodeSelectionAllowed(dcNode))
                {
                    getSelectionModel().removeSelectionPath(tp);
                }
            }
        }
    }
}
