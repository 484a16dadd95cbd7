// Stand-in for the host's oracle.bali.xml.util.AttributeValueItemProvider2, so that this plug-in builds and runs here.
package oracle.bali.xml.util;

import java.util.List;

import javax.swing.ListCellRenderer;

public interface AttributeValueItemProvider2
{
    List getAttributeValueItems();

    boolean isConstrainedToEnumeration();

    boolean hasCustomRenderer();

    ListCellRenderer getCustomListCellRenderer(AttributeValueItem item);
}
