/*
 * Represents one data control operation as a tree node, built either from an OperationDefinition
 * or from a numeric action id. For a bare id, init creates an inner ActionNodeDefinition that
 * reads this node's fields whenever it is called and derives parameters from the id. The boxed
 * action id is kept as the user object. initializeActionBinding copies that id into a CtrlAction
 * and seeds empty parameter entries. loadChildNodes runs once and adds a parameters folder holding
 * one node per parameter, but only when the chooser shows method parameters.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.JSR227OperationParameterNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.JSR227ParametersFolder;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.server.util.JboNamedData;

/**
 * Tree node class for a data control action.
 */
public class ActionNode extends DefaultDataControlTreeNode implements ContainerNode {
  /**
   * The action id comes from the definition's operation id, the displayed text from its prompt
   * property and the binding name from its name.
   */
  public ActionNode(DataControlsTreeModel model, DataControlTreeNode parentNode, 
                    DataControl dc,DataControlAccessorNode accessorNode,
                    String modelObject, OperationDefinition def) {
    super(model,dc);
    init(parentNode,accessorNode,def.getOperationId(),modelObject,
         JSR227Util.getPromptProperty(def),def,def.getName());
  }
  
  /**
   * Create an ActionNode for a given action id.
   */
  public ActionNode(DataControlsTreeModel model, DataControlTreeNode parentNode, 
                    DataControl dc, DataControlAccessorNode accessorNode,
                    int nAction, String modelObject, String nodeText) {
      super(model,dc);
      // The node text also serves as the binding name; the null definition makes init build an
      // ActionNodeDefinition.
      init(parentNode,accessorNode,nAction,modelObject,nodeText,null/*ActionNodeDefinition*/,nodeText);
  }

  private void init(DataControlTreeNode parentNode, DataControlAccessorNode accessorNode,
                    int nAction, String modelObject, String nodeText, 
                    OperationDefinition def, String name) {
    _parentNode = parentNode;
    // _actionId must be set before the parameter check below, because a fallback definition reads
    // it to decide whether the action has parameters.
    _actionId = nAction;
    _modelObject = modelObject;
    _nodeText = nodeText;
    
    _name = name;
    if ( def == null ) {
        _definition = new ActionNodeDefinition();
    } else {
        _definition = def;
    }
    setIteratorSourcenode(accessorNode);
    // The boxed id stored here is read back in initializeActionBinding and can be matched by
    // DataControlsTreeModel.findChildNodeWithUserObject.
    setUserObject(new Integer(nAction));
    setInstanceName(modelObject);
    // nested params folder only if it has params
    setAllowsChildren(!_definition.getOperationParameters().isEmpty());
    setNodeIcon(OracleIcons.getIcon("action.png"));
  }

  /**
   * Returns the node type for actions.
   */
  public int getNodeType() {
      return ACTION_NODE;
  }
  
  /**
   * Returns Action for this tree node type.
   */
  public String getModelObjectType() {
    return "Action";
  }

  /**
   * Returns whether this action requires an iterator.
   */
  public boolean requiresIterator() {
    // Ids 100, 101 and 102 need no iterator, so getActualBindingType maps them to
    // DCDataControlAction; every other id needs one.
    if (_actionId == 100 ||
        _actionId == 101 ||
        _actionId == 102) {
      return false;
    } else {
      return true;
    }
  }
  
  /**
   * Gets the attribute model objects.
   */
  public ArrayList getAttributeBindings() {
    ArrayList v = new ArrayList();
    // The list always holds exactly one entry, the model object name, even when that name is null.
    v.add(_modelObject);
    return v;
  }
  
  /**
   * Gets the model object name.
   */
  public String getModelObjectName() {
    return _modelObject;
  }
  
  /**
   * Gets the node text.
   */
  public String getNodeText() {
    return _nodeText;
  }
  
  /**
   * Gets the node tooltip text.
   */
  public String getTooltipText() {
    return getInstanceName();
  }
  
  /**
   * Gets the text for the binding panel
   */
  public String getBindingPanelText() {
    return JSR227Util.getBindingEditorLabelProperty(_definition);
  }
  
  public void loadChildNodes() {
      // The guard stops repeated expansion from adding a second parameters folder.
      if ( _hasLoadedChildren ) {
          return;
      }

      getDefinition();  // just to ensure we never have a null def
      // The loaded flag is set even when parameters are hidden, so enabling the option later does
      // not add them to this node.
      if ( getTreeNodesChooser().getShowMethodParameters()) {
          if ( !_definition.getOperationParameters().isEmpty() ) {
              // The folder is created only when there is at least one parameter; for example, a
              // fallback definition for id 96 yields a single rowKey parameter node.
              JSR227ParametersFolder folderNode = new JSR227ParametersFolder(getModel(), getDataControl()) ;
              add(folderNode);
              Iterator iter = _definition.getOperationParameters().iterator();
              while ( iter.hasNext() ) {
                  ParameterDefinition def = (ParameterDefinition) iter.next();
                  JSR227OperationParameterNode paramNode =
                      new JSR227OperationParameterNode(getModel(),getDataControl(),this, def) ;
                  folderNode.add(paramNode);
              }
          }
      }
      _hasLoadedChildren = true;
  }
  
  /**
   * get the local name for the node.
   */
  public String getDefaultBindingName() {
    return _name;
  }
  
  /**
   * Initialize the action binding for this tree node.
   */
  public void initializeActionBinding(CtrlAction action) {
    super.initializeActionBinding(action);
    // This cast relies on init having stored the action id as an Integer.
    Integer intValue = (Integer) getUserObject();
    action.setAction(intValue);
    OperationDefinition def = (OperationDefinition) getDefinition();
    // Parameters are seeded only when the action has none yet, so values already on the binding
    // are never overwritten.
    if ( (action.getParameterValues() == null ) 
          || (action.getParameterValues().isEmpty()) 
       )
    {
      if ( !def.getOperationParameters().isEmpty() ) {
        // create a named data entry for each operation parameter
        Iterator iter = def.getOperationParameters().iterator();
        ArrayList params = new ArrayList();
        while ( iter.hasNext() ) {
            ParameterDefinition pDef = (ParameterDefinition) iter.next();
            // Each entry gets the parameter's name and Java type string, with a null value.
            JboNamedData nvt = new JboNamedData(pDef.getName(),pDef.getJavaTypeString(),null,true);
            params.add(nvt);
        }
        action.setParameters(params);
      }
    }
  }
  
  /**
   * Return the binding type for this actual tree node.
   */
  public String getActualBindingType(String sBindingType) {
    // The checks run in order. Ids 100 to 102 give DCDataControlAction, any other id except 999
    // gives DCAction, and only 999 falls through to the superclass. For example, id 5 gives
    // DCAction.
    if (  !requiresIterator() ) {
      return "DCDataControlAction";
    }
    else if (_definition.getOperationId() != 999) {
      return "DCAction";
    }
    else {
      return super.getActualBindingType(sBindingType);    
    }
  }
  
  public NamedDefinition getDefinition() {
      // init always assigns a definition, so this branch only covers a null value; it means
      // callers never receive null.
      if ( _definition == null ) {
         _definition = new ActionNodeDefinition();
      }
      return _definition;
  }
  
  /**
   * As a non-static inner class, it reads _actionId, _name, _modelObject and _parentNode at call
   * time, so it always matches the node's current state.
   */
  class ActionNodeDefinition implements OperationDefinition {
    public Definition getDefinitionParent() {
      Definition parent = null;
      // A node without a parent node yields a null definition parent.
      if ( _parentNode != null ) {
        parent = _parentNode.getDefinition();
      }
      return parent;
    }

    public String getName() {
      return _name;
    }
    
    public String getFullName() {
      return _modelObject;
    }
    
    public Object getProperty(String propertyName) {
      // No properties are defined, so prompt and label lookups through JSR227Util find nothing
      // here.
      return null;
    }
    
    public Hashtable getProperties() {
      return null;
    }
    
    public int getDefinitionType() {
      return 60;
    }
    
    public boolean isStatic() {
      return false;
    }

    public DefinitionContainer getOperationParameters() {
        // these operations take a single row key parameter
        switch (_actionId) {
            case 96:
            case 98:
            case 99:
            {
              // Each call builds a new container and a new parameter whose parent is this
              // definition.
              ArrayListDefinitionContainer container = new ArrayListDefinitionContainer();
              ActionParameterDefinition param = new ActionParameterDefinition(this);
              container.add(param);
              return container;
            }
            default:
            {
              // All other ids share the single empty container instance.
              return EmptyDefinitionContainer.getInstance();
            }
        }
    }

    public OperationReturnDefinition getOperationReturnType() {
      return null;
    }

    public DataControlDefinition getDataControlDefinition() {
      // The data control comes from the outer node and may be null, in which case the definition
      // is null as well.
      if ( getDataControl() != null ) {
        return getDataControl().getDataControlDefinition();
      }
      return null;
    }

    public int getOperationId() {
        return _actionId; 
    }
  }

  private int _actionId;
  private String _modelObject;
  private String _nodeText;
  private DataControlTreeNode _parentNode;
  private OperationDefinition _definition;
  /**
   * Set once loadChildNodes has run, whether or not any children were added.
   */
  private boolean _hasLoadedChildren = false;
  
  /**
   * Used both as the default binding name and as the fallback definition's name.
   */
  private String _name;
}
