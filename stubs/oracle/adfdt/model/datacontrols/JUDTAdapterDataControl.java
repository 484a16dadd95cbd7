// Stand-in for the host's oracle.adfdt.model.datacontrols.JUDTAdapterDataControl, so that this plug-in builds and runs here.
package oracle.adfdt.model.datacontrols;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adfdt.model.objects.DataControl;

public class JUDTAdapterDataControl extends DataControl
{
    public AbstractDefinition getNativeDataControlDefinition() {
        return null;
    }

    public boolean isSameType(AbstractDefinition abstractDefinition) {
        return false;
    }

    public void cacheStructureDefinition(Object object) {
    }

    public void initializeFromDef(AbstractDefinition abstractDefinition) {
    }

    public void refreshStructure() {
    }
}
