// Stand-in for the host's oracle.jbo.dt.ui.entity.AttributeSettingsPanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class AttributeSettingsPanel extends DtuWizardPanel implements ActionListener
{
    protected JTextField txtAttrName = new JTextField();
    protected JComboBox domainCombo = new JComboBox();
    protected JTextField txtValue = new JTextField();
    protected JButton editExpressionBtn = new JButton();

    protected JPanel attrCheckPanel = new JPanel();
    protected JCheckBox persistentCB = new JCheckBox();
    protected JCheckBox mandatoryCB = new JCheckBox();
    protected JCheckBox uniqueCB = new JCheckBox();
    protected JCheckBox primaryKeyCB = new JCheckBox();
    protected JCheckBox queriableCB = new JCheckBox();
    protected JCheckBox precisionCB = new JCheckBox();
    protected JCheckBox mappingCB = new JCheckBox();
    protected JCheckBox changeIndicatorCB = new JCheckBox();
    protected JPanel discrPanel = new JPanel();
    protected JCheckBox discrColumnCB = new JCheckBox();
    protected JCheckBox effectiveDateCB = new JCheckBox();
    protected JPanel effDateBtnGrpPanel = new JPanel();
    protected JRadioButton effectiveStartDateRB = new JRadioButton();
    protected JRadioButton effectiveEndDateRB = new JRadioButton();
    protected JPanel attrHistoryPanel = new JPanel();
    protected JCheckBox historyCB = new JCheckBox();
    protected JComboBox historyCombo = new JComboBox();

    protected JPanel attrUpdatePanel = new JPanel();
    protected JRadioButton rbAlways = new JRadioButton();
    protected JRadioButton rbWhileNew = new JRadioButton();
    protected JRadioButton rbNever = new JRadioButton();
    protected JPanel refreshPanel = new JPanel();

    protected JPanel columnPanel = new JPanel();
    protected JLabel lblColumnName = new JLabel();
    protected JTextField txtColumnName = new JTextField();
    protected JLabel lblColumnType = new JLabel();
    protected JTextField txtColumnType = new JTextField();

    public AttributeSettingsPanel(DtiDialog wizard)
    {
        super(wizard);
    }

    /**
     * Lays out the name, the type (editable, so that it shows any type it is given), the default
     * value, the check boxes, the updateable choice (one group) and the column panel, each panel
     * in a grid, as the subclasses add to them.
     */
    public void jbInit() throws Exception
    {
        // In this stub only the name, type, default value, key and queriable boxes, the updatable
        // choice and an empty column panel are laid out; the other check boxes, editExpressionBtn
        // and the history, discriminator, effective-date and refresh panels are made but never
        // added, so they stay hidden even when a subclass sets them. The host's attribute page
        // shows settings such as persistent and mandatory.
        setLayout(new GridBagLayout());
        domainCombo.setEditable(true);
        addRow(this, 0, new JLabel("Name"), txtAttrName);
        addRow(this, 1, new JLabel("Type"), domainCombo);
        addRow(this, 2, new JLabel("Default Value"), txtValue);

        attrCheckPanel.setLayout(new GridBagLayout());
        primaryKeyCB.setText("Key Attribute");
        queriableCB.setText("Queriable");
        attrCheckPanel.add(primaryKeyCB, constraints(0, 0, 0.0));
        attrCheckPanel.add(queriableCB, constraints(1, 0, 1.0));
        add(attrCheckPanel, wide(3));

        attrUpdatePanel.setLayout(new GridBagLayout());
        attrUpdatePanel.setBorder(createComponentBorder("Updatable"));
        rbAlways.setText("Always");
        rbWhileNew.setText("While New");
        rbNever.setText("Never");
        ButtonGroup updateable = new ButtonGroup();
        JRadioButton[] choices = { rbAlways, rbWhileNew, rbNever };
        for (int i = 0; i < choices.length; i++)
        {
            updateable.add(choices[i]);
            attrUpdatePanel.add(choices[i], constraints(i, 0, i == choices.length - 1 ? 1.0 : 0.0));
        }
        add(attrUpdatePanel, wide(4));

        columnPanel.setLayout(new GridBagLayout());
        add(columnPanel, wide(5));
        GridBagConstraints filler = wide(6);
        filler.weighty = 1.0;
        add(new JPanel(), filler);
    }

    private static void addRow(JPanel panel, int row, JLabel label, java.awt.Component field)
    {
        label.setLabelFor(field);
        panel.add(label, constraints(0, row, 0.0));
        GridBagConstraints fill = constraints(1, row, 1.0);
        fill.fill = GridBagConstraints.HORIZONTAL;
        panel.add(field, fill);
    }

    private static GridBagConstraints wide(int row)
    {
        GridBagConstraints constraints = constraints(0, row, 1.0);
        constraints.gridwidth = 2;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        return constraints;
    }

    private static GridBagConstraints constraints(int x, int y, double weightx)
    {
        return new GridBagConstraints(x, y, 1, 1, weightx, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0);
    }

    protected void doSetColumnPanelVisible(boolean visible)
    {
        columnPanel.setVisible(visible);
    }

    /**
     * Does nothing in this stub, so no expression editor opens, and actionPerformed ignores every
     * event.
     */
    protected void openExpressionEditor()
    {
    }

    public void actionPerformed(ActionEvent e)
    {
    }
}
