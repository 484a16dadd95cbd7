// Stand-in for the host's oracle.ide.category.URLDataProvider, so that this plug-in builds and runs here.
package oracle.ide.category;

public class URLDataProvider
{
}
