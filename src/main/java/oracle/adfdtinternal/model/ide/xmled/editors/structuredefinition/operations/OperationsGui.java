/*
 * A table GUI for an XmlView, configured with the method-accessor key so its rows show method
 * accessor entries.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.operations;

import oracle.adfdtinternal.model.ide.xmled.editors.common.table.JDevTableGui;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.Constants;
import oracle.bali.xml.model.XmlView;

public class OperationsGui extends JDevTableGui
{
    public OperationsGui(XmlView view)
    {
        super(view, Constants.KEY_METHODACCESSOR);
    }
}
