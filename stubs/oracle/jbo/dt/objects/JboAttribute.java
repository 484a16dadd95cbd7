// Stand-in for the host's oracle.jbo.dt.objects.JboAttribute, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.util.HashMap;

import oracle.jbo.common.DefLocaleContext;

/**
 * Only the Java type name is stored; every other getter ignores its argument and returns a fixed
 * null, 0, false or new empty map.
 */
public class JboAttribute extends JboNamedObject
{
    private String javaTypeFullName;

    public String getJavaTypeFullName()
    {
        return javaTypeFullName;
    }

    public void setJavaTypeFullName(String javaTypeFullName)
    {
        this.javaTypeFullName = javaTypeFullName;
    }

    public String getColumnType()
    {
        return null;
    }

    public JboDomain getDomain()
    {
        return null;
    }

    public JboDomain getDomainNoException()
    {
        return null;
    }

    public String getLOVName()
    {
        return null;
    }

    public String getLOVName(boolean includeSuper)
    {
        return null;
    }

    public String getLabel(DefLocaleContext context)
    {
        return null;
    }

    public String getTooltip(DefLocaleContext context)
    {
        return null;
    }

    public String getFormat(DefLocaleContext context)
    {
        return null;
    }

    public String getDisplayHint(DefLocaleContext context)
    {
        return null;
    }

    public String getMergedUIHint(String name, DefLocaleContext context)
    {
        return null;
    }

    public HashMap getMergedProperties()
    {
        return new HashMap();
    }

    public Object getUIHint(String name)
    {
        return null;
    }

    public int getPrecision()
    {
        return 0;
    }

    public int getSQLTypeId()
    {
        return 0;
    }

    public byte getUpdateableFlag()
    {
        return 0;
    }

    public boolean isNotNull()
    {
        return false;
    }

    public boolean isPrimaryKey()
    {
        return false;
    }

    public boolean isQueriable()
    {
        return false;
    }

    public boolean isRuntimeVisible()
    {
        return false;
    }
}
