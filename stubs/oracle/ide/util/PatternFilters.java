// Stand-in for the host's oracle.ide.util.PatternFilters, so that this plug-in builds and runs here.
package oracle.ide.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PatternFilters
{
    private final List<PatternFilter> filters = new ArrayList<PatternFilter>();

    public PatternFilter[] getFilters()
    {
        return filters.toArray(new PatternFilter[filters.size()]);
    }

    public void setFilters(PatternFilter[] newFilters)
    {
        filters.clear();
        if (newFilters != null)
        {
            filters.addAll(Arrays.asList(newFilters));
        }
    }

    public boolean containsFilters()
    {
        return !filters.isEmpty();
    }

    public void addInclude(String pattern)
    {
        filters.add(new PatternFilter(pattern, true));
    }
}
