// Stand-in for the host's oracle.binding.metaimpl.BaseValueObjectDefinition, so that this plug-in builds and runs here.
package oracle.binding.metaimpl;

import java.util.Hashtable;

import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.ParameterDefinition;

/**
 * A value of an operation: one of its parameters, or its return.
 */
public class BaseValueObjectDefinition implements ParameterDefinition
{
    private final String mName;
    private final Definition mParent;
    private final String mFullName;
    private final String mJavaTypeString;
    private final Hashtable mProperties = new Hashtable();

    public BaseValueObjectDefinition(String name, Definition parent, String fullName, String javaTypeString)
    {
        mName = name;
        mParent = parent;
        mFullName = fullName;
        mJavaTypeString = javaTypeString;
    }

    public String getName()
    {
        return mName;
    }

    public String getFullName()
    {
        return mFullName;
    }

    public Definition getDefinitionParent()
    {
        return mParent;
    }

    public String getJavaTypeString()
    {
        return mJavaTypeString;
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
            parent = ((NamedDefinition)parent).getDefinitionParent();
        }
        return null;
    }

    public int getDefinitionType()
    {
        return 70;
    }

    public boolean isAccessor()
    {
        return false;
    }

    public boolean isReadOnly()
    {
        return false;
    }

    public boolean isKey()
    {
        return false;
    }

    public String getSourceTypeString()
    {
        return null;
    }

    public Object getProperty(String propertyName)
    {
        return mProperties.get(propertyName);
    }

    public Hashtable getProperties()
    {
        return mProperties;
    }

    public void setProperty(String name, String value)
    {
        if (value == null)
        {
            mProperties.remove(name);
        }
        else
        {
            mProperties.put(name, value);
        }
    }
}
