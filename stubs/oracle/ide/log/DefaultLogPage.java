// Stand-in for the host's oracle.ide.log.DefaultLogPage, so that this plug-in builds and runs here.
package oracle.ide.log;

public class DefaultLogPage
{
}
