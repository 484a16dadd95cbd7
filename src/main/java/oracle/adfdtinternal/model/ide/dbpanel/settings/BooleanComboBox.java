/*
 * Combo box that holds a boolean as its selection index, where index 0 stands for true and index 1
 * for false.
 */
package oracle.adfdtinternal.model.ide.dbpanel.settings;

import javax.swing.JComboBox;

public class BooleanComboBox extends JComboBox {
    public BooleanComboBox() {
        super();
        setModel( new BooleanComboBoxModel() );
    }

    public void setSelected( boolean bSet ) {
        if ( bSet )
            setSelectedIndex( 0 );
        else
            setSelectedIndex( 1 );
    }

    /**
     * With no selection (index -1) this reads as false.
     */
    public boolean isSelected() {
        return ( getSelectedIndex() == 0 );
    }
}
