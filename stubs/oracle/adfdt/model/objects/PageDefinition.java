// Stand-in for the host's oracle.adfdt.model.objects.PageDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;
import oracle.binding.meta.ParameterDefinition;
import oracle.jbodt.common.ResourceOwner;
import org.w3c.dom.Element;

public class PageDefinition extends BaseElementObject
{
    private String _packageName;
    private DefaultBindingFactoryImpl _appControlBindingFactory;
    private ResourceOwner _resourceOwner;

    public String getActualBindingClassName() {
        return null;
    }

    public DefaultBindingFactoryImpl getAppControlBindingFactory() {
        return _appControlBindingFactory;
    }

    public void setAppControlBindingFactory(DefaultBindingFactoryImpl appControlBindingFactory) {
        _appControlBindingFactory = appControlBindingFactory;
    }

    public boolean isBindingIdTaken(String name) {
        return false;
    }

    public ArrayList getControlDefs() {
        return new ArrayList<>();
    }

    public void setDefClassName(String defClassName) {
    }

    public String[] getEventConsumerHandlerNamesForBindingContainer() {
        return new String[0];
    }

    public String[] getEventDefNamesFromProducerForBindingContainer(String name) {
        return new String[0];
    }

    public EventMap getEventMap() {
        return null;
    }

    public String[] getEventProducerNamesForBindingContainer() {
        return new String[0];
    }

    public List getEventProducers() {
        return new ArrayList<>();
    }

    public ArrayList<Element> getExecutableElements() {
        return new ArrayList<>();
    }

    public ArrayList<Executable> getExecutables() {
        return new ArrayList<>();
    }

    public boolean getFindMode() {
        return false;
    }

    public ArrayList getIterators() {
        return new ArrayList<>();
    }

    public String getMsgBundleClass() {
        return null;
    }

    public IteratorBinding getOrCreateVariablesIterator() {
        return null;
    }

    public String getPackageName() {
        return _packageName;
    }

    public void setPackageName(String packageName) {
        _packageName = packageName;
    }

    public ArrayList getParameters() {
        return new ArrayList<>();
    }

    public ResourceOwner getResourceOwner() {
        return _resourceOwner;
    }

    public void setResourceOwner(ResourceOwner resourceOwner) {
        _resourceOwner = resourceOwner;
    }

    public List getSearchRegions() {
        return new ArrayList<>();
    }

    public VariablesIterator getVariablesIterator() {
        return null;
    }

    public void addControlBinding(ControlBinding controlBinding) {
    }

    public void addIterator(IteratorBinding iteratorBinding) {
    }

    public void addNestedContainer(PageDefinitionUsage pageDefinitionUsage) {
    }

    public void addVariable(Variable variable) {
    }

    public ControlBinding createControlBinding(String name, Object object) {
        return null;
    }

    public ControlBinding createDefaultControlBinding(String name) {
        return null;
    }

    public PageDefinitionUsage createPageDefinitionUsage() {
        return null;
    }

    public Variable createVariable(ParameterDefinition parameterDefinition, String value) {
        return null;
    }

    public ControlBinding findBindingDefinition(ControlBinding controlBinding) {
        return null;
    }

    public ControlBinding findControlBinding(String name) {
        return null;
    }

    public Executable findExecutable(String name) {
        return null;
    }

    public IteratorBinding findIteratorBinding(String name) {
        return null;
    }

    public IteratorBinding findIteratorDefinition(IteratorBinding iteratorBinding) {
        return null;
    }

    public PageDefinitionUsage findNestedContainer(String name) {
        return null;
    }

    public Variable findVariable(String name) {
        return null;
    }

    public Variable findVariableInContainer(String name) {
        return null;
    }

    public boolean hasRegionsWithEventDefinitions() {
        return false;
    }

    public boolean hasVariableIterator() {
        return false;
    }

    public void internalAddEventMap(EventMap eventMap) {
    }

    public void removeControlBinding(ControlBinding controlBinding) {
    }

    public void removeEventMap(EventMap eventMap) {
    }

    public void removeIteratorBinding(IteratorBinding iteratorBinding) {
    }
}
