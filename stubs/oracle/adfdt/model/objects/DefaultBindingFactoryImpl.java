// Stand-in for the host's oracle.adfdt.model.objects.DefaultBindingFactoryImpl, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.binding.Factory;
import org.w3c.dom.Element;

/**
 * Gives the model object for a binding or executable of a page definition: the element's tag
 * names a subtype, the subtype the class created for it.
 */
public class DefaultBindingFactoryImpl extends Factory implements DefaultBindingFactory
{
    private static final DefaultBindingFactoryImpl INSTANCE = new DefaultBindingFactoryImpl();
    private final Map<String, Class> _controlTypes = new HashMap<String, Class>();
    private final Map<String, String> _tagSubTypes = new LinkedHashMap<String, String>();

    public DefaultBindingFactoryImpl() {
        init();
    }

    /**
     * The namespace of the page definitions whose bindings this factory creates.
     */
    public String getNameSpaceUrl() {
        return ControlBinding.CONTROL_BINDING_XML_NAMESPACE;
    }

    public BindingFactoryItem getFactoryItem(Object object) {
        return null;
    }

    public static DefaultBindingFactoryImpl getInstance() {
        return INSTANCE;
    }

    public String getSubTypeForElement(Element element) {
        return element == null ? null : _tagSubTypes.get(BaseElementObject.elementLocalName(element));
    }

    public void addControlType(String name, Class aClass) {
        _controlTypes.put(name, aClass);
    }

    public ControlBinding createControlBinding(Element element) {
        return createControlBinding(getSubTypeForElement(element));
    }

    public ControlBinding createControlBinding(String name) {
        Class type = name == null ? null : _controlTypes.get(name);
        if (type == null) {
            return null;
        }
        try {
            return (ControlBinding)type.newInstance();
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public IteratorBinding createIteratorBinding(Element element) {
        ControlBinding binding = createControlBinding(element);
        return binding instanceof IteratorBinding ? (IteratorBinding)binding : null;
    }

    public IteratorBinding createIteratorBinding(String name) {
        ControlBinding binding = createControlBinding(name);
        return binding instanceof IteratorBinding ? (IteratorBinding)binding : null;
    }

    /**
     * The tag that objects of this class (or of its nearest registered superclass) are written as.
     */
    public String getTagForClass(Class type) {
        for (Class c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Map.Entry<String, String> entry : _tagSubTypes.entrySet()) {
                if (_controlTypes.get(entry.getValue()) == c) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    protected void addTag(String tag, String subType, Class aClass) {
        _tagSubTypes.put(tag, subType);
        addControlType(subType, aClass);
    }

    protected void init() {
        addTag("iterator", "DCIterator", IteratorBinding.class);
        addTag("methodIterator", "DCMethodIterator", MethodIteratorBinding.class);
        addTag("accessorIterator", "DCAccessorIterator", AccessorIterator.class);
        addTag("variableIterator", "DCVariableIterator", VariablesIterator.class);
        addTag("invokeAction", "DCInvokeAction", ActionBindingReference.class);
        addTag("searchRegion", "DCSearchRegion", SearchRegion.class);
        addTag("page", "page", PageDefinitionUsage.class);
        addTag("attributeValues", "DCTextField", CtrlValue.class);
        addTag("action", "DCAction", CtrlAction.class);
        addTag("methodAction", "DCMethodAction", CtrlMethodAction.class);
        addTag("list", "DCListSingleSel", CtrlList.class);
        addControlType("DCComboBox", CtrlList.class);
        addTag("listOfValues", "DCListOfValues", CtrlListLOV.class);
        addTag("navigationlist", "DCNavigationList", CtrlListNavigation.class);
        addTag("table", "DCTable", CtrlRange.class);
        addTag("tree", "DCTree", CtrlHier.class);
        addTag("treeTable", "DCTreeTable", CtrlHier.class);
        addTag("button", "DCButton", CtrlBool.class);
        addTag("shuttleRegion", "DCShuttle", ShuttleRegion.class);
        addTag("graph", "DCGraph", SingleTableGraph.class);
        addTag("dynamicTable", "DCDynamicTable", DynamicTable.class);
        addControlType("DCDataControlAction", CtrlDataControlAction.class);
    }
}
