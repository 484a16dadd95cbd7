/*
 * Represents one parameter of an operation as a leaf in the data controls tree, built by
 * OperationDefinitionNode when it loads its parameters folder. Its kind comes from the
 * ParameterDefinition: an accessor parameter flagged as a collection shows as a collection node,
 * and any other parameter shows as a scalar attribute node. Attribute names come from the
 * accessor's structure, or otherwise from the parent method node, which it also asks whether it is
 * a view object method.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel.jsr227;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.binding.meta.AccessorParameterDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.javatools.icons.OracleIcons;

/**
 * This represents a parameter for a JSR 227 Data Control operation.
 */
public class JSR227OperationParameterNode extends DefaultDataControlTreeNode implements ContainerNode
{
  // The holder tree node 'node'
  private DefaultDataControlTreeNode _methodNode;
  // The actual definition.
  private ParameterDefinition _type;
  /**
   * Set only by loadChildNodes, which adds nothing because the constructor builds this node
   * without children.
   */
  private boolean _childrenLoaded = false;
  
  public JSR227OperationParameterNode(DataControlsTreeModel model, DataControl dataControl, DefaultDataControlTreeNode parent, ParameterDefinition type)
  { 
    super(model, dataControl);
    setNodeIcon(OracleIcons.getIcon("parameter.png"));
    // Unlike the operation node, the instance name keeps the whole full name of the parameter
    // definition, with nothing trimmed.
    setInstanceName(type.getFullName());
    setAllowsChildren(false);
    _methodNode = parent;
    _type = type;
  }
  
  public void initializeIteratorBinding(IteratorBinding iterator)
  {
    // We only have a definition for now.
  }
  
  @Override
  public boolean requiresIterator()
  { 
    return true;
  }
  
  @Override
  public String getModelObjectName()
  { 
    return _type.getName();
  }
  
  @Override
  public String getModelObjectType()
  { 
    return null;
  }
  
  @Override
  public String getNodeText()
  { 
    return _type.getName();
  }
  
  private boolean isCollectionType()
  {
    // Only an accessor parameter can be a collection, so any other parameter counts as scalar for
    // getNodeType and isScalar.
    if ( _type.isAccessor())
    {
      return (((AccessorParameterDefinition)_type).isCollection());
    }
    return false;
  }

  @Override
  public int getNodeType()
  { 
    if (isCollectionType())
    {
      return COLLECTION_NODE;
    }
    return ATTRIBUTE_NODE;
  }
  
  @Override
  public String getTooltipText()
  { 
    return _type.getJavaTypeString();
  }
  
  @Override
  public NamedDefinition getDefinition()
  {
    return _type;
  }
  
  public void setDefinition(NamedDefinition nDef)
  {
    // The cast throws ClassCastException if nDef is not a ParameterDefinition.
    _type = (ParameterDefinition)nDef;
  }
  
  @Override
  public ArrayList getAttributeBindings()
  { 
    // For an accessor, returns the names of the attributes in its structure; otherwise returns the
    // parent's list, which for an OperationDefinitionNode parent holds the names of all that
    // operation's parameters.
    if (_type.isAccessor())
    {
      ArrayList list = new ArrayList();
      Iterator iter = ((AccessorParameterDefinition)_type).getStructure().getAttributeDefinitions().iterator();
      while(iter.hasNext())
      {
        NamedDefinition def = (NamedDefinition)iter.next();
        list.add(def.getName());
      }
      return list;
    }
    else
    { 
      return _methodNode.getAttributeBindings();
    }
  }
  
  @Override
  public boolean isViewObjectMethod()
  { 
    return _methodNode.isViewObjectMethod();
  }
  
  public DefaultDataControlTreeNode getMethodNode()
  { 
    return _methodNode;
  }

  @Override
  public boolean isScalarMethodReturnNode()
  { 
    return isScalar();
  }
  
  public boolean isScalar()
  { 
    return !isCollectionType();
  }


  @Override
  public String getDefaultBindingName()
  { 
    return _type.getName();
  }
  
  public String getIteratorName()
  { 
    // Parameters are bound through a variable iterator, which is why requiresIterator is true and
    // getIteratorSourceNode gives no accessor node.
    return "VariableIterator";
  }
  
  @Override
  public String getIteratorSubType()
  { 
    return "VariableIterator";
  }
  
  @Override
  public DataControlAccessorNode getIteratorSourceNode()
  { 
    return null;
  }

  @Override
  public void loadChildNodes()
  { 
    if (_childrenLoaded) return;
    _childrenLoaded = true;
  }

}
