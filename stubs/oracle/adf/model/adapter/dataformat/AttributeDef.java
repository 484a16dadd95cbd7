// Stand-in for the host's oracle.adf.model.adapter.dataformat.AttributeDef, so that this plug-in builds and runs here.
package oracle.adf.model.adapter.dataformat;

import java.util.Hashtable;

import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;

public class AttributeDef implements AttributeDefinition
{
    private final String mName;
    Definition mParent;
    private final String mJavaTypeString;
    private String mSourceTypeString;
    private boolean mReadOnly;
    private final boolean mKey;
    private String mBindPath;
    private final Hashtable mProperties = new Hashtable();

    public AttributeDef(String name, StructureDefinition parent, String javaTypeString,
                        boolean readOnly, boolean key)
    {
        mName = name;
        mParent = parent;
        mJavaTypeString = javaTypeString;
        mReadOnly = readOnly;
        mKey = key;
    }

    public String getName()
    {
        return mName;
    }

    public String getFullName()
    {
        if (mParent instanceof NamedDefinition && ((NamedDefinition)mParent).getFullName() != null)
        {
            return ((NamedDefinition)mParent).getFullName() + "." + mName;
        }
        return mName;
    }

    public Definition getDefinitionParent()
    {
        return mParent;
    }

    public int getDefinitionType()
    {
        return 30;
    }

    public String getJavaTypeString()
    {
        return mJavaTypeString;
    }

    public String getSourceTypeString()
    {
        return mSourceTypeString != null ? mSourceTypeString : getJavaTypeString();
    }

    public void setSourceTypeString(String sourceTypeString)
    {
        mSourceTypeString = sourceTypeString;
    }

    public boolean isReadOnly()
    {
        return mReadOnly;
    }

    public void setReadOnly(boolean readOnly)
    {
        mReadOnly = readOnly;
    }

    public boolean isKey()
    {
        return mKey;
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

    public void addProperty(String name, String value)
    {
        mProperties.put(name, value);
    }

    public void addProperties(Hashtable properties)
    {
        if (properties != null)
        {
            mProperties.putAll(properties);
        }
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
