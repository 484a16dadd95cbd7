// Stand-in for the host's oracle.binding.meta.ArrayListDefinitionContainer, so that this plug-in builds and runs here.
package oracle.binding.meta;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ArrayListDefinitionContainer implements DefinitionContainer
{
    private final List<Definition> mDefinitions = new ArrayList<Definition>();

    public void add(Definition definition)
    {
        mDefinitions.add(definition);
    }

    public Definition find(String definitionId)
    {
        for (Definition definition : mDefinitions)
        {
            if (definition instanceof NamedDefinition &&
                definitionId != null && definitionId.equals(((NamedDefinition)definition).getName()))
            {
                return definition;
            }
        }
        return null;
    }

    public Iterator iterator()
    {
        return mDefinitions.iterator();
    }

    public boolean isEmpty()
    {
        return mDefinitions.isEmpty();
    }
}
