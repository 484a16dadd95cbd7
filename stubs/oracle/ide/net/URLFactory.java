// Stand-in for the host's oracle.ide.net.URLFactory, so that this plug-in builds and runs here.
package oracle.ide.net;

public class URLFactory
{
}
