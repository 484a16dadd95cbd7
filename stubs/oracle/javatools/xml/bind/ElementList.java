// Stand-in for the host's oracle.javatools.xml.bind.ElementList, so that this plug-in builds and runs here.
package oracle.javatools.xml.bind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ElementList
{
    private final List<Object> _elements = new ArrayList<Object>();

    public boolean add(Object element)
    {
        return _elements.add(element);
    }

    public Iterator<Object> iterator()
    {
        return _elements.iterator();
    }
}
