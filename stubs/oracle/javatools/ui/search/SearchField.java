// Stand-in for the host's oracle.javatools.ui.search.SearchField, so that this plug-in builds and runs here.
package oracle.javatools.ui.search;

public class SearchField
{
}
