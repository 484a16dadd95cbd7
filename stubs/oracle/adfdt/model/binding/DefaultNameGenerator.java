// Stand-in for the host's oracle.adfdt.model.binding.DefaultNameGenerator, so that this plug-in builds and runs here.
package oracle.adfdt.model.binding;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;

public class DefaultNameGenerator implements NameGenerator
{

    public String generateBindingId(PageDefinition pageDefinition, ControlBinding controlBinding, String value) {
        return null;
    }
}
