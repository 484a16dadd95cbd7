// Stand-in for the host's oracle.adf.model.utils.StandardOperationDef, so that this plug-in builds and runs here.
package oracle.adf.model.utils;

import java.util.Hashtable;

import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.binding.metaimpl.BaseValueObjectDefinition;

public class StandardOperationDef implements OperationDefinition
{
    private final int mOperationId;
    private final String mName;
    private String mFullName;
    private Definition mParent;
    private OperationReturnDefinition mOperationReturn;
    private final ArrayListDefinitionContainer mParameters = new ArrayListDefinitionContainer();
    private final Hashtable mProperties = new Hashtable();

    public StandardOperationDef(int operationId, String name)
    {
        mOperationId = operationId;
        mName = name;
        mFullName = name;
    }

    public int getOperationId()
    {
        return mOperationId;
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
        return 60;
    }

    public OperationReturnDefinition getOperationReturnType()
    {
        return mOperationReturn;
    }

    public void setOperationReturn(OperationReturnDefinition operationReturn)
    {
        mOperationReturn = operationReturn;
    }

    public BaseValueObjectDefinition addParameter(String name, String javaTypeString, String fullName)
    {
        BaseValueObjectDefinition parameter =
            new BaseValueObjectDefinition(name, this, fullName, javaTypeString);
        mParameters.add(parameter);
        return parameter;
    }

    public DefinitionContainer getOperationParameters()
    {
        return mParameters;
    }

    public Object getProperty(String propertyName)
    {
        return mProperties.get(propertyName);
    }

    public Hashtable getProperties()
    {
        return mProperties;
    }

    public void setProperty(String name, Object value)
    {
        mProperties.put(name, value);
    }

    public DataControlDefinition getDataControlDefinition()
    {
        if (mParent instanceof StructureDefinition)
        {
            return ((StructureDefinition)mParent).getDataControlDefinition();
        }
        if (mParent instanceof DataControlDefinition)
        {
            return (DataControlDefinition)mParent;
        }
        return null;
    }
}
