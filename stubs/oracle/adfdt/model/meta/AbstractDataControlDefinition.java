// Stand-in for the host's oracle.adfdt.model.meta.AbstractDataControlDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;

public class AbstractDataControlDefinition extends AbstractStructureDefinition implements DataControlDefinition
{
    private final DataControl _dataControl;

    public AbstractDataControlDefinition(DataControl dataControl) {
        _dataControl = dataControl;
    }

    public DataControl getDataControl() {
        return _dataControl;
    }

    public void setToolTipText(String toolTipText) {
    }

    public StructureDefinition getStructure() {
        return null;
    }
}
