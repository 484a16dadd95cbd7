// Stand-in for the host's oracle.jbo.dt.objects.JboVariableHelper, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import oracle.jbo.LocaleContext;

public class JboVariableHelper extends JboNamedObject
{
    public String getJavaTypeFullName()
    {
        return null;
    }

    public Object getSchemaProperty(String name, LocaleContext context, String valueName)
    {
        return null;
    }
}
