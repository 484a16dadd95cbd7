// Stand-in for the host's oracle.jbo.dt.ui.main.misc.BaseControlHintsPanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.misc;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbodt.common.AttributeInterface;

public class BaseControlHintsPanel extends DtuWizardPanel
{
    protected AttributeInterface jboAttribute;
    protected boolean bEntered;

    protected JComboBox cmbDisplayHint = new JComboBox();
    protected JComboBox cmbControlType = new JComboBox();
    protected JComboBox cmbFormType = new JComboBox();
    protected JComboBox cmbFormatTypes = new JComboBox();
    protected JComboBox cmbFormat = new JComboBox();
    protected JLabel formatTypeLabel = new JLabel();
    protected JTextField txtDisplayWidth = new JTextField();
    protected JTextField txtDisplayHeight = new JTextField();
    protected JTextField mTxtFieldOrder = new JTextField();
    protected JTextField mTxtCategory = new JTextField();
    protected ResourceSelectorComponent labelSelector;
    protected ResourceSelectorComponent toolTipSelector;

    public BaseControlHintsPanel()
    {
        this(null);
    }

    public BaseControlHintsPanel(AttributeInterface attribute)
    {
        jboAttribute = attribute;
        createResourceSelectors();
    }

    protected void createResourceSelectors()
    {
        labelSelector = new ResourceSelectorComponent(false);
        toolTipSelector = new ResourceSelectorComponent(false);
    }

    protected void jbInit() throws Exception
    {
    }

    protected void jbInitForDynamicFormHints()
    {
    }

    public boolean isEntered()
    {
        return bEntered;
    }

    protected AttributeInterface getJboAttributeIntF()
    {
        return jboAttribute;
    }

    protected String getAttributeSchemaProperty(String name, AttributeInterface attribute)
    {
        return null;
    }

    protected String getAttributeSchemaResourceWithSuffix(String name, AttributeInterface attribute)
    {
        return null;
    }

    protected String getTranslatableSchemaKey(AttributeInterface attribute, String name)
    {
        return null;
    }
}
