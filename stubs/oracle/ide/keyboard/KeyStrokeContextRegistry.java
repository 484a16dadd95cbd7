// Stand-in for the host's oracle.ide.keyboard.KeyStrokeContextRegistry, so that this plug-in builds and runs here.
package oracle.ide.keyboard;

import java.util.ArrayList;
import java.util.List;

public class KeyStrokeContextRegistry
{
    private final List<XMLKeyStrokeContext> contexts = new ArrayList<XMLKeyStrokeContext>();
    private final List<Object[]> acceleratorFiles = new ArrayList<Object[]>();

    public synchronized void addContext(XMLKeyStrokeContext context)
    {
        contexts.add(context);
    }

    public synchronized void addAcceleratorDefinitionFile(ClassLoader loader, String resourcePath)
    {
        acceleratorFiles.add(new Object[] { loader, resourcePath });
    }
}
