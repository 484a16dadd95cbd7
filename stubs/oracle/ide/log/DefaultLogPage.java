// Stand-in for the host's oracle.ide.log.DefaultLogPage, so that this plug-in builds and runs here.
package oracle.ide.log;

import javax.swing.Icon;
import oracle.ide.layout.ViewId;

public class DefaultLogPage extends LogPage
{
    private final ViewId viewId;
    private final Icon icon;
    private final StringBuilder text = new StringBuilder();
    private String id;

    /**
     * Ignores closeable and only buffers text, which the IDE shows.
     */
    public DefaultLogPage(ViewId viewId, Icon icon, boolean closeable)
    {
        this.viewId = viewId;
        this.icon = icon;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public synchronized void logText(String message)
    {
        text.append(message);
    }

    public synchronized void clearAll()
    {
        text.setLength(0);
    }
}
