// Stand-in for the host's oracle.adfdt.model.datacontrols.JUDTAdapterDataControl, so that this plug-in builds and runs here.
package oracle.adfdt.model.datacontrols;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adfdt.model.BeanStructureService;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdt.model.objects.Method;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import org.w3c.dom.Element;

/**
 * An adapter data control (AdapterDataControl): its ImplDef attribute names the class of the
 * adapter's definition, which it is initialized from or loads.
 */
public class JUDTAdapterDataControl extends DataControl
{
    private AbstractDefinition _nativeDefinition;
    private boolean _cached;

    /**
     * The adapter's definition: the one it was initialized from, else an instance of the class
     * that ImplDef names, or null when that class cannot be had.
     */
    public AbstractDefinition getNativeDataControlDefinition() {
        if (_nativeDefinition == null) {
            String implDef = getAttribute("ImplDef");
            if (implDef != null && implDef.length() > 0) {
                try {
                    Object definition =
                        Class.forName(implDef, true, Thread.currentThread().getContextClassLoader()).newInstance();
                    if (definition instanceof AbstractDefinition) {
                        _nativeDefinition = (AbstractDefinition)definition;
                    }
                } catch (Exception e) {
                    return null;
                } catch (LinkageError e) {
                    return null;
                }
            }
        }
        return _nativeDefinition;
    }

    /**
     * The same type: a definition of the class that ImplDef names.
     */
    public boolean isSameType(AbstractDefinition abstractDefinition) {
        return abstractDefinition != null && abstractDefinition.getClass().getName().equals(getAttribute("ImplDef"));
    }

    /**
     * Writes the structure of the adapter's definition (attributes, accessors and their
     * structures, methods) into bean structure files, as the bean structure service of the
     * project's design-time context (or, without a project, the data control's) finds or makes
     * them, so that the data control's definition is built from them; nothing without a structure
     * or a context.
     */
    public void cacheStructureDefinition(Object project) {
        AbstractDefinition definition = getNativeDataControlDefinition();
        StructureDefinition structure = definition == null ? null : definition.getStructure();
        ModelDesignTimeContext context =
            project instanceof Project ? designtimeContext((Project)project) : getDesigntimeContext();
        if (structure == null || context == null || context.getBeanStructureService() == null) {
            return;
        }
        cacheStructure(structure, context.getBeanStructureService(), new HashSet<String>());
        _cached = true;
        clearDefinition();
    }

    /**
     * The design-time context of the project, as the plug-in's context factory makes it.
     */
    private static ModelDesignTimeContext designtimeContext(Project project) {
        try {
            return (ModelDesignTimeContext)Class.forName("oracle.adfdtinternal.model.ide.jdev.ContextFactory")
                .getMethod("create", Project.class).invoke(null, project);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot make the design-time context of " + project.getURL(), e);
        }
    }

    private static void cacheStructure(StructureDefinition structure, BeanStructureService service, Set<String> done) {
        String name = structure.getFullName();
        if (name == null || !done.add(name)) {
            return;
        }
        BeanStructure bean = service.findBeanStructure(name);
        if (bean == null || bean.getElement() == null) {
            bean = service.createBeanStructure(name);
        }
        if (bean == null || bean.getElement() == null) {
            return;
        }
        for (String tag : new String[] { "Attribute", "AccessorAttribute", "MethodAccessor" }) {
            for (Element element : elementChildren(bean.getElement())) {
                if (tag.equals(elementLocalName(element))) {
                    bean.removeChild(element);
                }
            }
        }
        for (Iterator iter = iterator(structure.getAttributeDefinitions()); iter.hasNext(); ) {
            AttributeDefinition attributeDefinition = (AttributeDefinition)iter.next();
            GenericAttr attribute = bean.createAttribute();
            attribute.setName(attributeDefinition.getName());
            attribute.setType(attributeDefinition.getJavaTypeString());
            bean.addAttribute(attribute);
        }
        for (Iterator iter = iterator(structure.getAccessorDefinitions()); iter.hasNext(); ) {
            AccessorDefinition accessorDefinition = (AccessorDefinition)iter.next();
            StructureDefinition target = accessorDefinition.getStructure();
            BeanAccessorAttribute accessor = bean.createAccessor();
            accessor.setAttribute("id", accessorDefinition.getName());
            accessor.setBeanClass(target == null ? accessorDefinition.getJavaTypeString() : target.getFullName());
            accessor.seIsCollection(accessorDefinition.isCollection());
            bean.addAccessor(accessor);
            if (target != null) {
                cacheStructure(target, service, done);
            }
        }
        for (Iterator iter = iterator(structure.getOperationDefinitions()); iter.hasNext(); ) {
            OperationDefinition operation = (OperationDefinition)iter.next();
            if (operation.getOperationId() != 999) {
                continue;
            }
            Method method = bean.createMethod();
            method.initializeUsingDefinition(operation);
            OperationReturnDefinition returnType = operation.getOperationReturnType();
            StructureDefinition target = returnType instanceof AccessorDefinition && returnType.isAccessor()
                ? ((AccessorDefinition)returnType).getStructure() : null;
            if (target != null) {
                method.setBeanClass(target.getFullName());
                method.setReturnNodeName(returnType.getName());
            }
            bean.addMethodAccessor(method);
            if (target != null) {
                cacheStructure(target, service, done);
            }
        }
    }

    private static Iterator iterator(DefinitionContainer container) {
        return container == null ? new ArrayList().iterator() : container.iterator();
    }

    public void initializeFromDef(AbstractDefinition abstractDefinition) {
        _nativeDefinition = abstractDefinition;
        setAttribute("ImplDef", abstractDefinition.getClass().getName());
    }

    /**
     * Builds the definition again from the adapter's (new) definition: the cached structure files
     * are written anew.
     */
    public void refreshStructure() {
        clearDefinition();
        if (_cached) {
            cacheStructureDefinition(getDefProject());
        }
    }

    /**
     * The adapter's definition compiles the structure when it can be had and gives one; else the
     * structure files do, as for any data control.
     */
    @Override
    public boolean compileStructureDefinition() {
        AbstractDefinition definition = getNativeDataControlDefinition();
        return definition != null ? definition.getStructure() != null : super.compileStructureDefinition();
    }

    /**
     * The adapter's definition when it can be had, else the one built from the structure files.
     */
    @Override
    public DataControlDefinition getDataControlDefinition() {
        AbstractDefinition definition = getNativeDataControlDefinition();
        return definition != null ? definition : super.getDataControlDefinition();
    }
}
