package oracle.adfdtinternal.model.ide.controls.treemodel.bean;

import java.beans.MethodDescriptor;

import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;

/**
 * Method node for bean instance methods; requires an iterator.
 */
public class BeanBindingMethodNode extends BeanMethodNode
{

  /**
   * Takes its model and instance name from the parent node; no bean node is given to super.
   */
  public BeanBindingMethodNode(DataControl dc, MethodDescriptor md, DefaultDataControlTreeNode parent)
  {
    super(parent.getModel(), dc, null, md);
    this.setInstanceName(parent.getInstanceName());
    setRequiresIterator(true);
    setAllowsChildren(true);
  }

  protected void setActionInstanceName(CtrlAction action)
  {
    // Targets the current row of the action's iterator binding, e.g. iterator "empIter" gives
    // "empIter.currentRow".
    action.setInstanceName(action.getIterBindingName()+".currentRow");
  }
  
  public void initializeActionBinding(CtrlAction action)
  {
    super.initializeActionBinding(action);  
    action.setAction(999);
    action.setIsLocalObjectReference(true);
    action.setRequiresUpdateModel(true);
    // Replaces the return name set by super, e.g. data control "dc" and method "raise" give
    // "dc.methodResults.raise".
    action.setReturnName(getDataControl().getId()+".methodResults."+action.getMethodName());

  }
  
  public String getModelPath()
   {
     //modelPath is stored by methodAction is usually identical 
     //to the instance name.  Must validate that assumption when 
     //attached to nested attributes.  This works so long this node
     //is always the direct child of an attribute node.  
     if (getMasterNode() == null)
       return getInstanceName();
     
     return getMasterNode().getModelPath()+"."+getModelObjectName();     
   }  

}
