/*
 * Provides an in-cell editor for a table, made of a text field and a small button that opens an EL
 * expression builder dialog. The dialog is built on the XML context of the page, resolved from the
 * current binding node where possible. An accepted expression is written both to the text field
 * and to the table model at the selected cell. When displayFlag is on, the payload variable
 * provider is registered and given the producer value and event name set on this editor before the
 * dialog opens.
 */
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

import oracle.adfdtinternal.model.ide.insight.PayLoadVariableProvider;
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

public class PayLoadELCellEditor extends JPanel {

  private JTextField editTextField;
  private JTable _table;
  private String _producerValue =  "";
  private String _eventName =  "";
  /**
   * When true, showELPicker offers payload variables; setDisplayFlag can change it between
   * pickers.
   */
  boolean displayFlag = false; 

  public PayLoadELCellEditor(JTable table, boolean flag)
  {
    _table = table;
    displayFlag = flag; 
    // jbInit reads the table's row height to size the button, so _table must be assigned first.
    jbInit();
    _table.setName("_table"); 
  }

  public void setDisplayFlag(boolean flag)
  {
    displayFlag = flag;
  }
  
  public boolean getDisplayFlag()
  {
    return displayFlag;
  }  
  
  public void jbInit()
  {
    setLayout(new BorderLayout());
    JButton editButton = new JButton(BindPanelsArb.getString(BindPanelsArb.EDIT_BUTTON));
    editButton.setToolTipText(BindPanelsArb.getString(BindPanelsArb.EDIT_BUTTON_TEXT));
    editButton.setPreferredSize(new Dimension(25,_table.getRowHeight()));
    editTextField  = new JTextField();
    add(editTextField, BorderLayout.CENTER);
    add(editButton, BorderLayout.EAST);
    editButton.addActionListener(new ActionListener() {
      public  void  actionPerformed(ActionEvent e) {
        showELPicker();
      }
    });
    
    editTextField.setName("editTextField"); 
    editButton.setName("editButton"); 
    
    editTextField.addFocusListener(new FocusListener() {
      public void focusLost(FocusEvent e) {
      }

      // When the field gains focus, the caret moves to the end of the existing text, or to 0 if
      // there is no document.
      public void focusGained(FocusEvent e) {
        Document text = editTextField.getDocument();
        if (text == null) {
          editTextField.setCaretPosition(0);
        }
        else {
          editTextField.setCaretPosition(text.getLength());
        }

      }
    });
  }

  public void setExpressionText(String value) {
    editTextField.setText(value);

    // Writes to the table model directly at the selected row and column, so a table selection must
    // exist when this is called.
    _table.getModel().setValueAt(value, _table.getSelectedRow(),
                                 _table.getSelectedColumn());
  }
  
    public JTextField getEditorTextField() {
      return editTextField;
    }
  public String getText() {
    return  editTextField.getText();
  }

  /**
 * Instantiates and shows the ELExpressionBuilderPanel
 * in a dialog.
   */
  private void showELPicker() {
    Context context = ControlBindingFinder.getContext();
    // When the current node is a page definition, the context switches to its view page if one is
    // found, so EL is built against that page; otherwise the original context is kept.
    if(context.getNode() instanceof BindingContainerXmlNode) {
      BindingContainerXmlNode bcNode =
         (BindingContainerXmlNode)context.getNode();
      XMLSourceNode viewnode =
         NodeManager.getInstance().findViewNodeFromPageDefinition(bcNode.getContainer());
      if(viewnode != null)
      {
        context = new Context(viewnode);
      }
    }
    JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    XmlModel model = xmlContext.getModel();
    Element elem;
    model.acquireReadLock();
    elem = model.getDocument().getDocumentElement();
    model.releaseReadLock();
    List<ELType> elTypeList = new ArrayList<ELType>();
    elTypeList.add(ELType.JSP);
    // JSP EL is always offered; JSF EL and managed bean variables are added only for non-JClient
    // projects.
    if(!BindPanelUtil.isJClientProject(context.getProject())) {
     JSFManagedBeanProvider.registerVariableProvider();
     elTypeList.add(ELType.JSF);
    }
    if (displayFlag) {
      // After registering, the provider instance receives this editor's producer value, event name
      // and display flag.
      PayLoadVariableProvider.registerVariableProvider();
      ((PayLoadVariableProvider)PayLoadVariableProvider.getInstanceIfExists()).setProducerValue(getProducerValue());
      ((PayLoadVariableProvider)PayLoadVariableProvider.getInstanceIfExists()).setEventName(getEventName());
      ((PayLoadVariableProvider)PayLoadVariableProvider.getInstanceIfExists()).setDisplayFlag(displayFlag);
    }
    ELExpressionBuilderPanel elBuilderPanel =
       new ELExpressionBuilderPanel(xmlContext.createContext(), elem,
                                    elTypeList, false, null);
    elBuilderPanel.initialize();
    // The builder opens pre-filled with the field's current text.
    elBuilderPanel.setExpressionText(getText());
    ELbuilderPanelWrapper elPanelWrapper =
       new ELbuilderPanelWrapper(elBuilderPanel);
    HelpSystem.getHelpSystem().registerTopic(elPanelWrapper,
                                             "f1_contextual_consumer_bind_html");
    JEWTDialog dialog =
       JEWTDialog.createDialog(Ide.getMainWindow(), BindPanelsArb.getString(BindPanelsArb.EL_PICKER_TITLE),
                               7);
    dialog.setContent(elPanelWrapper);
    dialog.setResizable(true);
    boolean userChoice = dialog.runDialog();
    if (userChoice) {
      String exprText = elPanelWrapper.getExpressionText();
      // An accepted empty-string expression ${''} is ignored and leaves the cell unchanged; a
      // cancelled dialog changes nothing either.
      if (exprText != null && !exprText.equals("${''}")) {
        setExpressionText(elPanelWrapper.getExpressionText());
      }
    }
    dialog.dispose();
    // Afterwards the provider's display flag is turned off whenever a provider exists, even if
    // this editor never set it.
    if(PayLoadVariableProvider.getInstanceIfExists() != null) {
      ((PayLoadVariableProvider)PayLoadVariableProvider.getInstanceIfExists()).setDisplayFlag(false);
    }
    
    elPanelWrapper.setName("elPanelWrapper"); 
    dialog.setName("dialog"); 
  }
  
  public void setProducerValue(String str){
        _producerValue = str;
    }
  
  public String getProducerValue(){
        return _producerValue;
    }
  
  public void setEventName(String str){
        _eventName = str;        
    }
  public String getEventName(){
        return _eventName;        
    }  
    
  /**
   * Wraps the builder panel so that the dialog and the help topic get one container, while the
   * expression is still read from the inner panel.
   */
  private final class ELbuilderPanelWrapper extends JPanel {
    private final ELExpressionBuilderPanel m_ELBuilderPanel;
    public ELbuilderPanelWrapper(ELExpressionBuilderPanel elBuilderPanel) {
      m_ELBuilderPanel = elBuilderPanel;
      setLayout(new BorderLayout());
      add(elBuilderPanel, BorderLayout.CENTER);
    }
    public String getExpressionText() {
      return m_ELBuilderPanel.getExpressionText();
    }
  }
}
