// Stand-in for the host's oracle.adf.model.adapter.dataformat.MethodDef, so that this plug-in builds and runs here.
package oracle.adf.model.adapter.dataformat;

import java.util.Hashtable;

import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;

public class MethodDef implements OperationDefinition
{
    private final String mName;
    private final StructureDefinition mParent;
    private final boolean mConstructor;
    private MethodReturnDef mReturnType;
    private String mReturnName;
    private String mBindPath;
    private final ArrayListDefinitionContainer mParameters = new ArrayListDefinitionContainer();
    private final Hashtable mProperties = new Hashtable();

    public MethodDef(String name, StructureDefinition parent)
    {
        this(name, parent, false);
    }

    public MethodDef(String name, StructureDefinition parent, String returnTypeString)
    {
        this(name, parent, false);
        if (returnTypeString != null)
        {
            mReturnType = new MethodReturnDef("return", returnTypeString, this, false);
        }
    }

    public MethodDef(String name, StructureDefinition parent, boolean isConstructor)
    {
        mName = name;
        mParent = parent;
        mConstructor = isConstructor;
    }

    public String getName()
    {
        return mName;
    }

    public String getFullName()
    {
        if (mParent != null && mParent.getFullName() != null)
        {
            return mParent.getFullName() + "." + mName;
        }
        return mName;
    }

    public Definition getDefinitionParent()
    {
        return mParent;
    }

    public int getDefinitionType()
    {
        return 60;
    }

    public int getOperationId()
    {
        return 999;
    }

    public boolean isConstructor()
    {
        return mConstructor;
    }

    public void addParameter(ParamDef parameter)
    {
        mParameters.add(parameter);
    }

    public DefinitionContainer getOperationParameters()
    {
        return mParameters;
    }

    public OperationReturnDefinition getOperationReturnType()
    {
        return mReturnType;
    }

    public void setReturnType(MethodReturnDef returnType)
    {
        mReturnType = returnType;
    }

    public void setReturnType(StructureDef structure)
    {
        mReturnType = new MethodReturnDef(mReturnName != null ? mReturnName : structure.getName(),
                                          structure, this, false);
    }

    public void setReturnName(String returnName)
    {
        mReturnName = returnName;
    }

    public void setReturnCollectionStructure(StructureDef collectionStructure)
    {
        if (mReturnType != null)
        {
            mReturnType.setCollectionStructure(collectionStructure);
        }
    }

    public void setBindPath(String bindPath)
    {
        mBindPath = bindPath;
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
        mProperties.put(name, value);
    }

    public DataControlDefinition getDataControlDefinition()
    {
        return mParent != null ? mParent.getDataControlDefinition() : null;
    }
}
