// Stand-in for the host's oracle.adfdt.model.binding.NameGenerator, so that this plug-in builds and runs here.
package oracle.adfdt.model.binding;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;

public interface NameGenerator
{
    String generateBindingId(PageDefinition pageDefinition, ControlBinding controlBinding, String value);
}
