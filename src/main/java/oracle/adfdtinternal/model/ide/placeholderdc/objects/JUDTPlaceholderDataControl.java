package oracle.adfdtinternal.model.ide.placeholderdc.objects;

import java.beans.PropertyVetoException;

import oracle.adfdt.model.objects.DataControl;

/**
 * The placeholder data control (a PlaceholderDataControl of a .dcx) that the page definition audit
 * looks for by class name.
 */
public class JUDTPlaceholderDataControl extends DataControl
{
    /**
     * The one that the model creates for a PlaceholderDataControl element.
     */
    public JUDTPlaceholderDataControl()
    {
    }

    public JUDTPlaceholderDataControl(String id) throws PropertyVetoException
    {
        setId(id);
    }
}
