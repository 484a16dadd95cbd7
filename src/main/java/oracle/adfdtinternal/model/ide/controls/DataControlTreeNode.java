package oracle.adfdtinternal.model.ide.controls;

import java.util.ArrayList;

import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.MethodReturnNode;
import oracle.binding.meta.NamedDefinition;

/**
 * This interface should be implemented by treenodes that are bound to
 * BC4J model objects
 **/
public interface DataControlTreeNode extends BasicTreeNode
{
  /**
   * These are node type codes returned by getNodeType and passed to the selecter's
   * setSelectionAllowed. They are not bit flags and are not evenly spaced: they step by 10 up to
   * 110, then continue with 111 and 112. New codes must stay distinct from all of these.
   */
  public static final int COLLECTION_NODE = 10;
  public static final int ACCESSOR_NODE = 20;
  public static final int ACTION_NODE = 30;
  public static final int METHOD_NODE = 40;
  public static final int ATTRIBUTE_NODE = 50;
  public static final int DATA_CONTROL_NODE = 60;
  public static final int APPLICATION_MODULE = 70;
  public static final int JAVA_BEAN = 80;
  public static final int METHOD_PARAMETER = 90;
  public static final int PARAMETERS_FOLDER = 100;
  public static final int VARIABLE_ITERATOR_NODE = 110;
  public static final int CREATORS_NODE = 111;
  public static final int CONSTRUCTOR_NODE = 112;

  /**
   * Get the type of the treenode
   */
  int getNodeType();

  /**
   * The data control this node belongs to; instance names are relative to it.
   */
  DataControl getDataControl();


  /**
   * Get the path relative to the current datacontrol.
   * For example the instance names for attributenode primary key
   * in CAEmpModelDataControlden.CAEmpModuleView/EmployeeView.EmpIdEmPno.primaryKey
   * would be
   * "EmployeeView.EmpId"
   * For an action node
   * "commitDataControl"
   */
  String getInstanceName();


  /**
   *
   * Sets the name of the node within the hierarchy.
   *
   * @param iName The new instance name to set
   */
  void setInstanceName(String iName);

  ArrayList getAttributeBindings();

  /**
   * This name of the model object as it is passed to the attribute constructor
   * for example among all nodes included the attribute nodes
   * returns the name of the collection .Sample value "CAEmpModuleView1"
   * @return name of the model object
   */
  String getModelObjectName();

  /**
   * Returns the type of the modelobject taken as it is as passed
   * to the constructor patterns
   * would be
   * CollectionAttribute representsd by attributenodes
   * FieldLevelBinding attributes represented by attribute node
   * FieldLevelBinding methods represented by actionnode (obsolete type)
   * FieldLevelBinding operations represents by actionnode
   * CollectionValidationAttributes represented by attributenodes
   * foldername:"Key Attributes" possible vlaue :primaryKey,foreignKey representd by attributenodes
   * CollectionAttribute :accessor nodes
   * CollectionOperation : both method and property accessornodes (obsolete type)
   * CollectionOperationType2 : method accessornodes
   * CollectionOperationType3 : operation accessornodes
   * CollectionType : operation colleciton i.e. the collection node itself
   * NavTuple :
   * AccessorDef :
   * MethodAccessorDef :
   * TupleIterator :
   * NestedCollection :
   * NestedCollectionAttribute :
   */
  String getModelObjectType();

  /**
   * Returns true if the node requires parent to be operating off an UIModel
   * Typically all the accessor attribute nodes not run unless and until such
   * evaluations are initialized using an instance of UIModel from driver
   * datapage
   */
  boolean requiresIterator();

  DataControlAccessorNode getIteratorSourceNode();


  /**
   * Returns true if the node is valid for runtime createion in standalone mode.
   */
  boolean isRuntimeEditable();


  /**
   * Returns true if this node should be hidden for runtime creation.. This is
   * to facilitate some nodes for be included for widget/codegen purposes
   * however still  hidden when it comes to UI interaction with the user
   **/
  boolean isRuntimeVisible();


  /**
   * Returns true if the definition node can be edited
   */
  boolean isDefinitionEditable();

  /**
   * Some methods have return type that are nonscalar; returns the node
   * representing the return of such a method
   */
  public MethodReturnNode getMethodReturnNode();

  /**
   * Return true if the current attribute is a return node attribute.. method of the metatype
   */
  public boolean isMethodReturnChildNode();

  /**
   * return true if the node represents a viewobject method.
   */
  public boolean isViewObjectMethod();

  /**
   * Returns true if its a scalar method return node i.e. represents scalar return value
   */
  boolean isScalarMethodReturnNode();

  /**
   * The name proposed for a binding created from this node.
   */
  public String getDefaultBindingName();

  /**
   * Returns true of nodes that are ready for binding creation
   * For other nodes will show tooltip.
   */
  boolean isReadyForBinding();

  /**
   * Maps a requested binding type to the type this node actually uses for it.
   */
  public String getActualBindingType(String bindingType);

  /**
   * Initializes the action binding with correct attributes
   * @param action
   */
  public void initializeActionBinding(CtrlAction action);

  /**
   * Returns true if the action represents this node
   * @param action
   */
  public boolean actionRepresentsNode(CtrlAction action);

  /**
   * Returns true if the specified operation is supported on this node i.e. is the op
   * enabled
   */
  boolean isOperationSupported(int treenodeType);

  /**
   * Returns the model of the tree of which the node is a part
   **/
  public DataControlsTreeModel getModel();


  /**
   * The metadata definition behind this node.
   */
  NamedDefinition getDefinition();

}
