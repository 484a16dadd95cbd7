/*
 * Node for the value a bean method returns, placed under its method node. It shows the simple name
 * of the return type, takes its bean from the accessor method's bean definition, and hands action
 * and iterator setup back to the method node. Whether it has children, needs an iterator or is
 * ready for binding depends on whether the return is a collection, has a bean, and has an element
 * attribute.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel.bean;

import java.util.ArrayList;

import oracle.adfdt.model.meta.bean.BeanMethodReturnDefinition;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.Method;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.MethodReturnNode;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.icons.OracleIcons;

public class BeanMethodReturnNode extends BeanClassTreeNode implements MethodReturnNode
{
  private BeanMethodNode _methodNode;
  private Method _accessorMethod;
  private String _nodeText;
  private String _toolTipText;
  private OperationReturnDefinition _definition;

  public BeanMethodReturnNode(DataControl session, Method accessormethod, BeanMethodNode methodNode, TreeNodesChooser chooser)
  {
    super(methodNode.getModel(), session, accessormethod.getBeanDefinition(), chooser);
    // Takes the method node's instance name, which the inherited child loading uses as its base
    // path.
    setInstanceName(methodNode.getInstanceName());
    _methodNode = methodNode;
    _accessorMethod = accessormethod;
    _nodeText = _accessorMethod.getReturnType();
    if (_nodeText != null)
    {
        // Keeps the simple name: "java.util.List" gives "List", a name with no dot stays whole,
        // and a null type shows as "return".
        int nIndex = _nodeText.lastIndexOf('.');
        if (nIndex != -1)
          _nodeText = _nodeText.substring(nIndex+1);
    }
    _toolTipText = _accessorMethod.getFullName();

    setNodeIcon(OracleIcons.getIcon("method_return.png"));
    // Worked out once, at construction, from the accessor method and the bean.
    setAllowsChildren(isReadyForBinding());
  }

  public DefaultDataControlTreeNode getMethodNode()
  {
    return _methodNode;
  }
  
  public String getNodeText()
  {
    return _nodeText == null ? "return" : _nodeText;
  }

  public boolean isScalarMethodReturnNode()
  {
    return (!isCollectionType() && getDTBean() == null);
  }

  public String getModelObjectName()
  {
    // Without a bean, the name and type come from the accessor method and the method node instead.
    if (getDTBean() != null)
      return super.getModelObjectName();
    return _accessorMethod.getId();
  }

  public String getModelObjectType()
  {
    if (getDTBean() != null)
      return super.getModelObjectType();
    return _methodNode.getModelObjectType();
  }

  public String getTooltipText()
  {
     return _toolTipText;
  }

  public boolean isRuntimeEditable()
  {
    return true;
  }

  public boolean  isScalar()
  {
    return false;
  }

  public boolean isCollectionType()
  {
    return _accessorMethod.isCollectionType();
  }
  
  public String getDefaultBindingName()
  {
      return _methodNode.getDefaultBindingName();
  }    

  public NamedDefinition getDefinition()
  {
    // Built on the first call and cached; the inherited definition is passed on only when it is a
    // structure, and null is passed otherwise.
    if (_definition == null)
    {
      NamedDefinition def = super.getDefinition();
      StructureDefinition sDef = null;
      // 20 is the structure definition type
      if (def!= null && def.getDefinitionType() == 20)
         sDef = (StructureDefinition)def;
      
      _definition = new BeanMethodReturnDefinition(sDef, getDTBean(), isCollectionType(),
                                                   (OperationDefinition)_methodNode.getDefinition(), getModelObjectName());                                           
    }
    return _definition;
  }


  public int getNodeType()
  {
    // The collection test comes first, so a collection of beans reports COLLECTION_NODE, not
    // JAVA_BEAN.
    if (_accessorMethod.isCollectionType())
      return COLLECTION_NODE;
    if (getDTBean() != null)
      return JAVA_BEAN;
    return ATTRIBUTE_NODE;
  }


  public ArrayList getAttributeNames()
  {
    // A bean collection lists its bean's attributes, a single element attribute gives a one-name
    // list, and anything else uses the inherited names.
    if (_accessorMethod.isCollectionType() && getDTBean() != null)
       return _accessorMethod.getBeanDefinition().getAttributeNames();
    else if (_accessorMethod.getElementAttribute() != null)
    {
      ArrayList names = new ArrayList();
      names.add(_accessorMethod.getElementAttribute().getName());
      return names;
    }
    else
       return super.getAttributeNames();
  }

  public boolean isReadyForBinding()
  {
    //scalar methods are ready for binding.
    if (!_accessorMethod.isCollectionType())
      return true;

    if (getDTBean() == null && _accessorMethod.getElementAttribute() == null)
      return false;//generic bean method, can not be used in binding until client specifies
      //the reflection type for the returned bean
    else
       return true;
  }

  public void initializeActionBinding(CtrlAction action)
  {
    _methodNode.initializeActionBinding(action);
  }

  public void initializeIteratorBinding(IteratorBinding iterator)
  {
     _methodNode.initializeIteratorBinding(iterator);
  }

  public boolean requiresIterator()
  {
    // An iterator is needed exactly when there is a bean or an element attribute, and in no other
    // case.
    if (getDTBean() != null)
      return true;
    if (_accessorMethod.getElementAttribute() != null)
      return true;
      
    return false;
  }
  
  public String getModelPath()
  {
    // Example: method path "dc.find" with node text "List" gives "dc.find.List".
    return _methodNode.getModelPath() + "." + getNodeText();
  }     
}
