// Stand-in for the host's oracle.javatools.data.ListStructure, so that this plug-in builds and runs here.
package oracle.javatools.data;

import java.util.ArrayList;
import java.util.List;

public class ListStructure
{
    private final List<Object> _items = new ArrayList<Object>();

    public static ListStructure newInstance()
    {
        return new ListStructure();
    }

    public boolean add(Object item)
    {
        return _items.add(item);
    }

    List<Object> asList()
    {
        return _items;
    }
}
