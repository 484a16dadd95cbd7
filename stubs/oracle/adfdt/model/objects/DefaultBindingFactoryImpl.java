// Stand-in for the host's oracle.adfdt.model.objects.DefaultBindingFactoryImpl, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.HashMap;
import java.util.Map;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.binding.Factory;
import org.w3c.dom.Element;

public class DefaultBindingFactoryImpl extends Factory implements DefaultBindingFactory
{
    private static final DefaultBindingFactoryImpl INSTANCE = new DefaultBindingFactoryImpl();
    private final Map<String, Class> _controlTypes = new HashMap<String, Class>();

    public BindingFactoryItem getFactoryItem(Object object) {
        return null;
    }

    public static DefaultBindingFactoryImpl getInstance() {
        return INSTANCE;
    }

    public String getSubTypeForElement(Element element) {
        return null;
    }

    public void addControlType(String name, Class aClass) {
        _controlTypes.put(name, aClass);
    }

    public ControlBinding createControlBinding(Element element) {
        return null;
    }

    public ControlBinding createControlBinding(String name) {
        Class type = _controlTypes.get(name);
        if (type == null) {
            return null;
        }
        try {
            return (ControlBinding)type.newInstance();
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public IteratorBinding createIteratorBinding(Element element) {
        return null;
    }

    public IteratorBinding createIteratorBinding(String name) {
        return null;
    }

    protected void init() {
    }
}
