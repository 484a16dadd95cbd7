/*
 * Table editor for data control configurations: it hands the view to JDevTableGui together with
 * the data controls key from the configuration editor constants.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.configuration.datacontrols;

import oracle.adfdtinternal.model.ide.xmled.editors.common.table.JDevTableGui;
import oracle.adfdtinternal.model.ide.xmled.editors.configuration.ConfigurationEditorContants;
import oracle.bali.xml.model.XmlView;

public class ConfigurationDataControlsGui extends JDevTableGui {

    public ConfigurationDataControlsGui( XmlView view ) {
        super(view, ConfigurationEditorContants.DATACONTROLS_KEY);
    }
} // end class definition
