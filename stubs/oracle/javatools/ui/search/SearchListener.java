// Stand-in for the host's oracle.javatools.ui.search.SearchListener, so that this plug-in builds and runs here.
package oracle.javatools.ui.search;

import java.util.EventListener;

public interface SearchListener extends EventListener
{
    void searchPerformed(SearchEvent event);

    void searchCategoryChanged(SearchEvent event);
}
