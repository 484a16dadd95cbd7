// Stand-in for the host's oracle.adfdt.model.objects.Application, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.HashMap;
import org.w3c.dom.Element;

/**
 * The application (.cpx) over its Application element: its page map (pageMap/page, path to
 * usageId), its page definition usages (pageDefinitionUsages/page, id and path) and its data
 * control usages (dataControlUsages: dc references, or data controls written in place).
 */
public class Application extends BaseElementObject
{
    public static final String NAMESPACE = "http://xmlns.oracle.com/adfm/application";

    public String getClientType() {
        return getAttribute("ClientType");
    }

    public DefaultBindingFactoryImpl getControlBindingFactory() {
        return DefaultBindingFactoryImpl.getInstance();
    }

    @Override
    public String getXMLElementTag() {
        Element element = getElement();
        return element != null ? elementLocalName(element) : "Application";
    }

    @Override
    public String getNameSpaceUrl() {
        String namespace = super.getNameSpaceUrl();
        return namespace != null ? namespace : NAMESPACE;
    }

    public ArrayList getDataControlNames() {
        ArrayList<String> names = new ArrayList<String>();
        for (Element element : elementChildren(findChild("dataControlUsages"))) {
            names.add(element.getAttributeNS(null, "id"));
        }
        return names;
    }

    public String getPackageName() {
        return getAttribute("Package");
    }

    public void setPackageName(String packageName) {
        setAttribute("Package", packageName);
    }

    /**
     * The usage that the page map gives for the page at that URI.
     */
    public PageDefinitionUsage getPageDefinitionUsageForURI(String name) {
        String usageId = findPageMapEntry(name);
        return usageId == null ? null : findPageDefinitionUsage(usageId);
    }

    public PageDefinitionUsage getPageDefinitionUsageWithPath(String name) {
        for (PageDefinitionUsage usage : pageDefinitionUsages()) {
            if (name != null && name.equals(usage.getPath())) {
                return usage;
            }
        }
        return null;
    }

    /**
     * The page definition usages by id.
     */
    public HashMap getPageDefinitionUsages() {
        HashMap<String, PageDefinitionUsage> usages = new HashMap<String, PageDefinitionUsage>();
        for (PageDefinitionUsage usage : pageDefinitionUsages()) {
            usages.put(usage.getId(), usage);
        }
        return usages;
    }

    public void addDataControl(DataControl dataControl) {
        Element usages = findOrCreateChild("dataControlUsages");
        Element element = dataControl.getElement();
        if (element == null) {
            element = getDocument().createElementNS(dataControl.getNameSpaceUrl(), dataControl.getXMLElementTag());
            dataControl.initializeFromElement(getTransactionManager(), element);
        }
        appendTo(usages, element);
    }

    public void addDataControlReference(DataControlReference dataControlReference) {
        appendTo(findOrCreateChild("dataControlUsages"), elementOf(dataControlReference, "dc"));
    }

    public void addPageDefinitionUsage(PageDefinitionUsage pageDefinitionUsage) {
        appendTo(findOrCreateChild("pageDefinitionUsages"), elementOf(pageDefinitionUsage, "page"));
    }

    public void addPageMapEntry(String name, String value) {
        Element entry = getDocument().createElementNS(getNameSpaceUrl(), "page");
        entry.setAttributeNS(null, "path", name);
        entry.setAttributeNS(null, "usageId", value);
        appendTo(findOrCreateChild("pageMap"), entry);
    }

    public DataControlReference createDataControlReference() {
        DataControlReference reference = new DataControlReference();
        reference.initializeFromElement(getTransactionManager(), getDocument().createElementNS(getNameSpaceUrl(), "dc"));
        return reference;
    }

    /**
     * The name itself when no data control usage has it, else the name with the first free
     * number after it.
     */
    public String createNewDataControlId(String name) {
        ArrayList names = getDataControlNames();
        String id = name;
        for (int i = 1; names.contains(id); i++) {
            id = name + i;
        }
        return id;
    }

    public PageDefinitionUsage createPageDefinitionUsage() {
        PageDefinitionUsage usage = new PageDefinitionUsage();
        Element element = getDocument().createElementNS(getNameSpaceUrl(), "page");
        return keepChildObject(usage, element);
    }

    /**
     * The business components data control written in place among the data control usages.
     */
    public DataControl findBC4JDataControl(String name) {
        Element element = findDataControlElement(name);
        if (element == null || !"BC4JDataControl".equals(elementLocalName(element))) {
            return null;
        }
        return dataControlFor(element);
    }

    public DataControl findDataControl(DataControl dataControl) {
        return dataControl == null ? null : findDataControl(dataControl.getId());
    }

    /**
     * The data control used under that id: the one written in place, or the one its reference's
     * path names in a configuration.
     */
    public DataControl findDataControl(String name) {
        Element element = findDataControlElement(name);
        if (element == null) {
            return null;
        }
        if (!"dc".equals(elementLocalName(element))) {
            return dataControlFor(element);
        }
        String path = element.getAttributeNS(null, "path");
        int dot = path.lastIndexOf('.');
        if (dot < 0 || getDesigntimeContext() == null || getDesigntimeContext().getConfigurationService() == null) {
            return null;
        }
        Configuration configuration = getDesigntimeContext().getConfigurationService()
            .findConfiguration(path.substring(0, dot) + ".DataControls");
        return configuration == null ? null : configuration.findDataControl(path.substring(dot + 1));
    }

    public Element findDataControlElement(String name) {
        return findChildWithAttribute(findChild("dataControlUsages"), "id", name);
    }

    public DataControlReference findDataControlReference(DataControlReference dataControlReference) {
        if (dataControlReference == null) {
            return null;
        }
        Element element = findDataControlElement(dataControlReference.getId());
        if (element == null || !"dc".equals(elementLocalName(element))) {
            return null;
        }
        return childObject(element, DataControlReference.class);
    }

    public PageDefinitionUsage findPageDefinitionUsage(String name) {
        for (PageDefinitionUsage usage : pageDefinitionUsages()) {
            if (name != null && name.equals(usage.getId())) {
                return usage;
            }
        }
        return null;
    }

    /**
     * The usage id that the page map gives for the page at that path.
     */
    public String findPageMapEntry(String name) {
        Element entry = findChildWithAttribute(findChild("pageMap"), "path", name);
        return entry == null ? null : entry.getAttributeNS(null, "usageId");
    }

    /**
     * The data control written in place at that element: the one already handed out, or a new one
     * of the kind its tag names.
     */
    private DataControl dataControlFor(Element element) {
        BaseElementObject known = knownChildObject(element);
        return known != null ? (DataControl)known : keepChildObject(Configuration.createDataControl(element), element);
    }

    private ArrayList<PageDefinitionUsage> pageDefinitionUsages() {
        ArrayList<PageDefinitionUsage> usages = new ArrayList<PageDefinitionUsage>();
        for (Element element : elementChildren(findChild("pageDefinitionUsages"))) {
            usages.add(childObject(element, PageDefinitionUsage.class));
        }
        return usages;
    }

    private Element elementOf(BaseElementObject object, String tag) {
        Element element = object.getElement();
        if (element == null) {
            element = getDocument().createElementNS(getNameSpaceUrl(), tag);
        }
        keepChildObject(object, element);
        return element;
    }
}
