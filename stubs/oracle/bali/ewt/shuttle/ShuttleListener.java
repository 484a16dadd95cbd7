// Stand-in for the host's oracle.bali.ewt.shuttle.ShuttleListener, so that this plug-in builds and runs here.
package oracle.bali.ewt.shuttle;

public interface ShuttleListener
{
    void shuttleItemsMoved(ShuttleEvent event);

    void shuttleItemsRemoved(ShuttleEvent event);

    void shuttleItemsReordered(ShuttleEvent event);
}
