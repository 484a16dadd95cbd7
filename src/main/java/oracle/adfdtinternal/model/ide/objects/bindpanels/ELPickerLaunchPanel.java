/*
 * Shows a read-only text field holding an EL expression, with a label on its left and a button on
 * its right that opens the EL expression builder dialog. The button passes the field's current
 * text to the static showELPicker and writes the result back through setExpressionText, so the
 * text changes only through that dialog or through direct calls. showELPicker finds an XML context
 * from the page definition of the current binding context or editor, builds the builder over that
 * document's root element, and returns the chosen expression. The label text comes from the
 * constructor or setLabel, otherwise from a default resource string.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.Document;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BaseXmlNode;
import oracle.adfdtinternal.model.ide.objects.ControlBindingFinder;
import oracle.adfdtinternal.model.ide.providers.JSFManagedBeanProvider;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.expressionbuilder.ELExpressionBuilderPanel;
import oracle.jdevimpl.webapp.jsp.el.JspLocation;

import org.w3c.dom.Node;

public class ELPickerLaunchPanel extends JPanel {

    private JTextField editTextField;
    private JLabel textFieldLabel;
    /**
     * Five columns: the label, a 10dlu gap, the text field (preferred width capped at 250px,
     * taking any extra width), another 10dlu gap, then the button. The first row is at least 15dlu
     * tall, and nothing is placed in the second row.
     */
    private FormLayout panelLayout = new FormLayout("f:p:n, f:10dlu:n, f:min(p;250px):g, f:10dlu:n, f:p:n", "c:max(d;15dlu):n, c:p:n");
    /**
     * Read by jbInit to choose the label text; null selects the default resource string and its
     * mnemonic.
     */
    private String textFieldLabelValue = null;

    public ELPickerLaunchPanel(String labelText) {
        // Store the label text to be used later
        textFieldLabelValue = labelText;
        // jbInit must run after the label text is stored, because it reads textFieldLabelValue to
        // build the label.
        jbInit();
    }

    public ELPickerLaunchPanel() {
        // No label text is stored here, so jbInit falls back to the default label.
        jbInit();
    }

    public void jbInit() {
        this.setLayout(panelLayout);
        // the text field must exist before the label is attached to it
        editTextField = new JTextField();
        if (textFieldLabelValue == null) {
            textFieldLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.HINT_TARGET_ITERATOR)));
            textFieldLabel.setDisplayedMnemonic(StringUtils.
                    getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.HINT_TARGET_ITERATOR)));

            textFieldLabel.setLabelFor(editTextField);
        } else {
            // A caller-supplied label is shown as given, with no mnemonic stripped or set.
            textFieldLabel = new JLabel(textFieldLabelValue);
            textFieldLabel.setLabelFor(editTextField);
        }

        JButton editButton = new JButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.HINT_ELPICKER_BUTTON)));
        editButton.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.HINT_ELPICKER_BUTTON)));
        editButton.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.HINT_ELPICKER_BUTTON)));
        editButton.setToolTipText(BindPanelsArb.getString(BindPanelsArb.HINT_ELPICKER_BUTTON_TEXT));
        // Users cannot type into the field; its value comes only from the picker or from
        // setExpressionText.
        editTextField.setEditable(false);

        this.add(textFieldLabel, new CellConstraints(1, 1, 1, 1, CellConstraints.DEFAULT,
                                                     CellConstraints.DEFAULT));
        this.add(editTextField, new CellConstraints(3, 1, 1, 1, CellConstraints.DEFAULT,
                                                    CellConstraints.DEFAULT));
        this.add(editButton, new CellConstraints(5, 1, 1, 1, CellConstraints.DEFAULT,
                                                 CellConstraints.DEFAULT));

        editButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //show EL panel
                    String returnExp = showELPicker(getText());
                    // The result is applied even when null. showELPicker returns the unchanged text
                    // on cancel, and null on an empty expression and when no XML context is found.
                    setExpressionText(returnExp);
                }
            });
        //
        // Component names
        //
        editTextField.setName("editTextField");
        editButton.setName("editButton");

        editTextField.addFocusListener(new FocusListener() {
                public void focusLost(FocusEvent e) {

                }

                // Moves the caret to the end of the text, so the end of a long expression is in
                // view. For example, a 12-character expression puts the caret at position 12.
                public void focusGained(FocusEvent e) {
                    Document text = editTextField.getDocument();
                    if (text == null) {
                        editTextField.setCaretPosition(0);
                    } else {
                        editTextField.setCaretPosition(text.getLength());
                    }
                }
            });
    }


    /**
     * Only the text field changes; no table or other model is updated.
     */
    public void setExpressionText(String value) {
        editTextField.setText(value);
    }

    public JTextField getEditorTextField() {
        return editTextField;
    }

    public String getText() {
        return editTextField.getText();
    }

    /**
     * Returns the input unchanged on cancel, with null input turned into "". Returns null when OK
     * is pressed with no expression or with "${''}", and null without any dialog when no XML
     * context is found. Otherwise it returns the builder's text.
     */
    public static String showELPicker(String expression) {
        //null is acceptable but we need to pass an empty string to the elpicker
        if (expression == null) {
            expression = "";
        }

        Context context = ControlBindingFinder.getContext();

        // The page definition is first looked up from the binding finder's context; if none is
        // found, the current editor's context is tried once.
        PageDefinition container = PageDefinitionManager.findPageDefinition(context);
        JDevXmlContext xmlContext = null;
        if (container == null) {
            //fall back to the context of the current editor
            context = BindPanelUtil.getContextFromEditor();
            container = PageDefinitionManager.findPageDefinition(context);
        }
        // When a page definition was found, the XML context is built from its node and the
        // project; otherwise it comes straight from the context.
        if (container == null) {
            xmlContext = JDevXmlContext.getXmlContext(context);
        } else {
            xmlContext =
                    JDevXmlContext.getXmlContext((BaseXmlNode)JdevUtils.getPageDefinitionNodeObject(container).getNode(),
                                                 context.getProject());
        }
        if (xmlContext == null) {
            return null;
        }
        XmlModel model = xmlContext.getModel();

        // The read lock is held only while the document's root element is fetched; that element
        // then serves as the builder's location.
        model.acquireReadLock();
        Node node = model.getDocument().getDocumentElement();
        model.releaseReadLock();

        //create JSP location 
        JspLocation location = new JspLocation(node, null);

        // if not JClient, register the managed bean variable provider
        if (!BindPanelUtil.isJClientProject(context.getProject())) {
            // Non-JClient projects get the managed bean variables registered, although this
            // builder is given only the JSP EL type.
            JSFManagedBeanProvider.registerVariableProvider();
        }

        ELExpressionBuilderPanel elBuilderPanel =
            new ELExpressionBuilderPanel(xmlContext.createContext(), location, ELType.JSP, false);

        elBuilderPanel.initialize();

        elBuilderPanel.setExpressionText(expression);

        ELbuilderPanelWrapper elPanelWrapper = new ELbuilderPanelWrapper(elBuilderPanel);
        HelpSystem.getHelpSystem().registerTopic(elPanelWrapper,
                                                 "f1_expressionbuilder_html");

        JEWTDialog dialog =
            JEWTDialog.createDialog(Ide.getMainWindow(),
                                    BindPanelsArb.getString(BindPanelsArb.EL_PICKER_TITLE),
                                    7);

        dialog.setContent(elPanelWrapper);
        dialog.setResizable(true);
        // runDialog blocks until the dialog closes and returns true only when the user confirms.
        boolean userChoice = dialog.runDialog();

        // Cancelling returns the input, as the ELCellEditor version does.
        String returnExp = null;
        if (userChoice) {
            String exprText = elPanelWrapper.getExpressionText();
            //the empty expression "${''}" counts as no value
            if (exprText != null && !exprText.equals("${''}")) {
                returnExp = elPanelWrapper.getExpressionText();
            }
        }
        else {
            returnExp = expression;
        }
        dialog.dispose();

        //
        // Component names
        //
        elPanelWrapper.setName("elPanelWrapper");
        dialog.setName("dialog");

        return returnExp;
    }

    /**
     * Null or empty text is ignored, and the current label stays in place.
     */
    public void setLabel(String labelText) {
        if (labelText != null && labelText.length() > 0)
            textFieldLabel.setText(labelText);
    }
}
