// Stand-in for the host's oracle.jdeveloper.xml.j2ee.war.WebApp, so that this plug-in builds and runs here.
package oracle.jdeveloper.xml.j2ee.war;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.Param;

public class WebApp
{
    private final List<Filter> _filters = new ArrayList<Filter>();

    private final List<FilterMapping> _filterMappings = new ArrayList<FilterMapping>();

    private final List<String> _listeners = new ArrayList<String>();

    public Filter findFilter(String filterName)
    {
        for (Filter filter : _filters)
        {
            if (filter.getFilterName().equals(filterName))
            {
                return filter;
            }
        }
        return null;
    }

    public Filter addFilter(String filterName, String filterClass)
    {
        Filter filter = new Filter(filterName, filterClass);
        _filters.add(filter);
        return filter;
    }

    public ElementList findFilterMappings(String filterName)
    {
        ElementList mappings = new ElementList();
        for (FilterMapping mapping : _filterMappings)
        {
            if (mapping.getFilterName().equals(filterName))
            {
                mappings.add(mapping);
            }
        }
        return mappings;
    }

    public FilterMapping addFilterMappingServletName(String filterName, String servletName)
    {
        FilterMapping mapping = new FilterMapping(filterName, servletName, null);
        _filterMappings.add(mapping);
        return mapping;
    }

    public FilterMapping addFilterMappingUrlPattern(String filterName, String urlPattern)
    {
        FilterMapping mapping = new FilterMapping(filterName, null, urlPattern);
        _filterMappings.add(mapping);
        return mapping;
    }

    public Object findListener(String listenerClass)
    {
        return _listeners.contains(listenerClass) ? listenerClass : null;
    }

    public void addListener(String listenerClass)
    {
        _listeners.add(listenerClass);
    }

    /**
     * This stub gives null for every servlet name, even one that is declared, unlike the host's
     * web.xml model, which returns the matching servlet entry.
     */
    public Object findServlet(String servletName)
    {
        return null;
    }

    /**
     * Likewise null for every name here, where the host's model returns the context parameter
     * declared under that name.
     */
    public Param findContextParam(String paramName)
    {
        return null;
    }
}
