// Stand-in for the host's oracle.javatools.ui.HeaderListener, so that this plug-in builds and runs here.
package oracle.javatools.ui;

import java.util.EventListener;

public interface HeaderListener extends EventListener
{
    void headerExpanded(HeaderEvent event);

    void headerCollapsed(HeaderEvent event);
}
