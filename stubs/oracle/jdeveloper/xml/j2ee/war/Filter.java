// Stand-in for the host's oracle.jdeveloper.xml.j2ee.war.Filter, so that this plug-in builds and runs here.
package oracle.jdeveloper.xml.j2ee.war;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.xml.j2ee.Param;

public class Filter
{
    private final String _filterName;

    private final String _filterClass;

    private final List<Param> _initParams = new ArrayList<Param>();

    public Filter(String filterName, String filterClass)
    {
        _filterName = filterName;
        _filterClass = filterClass;
    }

    public String getFilterName()
    {
        return _filterName;
    }

    public void addInitParam(String name, String value)
    {
        _initParams.add(new Param(name, value));
    }
}
