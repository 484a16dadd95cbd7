// Stand-in for the host's oracle.ide.net.URLTextField, so that this plug-in builds and runs here.
package oracle.ide.net;

public class URLTextField
{
}
