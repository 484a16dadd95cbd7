/*
 * Lets the user pick an input mask for Swing's MaskFormatter, either one of two fixed masks (US
 * phone, US social security) or a typed custom mask, and try it in a test field. The content panel
 * holds three radio buttons in one ButtonGroup, a custom-mask text field and a test field. One
 * shared action listener enables the text field only while the custom button is the one clicked.
 * setFormatString and getFormatString convert between a mask string and the selected button. Each
 * time the test field gains focus, updatePattern rebuilds its formatter from getFormatString, so
 * the test always uses the mask chosen at that moment.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.text.ParseException;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SpringLayout;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import oracle.bali.share.nls.StringUtils;

/**
 * A format builder panel for UI masks.
 * This panel allows the user to either enter a mask string themselves,
 * or select one of the masks that is already provided.
 */
public class MaskFormatPanel extends FormatBuilderPanel {

    /**
     * MaskFormatter masks in which '*' accepts any character. setFormatString only recognises
     * these two by exact string equality, and getFormatString returns them unchanged.
     */
    static final String US_PHONE_REGEX = "(***)-***-****";
    static final String US_SOC_SEC_REGEX = "***-**-****";


    JRadioButton usPhone;
    JRadioButton usSocSec;
    JRadioButton custom;

    String regex = "(#|'|U|L|A|\\?|\\*|H)*";
    String validChars = "#, ',U, L, A, ?, *, H";


    JTextField customTF;
    JList list;

    JFormattedTextField testFTF;
    DefaultFormatterFactory formatterFactory;


    /**
     * initAccessibleContexts dereferences usPhone, usSocSec and custom, so those buttons must
     * already exist when it runs after super(fps).
     */
    public MaskFormatPanel(FormatPanelState fps) {
        super(fps);
        initAccessibleContexts();
    }

    SampleFormatPanel createSampleFormatPanel(FormatPanelState fps) {
        return new MaskSampleFormatPanel(fps);
    }

    JPanel createContentPanel(FormatPanelState fps) {
        return createContentPanel();
    }

    /**
     * Button labels come from the resource strings with the mnemonic marker stripped, and the same
     * string supplies the mnemonic key. Listeners are registered before the custom button is
     * selected. setSelected fires no ActionEvent, so customTF keeps its default enabled state.
     */
    private JPanel createContentPanel() {

        customTF = new JTextField();
        customTF.setColumns(15);
        list = new JList();
        testFTF = new JFormattedTextField();
        testFTF.setColumns(15);
        usPhone = new JRadioButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.US_PHONE)));
        usPhone.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.US_PHONE)));

        usSocSec = new JRadioButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.US_SOCIAL_SECURITY)));
        usSocSec.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.US_SOCIAL_SECURITY)));

        custom = new JRadioButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CUSTOM_FORMAT)));
        custom.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.CUSTOM_FORMAT)));

        registerListeners();

        JPanel p = layoutPanel();
        p.setBorder(BorderFactory.createLineBorder(Color.gray));
        custom.setSelected(true);

        usPhone.setName("usPhone");
        usSocSec.setName("usSocSec");
        custom.setName("custom");
        customTF.setName("customTF");
        list.setName("list");
        testFTF.setName("testFTF");
        p.setName("p");

        return p;
    }


    /**
     * Selecting uses doClick so that the action listener runs and disables customTF, just as a
     * real mouse click would.
     */
    public void setPhoneNumberSelected (boolean b) {
        if (b) usPhone.doClick();
        else usPhone.setSelected(b);
    }

    public boolean isPhoneNumberSelected () {
        return usPhone.isSelected();
    }

    public void setSocSecuritySelected (boolean b) {
        if (b) usSocSec.doClick();
        else usSocSec.setSelected(b);
    }

    public boolean isSocSecuritySelected () {
        return usSocSec.isSelected();
    }

    /**
     * For example, "(***)-***-****" clicks the phone button, while "##-##" enables the custom
     * button and puts the text in customTF. This path does not change which button is selected,
     * and a null input changes nothing.
     */
    public void setFormatString (String s) {
        if (s == null) return;

        // predefined masks leave the text field untouched
        if (s.equals(US_PHONE_REGEX)) {
            setPhoneNumberSelected(true);
        } else if (s.equals(US_SOC_SEC_REGEX)) {
            setSocSecuritySelected(true);
        }
        else {
            custom.setEnabled(true);
            customTF.setText(s);
        }
    }

    /**
     * Checks the buttons in a fixed order: phone, then social security, then custom. It returns an
     * empty string if none of them is selected.
     */
    public String getFormatString() {
        if (usPhone.isSelected()) return US_PHONE_REGEX;
        else if (usSocSec.isSelected()) return US_SOC_SEC_REGEX;
        else if (custom.isSelected()) return customTF.getText();
        else return "";
    }



    /**
     * Does nothing; the mask state lives entirely in the radio buttons and customTF.
     */
    public void refresh() {
    }


    /**
     * The shared listener decides by event source: a click on custom enables customTF, and a click
     * on either predefined button disables it.
     */
    private void registerListeners () {

        ActionListener aL = new ActionListener () {
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == custom)
                    customTF.setEnabled(true);
                else
                    customTF.setEnabled(false);
            }
        };

        usSocSec.addActionListener(aL);
        usPhone.addActionListener(aL);
        custom.addActionListener(aL);

        // Rebuilding on focus gain means the test field never holds a formatter for a mask that
        // has since been edited.
        testFTF.addFocusListener(new FocusListener() {
            public void focusLost(FocusEvent e) {
            }
            public void focusGained(FocusEvent e) {
                updatePattern();
            }
        });

    }

    /**
     * A new factory wrapping a MaskFormatter for the current mask is installed on each call. If
     * the mask cannot be parsed, the ParseException message is shown as the test field's text in
     * place of a formatter change.
     */
    void updatePattern() {
        if (formatterFactory == null) formatterFactory = new DefaultFormatterFactory (new MaskFormatter());

        try {
            testFTF.setFormatterFactory(new DefaultFormatterFactory (new MaskFormatter(getFormatString())));
        } catch (ParseException pe) {
            testFTF.setText(pe.getMessage());
        }
    }


    /**
     * When disabling, the custom button is clicked first so that the selection, and customTF's
     * enabled state, move off the predefined masks before those buttons are disabled.
     */
    public void enableNumFormat( boolean b ) {
        if (!b)
            custom.doClick();

      usSocSec.setEnabled(b);
      usPhone.setEnabled(b);      
    }

      private JPanel layoutPanel() {

        JPanel panel = new JPanel();
        SpringLayout sl = new SpringLayout();
        panel.setLayout(sl);

        panel.add(usPhone);
        panel.add(usSocSec);
        panel.add(custom);
        panel.add(customTF);
        JLabel testLabel = new JLabel(BindPanelsArb.getString(BindPanelsArb.LABEL_TEST_MASK));
        testFTF.setToolTipText(BindPanelsArb.getString(BindPanelsArb.TEXT_TEST_MASK));
        panel.add(testLabel);
        panel.add(testFTF);

        // The group makes the three mask choices mutually exclusive. getFormatString relies on
        // this, since it returns the first selected button it finds.
        ButtonGroup bg = new ButtonGroup();
        bg.add(usSocSec);
        bg.add(usPhone);
        bg.add(custom);

        // Each radio button sits x = 5 pixels from the left edge, and each row sits spacing = 5
        // pixels below the previous one: phone, then social security, then custom. customTF shares
        // the custom row, 15 pixels to the right of the button.
        int x = 5;
        int spacing = 5;

        sl.putConstraint(SpringLayout.WEST, usPhone, x, SpringLayout.WEST, this);
        sl.putConstraint(SpringLayout.WEST, usSocSec, x, SpringLayout.WEST, this);
        sl.putConstraint(SpringLayout.NORTH, usSocSec, spacing, SpringLayout.SOUTH, usPhone);
        sl.putConstraint(SpringLayout.WEST, custom, x, SpringLayout.WEST, this);
        sl.putConstraint(SpringLayout.NORTH, custom, spacing, SpringLayout.SOUTH, usSocSec);
        sl.putConstraint(SpringLayout.WEST, customTF, 15, SpringLayout.EAST, custom);
        sl.putConstraint(SpringLayout.NORTH, customTF, spacing, SpringLayout.SOUTH, usSocSec);

        sl.putConstraint(SpringLayout.WEST, customTF, 15, SpringLayout.EAST, custom);
        sl.putConstraint(SpringLayout.NORTH, customTF, spacing, SpringLayout.SOUTH, usSocSec);


        // The test row is placed below customTF, with the label at the left margin and the test
        // field 15 pixels to the right of the label.
        sl.putConstraint(SpringLayout.WEST, testLabel, x, SpringLayout.WEST, panel);
        sl.putConstraint(SpringLayout.NORTH, testLabel, spacing, SpringLayout.SOUTH, customTF);
        sl.putConstraint(SpringLayout.WEST, testFTF, 15, SpringLayout.EAST, testLabel);
        sl.putConstraint(SpringLayout.NORTH, testFTF, spacing, SpringLayout.SOUTH, customTF);

        panel.setName("panel");
        testLabel.setName("testLabel");

        return panel;
    }

    /**
     * formatChars and formatDescr are parallel arrays. Index i of one must describe index i of the
     * other, and both must have the same length, because init walks listData by
     * formatChars.length.
     */
    class MaskFormatModel extends AbstractListModel {

        String[] formatChars = {"#", "'",  "U", "L", "A", "?", "*", "H"};

        String[] formatDescr = {BindPanelsArb.getString(BindPanelsArb.MASK_POUND_DESCR),

                                BindPanelsArb.getString(BindPanelsArb.MASK_ESCAPE_DESCR),

                                BindPanelsArb.getString(BindPanelsArb.MASK_UPPER_DESCR),

                                BindPanelsArb.getString(BindPanelsArb.MASK_LOWER_DESCR),

                                BindPanelsArb.getString(BindPanelsArb.MASK_CHAR_NUMBER_DESCR),

                                BindPanelsArb.getString(BindPanelsArb.MASK_ANY_CHAR),

                                BindPanelsArb.getString(BindPanelsArb.MASK_ANY_DESCR),

                                BindPanelsArb.getString(BindPanelsArb.MASK_HEX_DESCR)

                                };

        String[] listData;
        MaskFormatModel() {
            init();
        }

        void init () {
            // Each entry joins the mask character and its description with a tab; for index 0 this
            // gives "#" + "\t" + the pound description.
            listData = new String[formatChars.length];
            for (int i=0;i<listData.length;i++) {
                listData[i] = new String(formatChars[i] + "\t" + formatDescr[i]);
            }
        }
        /**
         * Returns the bare mask character rather than the display text, so index 2 yields "U".
         */
        String getMaskAt(int i) {
            return formatChars[i];
        }
        public int getSize() {
            return formatChars.length;
        }
        public Object getElementAt(int i) {
            return listData[i];
        }

    }


    /**
     * createUI and propertyChange are empty, so this sample panel builds no controls of its own
     * and ignores every property change it receives.
     */
    class MaskSampleFormatPanel extends SampleFormatPanel {

        MaskSampleFormatPanel(FormatPanelState fps) {
            super(fps);
            init();
        }
        void createUI() {

        }
        public void propertyChange(PropertyChangeEvent pce) {

        }


    }
    /**
     * Each button's accessible description reuses its visible label text, stripped of the mnemonic
     * marker.
     */
    void initAccessibleContexts() {
        getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.MASK_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION)));
        usPhone.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.US_PHONE)));
        usSocSec.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.US_SOCIAL_SECURITY)));
        custom.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CUSTOM_FORMAT)));
    }
}
