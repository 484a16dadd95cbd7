package oracle.adfdtinternal.model.ide.dbpanel.settings;

import javax.swing.DefaultComboBoxModel;

import oracle.adfdt.model.resource.AdfDtRes;

/**
 * BooleanComboBox relies on this entry order. Swapping the two additions would invert every value
 * it reads and writes.
 */
class BooleanComboBoxModel extends DefaultComboBoxModel {
    public BooleanComboBoxModel() {
        super();
        // index 0 is the "true" entry, index 1 the "false" entry
        addElement( AdfDtRes.getString( 37 ) );
        addElement( AdfDtRes.getString( 38 ) );
    }
}
