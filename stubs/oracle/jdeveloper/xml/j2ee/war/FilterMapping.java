// Stand-in for the host's oracle.jdeveloper.xml.j2ee.war.FilterMapping, so that this plug-in builds and runs here.
package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;

public class FilterMapping
{
    private final String _filterName;

    private final String _servletName;

    private final String _urlPattern;

    private final ElementList _dispatchers = new ElementList();

    public FilterMapping(String filterName, String servletName, String urlPattern)
    {
        _filterName = filterName;
        _servletName = servletName;
        _urlPattern = urlPattern;
    }

    public String getFilterName()
    {
        return _filterName;
    }

    public String getServletName()
    {
        return _servletName;
    }

    public String getUrlPattern()
    {
        return _urlPattern;
    }

    public ElementList getDispatchers()
    {
        return _dispatchers;
    }
}
