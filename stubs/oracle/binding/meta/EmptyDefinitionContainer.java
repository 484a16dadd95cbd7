// Stand-in for the host's oracle.binding.meta.EmptyDefinitionContainer, so that this plug-in builds and runs here.
package oracle.binding.meta;

import java.util.Collections;
import java.util.Iterator;

public class EmptyDefinitionContainer implements DefinitionContainer
{
    private static final EmptyDefinitionContainer INSTANCE = new EmptyDefinitionContainer();

    public static EmptyDefinitionContainer getInstance()
    {
        return INSTANCE;
    }

    public Definition find(String definitionId)
    {
        return null;
    }

    public Iterator iterator()
    {
        return Collections.emptyList().iterator();
    }

    public boolean isEmpty()
    {
        return true;
    }
}
