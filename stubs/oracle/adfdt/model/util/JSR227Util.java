// Stand-in for the host's oracle.adfdt.model.util.JSR227Util, so that this plug-in builds and runs here.
package oracle.adfdt.model.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import oracle.adfdt.model.meta.bean.BeanMethodDefinition;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;

public class JSR227Util
{
    public static boolean isAccessorChildrenHidden(OperationReturnDefinition operationReturnDefinition) {
        return false;
    }

    public static boolean isAccessorReturnType(OperationReturnDefinition operationReturnDefinition) {
        return false;
    }

    /**
     * As the binding editors label an operation: its prompt.
     */
    public static String getBindingEditorLabelProperty(OperationDefinition operationDefinition) {
        return getPromptProperty(operationDefinition);
    }

    public static boolean isConstructorOperation(OperationDefinition operationDefinition) {
        return operationDefinition instanceof BeanMethodDefinition && ((BeanMethodDefinition)operationDefinition).isConstructor();
    }

    public static boolean isDefinitionEditable(NamedDefinition namedDefinition) {
        return false;
    }

    public static Boolean isDisplayAccessorAsAttribute(AccessorDefinition accessorDefinition) {
        return null;
    }

    public static String getMethodTextProperty(OperationDefinition operationDefinition) {
        return null;
    }

    public static Object getModelObjectProperty(StructureDefinition structureDefinition) {
        return null;
    }

    public static boolean isNestedAppModule(AccessorDefinition accessorDefinition) {
        return false;
    }

    public static String getNestedAppModuleName(NamedDefinition namedDefinition) {
        return null;
    }

    public static AccessorDefinition getParentAccessor(AttributeDefinition attributeDefinition) {
        return null;
    }

    /**
     * The definition's LABEL property, or else its name.
     */
    public static String getPromptProperty(NamedDefinition namedDefinition) {
        if (namedDefinition == null) {
            return null;
        }
        Object label = namedDefinition.getProperty("LABEL");
        return label != null ? label.toString() : namedDefinition.getName();
    }

    /**
     * The return's LABEL property, or else the text given.
     */
    public static String getPromptProperty(OperationReturnDefinition operationReturnDefinition, String value) {
        Object label = operationReturnDefinition == null ? null : operationReturnDefinition.getProperty("LABEL");
        return label != null ? label.toString() : value;
    }

    public static boolean isReadyForBinding(AccessorDefinition accessorDefinition) {
        return accessorDefinition != null;
    }

    public static boolean isStructAccessor(AccessorDefinition accessorDefinition) {
        return false;
    }

    public static boolean isStructureDef(NamedDefinition namedDefinition) {
        return false;
    }

    public static String getToolTipProperty(NamedDefinition namedDefinition) {
        return null;
    }

    public static boolean isUnderNestedAppModule(NamedDefinition namedDefinition) {
        return false;
    }

    public static String getVOName(OperationDefinition operationDefinition) {
        return null;
    }

    public static boolean isViewLink(AccessorDefinition accessorDefinition) {
        return false;
    }

    public static boolean isViewLinkOperation(OperationDefinition operationDefinition) {
        return false;
    }

    /**
     * A business components view object: its definition says so.
     */
    public static boolean isViewObject(NamedDefinition namedDefinition) {
        return namedDefinition != null && Boolean.TRUE.equals(namedDefinition.getProperty("__PROPERTY_IS_VIEWOBJECT"));
    }

    public static boolean isViewObjectOperation(OperationDefinition operationDefinition) {
        return false;
    }

    /**
     * A definition is shown unless there is none.
     */
    public static boolean isVisible(NamedDefinition namedDefinition) {
        return namedDefinition != null;
    }

    /**
     * An accessor of a structure whose rows are iterated (a bean's, an adapter's, an accessor's):
     * not a view object or nested application module, whose parent is an application module.
     */
    public static boolean accParentRequiresIterator(NamedDefinition namedDefinition) {
        return namedDefinition instanceof AccessorDefinition
            && namedDefinition.getDefinitionParent() instanceof StructureDefinition
            && !isViewObject(namedDefinition) && namedDefinition.getProperty("__IS_NESTED_APPMODULE") == null;
    }

    public static boolean operationRequiresIterator(OperationDefinition operationDefinition) {
        return false;
    }

    /**
     * The container's definitions, ordered by name.
     */
    public static ArrayList<NamedDefinition> sortDefinitionContainer(DefinitionContainer definitionContainer) {
        ArrayList<NamedDefinition> sorted = new ArrayList<>();
        if (definitionContainer == null) {
            return sorted;
        }
        for (Iterator iter = definitionContainer.iterator(); iter.hasNext();) {
            sorted.add((NamedDefinition) iter.next());
        }
        sorted.sort(Comparator.comparing(NamedDefinition::getName, Comparator.nullsFirst(Comparator.<String>naturalOrder())));
        return sorted;
    }
}
