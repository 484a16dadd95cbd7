/*
 * Backs a wizard page that lists a Method's event names in a one-column table and lets the user
 * add, rename and delete them through a text field and three buttons. The constructor keeps the
 * Method, and jbInit lays out the controls, registers this panel as the listener for the buttons,
 * key releases and table selection, and fills the table through updateControls. keyReleased and
 * valueChanged enable the buttons, and the three actions change only the table model. Nothing
 * reaches the Method until leave copies every row, in order, back to it.
 */
package oracle.adfdtinternal.model.ide.bean.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.EventDefinition;
import oracle.adfdt.model.objects.Method;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.ui.entity.Res;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class BeanMethodAccEventsPanel 
  extends DtuWizardPanel
  implements ActionListener, KeyListener, ListSelectionListener
{
  /**
   * Set only when the constructor gets a Method; while it is null the table starts empty and leave
   * writes nothing back.
   */
  public Method methodAcc = null;

  protected JButton addButton = new JButton();
  protected JButton deleteButton = new JButton();
  protected JButton editButton = new JButton();
  protected JLabel lblEventName = new JLabel();
  protected JTextField txtEventName = new JTextField();
  protected JTable eventsTable = new JTable();
  protected JScrollPane eventsPane = new JScrollPane(eventsTable);
  protected DtuHintText hintText = new DtuHintText();
  protected JPanel buttonPanel = new JPanel();

  /**
   * Column 0 is reported as not editable, so names cannot be typed into the table; every change
   * goes through the text field and the Add, Edit and Delete buttons.
   */
  DefaultTableModel _tm = 
      new DefaultTableModel(new String[] { Res.getString(629) }, 0) {
        public boolean isCellEditable(int rowIndex, int columnIndex) {
          if (columnIndex == 0) {
            return false; // to disable editing the first column
          } else
            return true;
        }
      };

  /**
   * methodAcc must be set before jbInit runs, because jbInit ends in updateControls, which reads
   * it.
   */
  public BeanMethodAccEventsPanel(BaseElementObject methAcc) {
    super();

    if (methAcc instanceof Method)
      methodAcc = (Method)methAcc;
    jbInit();
  }

  protected void jbInit() 
  {
    setLayout(new GridBagLayout());

    buttonPanel.setLayout(new GridBagLayout());
    hintText.setText(Res.getString(630));
    eventsTable.setModel(_tm);
    ResourceUtils.resLabel(lblEventName, txtEventName, Res.getString(631));
    ResourceUtils.resButton(addButton, Res.getString(632));
    ResourceUtils.resButton(deleteButton, Res.getString(633));
    ResourceUtils.resButton(editButton, Res.getString(634));

    add(hintText, new GridConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                                     new Insets(DtuWizard.TOP_OFFSET, DtuWizard.LEFT_OFFSET, 0, 0), 
                                     0, 0));
    add(lblEventName, new GridConstraints(0, 1, 1, 1, .0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                          new Insets(4, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));
    add(txtEventName, new GridConstraints(1, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                                          new Insets(4, 2, 0, 0), 0, 0));
    buttonPanel.add(addButton, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                                   new Insets(0, 0, 0, 0), 0, 0));
    buttonPanel.add(editButton, new GridConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                                   new Insets(0, 5, 0, 0), 0, 0));
    buttonPanel.add(deleteButton, new GridConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                                   new Insets(0, 5, 0, 0), 0, 0));
    add(buttonPanel, new GridConstraints(0, 4, 4, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                                            new Insets(4, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));

    add(eventsPane, new GridConstraints(0, 6, 4, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                                             new Insets(5, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));

    addButton.addActionListener(this);
    deleteButton.addActionListener(this);
    editButton.addActionListener(this);
    txtEventName.addKeyListener(this);
    eventsTable.getSelectionModel().addListSelectionListener(this);
    // All buttons start disabled: typing enables Add (and Edit when a row is selected), and
    // selecting a row enables Delete and Edit.
    addButton.setEnabled(false);
    deleteButton.setEnabled(false);
    editButton.setEnabled(false);
    // Listeners are attached before the table is filled, so adding the initial rows passes through
    // the same selection handling as later edits.
    updateControls();
  }

  /**
   * Rebuilds the table from the Method: clears every row, then appends one row per EventDefinition
   * name in list order; a null Method or a null list leaves the table empty.
   */
  private void updateControls()
  {
    int nrofrows = ((DefaultTableModel)eventsTable.getModel()).getRowCount();
    // Removing from the last index down keeps the remaining indexes valid; with 3 rows it removes
    // 2, then 1, then 0.
    for (int i = nrofrows - 1; i >= 0; i--) {
      ((DefaultTableModel)eventsTable.getModel()).removeRow(i);
    }
    List eventDefintions = methodAcc == null ? null : methodAcc.getEventDefinitionList(); 
    if(eventDefintions != null)
    {
	    Iterator itr = eventDefintions.iterator();
	    while(itr.hasNext())
	    {
	      EventDefinition eventDefinition = (EventDefinition)itr.next();
	      ((DefaultTableModel)eventsTable.getModel()).addRow(new Object[]{eventDefinition.getEventName()});
	    }      
    }
  }

  public String getPanelName()
  {
    return Res.getString(635);
  }

  /**
   * Names are collected from the first row to the last, so the list passed on is in table
   * order. For example, rows A, B, C give [A, B, C]. Always returns true.
   */
  public boolean leave(int fromWhere)
  {
    int nrofrows = ((DefaultTableModel)eventsTable.getModel()).getRowCount();
    ArrayList eventNameList = new ArrayList();
    for (int i = 0; i < nrofrows; i++) {
      // Reads the model, not the view, so the order is the insertion order kept by addRow,
      // removeRow and setValueAt.
      String eventName = ((DefaultTableModel)eventsTable.getModel()).getValueAt(i, 0).toString();
      eventNameList.add(eventName);
    }
    if (methodAcc != null)
      methodAcc.addEventDefintionList(eventNameList);
      
    return true;
  }

  /**
   * One listener serves all three buttons, so the source is told apart by identity.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == addButton)
      addAction();
    else if (src == deleteButton)
      deleteAction();
    else if (src == editButton)
      editAction();
  }

  /**
   * Adds the typed name unless some row already equals it exactly; the match is case-sensitive, so
   * with a row "onLoad" the text "onload" is still added. On a duplicate an error dialog is shown
   * and the text stays in the field. On success the field is cleared and Add is disabled until the
   * next key release.
   */
  protected void addAction() 
  {
    String eventNameStr = txtEventName.getText();
    boolean flag = false;
    if (eventNameStr != null && eventNameStr.length() > 0)
    {
      int nrofrows = ((DefaultTableModel)eventsTable.getModel()).getRowCount();
      // The scan does not stop at the first match; the flag only records whether any row matched.
      for(int i = nrofrows - 1; i >= 0; i--)
      {
        String str = eventsTable.getValueAt(i, 0).toString();
        if(str.equals(eventNameStr))
          flag = true;        
      }
      if(flag == false)
      {
        ((DefaultTableModel)eventsTable.getModel()).addRow(new Object[]{eventNameStr});  
        txtEventName.setText("");
        addButton.setEnabled(false);
      }
      else
        DtuUtil.errorMessageDialog(null, Res.getString(636), null); 
    }
  }

  /**
   * Replaces the name in the first selected row with the typed text. Unlike addAction it does not
   * check for duplicates. The field is cleared and Add and Edit are disabled even when the text
   * was empty or no row was selected.
   */
  protected void editAction() {
    String eventNameStr = txtEventName.getText();
    if (eventNameStr != null && eventNameStr.length() > 0)
    {
      int sels = eventsTable.getSelectedRow();
      if (sels != -1) 
      {
        ((DefaultTableModel)eventsTable.getModel()).setValueAt(eventNameStr, sels, 0);
      }
    }
    txtEventName.setText("");
    addButton.setEnabled(false);
    editButton.setEnabled(false);
  }
  
  /**
   * getSelectedRows lists indexes in ascending order, so rows are removed from the highest index
   * down to keep the lower indexes valid; a selection of [1, 3] removes row 3 and then row 1. This
   * method never touches the Delete button; only valueChanged sets it.
   */
  protected void deleteAction() {
    int[] sels = eventsTable.getSelectedRows();
    if (sels != null && sels.length > 0) {
      for (int i = sels.length - 1; i >= 0; i--) {
        ((DefaultTableModel)eventsTable.getModel()).removeRow(sels[i]);
      }
    }
    txtEventName.setText("");
    editButton.setEnabled(false);    
  }

  /**
   * Left empty; all key handling is in keyReleased.
   */
  public void keyTyped(KeyEvent e)
  {
    
  }

  public void keyPressed(KeyEvent e)
  {
    
  }

  /**
   * By key release the field already holds the new text, so its length decides. This method only
   * enables buttons; Add is disabled only by addAction and editAction, and Edit only by editAction
   * and deleteAction.
   */
  public void keyReleased(KeyEvent e)
  {
    String eventNameStr = txtEventName.getText();    
    if (eventNameStr != null && eventNameStr.length() > 0)
    {
      addButton.setEnabled(true);
        int sels = eventsTable.getSelectedRow();
        if (sels != -1) 
        {
      editButton.setEnabled(true);
        }
    }    
  }


  /**
   * Delete is enabled exactly when at least one row is selected. When a selection exists, Edit is
   * enabled and the lowest selected row's name is copied into the field, so a rename starts from
   * the current name. An empty selection leaves Edit and the field as they were.
   */
  public void valueChanged(ListSelectionEvent e)
    {
    int[] sels = eventsTable.getSelectedRows();
    deleteButton.setEnabled(sels != null && sels.length > 0);
    int minS = eventsTable.getSelectionModel().getMinSelectionIndex();
    if (minS != -1) 
    {
      editButton.setEnabled(true);
      String eventName = ((DefaultTableModel)eventsTable.getModel()).getValueAt(minS, 0).toString();
      txtEventName.setText(eventName);
    }
    }
}
