/*
 * Shows a page definition's parameter entries as a table by giving the shared table gui the view
 * and the parameter key.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.parameters;

import oracle.adfdtinternal.model.ide.xmled.editors.common.table.JDevTableGui;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.Constants;
import oracle.bali.xml.model.XmlView;

/**
 *  This gui is a tabular view of parameters
 **/
public class PageParametersGui extends JDevTableGui {

    public PageParametersGui(XmlView view) {
        super(view, Constants.KEY_PARAMETER);
    }


}
