// Stand-in for the host's oracle.adfdt.model.objects.ControlBinding, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.HashMap;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.meta.PayloadDefinition;
import oracle.binding.meta.DataControlDefinition;
import org.w3c.dom.Element;

public class ControlBinding extends BaseElementObject implements DTEventProducer
{
    private PageDefinition _bindingContainer;
    public static final String CONTROL_BINDING_XML_NAMESPACE = "http://xmlns.oracle.com/adfm/uimodel";

    /**
     * The runtime class of each kind of binding, by the design-time class that stands for the kind.
     */
    private static final HashMap<Class, String> RUNTIME_CLASSES = new HashMap<Class, String>();

    static {
        RUNTIME_CLASSES.put(ControlBinding.class, "oracle.jbo.uicli.binding.JUControlBinding");
        RUNTIME_CLASSES.put(CtrlAttrs.class, "oracle.jbo.uicli.binding.JUCtrlAttrsBinding");
        RUNTIME_CLASSES.put(CtrlRange.class, "oracle.jbo.uicli.binding.JUCtrlRangeBinding");
        RUNTIME_CLASSES.put(CtrlHier.class, "oracle.jbo.uicli.binding.JUCtrlHierBinding");
        RUNTIME_CLASSES.put(CtrlList.class, "oracle.jbo.uicli.binding.JUCtrlListBinding");
        RUNTIME_CLASSES.put(CtrlBool.class, "oracle.jbo.uicli.binding.JUCtrlBoolBinding");
        RUNTIME_CLASSES.put(CtrlAction.class, "oracle.jbo.uicli.binding.JUCtrlActionBinding");
        RUNTIME_CLASSES.put(Executable.class, "oracle.adf.model.binding.DCExecutableBinding");
        RUNTIME_CLASSES.put(IteratorBinding.class, "oracle.adf.model.binding.DCIteratorBinding");
    }

    /**
     * The runtime class of the binding's kind: that of the nearest kind its class is of.
     */
    public String getActualBindingClassName() {
        for (Class type = getClass(); type != null; type = type.getSuperclass()) {
            String name = RUNTIME_CLASSES.get(type);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /**
     * The Value of each Item of the AttrNames element.
     */
    public String[] getAttrNames() {
        return itemValues("AttrNames");
    }

    /**
     * Fills the AttrNames element (in place when there is one) with an Item for each name; no
     * names remove it.
     */
    public void setAttrNames(final String[] attrNames) {
        setItemValues("AttrNames", attrNames);
    }

    public PageDefinition getBindingContainer() {
        if (_bindingContainer == null && getParentObject() instanceof PageDefinition) {
            return (PageDefinition)getParentObject();
        }
        return _bindingContainer;
    }

    public void setBindingContainer(PageDefinition bindingContainer) {
        _bindingContainer = bindingContainer;
    }

    public void setControlPrefix(String controlPrefix) {
    }

    /**
     * The data control named by this binding, or by its iterator: the one that the application
     * (.cpx) of the design-time context uses under that name, else the one the manager lists.
     */
    public DataControl getDataControl() {
        String name = getDataControlName();
        if (name == null) {
            IteratorBinding iterator = getIteratorBinding();
            name = iterator == null || iterator == this ? null : iterator.getDataControlName();
        }
        if (name == null) {
            return null;
        }
        Application application = getDesigntimeContext() == null ? null : getDesigntimeContext().getApplication();
        DataControl used = application == null ? null : application.findDataControl(name);
        return used != null ? used : DataControlManager.getInstance().findDataControl(name);
    }

    public String getDataControlName() {
        return getAttribute("DataControl");
    }

    /**
     * The payload of an event of that name in this binding's events element: the structure of its
     * data control's definition.
     */
    public PayloadDefinition getPayLoadStructure(String name) {
        return payLoadOf(this, this, name);
    }

    /**
     * The payload of the producer's event of that name, over the data control of that binding;
     * null when the producer's events element has no such event.
     */
    static PayloadDefinition payLoadOf(BaseElementObject producer, ControlBinding data, String name) {
        for (Element event : elementChildren(producer.findChild("events"))) {
            if (event.getAttributeNS(null, "name").equals(name)) {
                DataControl dataControl = data == null ? null : data.getDataControl();
                DataControlDefinition definition = dataControl == null ? null : dataControl.getDataControlDefinition();
                return new PayloadDefinition(definition == null ? null : definition.getStructure());
            }
        }
        return null;
    }

    public void setDataControlName(String dataControlName) {
        setAttribute("DataControl", dataControlName);
    }

    public void setHelpUrl(String helpUrl) {
    }

    public String getIterBindingName() {
        return getAttribute("IterBinding");
    }

    public void setIterBindingName(String iterBindingName) {
        setAttribute("IterBinding", iterBindingName);
    }

    public IteratorBinding getIteratorBinding() {
        PageDefinition container = getBindingContainer();
        return container == null ? null : container.findIteratorBinding(getIterBindingName());
    }

    public String getModelPath() {
        return null;
    }

    /**
     * The list binding of the view object that the binding uses, its Uses attribute.
     */
    public String getServerListBindingName() {
        return getAttribute("Uses");
    }

    /**
     * Sets the Uses attribute; no name removes it.
     */
    public void setServerListBindingName(String serverListBindingName) {
        setAttribute("Uses", serverListBindingName == null || serverListBindingName.length() == 0
                             ? null : serverListBindingName);
    }

    public void setStaticList(boolean flag) {
    }

    /**
     * The Value of each Item of the ValueList element (a button's selected and unselected values).
     */
    public String[] getValueList() {
        return itemValues("ValueList");
    }

    /**
     * Fills the ValueList element (in place when there is one) with an Item for each value; no
     * values remove it.
     */
    public void setValueList(final String[] valueList) {
        setItemValues("ValueList", valueList);
    }

    @Override
    public String getNameSpaceUrl() {
        String namespace = super.getNameSpaceUrl();
        return namespace != null ? namespace : CONTROL_BINDING_XML_NAMESPACE;
    }

    public void findOrCreateAttrElement() {
    }

    public boolean hasSecurityDialog() {
        return false;
    }

    public void init(HashMap hashMap) {
    }

    public boolean requiresIterator() {
        return false;
    }
}
