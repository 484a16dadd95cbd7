// Stand-in for the host's oracle.ide.layout.PreferredLayoutEvent, so that this plug-in builds and runs here.
package oracle.ide.layout;

import java.util.EventObject;

public class PreferredLayoutEvent extends EventObject
{
    private final Layout layout;

    public PreferredLayoutEvent(Object source, Layout layout)
    {
        super(source);
        this.layout = layout;
    }

    public Layout getLayout()
    {
        return layout;
    }
}
