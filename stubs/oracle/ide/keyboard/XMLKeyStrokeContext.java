// Stand-in for the host's oracle.ide.keyboard.XMLKeyStrokeContext, so that this plug-in builds and runs here.
package oracle.ide.keyboard;

import java.util.Set;

public class XMLKeyStrokeContext
{
    private final String name;

    public XMLKeyStrokeContext(String name)
    {
        this.name = name;
    }

    public Set getAllActions(boolean global)
    {
        return null;
    }
}
