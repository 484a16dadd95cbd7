// Stand-in for the host's oracle.jbo.dt.ui.main.misc.BaseControlHintsPanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.misc;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adfdt.model.objects.GenericAttr;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbodt.common.AttributeInterface;

/**
 * The control hints of an attribute: laid out when made; entering shows the attribute's hints
 * (through the hooks that a subclass fills) and finishing writes them.
 */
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

    private int rows;
    private final JPanel filler = new JPanel();

    public BaseControlHintsPanel()
    {
        this(null);
    }

    public BaseControlHintsPanel(AttributeInterface attribute)
    {
        jboAttribute = attribute;
        createResourceSelectors();
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    protected void createResourceSelectors()
    {
        labelSelector = new ResourceSelectorComponent(false);
        toolTipSelector = new ResourceSelectorComponent(false);
    }

    /**
     * The label and tooltip texts, the format, the control and display hints and the form type,
     * a labelled row each.
     */
    protected void jbInit() throws Exception
    {
        setLayout(new GridBagLayout());
        cmbFormat.setEditable(true);
        addRow(new JLabel("Label Text"), labelSelector);
        addRow(new JLabel("Tooltip Text"), toolTipSelector);
        formatTypeLabel.setText("Format Type");
        addRow(formatTypeLabel, cmbFormatTypes);
        addRow(new JLabel("Format"), cmbFormat);
        addRow(new JLabel("Control Type"), cmbControlType);
        addRow(new JLabel("Display Hint"), cmbDisplayHint);
        addRow(new JLabel("Display Width"), txtDisplayWidth);
        addRow(new JLabel("Display Height"), txtDisplayHeight);
        addRow(new JLabel("Form Type"), cmbFormType);
    }

    /**
     * The hints of dynamic forms: the field order and the category.
     */
    protected void jbInitForDynamicFormHints()
    {
        addRow(new JLabel("Field Order"), mTxtFieldOrder);
        addRow(new JLabel("Category"), mTxtCategory);
    }

    private void addRow(JLabel label, Component field)
    {
        label.setLabelFor(field);
        add(label, new GridBagConstraints(0, rows, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
        add(field, new GridBagConstraints(1, rows, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
        rows++;
        // what is below the rows takes the height that is left
        remove(filler);
        add(filler, new GridBagConstraints(0, rows, 2, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                           GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    public String getPanelName()
    {
        return "Control Hints";
    }

    /**
     * The first time, sets up the controls' models; then shows the attribute's formatting and
     * hints, and marks the panel entered.
     */
    public void enter(NamedObject object)
    {
        if (!bEntered)
        {
            initializeControlModels();
        }
        processFormattingOnEnter();
        processUIHintsOnEnter();
        bEntered = true;
    }

    /**
     * Writes the formatting and the hints of a panel that was entered.
     */
    public boolean onFinish(NamedObject object)
    {
        if (!bEntered)
        {
            return true;
        }
        return processFormattingOnFinish() && processUIHintsOnFinish();
    }

    public void initializeControlModels()
    {
    }

    public void processFormattingOnEnter()
    {
    }

    public void processUIHintsOnEnter()
    {
    }

    public boolean processFormattingOnFinish()
    {
        return true;
    }

    public boolean processUIHintsOnFinish()
    {
        return true;
    }

    public boolean isEntered()
    {
        return bEntered;
    }

    protected AttributeInterface getJboAttributeIntF()
    {
        return jboAttribute;
    }

    /**
     * The value of the attribute's hint of that name.
     */
    protected String getAttributeSchemaProperty(String name, AttributeInterface attribute)
    {
        return attribute instanceof GenericAttr ? ((GenericAttr)attribute).getNamedProperty(name) : null;
    }

    /**
     * The text of the attribute's translatable hint of that name.
     */
    protected String getAttributeSchemaResourceWithSuffix(String name, AttributeInterface attribute)
    {
        return attribute instanceof GenericAttr
            ? ((GenericAttr)attribute).getGenericAttributeResourceWithSuffix(name) : null;
    }

    /**
     * The resource key of the attribute's translatable hint of that name.
     */
    protected String getTranslatableSchemaKey(AttributeInterface attribute, String name)
    {
        return getAttributeSchemaProperty(name, attribute);
    }
}
