// Stand-in for the host's oracle.adfdt.model.objects.CtrlAction, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.beans.MethodDescriptor;
import java.util.ArrayList;
import java.util.List;
import oracle.binding.meta.OperationDefinition;
import oracle.javatools.parser.java.v2.model.JavaMethod;

public class CtrlAction extends ControlBinding
{
    private String _methodName;
    private String _returnName;
    private int _action;
    private ArrayList _parameters;

    public int getAction() {
        return _action;
    }

    public void setAction(int action) {
        _action = action;
    }

    public String getActionBindingInstanceName() {
        return null;
    }

    public List getBindingEventDefinitionList() {
        return new ArrayList<>();
    }

    public boolean isConstructorAction() {
        return false;
    }

    public void setDefClassName(String defClassName) {
    }

    public void setDesignTimeClass(String designTimeClass) {
    }

    public boolean isDropFromConstructurAction(IteratorBinding iteratorBinding) {
        return false;
    }

    public void setInstanceName(String instanceName) {
    }

    public void setIsLocalObjectReference(boolean flag) {
    }

    public boolean isIteratorRequired(int value) {
        return false;
    }

    public String getMethodName() {
        return _methodName;
    }

    public void setMethodName(String methodName) {
        _methodName = methodName;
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
        return _returnName;
    }

    public void setReturnName(String returnName) {
        _returnName = returnName;
    }

    public void addEventDefintionList(ArrayList arrayList) {
    }

    public void initializeFromJSR227Method(DataControl dataControl, OperationDefinition operationDefinition, String value) {
    }

    public void initializeFromJotMethod(JavaMethod javaMethod) {
    }

    public void initializeFromMethodDescriptor(MethodDescriptor methodDescriptor) {
    }

    public void initializeFromOperationDefinition(DataControl dataControl, OperationDefinition operationDefinition) {
    }
}
