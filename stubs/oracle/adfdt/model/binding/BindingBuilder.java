// Stand-in for the host's oracle.adfdt.model.binding.BindingBuilder, so that this plug-in builds and runs here.
package oracle.adfdt.model.binding;

import oracle.adfdt.model.objects.CtrlAction;
import oracle.binding.meta.NamedDefinition;

public class BindingBuilder
{
    public static CtrlAction createBinding(CreateContext createContext) {
        return null;
    }

    public static CtrlAction initializeBinding(CreateContext createContext, CtrlAction ctrlAction, NamedDefinition namedDefinition, Object object, Object object2) {
        return null;
    }
}
