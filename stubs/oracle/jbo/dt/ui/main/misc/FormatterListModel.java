// Stand-in for the host's oracle.jbo.dt.ui.main.misc.FormatterListModel, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.misc;

import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;

import oracle.adfdt.model.objects.GenericAttr;
import oracle.jbodt.common.AttributeInterface;

/**
 * The formatters that apply to an attribute: first an entry for none, then those that the format
 * manager has for the attribute's type.
 */
public class FormatterListModel extends DefaultComboBoxModel
{
    private final AttributeInterface attribute;

    public FormatterListModel(AttributeInterface attribute)
    {
        this.attribute = attribute;
        addElement(new FormatterInfo());
        if (attribute instanceof GenericAttr && ((GenericAttr)attribute).getJavaTypeFullName() != null)
        {
            Iterator formatters =
                FormatManager.getInstance().getFormattersForDomain(((GenericAttr)attribute).getJavaTypeFullName());
            while (formatters.hasNext())
            {
                addElement(formatters.next());
            }
        }
    }
}
