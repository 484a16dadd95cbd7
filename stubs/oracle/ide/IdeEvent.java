// Stand-in for the host's oracle.ide.IdeEvent, so that this plug-in builds and runs here.
package oracle.ide;

public class IdeEvent
{
}
