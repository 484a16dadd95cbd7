// Stand-in for the host's oracle.jbo.dt.ui.entity.AttributeSettingsPanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.entity;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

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

    public void jbInit() throws Exception
    {
    }

    protected void doSetColumnPanelVisible(boolean visible)
    {
        columnPanel.setVisible(visible);
    }

    protected void openExpressionEditor()
    {
    }

    public void actionPerformed(ActionEvent e)
    {
    }
}
