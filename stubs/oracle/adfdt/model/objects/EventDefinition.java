// Stand-in for the host's oracle.adfdt.model.objects.EventDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class EventDefinition extends BaseElementObject
{
    public String getEventName() {
        return null;
    }
}
