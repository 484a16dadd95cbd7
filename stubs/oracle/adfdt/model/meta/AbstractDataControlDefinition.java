// Stand-in for the host's oracle.adfdt.model.meta.AbstractDataControlDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import java.util.Objects;
import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * The definition of a data control: named as the data control, over the structure built for it.
 * It holds that structure and is none itself.
 */
public class AbstractDataControlDefinition extends AbstractNamedDefinition implements DataControlDefinition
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

    /**
     * The data control's full name; when its structure was built for it (a bean's or an adapter's),
     * the root of that structure, "DeptBean.root", whose rows its iterators bind.
     */
    @Override
    public String getFullName() {
        if (_dataControl == null) {
            return null;
        }
        return _structure != null ? _dataControl.getId() + ".root" : _dataControl.getFullName();
    }

    /**
     * The definition of the same data control, as another design-time context reads it.
     */
    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof AbstractDataControlDefinition && _dataControl != null
            && _dataControl.isSameDefinition(((AbstractDataControlDefinition)other)._dataControl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getName());
    }

    /**
     * The definition type of a data control.
     */
    public int getDefinitionType() {
        return 50;
    }
}
