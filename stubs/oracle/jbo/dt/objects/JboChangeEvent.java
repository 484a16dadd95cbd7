// Stand-in for the host's oracle.jbo.dt.objects.JboChangeEvent, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboChangeEvent
{
    public static final int EVENT_OBJECT_SAVE = 1;
    public static final int EVENT_OBJECT_STRUCTUREPANE_SELECT = 2;
    public static final int EVENT_PRE_NAME_CHANGED = 4;

    public Object getJboObject()
    {
        return null;
    }

    public int getEventId()
    {
        return 0;
    }
}
