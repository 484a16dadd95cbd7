/*
 * Pairs the labels shown to the user with the attribute values that are stored, matched by index
 * across two fixed arrays. getAttributeValueItems turns each pair into an item, uses no custom
 * renderer and marks the value as limited to these items.
 */
package oracle.adfdtinternal.model.ide.propeditors;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider2;
import oracle.bali.xml.util.DefaultAttributeValueItem;

/**
 * This property editor provides the tag-display value pairs for a
 * parameter option attribute: final, optional or required.
 */
public class ParameterOptionPropEditor 
  extends AbstractPropEditor
  implements AttributeValueItemProvider2
{
    /**
     * Both arrays must keep the same length and order; index 2 pairs the label "Mandatory" with
     * the stored "required".
     */
    private static final String[] displayValues = {"Final", "Optional", "Mandatory"};
    private static final String[] actualValues  = {"final", "optional", "required"};

    protected String[] getDisplayValues() 
    {
      return displayValues;
    }

    protected String [] getActualValues()
    {
      return actualValues;
    }

    // implements AttributeValueItemProvider2

    public List getAttributeValueItems()
    {
      // The capacity of 3 matches the length of the arrays.
      ArrayList<DefaultAttributeValueItem> list = 
                                  new ArrayList<DefaultAttributeValueItem>(3);
      
      for (int i=0; i<displayValues.length; i++)
      {
        // Each item is built from the label, null and the stored value, in that order.
        list.add(new DefaultAttributeValueItem(displayValues[i], null,
                                               actualValues[i]));
      }
      return list;
    }

    // implements AttributeValueItemProvider

    public boolean hasCustomRenderer()
    {
      return false;
    }

    public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item)
    {
      return null;
    }

    // implements AttributeValueItemProvider2

    public boolean isConstrainedToEnumeration()
    {
      // Returns true so the value is limited to the three listed items.
      return true;
    }

}
