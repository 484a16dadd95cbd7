// Stand-in for the host's oracle.javatools.ui.search.SearchEvent, so that this plug-in builds and runs here.
package oracle.javatools.ui.search;

import java.util.EventObject;

public class SearchEvent extends EventObject
{
    private final String _searchText;

    public SearchEvent(SearchField source, String searchText)
    {
        super(source);
        _searchText = searchText;
    }

    public String getSearchText()
    {
        return _searchText;
    }
}
