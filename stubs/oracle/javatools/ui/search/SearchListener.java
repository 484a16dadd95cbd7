// Stand-in for the host's oracle.javatools.ui.search.SearchListener, so that this plug-in builds and runs here.
package oracle.javatools.ui.search;

public class SearchListener
{
}
