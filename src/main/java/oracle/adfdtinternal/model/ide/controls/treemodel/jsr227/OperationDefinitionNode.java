/*
 * Shows one data control operation in the design-time tree as a method node labelled with its
 * signature. The constructor derives the instance name from the operation's full name, builds the
 * signature text and records whether an iterator is needed. Later, loadChildNodes runs once and
 * adds a parameters folder with a JSR227OperationParameterNode per parameter, plus a
 * JSR227MethodReturnNode for a non-void return, as far as the TreeNodesChooser allows. Node text,
 * tooltip and model path prefer the operation's method-text property, then the built signature,
 * then the plain name.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel.jsr227;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.MethodIteratorBinding;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.javatools.icons.OracleIcons;

// The operation.
public class OperationDefinitionNode extends DefaultDataControlAccessorNode implements ContainerNode
{
  // The operation definition  
  protected OperationDefinition _def;
  // The text of the operation.
  protected String _methodText = null;
  // This node has loaded children.
  private boolean _hasLoadedChildren = false;
    // This node requires an iterator.
  private boolean _requiresIterator = false;
  
  
  public OperationDefinitionNode(DataControlsTreeModel model, DataControl control,
                                 OperationDefinition def, TreeNodesChooser chooser)
  { 
    super(model, control, chooser);
    _def = def;
  
    // Set the icons.
    setNodeIcon(OracleIcons.getIcon("method.png"));

    // The instance 'name' of this operation is the path to the operation, without its name.
    // So in the example:
    // ViewObjectOne
    //   AttributeOne
    //  getRowAtRangeIndex
    //    RowDef.
    // The instance name of all of the above is ViewObjectOne
    String instanceName = _def.getFullName();
    String defName = _def.getName();
    if (instanceName != null && defName != null && instanceName.endsWith(defName))
    { 
      // The prefix for this is the full name of the definition less
      // the name of the definition plus the '.' separator between nodes.
      int endIndex = instanceName.length() - defName.length() - 1;
      // When the full name is just the name, endIndex is -1 and the full name is kept as the
      // instance name.
      if (endIndex > 0)
      {
        instanceName = instanceName.substring(0, endIndex);
      }
    }
    setInstanceName(instanceName);
    buildMethodText();  // Now set the method text on the nodes
    if (JSR227Util.operationRequiresIterator(_def))
    { 
      _requiresIterator = true;
    }
  }
  
  /**
   * Trim the package for a class name.
   */
  protected String trimPackage(String clsName)
  { 
    if (clsName != null) 
    { 
      int i = clsName.lastIndexOf('.');
      // A name with no dot, or with a dot only at index 0, is returned unchanged;
      // "java.lang.String" becomes "String".
      if (i > 0) 
      { 
        clsName = clsName.substring(i+1);
      }
    }
    return clsName;
  }
  
  
  /**
   * Creates the method text based on the 'full signature' of the method, (name plus parameters.)
   */
  private void buildMethodText()
  { 
    StringBuffer result = new StringBuffer(1024);
    result.append(_def.getName()).append("(");
    DefinitionContainer params = _def.getOperationParameters();
    if (params != null && !params.isEmpty())
    { 
      Iterator paramsIter = params.iterator();
      boolean isfirst = true;
      while(paramsIter.hasNext())
      {
        ParameterDefinition paramDef = (ParameterDefinition)paramsIter.next();
        String sTypeName = paramDef.getJavaTypeString();
        if (!isfirst)
        { 
          result.append(", ");
        }
        // A parameter with no Java type string shows as "Unknown Type", so an operation
        // find(java.lang.String, int) reads "find(String, int)".
        result.append(trimPackage(sTypeName != null ? sTypeName : "Unknown Type"));
        isfirst= false;
      }
    }
    result.append(")");
    _methodText = result.toString();
  }
  
  @Override
  public NamedDefinition getDefinition()
  { 
    return _def;
  }
  
  @Override
  public ArrayList getAttributeBindings()
  { 
    ArrayList list = new ArrayList();
    if (!_def.getOperationParameters().isEmpty())
    {
      // Lists parameter names in the container's iteration order; JSR227OperationParameterNode
      // children that are not accessors return this same list.
      Iterator iter = _def.getOperationParameters().iterator();
      while(iter.hasNext())
      {
        ParameterDefinition def = (ParameterDefinition)iter.next();
        list.add(def.getName());
      }
    }
    return list;  
  }
  

  
  @Override
  public String getIteratorModelReference()
  { 
    return _def.getName();
  }
  
  @Override
  public String getModelObjectType()
  { 
    return null;
  }
  
  
  @Override
  public String getModelObjectName()
  {
    return _def.getName();
  }
  
  
  @Override
  public String getNodeText()
  { 
    String text = null;
    // The method-text property wins over the built signature, which wins over the bare name;
    // getModelPath uses the same order.
    if (JSR227Util.getMethodTextProperty(_def) != null) 
    {
      text = JSR227Util.getMethodTextProperty(_def);
    }
    else if (_methodText != null)
    {
      text = _methodText;
    }
    else
    {
      text = _def.getName();
    }

    return text;
  }
  
  public String getMethodtext()
  { return _methodText;}
  
  @Override
  public int getNodeType()
  { 
    return METHOD_NODE;
  }
  
  @Override
  public String getIteratorSubType()
  { 
    return "DCMethodIterator";
  }
  
  @Override
  public String getTooltipText()
  { 
    if (JSR227Util.getMethodTextProperty(_def) != null) return JSR227Util.getMethodTextProperty(_def);
    return _def.getFullName();
  }
  
  @Override
  public String getIteratorName()
  { 
    // "findAll" gives "findAllIter", and any dot becomes an underscore, so "a.find" gives
    // "a_findIter".
    String sName =_def.getName() + "Iter";
    sName = sName.replace('.','_');
    return sName;
  }
  
  @Override
  public void initializeActionBinding(CtrlAction action)
  {
    super.initializeActionBinding(action);
    action.initializeFromOperationDefinition(getDataControl(), _def);
  }
  
  @Override
  public void initializeIteratorBinding(IteratorBinding iterator)
  { 
    // Only a MethodIteratorBinding is changed, by pointing it at this node's data control by id;
    // other iterator types are left as they are.
    if (iterator instanceof MethodIteratorBinding)
    { 
      MethodIteratorBinding methodIterator = (MethodIteratorBinding)iterator;
      methodIterator.setDataControlName( getDataControl().getId());
    }
    
  }
  
  @Override
  public void loadChildNodes()
  { 
    if (!getAllowsChildren())
    {
      return;
    }

    // The guard keeps repeated expansions from adding the folder and the return node twice; every
    // path past it sets the flag.
    if (_hasLoadedChildren)
    { 
      return;
    }
    
    // Do we expand and add parameters for the operation?
    // By default we expand parameters.
    String sExpand = (String)_def.getProperty("__SHOW_PARAMETERS__");
    boolean bShowParameters = true;
    // Only the exact value "false" hides the parameters; null or any other value leaves them
    // shown.
    if (sExpand != null && sExpand.equals("false"))
    {
      bShowParameters = sExpand.equals("true");
    }
    
    
    // The folder is added only when the property, the chooser and a non-empty parameter list all
    // allow it; each parameter node gets this node as its parent.
    if (bShowParameters && (getTreeNodesChooser().getShowMethodParameters() && !_def.getOperationParameters().isEmpty()))
    {
      JSR227ParametersFolder folder = new JSR227ParametersFolder(getModel(), getDataControl());
      add(folder);
      Iterator iter = _def.getOperationParameters().iterator();
      while(iter.hasNext())
      {
        ParameterDefinition def = (ParameterDefinition)iter.next();
        JSR227OperationParameterNode paramNode = new JSR227OperationParameterNode(getModel(), getDataControl(), this, def);
        folder.add(paramNode);
      }
    }
    
    OperationReturnDefinition type = _def.getOperationReturnType();
    // A missing return type and a "void" return both finish loading without a return node.
    if (type == null)
    {
      _hasLoadedChildren = true;
      return;
    }

    if (type.getJavaTypeString() != null && type.getJavaTypeString().equals("void"))
    {
      // TODO - This should be checking the STRUCTURE_TYPE_JAVA property the structure
      // to see if this is a primitive or void unknown type.
      _hasLoadedChildren = true;
      return;
    }
    
    if (getTreeNodesChooser().getShowMethodReturn() && type != null)
    {
      JSR227MethodReturnNode returnNode = new JSR227MethodReturnNode(getModel(), getDataControl(), this, type, getTreeNodesChooser());
      if (JSR227Util.isConstructorOperation(_def))
      {
        // The return of a constructor operation can't be bound.
        returnNode.setIsReadyForBinding(false);
      }
      add(returnNode);
    }
    _hasLoadedChildren = true;
  }
  
  @Override
  public String getActualBindingType(String sBindingType)
  { 
    return "DCMethodAction";
  }
  
  @Override
  public boolean requiresIterator()
  {
    return _requiresIterator;
  }
  
  @Override
  public String getModelPath()
  { 
    String methodName = _def.getName();
    
    if (JSR227Util.getMethodTextProperty(_def) != null)
    {
      methodName = JSR227Util.getMethodTextProperty(_def);
    }
    else if (_methodText != null)
    {
      methodName = _methodText;
    }
    
    // When the master node is something other than the data control itself, the path extends the
    // master's model path; otherwise it starts from the instance name, for example
    // "ViewObjectOne.find(String)".
    if (getMasterNode() != null && getMasterNode().getNodeType() != DATA_CONTROL_NODE)
    {
      return getMasterNode().getModelPath()+"."+methodName;
    }
    
    return getInstanceName()+"."+methodName; 

  }
  
}
