// Stand-in for the host's oracle.adfdt.model.objects.DataControl, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.model.Project;

public class DataControl extends BaseElementObject implements Comparable<DataControl>
{
    private Object _defProject;
    private String _definitionClass;
    private String _factoryClass;
    private String _packageName;
    private Configuration _configurationParent;

    public String getActionFolderName() {
        return null;
    }

    public BeanStructure getBeanDefinition() {
        return null;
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

    public ArrayList getCreatableTypes() {
        return new ArrayList<>();
    }

    public DataControlDefinition getDataControlDefinition() {
        return null;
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
        return _definitionClass;
    }

    public void setDefinitionClass(String definitionClass) {
        _definitionClass = definitionClass;
    }

    public String getDisplayNameOverride() {
        return null;
    }

    public String getFactoryClass() {
        return _factoryClass;
    }

    public void setFactoryClass(String factoryClass) {
        _factoryClass = factoryClass;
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
        return _packageName;
    }

    public void setPackageName(String packageName) {
        _packageName = packageName;
    }

    public String getProjectConfigurer() {
        return null;
    }

    public String getReferencePath() {
        return null;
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
    }

    public void setSupportsRangeSize(boolean flag) {
    }

    public void setSupportsResetState(boolean flag) {
    }

    public void setSupportsSortCollection(boolean flag) {
    }

    public void setSupportsTransactions(boolean flag) {
    }

    public void setSupportsUpdates(boolean flag) {
    }

    public String getTooltipOverride() {
        return null;
    }

    public void addCreatableType(String name) {
    }

    public void addParameter(String name, String value) {
    }

    public void clearParameters() {
    }

    public boolean compileStructureDefinition() {
        return false;
    }

    public void configureClientProject(Context context, Project project) {
    }

    public void configureClientProject(Object context, Object project) {
    }

    public NamedDefinition findDefinitionInStructure(StructureDefinition structureDefinition, String value) {
        return null;
    }

    public StructureDefinition findStructureDefinition(String name) {
        return null;
    }

    public void initializeClientTypeSettings(String name) {
    }

    public void initializeFromDTObject(DataControl dataControl) {
    }

    public boolean supportsFindMode() {
        return false;
    }

    public boolean supportsRangeSize() {
        return false;
    }

    public boolean supportsReferenceNotation() {
        return false;
    }

    public boolean supportsResetState() {
        return false;
    }

    public boolean supportsSortCollection() {
        return false;
    }

    public boolean supportsTransactions() {
        return false;
    }

    public boolean supportsUpdates() {
        return false;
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
        return null;
    }
}
