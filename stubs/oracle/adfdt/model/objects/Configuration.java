// Stand-in for the host's oracle.adfdt.model.objects.Configuration, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import oracle.adfdt.model.datacontrols.JUDTAdapterDataControl;
import oracle.adfdt.model.datacontrols.JUDTJavaBeanDataControl;
import org.w3c.dom.Element;

/**
 * The data control configuration (.dcx) over its DataControlConfigs element: its data controls
 * are its children, each the kind of data control that its tag names.
 */
public class Configuration extends BaseElementObject
{
    public static final String NAMESPACE = "http://xmlns.oracle.com/adfm/configuration";

    /**
     * The data control class for each tag; the ones of the plug-in are named, and loaded when a
     * file uses them.
     */
    private static final Map<String, String> DATA_CONTROL_TYPES = new LinkedHashMap<String, String>();

    static {
        DATA_CONTROL_TYPES.put("JavaBean", JUDTJavaBeanDataControl.class.getName());
        DATA_CONTROL_TYPES.put("AdapterDataControl", JUDTAdapterDataControl.class.getName());
        DATA_CONTROL_TYPES.put("BC4JDataControl", "oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl");
        DATA_CONTROL_TYPES.put("PlaceholderDataControl",
                               "oracle.adfdtinternal.model.ide.placeholderdc.objects.JUDTPlaceholderDataControl");
    }

    private URL _createdFrom;

    public URL getCreatedFrom() {
        return _createdFrom;
    }

    public void setCreatedFrom(URL createdFrom) {
        _createdFrom = createdFrom;
    }

    @Override
    public String getXMLElementTag() {
        return "DataControlConfigs";
    }

    @Override
    public String getNameSpaceUrl() {
        String namespace = super.getNameSpaceUrl();
        return namespace != null ? namespace : NAMESPACE;
    }

    /**
     * The data controls written in the configuration, in their order.
     */
    public ArrayList<DataControl> getDataControls() {
        ArrayList<DataControl> dataControls = new ArrayList<DataControl>();
        for (Element element : elementChildren(getElement())) {
            DataControl dataControl = dataControlFor(element);
            if (dataControl != null) {
                dataControls.add(dataControl);
            }
        }
        return dataControls;
    }

    public String getPackageName() {
        return getAttribute("Package");
    }

    public void setPackageName(String packageName) {
        setAttribute("Package", packageName);
    }

    /**
     * Writes the data control (its element, made in this document when it has none) into the
     * configuration.
     */
    public void addDataControl(DataControl dataControl) {
        Element element = dataControl.getElement();
        if (element == null) {
            element = getDocument().createElementNS(dataControl.getNameSpaceUrl(), dataControl.getXMLElementTag());
        } else if (element.getOwnerDocument() != getDocument()) {
            element = (Element)getDocument().importNode(element, true);
        }
        keepChildObject(dataControl, element);
        dataControl.setConfigurationParent(this);
        appendChild(element);
    }

    public Element findChildWitId(String name) {
        return findChildWithAttribute(getElement(), "id", name);
    }

    public DataControl findDataControl(String name) {
        for (DataControl dataControl : getDataControls()) {
            if (name != null && name.equals(dataControl.getId())) {
                return dataControl;
            }
        }
        return null;
    }

    public DataControl findSimilarDataControl(DataControl dataControl) {
        for (DataControl existing : getDataControls()) {
            if (existing == dataControl || existing.isSameDefinition(dataControl)) {
                return existing;
            }
        }
        return null;
    }

    private DataControl dataControlFor(Element element) {
        BaseElementObject known = knownChildObject(element);
        if (known instanceof DataControl) {
            return (DataControl)known;
        }
        if (!DATA_CONTROL_TYPES.containsKey(elementLocalName(element))
            && !DataControl.NAMESPACE.equals(element.getNamespaceURI())) {
            return null;
        }
        DataControl dataControl = createDataControl(element);
        keepChildObject(dataControl, element);
        dataControl.setConfigurationParent(this);
        return dataControl;
    }

    /**
     * A new data control of the kind that the element's tag names (a plain one for a tag of no
     * known kind), not yet given the element.
     */
    static DataControl createDataControl(Element element) {
        String className = DATA_CONTROL_TYPES.get(elementLocalName(element));
        if (className == null) {
            return new DataControl();
        }
        try {
            return (DataControl)Class.forName(className).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create a data control for " + elementLocalName(element), e);
        }
    }

    /**
     * The tag that data controls of this class are written as.
     */
    static String getTagForDataControlClass(Class type) {
        for (Class c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Map.Entry<String, String> entry : DATA_CONTROL_TYPES.entrySet()) {
                if (entry.getValue().equals(c.getName())) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }
}
