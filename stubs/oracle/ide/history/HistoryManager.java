// Stand-in for the host's oracle.ide.history.HistoryManager, so that this plug-in builds and runs here.
package oracle.ide.history;

public class HistoryManager
{
}
