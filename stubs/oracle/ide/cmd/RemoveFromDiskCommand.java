// Stand-in for the host's oracle.ide.cmd.RemoveFromDiskCommand, so that this plug-in builds and runs here.
package oracle.ide.cmd;

import oracle.ide.Context;

public class RemoveFromDiskCommand
{
    private Context context;
    private boolean silently;

    public void setContext(Context context)
    {
        this.context = context;
    }

    public void setSilently(boolean silently)
    {
        this.silently = silently;
    }

    public int doit()
    {
        return 0;
    }
}
