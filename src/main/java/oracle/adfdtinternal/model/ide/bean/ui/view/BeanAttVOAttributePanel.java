/*
 * Attribute settings tab for a bean attribute in a design-time wizard. It reuses the inherited
 * entity attribute form, takes out the column, mapping, discriminator, history and effective-date
 * controls, and adds a precision and scale pair. The constructor strips those controls, wires the
 * precision checkbox and then fills the form from the GenericAttr through updateControls. Clearing
 * the precision box writes to the attribute at once. Every other edit is written back in leave,
 * which first checks the default value against the chosen type and returns false after an error
 * dialog when the check fails.
 */
package oracle.adfdtinternal.model.ide.bean.ui.view;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.adfdt.model.objects.GenericAttr;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.entity.AttributeSettingsPanel;
import oracle.jbo.dt.ui.entity.Res;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.util.GridConstraints;

public class BeanAttVOAttributePanel extends AttributeSettingsPanel implements ActionListener {
    protected JLabel lblPrecision = new JLabel();
    protected JTextField txtPrecision = new JTextField();
    protected JTextField txtScale = new JTextField();
    protected JLabel lblScale = new JLabel();
    /**
     * Short type names, matched against the text after the last dot of a qualified type name. The
     * lower-case ones are matched against unqualified primitive names in leave.
     */
    final String DTYPE_INTEGER = "Integer";
    final String DTYPE_FLOAT = "Float";
    final String DTYPE_SHORT = "Short";
    final String DTYPE_DOUBLE = "Double";
    final String DTYPE_LONG = "Long";
    final String DTYPE_int = "int";
    final String DTYPE_float = "float";
    final String DTYPE_short = "short";
    final String DTYPE_double = "double";
    final String DTYPE_long = "long";
    final String DTYPE_DATE = "Date";
    /**
     * Values written by leave through setUpdateableFlag. The while-new choice lies between them
     * and is written as the literal 1.
     */
    public static final byte READONLY = 0;
    public static final byte UPDATEABLE = 2;
    /**
     * The attribute being edited. The precision handler writes into it as soon as the box is
     * cleared, and leave writes everything else.
     */
    GenericAttr theObject = null;
    /**
     * Starts true and flips on every precision checkbox change. Each change enables or disables
     * the precision and scale fields by the value this holds before the flip.
     */
    boolean precisionFlag = true;

    /**
     * Builds the inherited layout through jbInit, then removes or hides the controls that do not
     * apply to bean attributes. Any exception is printed and swallowed, so the panel can come up
     * partly built.
     */
    public BeanAttVOAttributePanel(DtiDialog theWizard, GenericAttr attr) {
        super(theWizard);
        theObject = attr;
        try {
            jbInit();
            attrCheckPanel.remove(mandatoryCB);
            attrCheckPanel.remove(uniqueCB);
            attrCheckPanel.remove(discrPanel);
            attrCheckPanel.remove(discrColumnCB);
            discrColumnCB.setVisible(false);
            uniqueCB.setVisible(false);
            attrCheckPanel.remove(mappingCB);
            attrCheckPanel.remove(changeIndicatorCB);
            attrCheckPanel.remove(persistentCB);
            attrCheckPanel.remove(effectiveDateCB);
            attrCheckPanel.remove(effDateBtnGrpPanel);
            attrCheckPanel.remove(attrHistoryPanel);


            // The while-new button is removed and hidden here, yet updateControls still selects it
            // for flag 1, and leave then writes 1 back.
            attrUpdatePanel.remove(rbWhileNew);
            rbWhileNew.setVisible(false);
            columnPanel.remove(lblColumnName);
            columnPanel.remove(txtColumnName);
            columnPanel.remove(lblColumnType);
            columnPanel.remove(txtColumnType);
            lblColumnName.setVisible(false);
            txtColumnName.setVisible(false);
            lblColumnType.setVisible(false);
            txtColumnType.setVisible(false);
            changeIndicatorCB.setVisible(false);
            mappingCB.setVisible(false);
            mandatoryCB.setVisible(false);
            refreshPanel.setVisible(false);
            attrHistoryPanel.setVisible(false);

            persistentCB.setEnabled(false);
            effectiveDateCB.setVisible(false);
            effectiveStartDateRB.setVisible(false);
            effectiveEndDateRB.setVisible(false);
            historyCB.setEnabled(false);
            historyCombo.setEnabled(false);
            historyCB.setVisible(false);
            historyCombo.setVisible(false);
            doSetColumnPanelVisible(false);
            // The listener is attached before updateControls runs. That way setSelected(true)
            // there fires it and enables the precision fields for attributes that apply the
            // precision rule.
            precisionCB.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        BeanAttVOAttributePanel.this.precisionCB_itemStateChanged(e);
                    }
            });
            // After the removals, precisionCB is added back to the check panel with its own
            // constraints.
            attrCheckPanel.add(precisionCB,
                               new GridConstraints(1, 1, 1, 1, 1.0, 0.0
                                                   , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                   new Insets(0, 5, 0, 5), 0, 0));
            updateControls(attr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Adds the precision and scale label and field pairs to the column panel, with each label
     * bound to its field through resLabel. The column panel stays hidden until the precision
     * handler or a Date type shows it.
     */
    public void jbInit() throws Exception {
        super.jbInit();
        doSetColumnPanelVisible(false);
        
        columnPanel.setBorder(createComponentBorder(Res.getString(32)));
        ResourceUtils.resButton(precisionCB, Res.getString(29));

        ResourceUtils.resLabel(lblPrecision, txtPrecision,Res.getString(30));
        ResourceUtils.resLabel(lblScale, txtScale,Res.getString(31));
        columnPanel.add(lblPrecision,
                new GridConstraints(0, 0,
                                    1, 1, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(0, 2, 0, 0), 0, 0));
        
        columnPanel.add(txtPrecision,
                        new GridConstraints(1, 0,
                                            1, 1, 1.0, 1.0,
                                            GridBagConstraints.WEST,
                                            GridBagConstraints.HORIZONTAL,
                                            new Insets(0, 0, 0, 0), 0, 0));
        columnPanel.add(lblScale,
                        new GridConstraints(2, 0,
                                            1, 1, 0.0, 0.0,
                                            GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(0, 5, 0, 0), 0, 0));

        columnPanel.add(txtScale,
                new GridConstraints(3, 0,
                                    1, 1, 1.0, 1.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL,
                                    new Insets(0, 0, 0, 2), 0, 0));
    }

    public void itemStateChanged(ItemEvent event) {

    }

    /**
     * Clearing the box blanks both fields and zeroes precision and scale on the attribute at once.
     * Enabling then follows precisionFlag rather than isSelected. With the flag starting true, the
     * first change enables the fields, the second disables them, and so on. The fields therefore
     * match the box only when the changes start with a selection.
     */
    protected void precisionCB_itemStateChanged(ItemEvent e) {
        if (!precisionCB.isSelected()) {
            txtPrecision.setText("");
            txtScale.setText("");
            theObject.setPrecision(0);
            theObject.setScale(0);
        }
        doSetColumnPanelVisible(true);
        columnPanel.setEnabled(precisionFlag);
        lblPrecision.setEnabled(precisionFlag);
        txtPrecision.setEnabled(precisionFlag);
        txtScale.setEnabled(precisionFlag);
        lblScale.setEnabled(precisionFlag);
        precisionFlag = !precisionFlag;
    }

    /**
     * Fills the form from attr. The short type name is the text after the last dot, so
     * java.lang.Integer gives Integer. With no dot, lastIndexOf returns -1 and the whole name,
     * such as int, is kept.
     */
    public void updateControls(GenericAttr attr) {
        String fieldType = null;
        setFieldLabel(attr.getName());

        GenericAttr gAttr = attr;
        setFieldType(gAttr.getFieldType());
        fieldType = new String(gAttr.getFieldType().substring(gAttr.getFieldType().lastIndexOf(".") + 1, gAttr.getFieldType().length()));

        primaryKeyCB.setSelected(gAttr.isPrimaryKey());
        // For a Date type the precision box is cleared and locked, and the column panel is shown
        // with all its fields disabled.
        if (fieldType != null && fieldType.equals(DTYPE_DATE)) {
            precisionCB.setSelected( false );
            precisionCB.setEnabled( false );
            doSetColumnPanelVisible( true );
            columnPanel.setEnabled( false );
            lblPrecision.setEnabled( false );
            txtPrecision.setEnabled( false );
            txtScale.setEnabled( false );
            lblScale.setEnabled( false );
        } else
            precisionCB.setSelected(attr.isApplyPrecisionRule());
        queriableCB.setSelected(attr.isQueriable());
        persistentCB.setEnabled(false);
        txtAttrName.setEnabled(false);
        domainCombo.setEnabled(false);

        
        // Flag 1 selects while-new and 2 selects always. Zero and any other value fall to never,
        // so leave writes an unknown value back as READONLY.
        switch (attr.getUpdateableFlag()) {
                case 1: rbWhileNew.setSelected(true);
                    break;
                case 2: rbAlways.setSelected(true);
                    break;
                default: rbNever.setSelected(true);
        }
        // Precision and scale are shown as numbers even when zero, so an attribute stored with
        // zero precision and scale shows 0 in both fields.
        txtPrecision.setText((new Integer(attr.getPrecision())).toString());
        txtScale.setText((new Integer(attr.getScale())).toString());
        txtValue.setText(attr.getDefaultValue());
    }

    /**
     * Selects newType in the type combo. A String with a dot after its first character is swapped
     * for the combo item whose toString equals it, with the last match winning. With no match, the
     * String itself is selected.
     */
    protected void setFieldType(Object newType) {
        // a qualified type name is replaced by the matching combo item
        if (newType instanceof String) {
            String type = (String)newType;
            if (type.indexOf('.') > 0) {
                for (int i = 0; i < domainCombo.getItemCount(); i++) {
                    if (domainCombo.getItemAt(i).toString().equals(type)) {
                        newType = domainCombo.getItemAt(i);
                    }
                }
            }
        }
        domainCombo.setSelectedItem(newType);
    }

    public void setFieldLabel(String newLabel) {
        txtAttrName.setText(newLabel);
        ;
    }


    /**
     * @return returns whether successful
     */

    public boolean onFinish(JboNamedObject object) {
        return super.onFinish(object);
    }

    /**
     * @return whether successful
     */
    public boolean leave(int fromWhere) {

        // The queriable flag and the updateable choice are stored first, so they are kept even
        // when the default-value check below returns false.
        theObject.setQueriable(queriableCB.isSelected());

        if (rbNever.isSelected()) {
            theObject.setUpdateableFlag(READONLY);
        } else if (rbWhileNew.isSelected()) {
            theObject.setUpdateableFlag((byte)1);
        } else {
            theObject.setUpdateableFlag(UPDATEABLE);

        }
        // The default value is checked only when non-empty. Float/double must parse as Double,
        // Integer/Long/Short and their primitives as their own type, and Date with the default
        // locale's date format. Other types are not checked.
        String attributeType = (String) domainCombo.getSelectedItem();
        // An empty default value skips every check and is stored as the empty string.
        if (attributeType != null && txtValue.getText() != null && txtValue.getText().length() > 0){
        
        String type;
        // A qualified name is checked by its short name, so java.lang.Double is checked as Double.
        // An unqualified name is compared only with the primitive names, so a bare Integer goes
        // unchecked.
        if (attributeType.lastIndexOf('.') != -1) {

            type = attributeType.substring(attributeType.lastIndexOf('.') + 1, attributeType.length());
            if( type.equals( DTYPE_FLOAT) || type.equals( DTYPE_DOUBLE )){
                try{
                    Double d = new Double( txtValue.getText() );                    
                }catch( Exception e ){
                
                    DtuUtil.errorMessageDialog( null,
                                             Res.getString( 34 ),
                                             null);
                    return false;

                }                
            }else if ( type.equals( DTYPE_INTEGER ) || type.equals( DTYPE_LONG) || type.equals( DTYPE_SHORT) ) {
                try{
                    // Every integral value must first fit a long. Integer and Short then also
                    // parse at their own width, so 3000000000 passes as Long but fails as Integer,
                    // and 40000 fails as Short.
                    Long l = new Long( txtValue.getText() );
                    if (type.equals( DTYPE_INTEGER )) {
                        Integer.parseInt( txtValue.getText() );
                    } else if (type.equals( DTYPE_SHORT )) {
                        Short.parseShort( txtValue.getText() );
                    }
                }catch( Exception e ){
                    DtuUtil.errorMessageDialog( null,
                                             Res.getString( 34 ),
                                             null);
                    return false;
                }
            } else if (type.equals( DTYPE_DATE ) ){
                try{
                    // Uses the default locale's default date style. DateFormat.parse reads from
                    // the start of the text and accepts trailing characters after a valid date.
                    DateFormat df = DateFormat.getDateInstance();
                    df.parse( txtValue.getText() );
                }catch( Exception e ){
                    DtuUtil.errorMessageDialog( null,
                                             Res.getString( 34 ),
                                             null);
                    return false;
                }
                
            }
        } else if( attributeType.equals( DTYPE_float) || attributeType.equals( DTYPE_double ) ){
                
                try{
                    Double d = new Double( txtValue.getText() );                    
                }catch( Exception e ){
                    DtuUtil.errorMessageDialog( null,
                                             Res.getString( 34 ),
                                             null);
                    return false;
                }                
            } else if ( attributeType.equals( DTYPE_int) || attributeType.equals( DTYPE_long) || attributeType.equals( DTYPE_short) ) {
                try{
                    // The same width check as the qualified case, keyed on the primitive names.
                    Long l = new Long( txtValue.getText() );
                    if (attributeType.equals( DTYPE_int )) {
                        Integer.parseInt( txtValue.getText() );
                    } else if (attributeType.equals( DTYPE_short )) {
                        Short.parseShort( txtValue.getText() );
                    }
                }catch( Exception e ){
                    DtuUtil.errorMessageDialog( null,
                                             Res.getString( 34 ),
                                             null);
                    return false;
                }
            }
        }
        
        theObject.setDefaultValue(txtValue.getText());
        theObject.setPrimaryKey(primaryKeyCB.isSelected());
        theObject.setApplyPrecisionRule(precisionCB.isSelected());
        // Non-numeric precision or scale makes the Integer parse throw; its message is shown and
        // false is returned. The default value, primary key and rule flag are already stored by
        // then.
        try {
            // With the box clear, the fields are blanked and zeros stored, the same as the
            // checkbox handler does.
            if (!precisionCB.isSelected()) {
                txtPrecision.setText("");
                txtScale.setText("");
                theObject.setPrecision(0);
                theObject.setScale(0);
            } else if ( (txtPrecision.getText() == null) || txtScale.getText() == null ||
                       txtPrecision.getText().length() <= 0 || txtScale.getText().length() <= 0) {
                // If either field is empty, both are stored as 0. For example, precision 10 with
                // an empty scale saves 0 and 0.
                theObject.setPrecision(0);
                theObject.setScale(0);
            } else {
                theObject.setPrecision(new Integer(txtPrecision.getText()));
                theObject.setScale(new Integer(txtScale.getText()));
            }

        } catch (Exception e) {
            DtuUtil.errorMessageDialog( null,
                                     e.getMessage(),
                                     null);
            return false;
        }
        return true;
    }


    /**
     * The tab title comes from the resource bundle.
     */
    public String getPanelName() {
        return Res.getString(33);
    }


    /**
     * The expression button opens the expression editor; events from every other source go to the
     * inherited handler.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == editExpressionBtn) {
            openExpressionEditor();
        }else{
            super.actionPerformed(e);
        }
        
    }
}
