// Stand-in for the host's oracle.adfdt.model.binding.DefaultNameGenerator, so that this plug-in builds and runs here.
package oracle.adfdt.model.binding;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;

public class DefaultNameGenerator implements NameGenerator
{
    /**
     * The value when no other binding or executable of the page definition has it as its id, else
     * the value with the first number after it that is free (value1, value2, ...).
     */
    public String generateBindingId(PageDefinition pageDefinition, ControlBinding controlBinding, String value) {
        if (pageDefinition == null || value == null) {
            return value;
        }
        String id = value;
        for (int i = 1; isTaken(pageDefinition, controlBinding, id); i++) {
            id = value + i;
        }
        return id;
    }

    private static boolean isTaken(PageDefinition pageDefinition, ControlBinding controlBinding, String id) {
        ControlBinding binding = pageDefinition.findControlBinding(id);
        boolean itself = binding != null && controlBinding != null && binding.getElement() != null
            && binding.getElement() == controlBinding.getElement();
        return (binding != null && !itself) || pageDefinition.findExecutable(id) != null;
    }
}
