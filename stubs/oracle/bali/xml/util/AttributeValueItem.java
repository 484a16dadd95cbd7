// Stand-in for the host's oracle.bali.xml.util.AttributeValueItem, so that this plug-in builds and runs here.
package oracle.bali.xml.util;

import javax.swing.Icon;

public interface AttributeValueItem
{
    String getDisplayText();

    Object selectValue();

    Icon getIcon();
}
