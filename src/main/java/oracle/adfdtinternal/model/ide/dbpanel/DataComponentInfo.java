package oracle.adfdtinternal.model.ide.dbpanel;

import javax.swing.Icon;

/**
 * Supplies the icon shown for a data component.
 */
public interface DataComponentInfo {

    /***
    * Get the icon for this component.
    */
    public Icon getIcon();

}
