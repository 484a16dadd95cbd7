// Stand-in for the host's oracle.ide.IdeEvent, so that this plug-in builds and runs here.
package oracle.ide;

import java.util.EventObject;

public class IdeEvent extends EventObject
{
    public IdeEvent(Object source)
    {
        super(source);
    }
}
