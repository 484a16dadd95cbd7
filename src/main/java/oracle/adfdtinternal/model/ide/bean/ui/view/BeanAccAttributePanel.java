/*
 * Edits a BeanAccessorAttribute's id, field type, collection flag, bean class and collection bean
 * class on a wizard page. The constructor keeps the attribute only if it has that type, then
 * jbInit lays out a grid of labelled fields and copies the attribute's values in through
 * updateControls. leave writes the values back, refusing an empty id or a vetoed property change
 * with an error dialog. The browse button opens a class browser and passes the chosen class to
 * setBrowseResult, which checks it with BeanValidator before adding it to the editable bean-class
 * combo.
 */
package oracle.adfdtinternal.model.ide.bean.ui.view;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.ide.Ide;
import oracle.ide.resource.IdeArb;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbodt.common.AttributeInterface;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;

/**
 * Attribute Details panel.
 */
public class BeanAccAttributePanel extends DtuWizardPanel {
    /**
     * Holds the label and field grid; it is added at the NORTH of this panel's BorderLayout, so
     * extra height stays below it.
     */
    protected JPanel attributePanel = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout mainLayout = new GridBagLayout();

    protected JLabel lblAttrID = new JLabel();
    protected JLabel lblAttrInfo = new JLabel();
    protected JLabel lblAttrType = new JLabel();
    protected JLabel lblAttrEleType = new JLabel();
    protected JLabel lblAttrBeanClass = new JLabel();
    protected JLabel lblAttrColBeanClass = new JLabel();
    protected JLabel emptyLabel = new JLabel("");

    protected JTextField txtAttrID = new JTextField();
    protected JTextField txtAttrInfo = new JTextField();
    /**
     * Index 0 ("True") means collection and index 1 ("False") means not; updateControls and leave
     * both rely on this item order.
     */
    protected JComboBox attrType = new JComboBox();
    protected JTextField txtAttrEleType = new JTextField();
    /**
     * Editable, so a class name can be typed as well as picked; leave stores the selected item's
     * toString.
     */
    protected JComboBox comboAttrBeanClass = new JComboBox();
    protected JButton btnAttrBeanClass = new JButton();
    protected JTextField txtAttrColBeanClass = new JTextField();

    /**
     * Null when the attribute is not a BeanAccessorAttribute; updateControls then leaves every
     * field empty, and leave returns true after the id check without writing anything.
     */
    public BeanAccessorAttribute attr = null;

    public BeanAccAttributePanel(AttributeInterface attribute) {
        if (attribute instanceof BeanAccessorAttribute)
            this.attr = (BeanAccessorAttribute)attribute;
        // Runs after attr is set because jbInit ends with updateControls, which reads attr.
        jbInit();
    }

    protected void jbInit() {
        attributePanel.setLayout(gridBagLayout1);
        setLayout(new BorderLayout());

        // The order of these two items carries the collection flag, so it must match the indexes
        // used in updateControls and leave.
        attrType.addItem("True");
        attrType.addItem("False");
        btnAttrBeanClass.addActionListener(new BrowseAction());
        comboAttrBeanClass.setEditable(true);
        JPanel beanClsPanel = new JPanel();
        beanClsPanel.setLayout(new GridBagLayout());
        // The combo takes all extra width (weightx 1.0), while the button
        // keeps its size behind a 5-pixel left gap.
        beanClsPanel.add(comboAttrBeanClass, new GridBagConstraints(0, 0, 1, 1,
                                                                   1.0, 0.0,
                                                                   GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                                   new Insets(0,
                                                                              0,
                                                                              0,
                                                                              0),
                                                                   0, 0));
        beanClsPanel.add(btnAttrBeanClass, new GridBagConstraints(1, 0, 1, 1,
                                                                  0.0, 0.0,
                                                                  GridBagConstraints.EAST, GridBagConstraints.NONE,
                                                                  new Insets(0,
                                                                             5,
                                                                             0,
                                                                             0),
                                                                  0, 0));

        // UI Resources
        ResourceUtils.resLabel(lblAttrID, txtAttrID,
                               oracle.jbo.dt.ui.entity.Res.getString(528));
        ResourceUtils.resLabel(lblAttrInfo, txtAttrInfo,
                               oracle.jbo.dt.ui.entity.Res.getString(530));
        ResourceUtils.resLabel(lblAttrType, attrType,
                               oracle.jbo.dt.ui.entity.Res.getString(529));
        ResourceUtils.resLabel(lblAttrEleType, txtAttrEleType,
                               oracle.jbo.dt.ui.entity.Res.getString(531));
        ResourceUtils.resLabel(lblAttrBeanClass, comboAttrBeanClass,
                               oracle.jbo.dt.ui.entity.Res.getString(532));
        ResourceUtils.resLabel(lblAttrColBeanClass, txtAttrColBeanClass,
                               oracle.jbo.dt.ui.entity.Res.getString(533));

        //buttons
        ResourceUtils.resButton(btnAttrBeanClass, Res.getString(Res.BTN_BROWSE));

        attributePanel.setBorder(createComponentBorder(oracle.jbo.dt.ui.entity.Res.getString(73)));

        //labels
        attributePanel.add(lblAttrID,
                           new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 0, 0), 0, 0));
        attributePanel.add(lblAttrInfo,
                           new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        attributePanel.add(lblAttrType,
                           new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        attributePanel.add(lblAttrEleType,
                           new GridConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 0, 0), 0, 0));
        attributePanel.add(lblAttrBeanClass,
                           new GridConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        attributePanel.add(lblAttrColBeanClass,
                           new GridConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));

        //input fields
        attributePanel.add(txtAttrID,
                           new GridConstraints(1, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                               new Insets(2, 0, 0, 0), 0, 0));
        attributePanel.add(txtAttrInfo,
                           new GridConstraints(1, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),
                                               0, 0));
        attributePanel.add(attrType,
                           new GridConstraints(1, 2, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),
                                               0, 0));
        attributePanel.add(txtAttrEleType,
                           new GridConstraints(1, 3, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                               new Insets(2, 0, 0, 0), 0, 0));
        // The nested panel, not the combo itself, fills the bean-class row so the browse button
        // stays beside the combo.
        attributePanel.add(beanClsPanel,
                           new GridConstraints(1, 4, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),
                                               0, 0));
        attributePanel.add(txtAttrColBeanClass,
                           new GridConstraints(1, 5, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),
                                               0, 0));

        this.add(attributePanel, BorderLayout.NORTH);

        // Runs last, once every component exists and attrType already holds its two items.
        updateControls();

    }

    /**
     * The bean class is added to the combo only when getIndexOf finds no equal entry, so repeated
     * loads do not duplicate it. The cast holds because a JComboBox built with no arguments uses a
     * DefaultComboBoxModel. A null collection bean class leaves that field empty.
     */
    private void updateControls() {
        if (this.attr != null) {
            txtAttrID.setText(this.attr.getId());
            txtAttrInfo.setText(this.attr.getFieldType());
            if (this.attr.isCollection())
                this.attrType.setSelectedIndex(0);
            else
                this.attrType.setSelectedIndex(1);

            String attrBeanCls = this.attr.getBeanClass();
            if (attrBeanCls != null) {
                if (((DefaultComboBoxModel)comboAttrBeanClass.getModel()).getIndexOf(attrBeanCls) ==
                    -1) {
                    comboAttrBeanClass.addItem(attrBeanCls);
                }
                comboAttrBeanClass.setSelectedItem(attrBeanCls);
            }

            if (this.attr.getCollectionBeanClass() != null)
                txtAttrColBeanClass.setText(this.attr.getCollectionBeanClass());
        }
    }

    public String getPanelName() {
        return oracle.jbo.dt.ui.entity.Res.getString(534);
    }


    /**
     * The id check comes first: an empty id shows an error and returns false, which keeps the user
     * on the page even when attr is null. A PropertyVetoException from any setter also returns
     * false, and setters that ran before it are not rolled back here.
     */
    @Override
    public boolean leave(int fromWhere) {
        try {
            if (txtAttrID.getText() != null &&
                txtAttrID.getText().length() > 0) {
                if (this.attr == null)
                    return true;
                this.attr.setId(txtAttrID.getText());
            } else {
                DtuUtil.errorMessageDialog(null, oracle.jbo.dt.ui.entity.Res.getString(535), null);
                return false;
            }
            this.attr.setFieldType(txtAttrInfo.getText());
            if (attrType.getSelectedIndex() == 0)
                this.attr.seIsCollection(true);
            else
                this.attr.seIsCollection(false);
            // With no selected item the stored bean class is left unchanged.
            if (comboAttrBeanClass.getSelectedItem() != null) {
                this.attr.setBeanClass(comboAttrBeanClass.getSelectedItem().toString());
            }
            // A cleared text field yields an empty string, so the collection bean class is then
            // written as empty text.
            if (txtAttrColBeanClass.getText() != null)
                this.attr.setCollectionBeanClass(txtAttrColBeanClass.getText());
            return true;
        } catch (PropertyVetoException pVE) {
            DtuUtil.errorMessageDialog(null, oracle.jbo.dt.ui.entity.Res.getString(536), null);
            return false;
        }
    }


    /**
     * Opens the class browser seeded with the combo's current class name when there is one, and
     * hands the chosen class to setBrowseResult.
     */
    private class BrowseAction implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            new ClassPackageBrowserV2();

            // Non-null only when the combo shows non-empty text; the same test decides the branch
            // below.
            String initialSel =
                (comboAttrBeanClass.getSelectedItem() != null &&
                 comboAttrBeanClass.getSelectedItem().toString().length() > 0) ?
                comboAttrBeanClass.getSelectedItem().toString() : null;

            // With a current class, the overload taking an initial selection returns an array and
            // only its first element is used; otherwise the single-result overload is used.
            if ((comboAttrBeanClass.getSelectedItem() != null &&
                 comboAttrBeanClass.getSelectedItem().toString().length() > 0)) {
                String[] clsAry =
                    ClassPackageBrowserV2.browseClassOrPackage(BeanAccAttributePanel.this,
                                             Ide.getActiveProject(),
                                             2,
                                             false,
                                             (new ClassFilter()),
                                             initialSel);
                // A null or empty array, as when nothing is chosen, leaves the combo unchanged.
                if (clsAry != null && clsAry.length > 0) {
                    setBrowseResult(clsAry[0]);
                }
            } else {
                String cls =
                    ClassPackageBrowserV2.browseClassOrPackage(BeanAccAttributePanel.this,
                                             Ide.getActiveProject(),
                                             2,
                                             (new ClassFilter()));
                // cls may be null; setBrowseResult ignores null.
                setBrowseResult(cls);
            }
        }
    }

    /**
     * Null is ignored. A valid result is stored as BeanValidator's encoded value, added only if
     * the combo has no equal entry and then selected. An invalid result shows BeanValidator's
     * message in an error dialog and leaves the combo as it was.
     */
    public final void setBrowseResult(Object result) {
        if (result == null) {
            return;
        }
        if (BeanValidator.isResultValid(result)) {
            Object value = BeanValidator.encodeValue(result);
            if (((DefaultComboBoxModel)comboAttrBeanClass.getModel()).getIndexOf(value) ==
                -1) {
                comboAttrBeanClass.addItem(value);
            }
            comboAttrBeanClass.setSelectedItem(value);
        } else {
            JOptionPane.showMessageDialog(this,
                                          BeanValidator.getInvalidValueMsg(result),
                                          IdeArb.getString(236),
                                          JOptionPane.ERROR_MESSAGE);
        }
    }
}
