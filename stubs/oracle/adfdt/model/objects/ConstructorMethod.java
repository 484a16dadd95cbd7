// Stand-in for the host's oracle.adfdt.model.objects.ConstructorMethod, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.Iterator;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;

/**
 * A ConstructorMethod element of a bean structure: its id and its ParameterInfo children.
 */
public class ConstructorMethod extends BaseElementObject
{
    public ArrayList getParameters() {
        return childObjects("ParameterInfo", BeanMethodParameter.class);
    }

    /**
     * The parameters' Java types, in order.
     */
    public ArrayList<String> getParameterTypes() {
        ArrayList<String> types = new ArrayList<String>();
        for (Object parameter : getParameters()) {
            types.add(((BeanMethodParameter)parameter).getType());
        }
        return types;
    }

    /**
     * Takes the operation's name as id and a ParameterInfo for each of its parameters.
     */
    public void initializeUsingDefinition(OperationDefinition operationDefinition) {
        setAttribute("id", operationDefinition.getName());
        removeChildNodes();
        for (Iterator iter = operationDefinition.getOperationParameters().iterator(); iter.hasNext(); ) {
            ParameterDefinition parameter = (ParameterDefinition)iter.next();
            addChildElement("ParameterInfo", "id", parameter.getName(), "Type", parameter.getJavaTypeString());
        }
    }

    /**
     * The same name and the same parameter types, in order.
     */
    public boolean representsOperation(OperationDefinition operationDefinition) {
        if (operationDefinition == null || getId() == null || !getId().equals(operationDefinition.getName())) {
            return false;
        }
        ArrayList<String> types = new ArrayList<String>();
        for (Iterator iter = operationDefinition.getOperationParameters().iterator(); iter.hasNext(); ) {
            types.add(((ParameterDefinition)iter.next()).getJavaTypeString());
        }
        return types.equals(getParameterTypes());
    }
}
