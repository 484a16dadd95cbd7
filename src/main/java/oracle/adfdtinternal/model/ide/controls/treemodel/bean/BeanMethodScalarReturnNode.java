/*
 * Leaf node for a bean method's non-bean return value, labelled with the simple name of the given
 * type. It reuses its method node's user object, name, tooltip, attribute bindings, binding name
 * and action setup, and never needs an iterator.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel.bean;

import java.beans.MethodDescriptor;
import java.util.ArrayList;

import oracle.adfdt.model.meta.bean.ScalarMethodReturnDefinition;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.MethodReturnNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.MethodTreeNode;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.javatools.icons.OracleIcons;

public class BeanMethodScalarReturnNode extends DefaultDataControlTreeNode implements MethodReturnNode
{

    String _type;
    MethodTreeNode _methodNode;
    private OperationReturnDefinition _definition;

    public BeanMethodScalarReturnNode(DataControlsTreeModel model, DataControl dataControl, String type, MethodTreeNode methodNode)
    {
      super(model, dataControl);
      _type = type;
      _methodNode = methodNode;
      setAllowsChildren(false);
      // Sharing the method node's user object lets getDefinition read the MethodDescriptor from
      // it.
      setUserObject(methodNode.getUserObject());
      setNodeIcon(OracleIcons.getIcon("beanattribute.png"));
    }

    public String getModelObjectType()
    {
      return _type;
    }

    public ArrayList getAttributeBindings()
    {
      return _methodNode.getAttributeBindings();
    }
    
    public NamedDefinition getDefinition()
    {
      // Built lazily and cached. The method node's user object must be a MethodDescriptor, or the
      // cast throws. If no return type is found, the field stays null and the next call tries
      // again.
      if (_definition == null)      
      {
        MethodDescriptor method = (MethodDescriptor)_methodNode.getUserObject();
        if (method.getMethod().getReturnType() != null)
           _definition = ScalarMethodReturnDefinition.createDefinition(method.getMethod().getReturnType(), (OperationDefinition) _methodNode.getDefinition());
      }
      return _definition;
    }
 
    public String getModelObjectName()
    {
        return _methodNode.getModelObjectName();
    }

    public String getNodeText()
    {
      // The type must be non-null: "java.lang.String" shows as "String", while "int" has no dot
      // and stays whole.
      String sType = _type;
      int nIndex = sType.lastIndexOf('.');
      if (nIndex != -1)
         sType = sType.substring(nIndex+1);

      return sType;
    }

    public int getNodeType()
    {
        return ATTRIBUTE_NODE;
    }

    public String getTooltipText()
    {
      return _methodNode.getTooltipText();
    }
    
    public boolean isRuntimeEditable()
    {
      // Unlike the bean return node, this value is reported as not editable at runtime.
      return false;
    }    

    public DefaultDataControlTreeNode getMethodNode()
    {
      return _methodNode;
    }

    public boolean  isScalar()
    {
      return true;
    }

    public boolean isScalarMethodReturnNode()
    {
      return true;
    }

    public boolean requiresIterator()
    {
        return false;
    }
    
    public String getDefaultBindingName()
    {
        return _methodNode.getDefaultBindingName();
    }    

    public void initializeActionBinding(CtrlAction action)
    {
      _methodNode.initializeActionBinding(action);
    }

}
