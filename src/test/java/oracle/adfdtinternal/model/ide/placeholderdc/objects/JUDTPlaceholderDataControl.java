package oracle.adfdtinternal.model.ide.placeholderdc.objects;

import java.beans.PropertyVetoException;

import oracle.adfdt.model.objects.DataControl;

/**
 * The placeholder data control that the page definition audit looks for by class name.
 */
public class JUDTPlaceholderDataControl extends DataControl
{
    public JUDTPlaceholderDataControl(String id) throws PropertyVetoException
    {
        setId(id);
    }
}
