// Stand-in for the host's oracle.ide.index.Index, so that this plug-in builds and runs here.
package oracle.ide.index;

import java.net.URL;

public class Index
{
    public void lock()
    {
    }

    public void unlock()
    {
    }

    public void release()
    {
    }

    public URL[] blockingQuery(QueryCriteria criteria)
    {
        return new URL[0];
    }
}
