// Stand-in for the host's oracle.adf.model.adapter.dataformat.StructureDef, so that this plug-in builds and runs here.
package oracle.adf.model.adapter.dataformat;

import java.util.Hashtable;

import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.binding.meta.VariableDefinition;

public class StructureDef implements StructureDefinition
{
    private final String mName;
    private String mFullName;
    private Definition mParent;
    private final Hashtable mProperties = new Hashtable();
    private final ArrayListDefinitionContainer mAttributes = new ArrayListDefinitionContainer();
    private final ArrayListDefinitionContainer mAccessors = new ArrayListDefinitionContainer();
    private final ArrayListDefinitionContainer mMethods = new ArrayListDefinitionContainer();
    private final ArrayListDefinitionContainer mConstructors = new ArrayListDefinitionContainer();

    /**
     * A qualified name ("model.Dept") is the full name; the name is its last part ("Dept").
     */
    public StructureDef(String name)
    {
        mName = name.substring(name.lastIndexOf('.') + 1);
        mFullName = name;
    }

    public String getName()
    {
        return mName;
    }

    public String getFullName()
    {
        return mFullName;
    }

    public void setFullName(String fullName)
    {
        mFullName = fullName;
    }

    public Definition getDefinitionParent()
    {
        return mParent;
    }

    public void setParent(Definition parent)
    {
        mParent = parent;
    }

    public int getDefinitionType()
    {
        return 20;
    }

    public Object getProperty(String propertyName)
    {
        return mProperties.get(propertyName);
    }

    public Hashtable getProperties()
    {
        return mProperties;
    }

    public void addAttribute(AttributeDefinition attribute)
    {
        mAttributes.add(attribute);
    }

    public void addAccessor(AccessorDef accessor)
    {
        mAccessors.add(accessor);
    }

    public void addMethod(MethodDef method)
    {
        mMethods.add(method);
    }

    public void addConstructorMethod(MethodDef constructor)
    {
        mConstructors.add(constructor);
    }

    public DefinitionContainer getAttributeDefinitions()
    {
        return mAttributes;
    }

    public DefinitionContainer getAccessorDefinitions()
    {
        return mAccessors;
    }

    public DefinitionContainer getOperationDefinitions()
    {
        return mMethods;
    }

    public DefinitionContainer getConstructorOperationDefinitions()
    {
        return mConstructors;
    }

    public DefinitionContainer getCriteriaDefinitions()
    {
        return EmptyDefinitionContainer.getInstance();
    }

    public DataControlDefinition getDataControlDefinition()
    {
        Definition parent = mParent;
        while (parent instanceof NamedDefinition)
        {
            if (parent instanceof DataControlDefinition)
            {
                return (DataControlDefinition)parent;
            }
            if (parent instanceof VariableDefinition)
            {
                return ((VariableDefinition)parent).getDataControlDefinition();
            }
            parent = ((NamedDefinition)parent).getDefinitionParent();
        }
        return null;
    }
}
