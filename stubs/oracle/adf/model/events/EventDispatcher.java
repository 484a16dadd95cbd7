// Stand-in for the host's oracle.adf.model.events.EventDispatcher, so that this plug-in builds and runs here.
package oracle.adf.model.events;

public class EventDispatcher
{
}
