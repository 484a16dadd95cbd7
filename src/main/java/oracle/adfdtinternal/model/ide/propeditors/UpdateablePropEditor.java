package oracle.adfdtinternal.model.ide.propeditors;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider2;
import oracle.bali.xml.util.DefaultAttributeValueItem;

/**
 * Property editor for read-only, etc. attributes.
 * Implements AttributeValueItemProvider2, which enables the property editor to provide a custom
 * renderer for each item.
 */
public class UpdateablePropEditor extends AbstractPropEditor implements AttributeValueItemProvider2 { 

      
    // The display values.
    private static final String[] displayValues = { "ReadOnly", "Updateable While New", "Updateable" }; 

    // The actual value stored in the xml
    private static final String[] actualValues = { "0", "1", "2" };


    /**
     * Paired by index with getActualValues: the display value at position i is stored as the
     * actual value at position i.
     */
    protected String[] getDisplayValues() {
        return displayValues;
    }


    protected String[] getActualValues() {  
        return actualValues;
    }
    
    
    /**
     * Returns a List of AttributeValueItem objects that the renderer will use to populate its drop
     * down list.
     */

    public List getAttributeValueItems()
    {
        ArrayList list = new ArrayList(3);
        
        // Both arrays must stay the same length. For example, "Updateable While New" is shown and
        // "1" is stored.
        for (int i = 0; i< displayValues.length; i++) {
            list.add(new DefaultAttributeValueItem(displayValues[i], null, actualValues[i]));
        }
                
        return list;
    }


    /**
     * Returns whether this provider has a custom list renderer.
     */

    public boolean hasCustomRenderer()
    {
        return false;
    }


    /**
     * Returns a custom list cell renderer for the specified attribute value item.
     * Always null here.
     */

    public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item)
    {
        return null;
    }


    /**
     * Method to indicate whether the property editor should be constrained to the tags returned
     * from getTags(), or should accept arbitrary input as well.
     */
    public boolean isConstrainedToEnumeration()
    {
        // Only the three stored values "0", "1" and "2" are accepted. Free text is rejected.
        return true;
    }
}
