// Stand-in for the host's oracle.ide.navigator.ApplicationChangeEvent, so that this plug-in builds and runs here.
package oracle.ide.navigator;

import java.util.EventObject;
import oracle.ide.model.Workspace;

public class ApplicationChangeEvent extends EventObject
{
    private final Workspace application;
    private final int stateChange;

    public ApplicationChangeEvent(Object source, Workspace application, int stateChange)
    {
        super(source);
        this.application = application;
        this.stateChange = stateChange;
    }

    public Workspace getApplication()
    {
        return application;
    }

    public int getStateChange()
    {
        return stateChange;
    }
}
