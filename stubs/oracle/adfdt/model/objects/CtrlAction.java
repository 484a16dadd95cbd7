// Stand-in for the host's oracle.adfdt.model.objects.CtrlAction, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.util.JboNamedData;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;
import org.w3c.dom.Element;

public class CtrlAction extends ControlBinding
{
    private int _action;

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

    /**
     * Sets the NDValue of the NamedData child of that NDName, appended when there is none.
     */
    public void setParameterValue(String name, final String value) {
        for (final Element namedData : namedData()) {
            if (name.equals(namedData.getAttributeNS(null, "NDName"))) {
                runChange("set NDValue", new Runnable() {
                    public void run() {
                        namedData.setAttributeNS(null, "NDValue", value);
                    }
                });
                return;
            }
        }
        addChildElement("NamedData", "NDName", name, "NDValue", value);
    }

    /**
     * The NDValue of each NamedData child, in order (null where it has none).
     */
    public ArrayList getParameterValues() {
        ArrayList<Object> values = new ArrayList<Object>();
        for (Object parameter : getParameters()) {
            values.add(((JboNamedData)parameter).getValue());
        }
        return values;
    }

    /**
     * A JboNamedData for each NamedData child: its NDName, NDType, NDValue and NDOption.
     */
    public ArrayList getParameters() {
        ArrayList<JboNamedData> parameters = new ArrayList<JboNamedData>();
        for (Element namedData : namedData()) {
            String option = namedData.getAttributeNS(null, "NDOption");
            parameters.add(new JboNamedData(namedData.getAttributeNS(null, "NDName"),
                                            namedData.getAttributeNS(null, "NDType"),
                                            namedData.hasAttributeNS(null, "NDValue")
                                            ? namedData.getAttributeNS(null, "NDValue") : null,
                                            true, option.length() == 0 ? 0 : Integer.parseInt(option)));
        }
        return parameters;
    }

    /**
     * Writes a NamedData child for each JboNamedData, in place of those there were; an empty value
     * and the option 0 are left out.
     */
    public void setParameters(ArrayList parameters) {
        for (Element namedData : namedData()) {
            removeChild(namedData);
        }
        for (int i = 0; parameters != null && i < parameters.size(); i++) {
            JboNamedData data = (JboNamedData)parameters.get(i);
            String value = data.getValue() == null ? "" : data.getValue().toString();
            addChildElement("NamedData", "NDName", data.getName(), "NDType", data.getTypeName(),
                            "NDValue", value.length() == 0 ? null : value,
                            "NDOption", data.getOption() == 0 ? null : String.valueOf(data.getOption()));
        }
    }

    List<Element> namedData() {
        List<Element> found = new ArrayList<Element>();
        for (Element child : elementChildren(getElement())) {
            if ("NamedData".equals(elementLocalName(child))) {
                found.add(child);
            }
        }
        return found;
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

    /**
     * Binds that method of the data control, as initializeFromOperationDefinition, on the iterator
     * named (when one is).
     */
    public void initializeFromJSR227Method(DataControl dataControl, OperationDefinition operationDefinition, String value) {
        initializeFromOperationDefinition(dataControl, operationDefinition);
        if (value != null) {
            setIterBindingName(value);
        }
    }

    /**
     * Binds the Java method by its name, with a NamedData for each of its parameters.
     */
    public void initializeFromJotMethod(JavaMethod javaMethod) {
        setMethodName(javaMethod.getName());
        ArrayList<JboNamedData> parameters = new ArrayList<JboNamedData>();
        for (JavaVariable parameter : javaMethod.getParameters()) {
            parameters.add(new JboNamedData(parameter.getName(), parameter.getResolvedType().getQualifiedName(), null, true));
        }
        setParameters(parameters);
    }

    /**
     * Binds the method by its name, with a NamedData for each of its parameters, named as the
     * descriptor names it, or "Arg" and its place.
     */
    public void initializeFromMethodDescriptor(MethodDescriptor methodDescriptor) {
        setMethodName(methodDescriptor.getName());
        ParameterDescriptor[] names = methodDescriptor.getParameterDescriptors();
        Class[] types = methodDescriptor.getMethod().getParameterTypes();
        ArrayList<JboNamedData> parameters = new ArrayList<JboNamedData>();
        for (int i = 0; i < types.length; i++) {
            String name = names != null && i < names.length && names[i].getName() != null ? names[i].getName() : "Arg" + i;
            parameters.add(new JboNamedData(name, types[i].getName(), null, true));
        }
        setParameters(parameters);
    }

    /**
     * Binds the operation of that data control: a built-in operation by its action; a method (999)
     * by its name, on the instance that holds it (the data control's own methods on its
     * dataProvider), its result under the data control's methodResults, and a NamedData for each
     * parameter when the binding has none yet.
     */
    public void initializeFromOperationDefinition(DataControl dataControl, OperationDefinition operationDefinition) {
        if (dataControl != null) {
            setDataControlName(dataControl.getId());
        }
        if (operationDefinition.getOperationId() != 999) {
            setAction(operationDefinition.getOperationId());
            return;
        }
        String name = operationDefinition.getName();
        setMethodName(name);
        String instance = JboNameUtil.getContainerPartOfName(operationDefinition.getFullName());
        if (dataControl != null && (instance == null || instance.equals(dataControl.getId()))) {
            instance = dataControl.getId() + ".dataProvider";
        }
        setInstanceName(instance);
        if (dataControl != null) {
            setReturnName(dataControl.getId() + ".methodResults." + (instance + "_" + name + "_result").replace('.', '_'));
        }
        if (namedData().isEmpty()) {
            ArrayList<JboNamedData> parameters = new ArrayList<JboNamedData>();
            for (Iterator iter = operationDefinition.getOperationParameters().iterator(); iter.hasNext(); ) {
                ParameterDefinition parameter = (ParameterDefinition)iter.next();
                parameters.add(new JboNamedData(parameter.getName(), parameter.getJavaTypeString(), null, true));
            }
            setParameters(parameters);
        }
    }
}
