// Stand-in for the host's oracle.jbo.dt.objects.JboBaseClasses, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.util.ListResourceBundle;

public class JboBaseClasses
{
    public static final Class RUNTIME_MSGBUNDLE = ListResourceBundle.class;
}
