/*
 * A table GUI for an XmlView, configured with the parameter-info key so its rows show
 * ParameterInfo entries.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.operations;

import oracle.adfdtinternal.model.ide.xmled.editors.common.table.JDevTableGui;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.Constants;
import oracle.bali.xml.model.XmlView;

public class ParametersGui extends JDevTableGui
{
    public ParametersGui ( XmlView view )
    {
        super(view, Constants.KEY_PARAMETER_INFO);
    }
}
