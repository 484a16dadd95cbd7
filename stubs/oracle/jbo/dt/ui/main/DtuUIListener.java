// Stand-in for the host's oracle.jbo.dt.ui.main.DtuUIListener, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main;

import java.awt.Frame;

public class DtuUIListener
{
    private final Frame frame;

    public DtuUIListener(Frame frame)
    {
        this.frame = frame;
    }
}
