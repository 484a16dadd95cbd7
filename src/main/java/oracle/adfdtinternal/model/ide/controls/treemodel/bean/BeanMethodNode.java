/*
 * Tree node for a bean method that records whether binding it needs an iterator and gives each
 * generated action binding a return name under the data control's methodResults.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel.bean;

import java.beans.MethodDescriptor;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.MethodTreeNode;

public class BeanMethodNode extends MethodTreeNode
{
    

    private boolean _requiresIterator = false;

    public BeanMethodNode(DataControlsTreeModel model, DataControl dc)
    {
      super(model, dc);
    }

    public BeanMethodNode(DataControlsTreeModel model, DataControl dc, BeanStructureTreeNode bean, MethodDescriptor method)
    {
      super(model, dc, method);
    }

    public boolean requiresIterator()
    {
      return _requiresIterator;
    }

    public void setRequiresIterator(boolean bSet)
    {
        _requiresIterator = bSet;
    }    

    /**
     * Compares by class name, so only primitive void counts as having no return type.
     */
    public boolean hasReturnType()
    {
      Class rType = getMethodDescriptor().getMethod().getReturnType();
      if (rType.getName().equals("void"))
        return false;
      return true;
    }

    public void initializeActionBinding(CtrlAction action)
    {
      super.initializeActionBinding(action);
      try
      {
        MethodDescriptor method = getMethodDescriptor();

        String sResultLocation = getDataControl().getId()+".methodResults.";
        // Falls back to the action id when no method descriptor is attached.
        String sMethodName = action.getId();

        if (method != null)
         sMethodName = method.getMethod().getName();        

        // Dots become underscores only in the unique part: data control "dc", instance "dept.emp"
        // and method "find" give "dc.methodResults.dept_emp_find_result".
        String sUniquePart = getInstanceName()+"_"+sMethodName+"_result";
        sUniquePart = sUniquePart.replace('.','_');
  
        sResultLocation += sUniquePart;
        action.setReturnName(sResultLocation);

      }
      catch (Exception e)
      {
        // Any exception is logged and printed, not rethrown, so the caller carries on with the
        // action.
        LogUtil.getLogger().throwing(getClass().getName(), "initializeActionBinding", e);
        e.printStackTrace();
      }
    }


}
