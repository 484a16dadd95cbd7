// Stand-in for the host's oracle.ide.view.View, so that this plug-in builds and runs here.
package oracle.ide.view;

import java.awt.Component;
import oracle.ide.Context;

public class View
{
    private Context context;

    public Context getContext()
    {
        return context != null ? context : Context.newIdeContext(this);
    }

    public void setContext(Context context)
    {
        this.context = context;
    }

    public Component getGUI()
    {
        return null;
    }
}
