package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.Document;

import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.objects.ControlBindingFinder;
import oracle.adfdtinternal.model.ide.providers.JSFManagedBeanProvider;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.expressionbuilder.ELExpressionBuilderPanel;

import org.w3c.dom.Element;

/**
 *  JPanel to wrap JTextField retrieved from the cell in a row of a Table
 *  and a button that can be clicked upon to open the EL Expression Builder
 */
public class ELCellEditor extends JPanel{
    
    private JTextField editTextField;
    private JTable _table;
    
    /**
     * Constructor, JTable passed in is used to size the edit button
     * and to set table value, cannot be null
     * @param table JTable
     */
    public ELCellEditor(JTable table){
        // _table is assigned before jbInit because jbInit reads its row height; a null table fails
        // there.
        _table = table;
        jbInit();
        table.setName("_table");
    }
    
    /** Initialize the JPanel, creates the TextField, button and layout 
     */
    public void jbInit(){
        
        this.setLayout(new BorderLayout());
        
        JButton editButton = new JButton(BindPanelsArb.getString(BindPanelsArb.EDIT_BUTTON));
        editButton.setToolTipText(BindPanelsArb.
                getString(257));
        // The button is fixed at 25 pixels wide and is as tall as one table row, so it fits inside
        // the cell.
        editButton.setPreferredSize(new Dimension(25, _table.getRowHeight()));
        editTextField = new JTextField();
        
        this.add(editTextField, BorderLayout.CENTER);
        this.add(editButton, BorderLayout.EAST);
                
        editButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                //show EL panel
                String returnExp = showELPicker(getText());

                // Null means the dialog was accepted with an empty expression; the current text
                // and cell are then kept.
                if(returnExp != null){
                    setExpressionText(returnExp);
                }
            }
        });
        //
        // Component names
        //
        editTextField.setName("editTextField");
        editButton.setName("editButton");
        
        editTextField.addFocusListener(new FocusListener(){
           public void focusLost(FocusEvent e){
               
           }
            
           // On focus the caret goes to the end of the text, so typing appends to the existing
           // expression.
           public void focusGained(FocusEvent e){
               Document text = editTextField.getDocument();
               if(text == null){
                   editTextField.setCaretPosition(0);
               }else{
                   editTextField.setCaretPosition(text.getLength());
               }
           }
        });
    }
    

    
    /** Sets the given string in the editor TextField and also sets the table cell
     * value to the same string.
     * 
     * @param value (string)
     */
    public void setExpressionText(String value){
        editTextField.setText(value);
        // This writes to the currently selected cell; with no selection, -1 is passed as the row
        // or column.
        _table.getModel().setValueAt(value, _table.getSelectedRow(), _table.getSelectedColumn());
    }
    
    /** Returns the TextField wrapped inside the JPanel. This class does not
     *  implement the TableCellEditor interface.
     * 
     * @return JTextField
     */
    public JTextField getEditorTextField(){
        return editTextField;
    }
    
    public String getText(){
        return editTextField.getText();
    }
    
    /**
     * Show the EL picker dialog.
     * @param expression
     * @return String 
     */
    public static String showELPicker(String expression){
        //null is acceptable but we need to pass an empty string to the elpicker 
        if(expression == null) {
            expression = "";
        }
        
        Context context = ControlBindingFinder.getContext();
        
        //For a page definition node, use the view node of the page defined by it
        //as the EL context
        if (context.getNode() instanceof BindingContainerXmlNode){
             // For a page definition node, the EL context becomes the view node of its page; if
             // none is found, the original context is kept.
             BindingContainerXmlNode bcNode = (BindingContainerXmlNode)context.getNode();
             XMLSourceNode viewnode = NodeManager.getInstance().findViewNodeFromPageDefinition(bcNode.getContainer());
             if(viewnode != null)
                 context = new Context(viewnode);
        }

        JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context);
        XmlModel model = xmlContext.getModel();
                
        // The read lock is held only while fetching the root element; the element is used after
        // the lock is released.
        model.acquireReadLock();
        Element elem = 
            model.getDocument().getDocumentElement();
        model.releaseReadLock();
        List<ELType> elTypeList = new ArrayList<ELType>();
        // JSP expressions are always offered; JSF is added only for projects that are not JClient.
        elTypeList.add(ELType.JSP);
        
       // if not JClient, register the managed bean variable provider
        if(!BindPanelUtil.isJClientProject(context.getProject())) {
            JSFManagedBeanProvider.registerVariableProvider();
            elTypeList.add(ELType.JSF);
        }
        
        ELExpressionBuilderPanel elBuilderPanel = new ELExpressionBuilderPanel(xmlContext.createContext(), elem, elTypeList, false, null);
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
        // runDialog returns true only when the user confirms.
        boolean userChoice = dialog.runDialog();

        String returnExp = null;
        // Confirmed: an empty "${''}" or null expression gives null. Cancelled: the input is
        // returned unchanged, and a null input comes back as "".
        if (userChoice){
            String exprText = elPanelWrapper.getExpressionText();
            //the empty expression "${''}" counts as no value
            if(exprText != null && !exprText.equals("${''}")){
                returnExp = elPanelWrapper.getExpressionText();
            } 
        }
        else{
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

}
