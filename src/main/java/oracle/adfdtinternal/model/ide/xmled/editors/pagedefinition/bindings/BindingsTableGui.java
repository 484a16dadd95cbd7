/*
 * Shows a page definition's binding entries as a table by giving the shared table gui the view and
 * the binding key.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.bindings;

import oracle.adfdtinternal.model.ide.xmled.editors.common.table.JDevTableGui;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.Constants;
import oracle.bali.xml.model.XmlView;

/**
* Table gui for the bindings
*
**/
public class BindingsTableGui extends JDevTableGui 
{

    public BindingsTableGui(XmlView view) 
    {
        super(view, Constants.KEY_BINDING);
    }


}
