// Stand-in for the host's oracle.bali.ewt.shuttle.ShuttleEvent, so that this plug-in builds and runs here.
package oracle.bali.ewt.shuttle;

public class ShuttleEvent
{
}
