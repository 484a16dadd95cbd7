// Stand-in for the host's oracle.adfdt.model.objects.CtrlAction, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.beans.MethodDescriptor;
import java.util.ArrayList;
import java.util.List;
import oracle.binding.meta.OperationDefinition;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;

public class CtrlAction extends ControlBinding
{
    private int _action;
    private ArrayList _parameters;

    /**
     * The id of the Action attribute's built-in action (or of an old numeric one); else the id
     * last set.
     */
    public int getAction() {
        String value = getAttribute("Action");
        if (value != null) {
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                int id = JUCtrlActionBinding.actionNameToId(value);
                if (id != -1) {
                    return id;
                }
            }
        }
        return _action;
    }

    /**
     * A built-in action is written by its name; a method (999) writes no Action.
     */
    public void setAction(int action) {
        _action = action;
        String name = JUCtrlActionBinding.actionIdToName(action);
        if (name != null) {
            setAttribute("Action", name);
        }
    }

    public String getActionBindingInstanceName() {
        return null;
    }

    public List getBindingEventDefinitionList() {
        return new ArrayList<>();
    }

    /**
     * A method action that names the class it constructs.
     */
    public boolean isConstructorAction() {
        return getAttribute("ClassName") != null;
    }

    public void setDefClassName(String defClassName) {
    }

    public void setDesignTimeClass(String designTimeClass) {
    }

    public boolean isDropFromConstructurAction(IteratorBinding iteratorBinding) {
        return false;
    }

    public void setInstanceName(String instanceName) {
        setAttribute("InstanceName", instanceName);
    }

    public void setIsLocalObjectReference(boolean flag) {
    }

    public boolean isIteratorRequired(int value) {
        return false;
    }

    public String getMethodName() {
        return getAttribute("MethodName");
    }

    public void setMethodName(String methodName) {
        setAttribute("MethodName", methodName);
    }

    public String getMethodNameWithParameters() {
        return null;
    }

    public void setParameterValue(String name, String value) {
    }

    public String getParameterValues() {
        return null;
    }

    public ArrayList getParameters() {
        return _parameters;
    }

    public void setParameters(ArrayList parameters) {
        _parameters = parameters;
    }

    public void setRequiresUpdateModel(boolean flag) {
    }

    public String getReturnName() {
        return getAttribute("ReturnName");
    }

    public void setReturnName(String returnName) {
        setAttribute("ReturnName", returnName);
    }

    public void addEventDefintionList(ArrayList arrayList) {
    }

    public void initializeFromJSR227Method(DataControl dataControl, OperationDefinition operationDefinition, String value) {
    }

    public void initializeFromJotMethod(JavaMethod javaMethod) {
    }

    public void initializeFromMethodDescriptor(MethodDescriptor methodDescriptor) {
    }

    /**
     * Binds the operation of that data control: a method (999) by its name, a built-in operation
     * by its action.
     */
    public void initializeFromOperationDefinition(DataControl dataControl, OperationDefinition operationDefinition) {
        if (dataControl != null) {
            setDataControlName(dataControl.getId());
        }
        if (operationDefinition.getOperationId() == 999) {
            setMethodName(operationDefinition.getName());
        } else {
            setAction(operationDefinition.getOperationId());
        }
    }
}
