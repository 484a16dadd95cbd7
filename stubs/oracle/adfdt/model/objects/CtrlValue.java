// Stand-in for the host's oracle.adfdt.model.objects.CtrlValue, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import oracle.binding.meta.DefinitionContainer;

public class CtrlValue extends CtrlAttrs
{
    public DefinitionContainer getAttributeDefinitions() {
        return null;
    }

    public String getFirstAttribute() {
        return null;
    }

    public void addAttrName(String name) {
    }

    public void clearAttributeNames() {
    }
}
