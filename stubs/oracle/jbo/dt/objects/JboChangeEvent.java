// Stand-in for the host's oracle.jbo.dt.objects.JboChangeEvent, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

/**
 * Holds only an object and an event id; the no-argument constructor gives null and 0.
 */
public class JboChangeEvent
{
    public static final int EVENT_OBJECT_SAVE = 1;
    public static final int EVENT_OBJECT_STRUCTUREPANE_SELECT = 2;
    public static final int EVENT_PRE_NAME_CHANGED = 4;

    private final Object jboObject;
    private final int eventId;

    public JboChangeEvent()
    {
        this(null, 0);
    }

    public JboChangeEvent(Object jboObject, int eventId)
    {
        this.jboObject = jboObject;
        this.eventId = eventId;
    }

    public Object getJboObject()
    {
        return jboObject;
    }

    public int getEventId()
    {
        return eventId;
    }
}
