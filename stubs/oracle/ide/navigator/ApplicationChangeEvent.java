// Stand-in for the host's oracle.ide.navigator.ApplicationChangeEvent, so that this plug-in builds and runs here.
package oracle.ide.navigator;

public class ApplicationChangeEvent
{
}
