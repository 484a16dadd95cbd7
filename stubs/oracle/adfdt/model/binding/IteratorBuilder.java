// Stand-in for the host's oracle.adfdt.model.binding.IteratorBuilder, so that this plug-in builds and runs here.
package oracle.adfdt.model.binding;

import java.util.Collection;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;

public class IteratorBuilder
{
    private static final IteratorBuilder INSTANCE = new IteratorBuilder();

    public static IteratorBuilder getInstance() {
        return INSTANCE;
    }

    public void build(CreateContext createContext, AccessorDefinition accessorDefinition, boolean flag, IteratorBinding iteratorBinding) {
    }

    public IteratorBinding build(CreateContext createContext, Definition definition, Collection collection, boolean flag) {
        return null;
    }

    public IteratorBinding build(CreateContext createContext, NamedDefinition namedDefinition, boolean flag) {
        return null;
    }

    public IteratorBinding build(CreateContext createContext, AccessorDefinition accessorDefinition) {
        return null;
    }
}
