// Stand-in for the host's oracle.jbo.dt.ui.main.misc.FormatterListModel, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.misc;

import javax.swing.DefaultComboBoxModel;

import oracle.jbodt.common.AttributeInterface;

public class FormatterListModel extends DefaultComboBoxModel
{
    private final AttributeInterface attribute;

    public FormatterListModel(AttributeInterface attribute)
    {
        this.attribute = attribute;
    }
}
