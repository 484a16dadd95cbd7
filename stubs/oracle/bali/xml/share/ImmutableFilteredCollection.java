// Stand-in for the host's oracle.bali.xml.share.ImmutableFilteredCollection, so that this plug-in builds and runs here.
package oracle.bali.xml.share;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Collections;
import java.util.List;

public class ImmutableFilteredCollection extends AbstractCollection
{
    private final List<Object> _items = new ArrayList<Object>();

    public ImmutableFilteredCollection(Collection collection, Filter filter)
    {
        for (Object o : collection)
        {
            if (filter.accept(o))
            {
                _items.add(o);
            }
        }
    }

    @Override
    public Iterator iterator()
    {
        return Collections.unmodifiableList(_items).iterator();
    }

    @Override
    public int size()
    {
        return _items.size();
    }

    public interface Filter
    {
        boolean accept(Object o);
    }
}
