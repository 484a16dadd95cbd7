// Stand-in for the host's oracle.adfdt.library.event.ResourceChangeEvent, so that this plug-in builds and runs here.
package oracle.adfdt.library.event;

public class ResourceChangeEvent
{
}
