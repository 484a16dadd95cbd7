// Stand-in for the host's oracle.jbo.dt.objects.DTUIHintManager, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.util.HashMap;

public class DTUIHintManager
{
    private static final HashMap controlTypes = new HashMap();
    private static final HashMap valueToTypes = new HashMap();

    public static HashMap getControlTypes()
    {
        return controlTypes;
    }

    public static HashMap getValueToTypes()
    {
        return valueToTypes;
    }
}
