// Stand-in for the host's oracle.adfdt.model.objects.PageDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import oracle.adfdt.model.binding.Factory;
import oracle.adfdt.model.managers.FactoryManager;
import oracle.binding.meta.ParameterDefinition;
import oracle.jbodt.common.ResourceOwner;
import org.w3c.dom.Element;

/**
 * A page definition over its pageDefinition element: the parameters, executables and bindings are
 * the children of its parameters, executables and bindings elements, each the object that the
 * binding factory gives for its tag; adding or removing one adds or removes its element.
 */
public class PageDefinition extends BaseElementObject
{
    private DefaultBindingFactoryImpl _appControlBindingFactory;
    private ResourceOwner _resourceOwner;

    public String getActualBindingClassName() {
        return getAttribute("BindingClass");
    }

    /**
     * The factory that creates this page definition's bindings: the one given, else the registered
     * one for the namespace of its element (the JClient one for a JClient page definition), else
     * the default one.
     */
    public DefaultBindingFactoryImpl getAppControlBindingFactory() {
        if (_appControlBindingFactory != null) {
            return _appControlBindingFactory;
        }
        String namespace = getNameSpaceUrl();
        for (Factory factory : FactoryManager.getInstance().getFactories()) {
            if (factory instanceof DefaultBindingFactoryImpl
                && namespace.equals(((DefaultBindingFactoryImpl)factory).getNameSpaceUrl())) {
                return (DefaultBindingFactoryImpl)factory;
            }
        }
        return DefaultBindingFactoryImpl.getInstance();
    }

    public void setAppControlBindingFactory(DefaultBindingFactoryImpl appControlBindingFactory) {
        _appControlBindingFactory = appControlBindingFactory;
    }

    @Override
    public String getXMLElementTag() {
        return "pageDefinition";
    }

    @Override
    public String getNameSpaceUrl() {
        Element element = getElement();
        return element != null && element.getNamespaceURI() != null ? element.getNamespaceURI()
                                                                     : ControlBinding.CONTROL_BINDING_XML_NAMESPACE;
    }

    public boolean isBindingIdTaken(String name) {
        return findControlBinding(name) != null || findExecutable(name) != null;
    }

    public ArrayList getControlDefs() {
        ArrayList<ControlBinding> bindings = new ArrayList<ControlBinding>();
        for (Element element : elementChildren(findChild("bindings"))) {
            bindings.add(objectFor(element, false));
        }
        return bindings;
    }

    public void setDefClassName(String defClassName) {
        setAttribute("DefClass", defClassName);
    }

    /**
     * The ids of the method action bindings, which handle the events of the event map.
     */
    public String[] getEventConsumerHandlerNamesForBindingContainer() {
        ArrayList<String> names = new ArrayList<String>();
        for (Element element : elementChildren(findChild("bindings"))) {
            if ("methodAction".equals(elementLocalName(element))) {
                names.add(element.getAttributeNS(null, "id"));
            }
        }
        return names.toArray(new String[names.size()]);
    }

    /**
     * The names of the events that the binding or executable of that id produces.
     */
    public String[] getEventDefNamesFromProducerForBindingContainer(String name) {
        ArrayList<String> names = new ArrayList<String>();
        for (Element producer : eventProducerElements()) {
            if (producer.getAttributeNS(null, "id").equals(name)) {
                for (Element event : elementChildren(firstElementChild(producer, "events"))) {
                    names.add(event.getAttributeNS(null, "name"));
                }
            }
        }
        return names.toArray(new String[names.size()]);
    }

    /**
     * The executables and bindings whose events element declares the events they produce.
     */
    private ArrayList<Element> eventProducerElements() {
        ArrayList<Element> producers = new ArrayList<Element>();
        for (String group : new String[] { "executables", "bindings" }) {
            for (Element element : elementChildren(findChild(group))) {
                if (!elementChildren(firstElementChild(element, "events")).isEmpty()) {
                    producers.add(element);
                }
            }
        }
        return producers;
    }

    public EventMap getEventMap() {
        Element element = findChild("eventMap");
        if (element == null) {
            return null;
        }
        return childObject(element, EventMap.class);
    }

    public String[] getEventProducerNamesForBindingContainer() {
        ArrayList<String> names = new ArrayList<String>();
        for (Element producer : eventProducerElements()) {
            names.add(producer.getAttributeNS(null, "id"));
        }
        return names.toArray(new String[names.size()]);
    }

    /**
     * The executables and bindings that declare the events they produce, each the object that the
     * page definition gives for its element.
     */
    public List getEventProducers() {
        ArrayList<ControlBinding> producers = new ArrayList<ControlBinding>();
        for (Element element : eventProducerElements()) {
            producers.add(objectFor(element, "executables".equals(elementLocalName(element.getParentNode()))));
        }
        return producers;
    }

    public ArrayList<Element> getExecutableElements() {
        return new ArrayList<Element>(elementChildren(findChild("executables")));
    }

    public ArrayList<Executable> getExecutables() {
        ArrayList<Executable> executables = new ArrayList<Executable>();
        for (Element element : getExecutableElements()) {
            executables.add((Executable)objectFor(element, true));
        }
        return executables;
    }

    public boolean getFindMode() {
        return getBooleanAttribute("FindMode");
    }

    public ArrayList getIterators() {
        ArrayList<IteratorBinding> iterators = new ArrayList<IteratorBinding>();
        for (Executable executable : getExecutables()) {
            if (executable instanceof IteratorBinding) {
                iterators.add((IteratorBinding)executable);
            }
        }
        return iterators;
    }

    public String getMsgBundleClass() {
        return getAttribute("MsgBundleClass");
    }

    /**
     * The variables iterator, first of the executables, made when there is none.
     */
    public IteratorBinding getOrCreateVariablesIterator() {
        VariablesIterator iterator = getVariablesIterator();
        if (iterator == null) {
            iterator = new VariablesIterator();
            Element element = getDocument().createElementNS(getNameSpaceUrl(), "variableIterator");
            element.setAttributeNS(null, "id", "variables");
            Element executables = findOrCreateSection("executables");
            insertFirst(executables, element);
            iterator = keepChildObject(iterator, element);
            iterator.setBindingContainer(this);
        }
        return iterator;
    }

    public String getPackageName() {
        return getAttribute("Package");
    }

    public void setPackageName(String packageName) {
        setAttribute("Package", packageName);
    }

    /**
     * The package and id, as the .cpx names the page definition ("view.pageDefs.mainPageDef").
     */
    @Override
    public String getFullName() {
        return packagedName();
    }

    /**
     * A full name ("view.pageDefs.mainPageDef") gives the id its last part and the package the
     * rest.
     */
    @Override
    public void setId(String id) throws PropertyVetoException {
        setPackagedName(id);
    }

    /**
     * The binding, else the executable, of that id.
     */
    @Override
    public Object get(Object key) {
        String id = key == null ? null : key.toString();
        ControlBinding binding = findControlBinding(id);
        return binding != null ? binding : findExecutable(id);
    }

    public ArrayList getParameters() {
        ArrayList<CtrlParameter> parameters = new ArrayList<CtrlParameter>();
        for (Element element : elementChildren(findChild("parameters"))) {
            CtrlParameter parameter = childObject(element, CtrlParameter.class);
            parameter.setBindingContainer(this);
            parameters.add(parameter);
        }
        return parameters;
    }

    public ResourceOwner getResourceOwner() {
        return _resourceOwner;
    }

    public void setResourceOwner(ResourceOwner resourceOwner) {
        _resourceOwner = resourceOwner;
    }

    public List getSearchRegions() {
        List<SearchRegion> regions = new ArrayList<SearchRegion>();
        for (Executable executable : getExecutables()) {
            if (executable instanceof SearchRegion) {
                regions.add((SearchRegion)executable);
            }
        }
        return regions;
    }

    public VariablesIterator getVariablesIterator() {
        for (Executable executable : getExecutables()) {
            if (executable instanceof VariablesIterator) {
                return (VariablesIterator)executable;
            }
        }
        return null;
    }

    public void addControlBinding(ControlBinding controlBinding) {
        addTo("bindings", controlBinding);
    }

    public void addIterator(IteratorBinding iteratorBinding) {
        addTo("executables", iteratorBinding);
    }

    public void addNestedContainer(PageDefinitionUsage pageDefinitionUsage) {
        addTo("executables", pageDefinitionUsage);
    }

    public void addVariable(Variable variable) {
        IteratorBinding iterator = getOrCreateVariablesIterator();
        iterator.appendChild(variable);
    }

    /**
     * A new binding of that subtype, with its element made in this document; it is in the file
     * once added.
     */
    public ControlBinding createControlBinding(String name, Object object) {
        ControlBinding binding = getAppControlBindingFactory().createControlBinding(name);
        if (binding == null) {
            return null;
        }
        keepChildObject(binding, newElementFor(binding));
        binding.setBindingContainer(this);
        return binding;
    }

    public ControlBinding createDefaultControlBinding(String name) {
        return createControlBinding(name, null);
    }

    public PageDefinitionUsage createPageDefinitionUsage() {
        return (PageDefinitionUsage)createControlBinding("page", null);
    }

    public Variable createVariable(ParameterDefinition parameterDefinition, String value) {
        Variable variable = new Variable();
        Element element = getDocument().createElementNS(getNameSpaceUrl(), "variable");
        keepChildObject(variable, element);
        variable.setName(parameterDefinition != null ? parameterDefinition.getName() : value);
        if (parameterDefinition != null) {
            variable.setType(parameterDefinition.getJavaTypeString());
        }
        return variable;
    }

    /**
     * The binding with that one's id; for an action, else one that invokes the same: of its kind,
     * with its data control, iterator, instance, method and action.
     */
    public ControlBinding findBindingDefinition(ControlBinding controlBinding) {
        ControlBinding found = controlBinding == null ? null : findControlBinding(controlBinding.getId());
        if (found != null || !(controlBinding instanceof CtrlAction)) {
            return found;
        }
        for (Object binding : getControlDefs()) {
            if (binding != controlBinding && binding.getClass() == controlBinding.getClass()
                && sameAttributes((ControlBinding)binding, controlBinding,
                                  "DataControl", "IterBinding", "InstanceName", "MethodName", "Action")) {
                return (ControlBinding)binding;
            }
        }
        return null;
    }

    private static boolean sameAttributes(ControlBinding one, ControlBinding other, String... names) {
        for (String name : names) {
            if (!Objects.equals(one.getAttribute(name), other.getAttribute(name))) {
                return false;
            }
        }
        return true;
    }

    public ControlBinding findControlBinding(String name) {
        for (Object binding : getControlDefs()) {
            if (name != null && name.equals(((ControlBinding)binding).getId())) {
                return (ControlBinding)binding;
            }
        }
        return null;
    }

    public Executable findExecutable(String name) {
        for (Executable executable : getExecutables()) {
            if (name != null && name.equals(executable.getId())) {
                return executable;
            }
        }
        return null;
    }

    public IteratorBinding findIteratorBinding(String name) {
        Executable executable = findExecutable(name);
        return executable instanceof IteratorBinding ? (IteratorBinding)executable : null;
    }

    public IteratorBinding findIteratorDefinition(IteratorBinding iteratorBinding) {
        return iteratorBinding == null ? null : findIteratorBinding(iteratorBinding.getId());
    }

    public PageDefinitionUsage findNestedContainer(String name) {
        Executable executable = findExecutable(name);
        return executable instanceof PageDefinitionUsage ? (PageDefinitionUsage)executable : null;
    }

    public Variable findVariable(String name) {
        VariablesIterator iterator = getVariablesIterator();
        return iterator == null ? null : iterator.findVariable(name);
    }

    public Variable findVariableInContainer(String name) {
        return findVariable(name);
    }

    /**
     * Whether the page definition of one of its regions (page usages), or of a region of that,
     * has an executable or binding that declares the events it produces.
     */
    public boolean hasRegionsWithEventDefinitions() {
        for (Executable executable : getExecutables()) {
            PageDefinition region = executable instanceof PageDefinitionUsage
                ? ((PageDefinitionUsage)executable).getPageDefinition() : null;
            if (region != null && region != this
                && (!region.eventProducerElements().isEmpty() || region.hasRegionsWithEventDefinitions())) {
                return true;
            }
        }
        return false;
    }

    public boolean hasVariableIterator() {
        return getVariablesIterator() != null;
    }

    public void internalAddEventMap(EventMap eventMap) {
        appendChild(eventMap);
    }

    /**
     * Removes the binding's element and tells the listeners ("bindingremoved", the binding as the
     * old value).
     */
    public void removeControlBinding(ControlBinding controlBinding) {
        ControlBinding binding = findBindingDefinition(controlBinding);
        if (binding == null) {
            return;
        }
        binding.removeFromParent();
        firePropertyChange("bindingremoved", controlBinding, null);
    }

    public void removeEventMap(EventMap eventMap) {
        if (eventMap != null) {
            eventMap.removeFromParent();
        }
    }

    public void removeIteratorBinding(IteratorBinding iteratorBinding) {
        IteratorBinding iterator = findIteratorDefinition(iteratorBinding);
        if (iterator != null) {
            iterator.removeFromParent();
        }
    }

    /**
     * The object for a binding or executable element: the one already handed out, or the one the
     * factory gives for its tag (a plain binding or executable for a tag it does not know).
     */
    private ControlBinding objectFor(Element element, boolean executable) {
        BaseElementObject known = knownChildObject(element);
        ControlBinding binding = known instanceof ControlBinding ? (ControlBinding)known : null;
        if (binding == null) {
            binding = getAppControlBindingFactory().createControlBinding(element);
            if (binding == null || (executable && !(binding instanceof Executable))) {
                binding = executable ? new Executable() : new ControlBinding();
            }
            keepChildObject(binding, element);
        }
        binding.setBindingContainer(this);
        return binding;
    }

    private void addTo(String section, ControlBinding binding) {
        if (binding == null) {
            return;
        }
        Element parent = findOrCreateSection(section);
        Element element = binding.getElement();
        if (element == null) {
            element = newElementFor(binding);
        }
        keepChildObject(binding, element);
        binding.setBindingContainer(this);
        final Element child = element;
        final Element into = parent;
        runChange("add " + binding.getId(), new Runnable() {
            public void run() {
                into.appendChild(child);
            }
        });
    }

    /**
     * A new element for the binding, in its namespace (this page definition's when it has none).
     */
    private Element newElementFor(ControlBinding binding) {
        return getDocument().createElementNS(binding.getNameSpaceUrl() != null ? binding.getNameSpaceUrl()
                                                                              : getNameSpaceUrl(),
                                             binding.getXMLElementTag());
    }

    private Element findOrCreateSection(final String section) {
        Element found = findChild(section);
        if (found != null) {
            return found;
        }
        final Element created = getDocument().createElementNS(getNameSpaceUrl(), section);
        final Element root = getElement();
        runChange("add " + section, new Runnable() {
            public void run() {
                // parameters, executables, bindings and eventMap stand in that order
                String[] order = { "parameters", "executables", "bindings", "eventMap" };
                Element before = null;
                boolean after = false;
                for (String name : order) {
                    if (after && before == null) {
                        before = findChild(name);
                    }
                    after |= name.equals(section);
                }
                root.insertBefore(created, before);
            }
        });
        return created;
    }

    private void insertFirst(final Element parent, final Element child) {
        runChange("add " + child.getLocalName(), new Runnable() {
            public void run() {
                parent.insertBefore(child, parent.getFirstChild());
            }
        });
    }
}
