// Stand-in for the host's oracle.javatools.ui.HeaderEvent, so that this plug-in builds and runs here.
package oracle.javatools.ui;

import java.util.EventObject;

public class HeaderEvent extends EventObject
{
    public HeaderEvent(Header source)
    {
        super(source);
    }
}
