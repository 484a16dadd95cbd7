// Stand-in for the host's oracle.adfdt.model.managers.FactoryManager, so that this plug-in builds and runs here.
package oracle.adfdt.model.managers;

import java.util.ArrayList;
import java.util.List;
import oracle.adfdt.model.binding.Factory;

public class FactoryManager
{
    private static final FactoryManager INSTANCE = new FactoryManager();

    private final List<Factory> _factories = new ArrayList<Factory>();

    public static FactoryManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerFactory(Factory factory) {
        if (!_factories.contains(factory)) {
            _factories.add(factory);
        }
    }

    public synchronized List<Factory> getFactories() {
        return new ArrayList<Factory>(_factories);
    }
}
