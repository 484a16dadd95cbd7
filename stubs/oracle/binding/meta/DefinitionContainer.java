// Stand-in for the host's oracle.binding.meta.DefinitionContainer, so that this plug-in builds and runs here.
package oracle.binding.meta;

import java.util.Iterator;

public interface DefinitionContainer
{
    Definition find(String definitionId);

    Iterator iterator();

    boolean isEmpty();
}
