// Stand-in for the host's oracle.ide.view.ViewStateEvent, so that this plug-in builds and runs here.
package oracle.ide.view;

import java.util.EventObject;

public class ViewStateEvent extends EventObject
{
    public ViewStateEvent(View view)
    {
        super(view);
    }
}
