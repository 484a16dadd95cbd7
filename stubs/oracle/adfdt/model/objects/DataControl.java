// Stand-in for the host's oracle.adfdt.model.objects.DataControl, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.meta.AbstractDataControlDefinition;
import oracle.adfdt.model.meta.bean.JUDTBeanRowSetInfo;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.model.Project;
import org.w3c.dom.Element;

public class DataControl extends BaseElementObject implements Comparable<DataControl>
{
    private Object _defProject;
    private Configuration _configurationParent;
    private DataControlDefinition _definition;
    public static final String NAMESPACE = "http://xmlns.oracle.com/adfm/datacontrol";

    public String getActionFolderName() {
        return null;
    }

    /**
     * The bean structure (bean XML) of the data control's definition class, as the design-time
     * context finds it.
     */
    public BeanStructure getBeanDefinition() {
        return getBeanDefinition(getDefinitionClass());
    }

    public boolean isBeanSession() {
        return false;
    }

    public Configuration getConfigurationParent() {
        return _configurationParent;
    }

    public void setConfigurationParent(Configuration configurationParent) {
        _configurationParent = configurationParent;
    }

    /**
     * The TypeInfo children of the CreatableTypes element.
     */
    public ArrayList getCreatableTypes() {
        ArrayList<CreatableType> types = new ArrayList<CreatableType>();
        for (Element element : elementChildren(findChild("CreatableTypes"))) {
            types.add(childObject(element, CreatableType.class));
        }
        return types;
    }

    /**
     * The definition built from the data control's structure, or null when it has none.
     */
    public DataControlDefinition getDataControlDefinition() {
        if (_definition == null) {
            compileStructureDefinition();
        }
        return _definition;
    }

    public Object getDataControlNodeMenuProvider() {
        return null;
    }

    public Object getDefProject() {
        return _defProject;
    }

    public void setDefProject(Object defProject) {
        _defProject = defProject;
    }

    public NamedDefinition getDefinition(String name) {
        return null;
    }

    public String getDefinitionClass() {
        return getAttribute(getDefinitionClassAttribute());
    }

    public void setDefinitionClass(String definitionClass) {
        setAttribute(getDefinitionClassAttribute(), definitionClass);
        _definition = null;
    }

    /**
     * The attribute that names the definition class.
     */
    protected String getDefinitionClassAttribute() {
        return "Definition";
    }

    public String getDisplayNameOverride() {
        return null;
    }

    public String getFactoryClass() {
        return getAttribute("FactoryClass");
    }

    public void setFactoryClass(String factoryClass) {
        setAttribute("FactoryClass", factoryClass);
    }

    /**
     * The package and id, "model.DeptBean".
     */
    @Override
    public String getFullName() {
        return packagedName();
    }

    @Override
    public String getXMLElementTag() {
        Element element = getElement();
        if (element != null) {
            return elementLocalName(element);
        }
        String tag = Configuration.getTagForDataControlClass(getClass());
        return tag != null ? tag : "DataControl";
    }

    @Override
    public String getNameSpaceUrl() {
        String namespace = super.getNameSpaceUrl();
        return namespace != null ? namespace : NAMESPACE;
    }

    public String getInstanceName() {
        return null;
    }

    public String getJarMetadataValue(URL url, String value, String value2) {
        return null;
    }

    public boolean getJarMetadataVisibility(URL url, String value) {
        return false;
    }

    public String getPackageName() {
        return getAttribute("Package");
    }

    public void setPackageName(String packageName) {
        setAttribute("Package", packageName);
    }

    public String getProjectConfigurer() {
        return getAttribute("ProjectConfigurer");
    }

    /**
     * The path an application's dc reference names it by, the configuration's package and the
     * id ("model.DeptBean"); null when no configuration holds it.
     */
    public String getReferencePath() {
        return supportsReferenceNotation() ? getFullName() : null;
    }

    /**
     * The same definition: the same id and the same definition class.
     */
    public boolean isSameDefinition(Object value) {
        if (!(value instanceof DataControl)) {
            return false;
        }
        DataControl other = (DataControl) value;
        return Objects.equals(getId(), other.getId())
            && Objects.equals(getDefinitionClass(), other.getDefinitionClass());
    }

    public void setSupportsFindmode(boolean flag) {
        setBooleanAttribute("SupportsFindMode", flag);
    }

    public void setSupportsRangeSize(boolean flag) {
        setBooleanAttribute("SupportsRangesize", flag);
    }

    public void setSupportsResetState(boolean flag) {
        setBooleanAttribute("SupportsResetState", flag);
    }

    public void setSupportsSortCollection(boolean flag) {
        setBooleanAttribute("SupportsSortCollection", flag);
    }

    public void setSupportsTransactions(boolean flag) {
        setBooleanAttribute("SupportsTransactions", flag);
    }

    public void setSupportsUpdates(boolean flag) {
        setBooleanAttribute("SupportsUpdates", flag);
    }

    public String getTooltipOverride() {
        return null;
    }

    public void addCreatableType(String name) {
        Element types = findOrCreateChild("CreatableTypes");
        Element type = getDocument().createElementNS(getNameSpaceUrl(), "TypeInfo");
        type.setAttributeNS(null, "FullName", name);
        appendTo(types, type);
    }

    public void addParameter(String name, String value) {
        Element parameters = findOrCreateChild("Parameters");
        Element parameter = getDocument().createElementNS(getNameSpaceUrl(), "Parameter");
        parameter.setAttributeNS(null, "name", name);
        parameter.setAttributeNS(null, "value", value);
        appendTo(parameters, parameter);
    }

    public void clearParameters() {
        final Element parameters = findChild("Parameters");
        if (parameters != null) {
            runChange("clear parameters", new Runnable() {
                public void run() {
                    while (parameters.getFirstChild() != null) {
                        parameters.removeChild(parameters.getFirstChild());
                    }
                }
            });
        }
    }

    /**
     * Drops the definition built so far, so that the next request builds it again.
     */
    protected void clearDefinition() {
        _definition = null;
    }

    /**
     * Builds the data control's definition from the bean structure of its definition class;
     * false when it has none.
     */
    public boolean compileStructureDefinition() {
        BeanStructure bean = getBeanDefinition();
        if (bean == null || bean.getElement() == null) {
            _definition = null;
            return false;
        }
        AbstractDataControlDefinition definition = new AbstractDataControlDefinition(this);
        definition.setStructure(new JUDTBeanRowSetInfo(bean, definition, definition));
        _definition = definition;
        return true;
    }

    /**
     * Sets up the client project for the data control, as the plug-in's
     * JdevUtils.configureClientProject(context, project, dataControl) does: a dependency on the
     * data control's project (or its library), the ADF client libraries, and the project
     * configurer that the data control names.
     */
    public void configureClientProject(Context context, Project project) {
        configureClientProject((Object)context, (Object)project);
    }

    public void configureClientProject(Object context, Object project) {
        try {
            Class.forName("oracle.adfdtinternal.model.ide.jdev.JdevUtils")
                .getMethod("configureClientProject", Object.class, Object.class, DataControl.class)
                .invoke(null, context, project, this);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Cannot configure the client project", e.getCause());
        } catch (Exception e) {
            throw new IllegalStateException("Cannot configure the client project", e);
        }
    }

    public NamedDefinition findDefinitionInStructure(StructureDefinition structureDefinition, String value) {
        return null;
    }

    public StructureDefinition findStructureDefinition(String name) {
        BeanStructure bean = getBeanDefinition(name);
        return bean == null || bean.getElement() == null ? null : new JUDTBeanRowSetInfo(bean, getDataControlDefinition());
    }

    public void initializeClientTypeSettings(String name) {
    }

    public void initializeFromDTObject(DataControl dataControl) {
    }

    public boolean supportsFindMode() {
        return getBooleanAttribute("SupportsFindMode");
    }

    public boolean supportsRangeSize() {
        return getBooleanAttribute("SupportsRangesize");
    }

    /**
     * A data control of a configuration (.dcx) is used by reference.
     */
    public boolean supportsReferenceNotation() {
        return getConfigurationParent() != null;
    }

    public boolean supportsResetState() {
        return getBooleanAttribute("SupportsResetState");
    }

    public boolean supportsSortCollection() {
        return getBooleanAttribute("SupportsSortCollection");
    }

    public boolean supportsTransactions() {
        return getBooleanAttribute("SupportsTransactions");
    }

    public boolean supportsUpdates() {
        return getBooleanAttribute("SupportsUpdates");
    }

    public int compareTo(DataControl other) {
        String id = getId();
        String otherId = other.getId();
        if (id == null) {
            return otherId == null ? 0 : -1;
        }
        return otherId == null ? 1 : id.compareTo(otherId);
    }

    public BeanStructure getBeanDefinition(String name) {
        ModelDesignTimeContext context = getDesigntimeContext();
        if (name == null || context == null || context.getBeanStructureService() == null) {
            return null;
        }
        return context.getBeanStructureService().findBeanStructure(name);
    }
}
