// Stand-in for the host's oracle.adfdt.model.binding.Factory, so that this plug-in builds and runs here.
package oracle.adfdt.model.binding;

import java.util.List;
import oracle.adfdt.model.managers.FactoryManager;
import oracle.adfdt.model.objects.ControlBinding;

public class Factory
{
    public static Factory getInstance() {
        List<Factory> factories = FactoryManager.getInstance().getFactories();
        return factories.isEmpty() ? null : factories.get(0);
    }

    public ControlBinding create(CreateContext context) {
        return null;
    }
}
