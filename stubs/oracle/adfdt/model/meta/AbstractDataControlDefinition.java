// Stand-in for the host's oracle.adfdt.model.meta.AbstractDataControlDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * The definition of a data control: named as the data control, over the structure built for it.
 */
public class AbstractDataControlDefinition extends AbstractStructureDefinition implements DataControlDefinition
{
    private final DataControl _dataControl;
    private StructureDefinition _structure;

    public AbstractDataControlDefinition(DataControl dataControl) {
        _dataControl = dataControl;
    }

    public DataControl getDataControl() {
        return _dataControl;
    }

    public void setToolTipText(String toolTipText) {
    }

    public StructureDefinition getStructure() {
        return _structure;
    }

    public void setStructure(StructureDefinition structure) {
        _structure = structure;
    }

    @Override
    public String getName() {
        return _dataControl == null ? null : _dataControl.getId();
    }

    @Override
    public String getFullName() {
        return _dataControl == null ? null : _dataControl.getFullName();
    }

    /**
     * The definition type of a data control.
     */
    public int getDefinitionType() {
        return 50;
    }
}
