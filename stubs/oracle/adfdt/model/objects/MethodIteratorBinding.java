// Stand-in for the host's oracle.adfdt.model.objects.MethodIteratorBinding, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;

public class MethodIteratorBinding extends IteratorBinding
{
    private String _beanClassName;

    public String getBeanClassName() {
        return _beanClassName;
    }

    public void setBeanClassName(String beanClassName) {
        _beanClassName = beanClassName;
    }

    /**
     * The action binding of the page definition that Binds names: "findEmps.result" is the
     * result of the action findEmps.
     */
    public CtrlAction getMethodAction() {
        String binds = getVOName();
        PageDefinition container = getBindingContainer();
        if (binds == null || container == null) {
            return null;
        }
        int dot = binds.lastIndexOf('.');
        ControlBinding action = container.findControlBinding(dot < 0 ? binds : binds.substring(0, dot));
        return action instanceof CtrlAction ? (CtrlAction)action : null;
    }

    /**
     * The structure of the return of the method that the action invokes: the operation of the
     * action's data control named by its MethodName; its parent is that return. Null when it is
     * not found or returns no structure.
     */
    @Override
    public StructureDefinition getDefinition() {
        CtrlAction action = getMethodAction();
        DataControl dataControl = action == null ? null : action.getDataControl();
        DataControlDefinition definition = dataControl == null ? null : dataControl.getDataControlDefinition();
        StructureDefinition structure = definition == null ? null : definition.getStructure();
        Definition operation = structure == null || structure.getOperationDefinitions() == null
            ? null : structure.getOperationDefinitions().find(action.getMethodName());
        OperationReturnDefinition result = operation instanceof OperationDefinition
            ? ((OperationDefinition)operation).getOperationReturnType() : null;
        return result instanceof AccessorDefinition ? ((AccessorDefinition)result).getStructure() : null;
    }
}
