/*
 * Builds a Swing editor for a page definition's event map, a list of producer, event name and
 * consumer entries with optional consumer parameters. Table row i and element i of evententryList
 * are kept aligned, and the add, modify and delete paths update both together. Add and modify open
 * a dialog that hosts the shared topPanel of producer, event and consumer combos plus a fresh
 * ParamsPanel. Choosing a producer fills the event list, choosing an event enables the consumer,
 * and choosing a consumer enables OK. On OK a vetoable listener validates the entry before the row
 * is written, and callers must supply the producer event map and executable path sets before
 * initializeValues, because it and the tree lookups read them.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.StringTokenizer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.resource.IdeArb;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.GridConstraints;

/**
 * UI to edit the EventMap
 */
public class EventMapEditPanel extends JPanel implements ListSelectionListener, ActionListener {
    private JLabel  hintLabel = new JLabel();
    private JLabel producerLabel = new JLabel();
    private JLabel eventLabel = new JLabel();
    private JLabel consumerLabel = new JLabel();
    private JButton parametersButton = new JButton();
    private JScrollPane eventMapScrollPane = new JScrollPane();
    /**
     * Sets each cell's tooltip to its own value, so text clipped by the column width can be read
     * on hover; the cast expects String cell values.
     */
    private JTable eventMapTable = new JTable()  {
        // Implement table cell tool tips.
            public Component prepareRenderer(TableCellRenderer renderer, int rowIndex, int colIndex) {
                Component comp = super.prepareRenderer(renderer, rowIndex, colIndex);
                if (comp instanceof JComponent) {
                    JComponent jComp = (JComponent)comp;
                    jComp.setToolTipText((String)getValueAt(rowIndex, colIndex));                    
                }
                return comp;
            }
            
    } ;
    
    /**
     * Each button is driven by an inner Action that supplies its icon and tooltip and forwards the
     * click to the matching add, modify or delete routine.
     */
    private JButton addButton = new JButton(new AddEventEntryAction());
    private JButton modifyButton = new JButton(new ModifyEvenEntryAction());
    private JButton deleteButton = new JButton(new DeleteEventEntryAction());
    
    /**
     * Built in jbInit over producerTree's and consumerTree's models, so filling those trees
     * through getProducerTreeModel and getConsumerTreeModel is what populates these choices.
     */
    private JTreeComboBox producerCombo;
    private JComboBox eventCombo = new javax.swing.JComboBox();
    private JTreeComboBox consumerCombo; 
    private JTree producerTree = new javax.swing.JTree();
    private JTree consumerTree = new javax.swing.JTree();
    private JPanel topPanel = new JPanel();
    private JPanel mainPanel = new JPanel();
    /**
     * Maps a producer key to an ArrayList of event names. producerChanged collects events from
     * every key that starts with the chosen producer, getParamsPanel searches it by event name,
     * and a null or empty map keeps the add button off in _checkButtons.
     */
    HashMap producerEventNameMap  = new HashMap();

    /**
     * Executable path suffixes. getTreePathToSelect prefixes each with the tree root name and, on
     * a match, treats the rest of the reference as one child label instead of splitting it on
     * dots.
     */
    HashSet executableConsumerPathSet = new HashSet();
    HashSet executableProducerPathSet = new HashSet();
    private PageDefinition baseContainer;
    /**
     * Entries behind the table: index i here is row i of eventMapTable, and the delete and
     * duplicate checks rely on that alignment. initializeValues replaces this with the caller's
     * list object, so edits land in that same list.
     */
    private ArrayList evententryList  = new ArrayList();
    /**
     * Parameters captured from the last ParamsPanel confirmed with OK; addTableRows and
     * modifyTableRows copy them into the entry and then clear this map.
     */
    private HashMap mapFromParamsPanel = new HashMap();    
    
    
    /**
     * Set true only when a dialog ends with OK; the row writers copy parameters only while it is
     * true and reset it afterwards, so a cancelled dialog does not carry parameters into an entry.
     */
    private boolean modifiedParamsflag= false;
    private ControlBar buttonBar = new ControlBar();
    /**
     * Rows change only through the add, modify and delete routines; isCellEditable returning false
     * blocks in-place editing in the table.
     */
    DefaultTableModel _tm = new DefaultTableModel(new String[]{"Producer","Event Name","Consumer"},0) {
      @Override
      public boolean isCellEditable(int rowIndex, int columnIndex) {return false;}
    };
    /**
     * The add or modify dialog most recently created; ParamsPanel.tableChanged, consumerChanged
     * and validateEventMapEditPanel dereference it, so it has to exist before those run.
     */
    JEWTDialog newOrModifyEventDialog = null;
    /**
     * Editor for parameter values. Every ParamsPanel constructor replaces it, so producerChanged
     * and eventNameChanged push their values into the editor of the most recently built panel.
     */
    private PayLoadELCellEditor elCellEditor = null;

    
    /**
     * Keeps the page definition for building tree paths, then builds the UI. A failure during
     * layout is printed and swallowed, leaving a partly built panel rather than throwing.
     */
    public EventMapEditPanel(PageDefinition container) {
        try {
            baseContainer = container;
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    

    public JTable getRulesTable() {
        return eventMapTable;
    }

    /**
     * The tree combos are created first because labelling, sizing and layout all need them;
     * listeners are attached at the end, so none of the layout steps run with a handler
     * registered.
     */
    private void jbInit() throws Exception
    {
        hintLabel.setText("Add, Update and Delete event entries");
        producerCombo = new JTreeComboBox(producerTree.getModel(), true);
        consumerCombo = new JTreeComboBox(consumerTree.getModel());
        producerCombo.setEditable(true);
        eventCombo.setEditable(true);
        consumerCombo.setEditable(true);
        
        ResourceUtils.resLabel(producerLabel, producerCombo, BindPanelsArb.getString(BindPanelsArb.PRODUCER_LABEL_TEXT)); 
        ResourceUtils.resLabel(eventLabel, eventCombo, BindPanelsArb.getString(BindPanelsArb.EVENT_LABEL_TEXT)); 
        ResourceUtils.resLabel(consumerLabel, consumerCombo, BindPanelsArb.getString(BindPanelsArb.CONSUMER_LABEL_TEXT)); 
    
        parametersButton.setText(BindPanelsArb.getString(BindPanelsArb.PARAMETER_TEXT));
        

        JMultiLineLabel topPanelHintText = new JMultiLineLabel();
        topPanelHintText.setText(BindPanelsArb.getString(BindPanelsArb.TOP_PANEL_HINT));          
     
        // Laying out the new/Modify Entry Panel
        topPanel.setLayout(new GridBagLayout());    
        
        // Fixes each combo field at 220 pixels wide while keeping the height the look and feel
        // chose; the tree popups are given a width of 280 pixels, wider than the field.
        producerCombo.setPreferredSize(new Dimension(220, (int)producerCombo.getPreferredSize().getHeight()));
        eventCombo.setPreferredSize(new Dimension(220, (int)eventCombo.getPreferredSize().getHeight()));
        consumerCombo.setPreferredSize(new Dimension(220, (int)consumerCombo.getPreferredSize().getHeight()));
    
        producerCombo.getPopupComponent().setPreferredSize(new Dimension(280,producerCombo.getPopupComponent().getPreferredSize().height));
        consumerCombo.getPopupComponent().setPreferredSize(new Dimension(280,consumerCombo.getPopupComponent().getPreferredSize().height));

        // topPanel is never added to this panel itself. Each add or modify dialog adds it to its
        // own content panel, so the same combos and their state are reused across dialogs.
        topPanel.add(topPanelHintText, new GridBagConstraints(0, 0, 5, 1, 1.0, 0.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 15, 5), 0, 0));        
        topPanel.add(producerLabel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 0), 0, 0));
        topPanel.add(producerCombo, new GridBagConstraints(1, 1, 2, 1, 2.0, 1.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 3, 5, 5), 0, 0));
        topPanel.add(eventLabel, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 0), 0, 0));
        topPanel.add(eventCombo, new GridBagConstraints(1, 2, 2, 1, 2.0, 1.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 3, 5, 5), 0, 0));
        topPanel.add(consumerLabel, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 0), 0, 0));
        topPanel.add(consumerCombo, new GridBagConstraints(1, 3, 2, 1, 2.0, 1.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 3, 5, 5), 0, 0));


        eventMapScrollPane.getViewport().add(eventMapTable, null);
        buttonBar.removeAll();
        buttonBar.add(addButton);
        buttonBar.add(modifyButton);
        buttonBar.add(deleteButton);

        mainPanel.setLayout(new BorderLayout());
        
        mainPanel.add(hintLabel,BorderLayout.NORTH);
        this.setLayout(new GridBagLayout());
        
        // Title bar around the events table that carries the add, modify and delete buttons.
        ComponentWithTitlebar compTitleBar = new ComponentWithTitlebar(eventMapScrollPane,new JLabel("Events Map"), buttonBar);

        JLabel bottomLabel = new JLabel(BindPanelsArb.getString(BindPanelsArb.BOTTOM_LABEL_TEXT));

        this.add(mainPanel, new GridConstraints(0, 0, 1, 1, 1.0, 0.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        this.add(compTitleBar, new GridConstraints(0, 1, 1, 3, 1.0, 3.0 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.add(bottomLabel, new GridConstraints(0, 4, 1, 1, 1.0, 0.0 ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        this.setSize(new Dimension(509, 305));


        // The model is installed before the column widths are set, because JTable rebuilds its
        // columns from a new model and would discard earlier widths; the selection listener drives
        // button enabling through valueChanged.
        eventMapTable.setModel(_tm);
        eventMapTable.getColumnModel().getColumn(0).setPreferredWidth(160);
        eventMapTable.getColumnModel().getColumn(1).setPreferredWidth(130);
        eventMapTable.getColumnModel().getColumn(2).setPreferredWidth(160);
        eventMapTable.getSelectionModel().addListSelectionListener(this);
        producerCombo.addActionListener(this);
        eventCombo.addActionListener(this);
        consumerCombo.addActionListener(this);

    }

    /**
     * Dispatches combo actions by source. The handlers cascade: refilling the event combo in
     * producerChanged changes its selection, which can fire eventCombo actions that reach
     * eventNameChanged.
     */
    public void actionPerformed(ActionEvent e) {
      Object source = e.getSource();
      if (source == producerCombo)
          producerChanged();
      else if (source == eventCombo)
        eventNameChanged();
      else if (source == consumerCombo)
        consumerChanged();
  }



    
   /**
    * This and the two actions below only set an icon and tooltip and forward the click to this
    * panel's routine.
    */
   class AddEventEntryAction extends AbstractAction {
    public AddEventEntryAction() {
      putValue(Action.SMALL_ICON, OracleIcons.getIcon("add.png"));
      putValue(Action.SHORT_DESCRIPTION, BindPanelsArb.getString(BindPanelsArb.CREATE_EVENT_DISCRIPTION));
    }
    public void actionPerformed(ActionEvent e) {
     invokeAddNewEventDialog();
    }
  };
    
   /**
    * Edits the currently selected row through the modify dialog.
    */
   class ModifyEvenEntryAction extends AbstractAction {
    public ModifyEvenEntryAction() {
      putValue(Action.SMALL_ICON, OracleIcons.getIcon("edit.png"));
      putValue(Action.SHORT_DESCRIPTION, BindPanelsArb.getString(BindPanelsArb.EDIT_SELECTED_EVENT_DESCRIPTION));
    }
    public void actionPerformed(ActionEvent e) {
     invokeModifyEventDialog();
    }
  };    
   
   /**
    * Removes every selected row.
    */
   class DeleteEventEntryAction extends AbstractAction {
    public DeleteEventEntryAction() {
      putValue(Action.SMALL_ICON, OracleIcons.getIcon("delete.png"));
      putValue(Action.SHORT_DESCRIPTION, BindPanelsArb.getString(BindPanelsArb.DELETE_SELECTED_EVENT_DESCRIPTION));
    }
    public void actionPerformed(ActionEvent e) {
      deleteTableRows();
    }
  };    

   /**
    * Order matters here. The dialog is created first so handlers that enable OK have a dialog to
    * act on; updateOtherControls then loads the selected row into the combos; and only after that
    * does getParamsPanel read those combos to decide which stored parameters to show.
    */
   private void invokeModifyEventDialog() {
    JEWTDialog dlg = findOrCreateAddModifyDialog(BindPanelsArb.getString(BindPanelsArb.MODIFY_EVENT_DIALOG_TITLE));
    JPanel panel = new JPanel(new GridBagLayout());
    updateOtherControls();
    panel.add(topPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0 ,GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    ParamsPanel paramPanel = getParamsPanel();
    panel.add(paramPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0 ,GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 90), 0, 0));
    panel.setPreferredSize(new Dimension(400,275));
    dlg.setContent(panel);
    dlg.setResizable(true);
    // When runDialog returns true, the panel's rows become mapFromParamsPanel and modifyTableRows
    // writes them; on cancel only the flag is reset and nothing is written.
    boolean userChoice = dlg.runDialog();
    if (userChoice) {
        // update producer,eventname and consumer
        mapFromParamsPanel = paramPanel.getParamsMap();
        modifiedParamsflag = true;
        modifyTableRows();
    } else {
        modifiedParamsflag = false;
    }
  }

   
   
   /**
    * Resets the shared combos for a fresh entry by collapsing row 1 of each tree and clearing both
    * selections; OK starts disabled until consumerChanged sees a consumer.
    */
   private void invokeAddNewEventDialog() {
    JEWTDialog dlg = findOrCreateAddModifyDialog(BindPanelsArb.getString(BindPanelsArb.ADD_EVENT_DIALOG_TITLE));
    producerCombo.getComboTree().collapseRow(1);
    consumerCombo.getComboTree().collapseRow(1);
    producerCombo.getComboTree().getSelectionModel().clearSelection();
    consumerCombo.getComboTree().getSelectionModel().clearSelection();
    dlg.setOKButtonEnabled(false);
    dlg.setResizable(true);

    JPanel panel = new JPanel(new GridBagLayout());
    panel.add(topPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0 ,GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    
    ParamsPanel paramPanel = getParamsPanel();
    // getParamsPanel may have preloaded parameters from a selected row; they are removed so the
    // new entry's parameter table starts empty.
    paramPanel.deleleParamsMap();
    panel.add(paramPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0 ,GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 90), 0, 0));
    panel.setPreferredSize(new Dimension(400,275));
    dlg.setContent(panel);
    boolean userChoice = dlg.runDialog();
    if ( userChoice ) {
        // update producer,eventname and consumer
        mapFromParamsPanel = paramPanel.getParamsMap();
        modifiedParamsflag = true;
        addTableRows();
    } else {
        modifiedParamsflag = false;
    }


  }

    /**
     * Rewrites the selected row and its EventEntryStore from the combos. Precondition: a row is
     * selected, since its index addresses both the table and evententryList. A missing field shows
     * a warning and blocks the write. An edit equal to another entry is rejected, while matching
     * the entry's own old values is allowed.
     */
    public void  modifyTableRows() {
        if ( eventMapTable.getRowCount() > 0 ) {            
            int selectedIndex = eventMapTable.getSelectedRow();            
            EventEntryStore eventStore = (EventEntryStore)evententryList.get(selectedIndex);
            String producerRef = "";
            String eventName="";
            String consumerRef = ""; 
            
            boolean producerNotEmpty = false;
            boolean eventNameNotEmpty = false;
            boolean consumerNotEmpty = false;
            
            if ( producerCombo.getSelectedItem()!= null  ) {
              // The reference comes from the combo's first item, not its selection, and keeps the
              // text after the first dot: 'pageDef1.btn1' gives 'btn1' and 'pageDef1.r1.btn1'
              // gives 'r1.btn1'. With no dot, the producer becomes the wildcard '*'.
              String producerName = producerCombo.getItemAt(0).toString();
              if ( producerName.indexOf(".") != -1 ) {
                  producerName = producerName.substring(producerName.indexOf(".") + 1);                  
              } else {
                  producerName = "*";
              }
              producerRef = producerName;
              producerNotEmpty = true;
            } else {
                showWarningDialog("Event Entry Warning","Producer cannot be empty");                
            }
            
            if ( eventCombo.getSelectedItem()!= null ) {
                String eventText = eventCombo.getSelectedItem().toString();
                eventName = eventText;
                eventNameNotEmpty = true;
            } else {
                showWarningDialog("Event Entry Warning","EventName cannot be empty");                
            }
           
            if ( consumerCombo.getSelectedItem() != null ) {
                // Unlike the producer, a consumer with no dot keeps its whole text instead of
                // becoming '*'.
                String consumerName = consumerCombo.getItemAt(0).toString();
                if ( consumerName.indexOf(".") != -1 ) {
                  consumerName = consumerName.substring(consumerName.indexOf(".") +1);
                }
                consumerRef = consumerName;
                consumerNotEmpty = true;
            } else {
                showWarningDialog("Event Entry Warning","Consumer cannot be empty");                
            }
            
            if ( producerNotEmpty && eventNameNotEmpty && consumerNotEmpty ) {
                // Validate the entry if it matched against the list.
                if ( evententryList != null && evententryList.size() > 0 ) {
                    Iterator itr =  evententryList.iterator();
                    boolean eventMatch = false;
                    while(itr.hasNext() ) {
                     EventEntryStore eventStoreValue = (EventEntryStore)itr.next();
                     // Skips the entry being edited by comparing store names, so re-saving an
                     // unchanged row is not treated as a duplicate of itself.
                     if ( !eventStore.getEventStoreName().equals(eventStoreValue.getEventStoreName()) ) {
                      if ( eventStoreValue.getProducerRefName().equals(producerRef) &&
                           eventStoreValue.getEventName().equals(eventName) && 
                           eventStoreValue.getConsumerRefName().equals(consumerRef) ) {
                              eventMatch = true;
                           } 
                     }
                    }
                    
                    if ( !eventMatch ) {
                                    
                        // Table cells and the store are updated together, keeping row i and
                        // evententryList element i in step.
                        eventMapTable.setValueAt(producerRef, selectedIndex, 0);
                        eventMapTable.setValueAt(eventName, selectedIndex, 1);
                        eventMapTable.setValueAt(consumerRef, selectedIndex, 2);
                        // update the eventstore object.
                        eventStore.setProducerRefName(producerRef);
                        eventStore.setEventName(eventName);
                        // The old consumer is read before it is overwritten, so a consumer change
                        // can be detected below.
                        String originalConsumerRefName = eventStore.getConsumerRefName();
                        eventStore.setConsumerRefName(consumerRef);                

                        HashMap eventConsumerParamMap = eventStore.getParamMap();
                        if ( eventConsumerParamMap == null ) {
                            eventConsumerParamMap = new HashMap();     
                        }
                        
                        // Changing the consumer empties the stored parameters; for example,
                        // changing 'r1' to 'r2' clears the map. This matters only when no new
                        // parameters follow, because the block below replaces the map anyway.
                        if ( originalConsumerRefName != null && consumerRef != null ) {
                          // means consumer changed. Need to clear instance data.
                          if ( !originalConsumerRefName.equals(consumerRef) ) {
                           eventConsumerParamMap.clear();   
                          }
                        }

                        // With parameters from the dialog, the old ones are cleared and replaced
                        // by an insertion-ordered copy whose values are turned into strings; an
                        // empty dialog table leaves the entry with an empty map.
                        if ( mapFromParamsPanel != null && modifiedParamsflag) {
                          Iterator paramItr = mapFromParamsPanel.keySet().iterator();
                          eventConsumerParamMap.clear();  
                          if ( mapFromParamsPanel.size() > 0 ) {
                          
                            LinkedHashMap linkedHashMap = new LinkedHashMap();  
                            while(paramItr.hasNext() ) {
                            String keyStr = paramItr.next().toString();
                            linkedHashMap.put(keyStr,mapFromParamsPanel.get(keyStr).toString());
                            }
                            eventConsumerParamMap = linkedHashMap;                    
                          }
                        }
                        eventStore.setParamMap(eventConsumerParamMap);
                        if ( eventStore.hasParameters() ) {

                        }
                        
                    } else {
                       showWarningDialog("Event Entry Error","Event entry already exists in EventMap. Duplicate Entries are not allowed.");                    
                    }

                }
            }
            // Shared dialog state is reset whether or not the write happened, so the next dialog
            // starts clean.
            mapFromParamsPanel.clear();  
            modifiedParamsflag = false;
        }
    }
    
      /**
       * Runs from the dialog's veto listener. It derives the three references exactly as the row
       * writers do, then checks each for emptiness and the triple for duplicates, showing a
       * warning and throwing PropertyVetoException at the first failure.
       */
      private void validateEventMapEditPanel() throws PropertyVetoException {
      String producerRef = "";
      String eventName="";
      String consumerRef = ""; 

      if ( producerCombo.getSelectedItem()!= null  ) {  
        String producerName = producerCombo.getItemAt(0).toString();
        if ( producerName.indexOf(".") != -1 ) {
            producerName = producerName.substring(producerName.indexOf(".") + 1);                  
        } else {
            producerName = "*";
        }
        producerRef = producerName;
      } 
      
      if ( eventCombo.getSelectedItem()!= null ) {
          String eventText = eventCombo.getSelectedItem().toString();
          eventName = eventText;
      }
      if ( consumerCombo.getSelectedItem() != null ) {
          String consumerName = consumerCombo.getItemAt(0).toString();
          if ( consumerName.indexOf(".") != -1 ) {
            consumerName = consumerName.substring(consumerName.indexOf(".") +1);
          }
          consumerRef = consumerName;    
      }
      
      validateProducerEntry(producerRef);
      validateEventName(eventName);
      validateConsumerEntry(consumerRef);
      boolean newEventEntryFlag = false;
       
        // With no dialog, or with a title other than the add title, the duplicate check runs in
        // modify mode, which excludes the selected row.
        if ( newOrModifyEventDialog != null ) {
           String title = newOrModifyEventDialog.getTitle();
           if ( title != null ) {
             // Add mode is detected by comparing the dialog title with the add dialog's title.
             if ( title.equals(BindPanelsArb.getString(BindPanelsArb.ADD_EVENT_DIALOG_TITLE)) ) {
                 newEventEntryFlag = true;
             }
           }
        }
        validateDuplicateEventEntry(producerRef,eventName,consumerRef, newEventEntryFlag);
    }
    
    /**
     * Each of these three validators rejects input that JboEnvUtil.isEmptyString reports as empty;
     * its veto stops the checks that follow.
     */
    private void validateProducerEntry(String producerName) throws PropertyVetoException {
      // Validation for the event producer name entry.
      if ( JboEnvUtil.isEmptyString(producerName) ) {
          showWarningDialog("Event Entry Warning","Producer cannot be empty");
          throw new PropertyVetoException("Producer cannot be empty",null);
      }
    }
    
    private void validateEventName(String eventName) throws PropertyVetoException {
      // Validation for the event name entry.
      if ( JboEnvUtil.isEmptyString(eventName) ) {
          showWarningDialog("Event Entry Warning","EventName cannot be empty");
          throw new PropertyVetoException("EventName cannot be empty",null);
      }
    }
    
    private void validateConsumerEntry(String consumerName) throws PropertyVetoException {
      // Validation for the event consumer name entry.
      if ( JboEnvUtil.isEmptyString(consumerName) ) {
          showWarningDialog("Event Entry Warning","Consumer cannot be empty");
          throw new PropertyVetoException("Consumer cannot be empty",null);
      }
    }
    
    /**
     * In add mode, any equal triple is a duplicate. In modify mode, the position in evententryList
     * is compared with the selected table row, so only a match at another index counts: with row 2
     * selected, an equal triple at index 2 is ignored but one at index 0 vetoes. With no selected
     * row, modify mode finds nothing.
     */
    private void validateDuplicateEventEntry(String producerRef, String eventName,String consumerRef, boolean newEventEntryFlag) throws PropertyVetoException {
      // Validate for duplicate entries.
       if ( evententryList != null && evententryList.size() > 0 ) {
                  Iterator itr =  evententryList.iterator();
                  boolean eventMatch = false;
                  if ( newEventEntryFlag ) {
                      while(itr.hasNext() ) {
                        EventEntryStore eventStoreValue = (EventEntryStore)itr.next();      
                          if ( eventStoreValue.getProducerRefName().equals(producerRef) &&
                            eventStoreValue.getEventName().equals(eventName) && 
                            eventStoreValue.getConsumerRefName().equals(consumerRef) ) {
                               eventMatch = true;
                          }    
                      }
                  } else {  
                      int selectedRow = eventMapTable.getSelectedRow();
                      int currentRow = 0;
                      if ( selectedRow != -1 ) {
                        
                        while(itr.hasNext() ) {
                         EventEntryStore eventStoreValue = (EventEntryStore)itr.next();

                         if ( eventStoreValue.getProducerRefName().equals(producerRef) &&
                            eventStoreValue.getEventName().equals(eventName) && 
                            eventStoreValue.getConsumerRefName().equals(consumerRef) ) {
                               if ( currentRow != selectedRow ) {
                                 eventMatch = true;
                               }
                          } 

                          currentRow++;
                        }
                    }
                  }
                  
                  
                  if ( eventMatch ) {
                    showWarningDialog("Event Entry Error","Event entry already exists in EventMap. Duplicate Entries are not allowed.");                                        
                    // The user has already seen the warning dialog; the exception carries its own
                    // message to whoever handles the veto.
                    throw new PropertyVetoException("Please revalidate the event entry.\nEvent entry cannot be added as this would result in a duplicate Entry.",null);  
                  }
          }

    }
    
    
    

    /**
     * Appends a new entry built from the combos after the same empty and duplicate checks as
     * modifyTableRows. The store name joins event, producer and consumer with dots, so 'click',
     * 'btn1' and 'r1' give 'click.btn1.r1'. Parameters are copied only when modifiedParamsflag is
     * set and the dialog produced rows.
     */
    public void  addTableRows() {
        String producerRef = "";
        String eventName="";
        String consumerRef = ""; 

        boolean producerNotEmpty = false;
        boolean eventNameNotEmpty = false;
        boolean consumerNotEmpty = false;

        if ( producerCombo.getSelectedItem()!= null  ) {
          String producerName = producerCombo.getItemAt(0).toString();
          if ( producerName.indexOf(".") != -1 ) {
              producerName = producerName.substring(producerName.indexOf(".") + 1);                  
          } else {
              producerName = "*";
          }
          producerRef = producerName;
          producerNotEmpty = true;
        } else {
            showWarningDialog("Event Entry Warning","Producer cannot be empty");                
        }

        if ( eventCombo.getSelectedItem()!= null ) {
            String eventText = eventCombo.getSelectedItem().toString();
            eventName = eventText;
            eventNameNotEmpty = true;
        } else {
            showWarningDialog("Event Entry Warning","EventName cannot be empty");                
        }
       
        if ( consumerCombo.getSelectedItem() != null ) {
            String consumerName = consumerCombo.getItemAt(0).toString();
            if ( consumerName.indexOf(".") != -1 ) {
              consumerName = consumerName.substring(consumerName.indexOf(".") +1);
            }
            consumerRef = consumerName;
            consumerNotEmpty = true;
        } else {
            showWarningDialog("Event Entry Warning","Consumer cannot be empty");                
        }
        

        
        if ( producerNotEmpty && eventNameNotEmpty && consumerNotEmpty ) {
            // Validate the entry if it matched against the list.
            if ( evententryList != null && evententryList.size() > 0 ) {
                Iterator itr =  evententryList.iterator();
                boolean eventMatch = false;
                while(itr.hasNext() ) {
                 EventEntryStore eventStoreValue = (EventEntryStore)itr.next();
                 if ( eventStoreValue.getProducerRefName().equals(producerRef) &&
                    eventStoreValue.getEventName().equals(eventName) && 
                    eventStoreValue.getConsumerRefName().equals(consumerRef) ) {
                       eventMatch = true;
                  }    
                }
                
                if ( !eventMatch ) {
                    EventEntryStore newEventStore = new EventEntryStore();
                    newEventStore.setProducerRefName(producerRef);
                    newEventStore.setEventName(eventName);                
                    newEventStore.setConsumerRefName(consumerRef);                

                    HashMap eventConsumerParamMap = newEventStore.getParamMap();
                    if ( eventConsumerParamMap == null ) {
                        eventConsumerParamMap = new HashMap();                
                    }
                    // The new entry's parameters start empty and are replaced only by the copied
                    // dialog map.
                    eventConsumerParamMap.clear();            
                    if ( mapFromParamsPanel != null  ) {
                      if ( mapFromParamsPanel.size() > 0 && modifiedParamsflag) {
                          Iterator paramItr = mapFromParamsPanel.keySet().iterator();

                          LinkedHashMap linkedHashMap = new LinkedHashMap();
                          while(paramItr.hasNext() ) {
                            String keyStr = paramItr.next().toString();
                            linkedHashMap.put(keyStr,mapFromParamsPanel.get(keyStr).toString());
                          }
                          eventConsumerParamMap = linkedHashMap;                    
                      }
                    }
                    newEventStore.setEventStoreName(eventName+"."+producerRef+"."+consumerRef);                

                    newEventStore.setParamMap(eventConsumerParamMap);        
                    // Store and row are appended together, keeping the list and the table
                    // index-aligned.
                    evententryList.add(newEventStore);
                    ((DefaultTableModel)eventMapTable.getModel()).addRow(new Object[]{producerRef,eventName,consumerRef});
                } else {
                    showWarningDialog("Event Entry Error","Event entry already exists in EventMap. Duplicate Entries are not allowed.");                    
                }
                
            } else {
                    EventEntryStore newEventStore = new EventEntryStore();
                    newEventStore.setProducerRefName(producerRef);
                    newEventStore.setEventName(eventName);                
                    newEventStore.setConsumerRefName(consumerRef);                
                    HashMap eventConsumerParamMap = newEventStore.getParamMap();
                    if ( eventConsumerParamMap == null ) {
                        eventConsumerParamMap = new HashMap();                
                    }
                    eventConsumerParamMap.clear();            
                    if ( mapFromParamsPanel != null  ) {
                      if ( mapFromParamsPanel.size() > 0 && modifiedParamsflag) {
                        Iterator paramItr = mapFromParamsPanel.keySet().iterator();                
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                            while(paramItr.hasNext() ) {
                              String keyStr = paramItr.next().toString();
                              linkedHashMap.put(keyStr,mapFromParamsPanel.get(keyStr).toString());
                            }
                            eventConsumerParamMap = linkedHashMap;                    
                        }
                    }

                      newEventStore.setEventStoreName(eventName+"."+producerRef+"."+consumerRef);  
                      newEventStore.setParamMap(eventConsumerParamMap);        
                      evententryList.add(newEventStore);
                      ((DefaultTableModel)eventMapTable.getModel()).addRow(new Object[]{producerRef,eventName,consumerRef});              
            }
        }
        mapFromParamsPanel.clear();  
        modifiedParamsflag = false;
        // The newest row, now the last one, is selected so the modify and delete buttons apply to
        // it; with no rows, nothing is selected.
        int sels = eventMapTable.getModel().getRowCount();
        if (sels > 0) eventMapTable.getSelectionModel().setSelectionInterval(sels-1, sels-1);        
    }

    

    /**
     * Removes every selected row from both the model and evententryList, walking indices from
     * highest to lowest so the earlier ones stay valid: a selection of [1, 3] removes 3 and then
     * 1. Afterwards the last row is selected, or the combos are emptied when no rows remain.
     */
    public void deleteTableRows() {
        int[] sels = eventMapTable.getSelectedRows();
        if (sels != null && sels.length > 0) {
            for (int i=sels.length; i>0; --i) {
                ((DefaultTableModel)eventMapTable.getModel()).removeRow(sels[i-1]);
                evententryList.remove(sels[i-1]);
            }
        }
        int rowCount = eventMapTable.getModel().getRowCount();
        if ( rowCount > 0 ) {
          eventMapTable.setRowSelectionInterval(rowCount-1, rowCount-1);
        } else {
          // Delete the combobox elements.
          producerCombo.removeAllItems();
          eventCombo.removeAllItems();
          consumerCombo.removeAllItems();              
        }
        _checkButtons();
        modifiedParamsflag = false;
    }

    
    /**
     * Modify and delete need at least one row. Add is switched off when no producer events are
     * known, and this method does not switch it back on; valueChanged does that once a row is
     * selected.
     */
    public void _checkButtons() {
        int sels = eventMapTable.getModel().getRowCount();
        modifyButton.setEnabled(sels>0);
        deleteButton.setEnabled(sels>0);
        if ( producerEventNameMap == null || producerEventNameMap.size() <= 0  ) {
            addButton.setEnabled(false);
        } 
    }

    /**
     * Rebuilds the event list from the producer combo's first item: every producerEventNameMap key
     * beginning with that text contributes its events, in the map's iteration order. With no
     * selection, the event combo is emptied and disabled.
     */
    private void producerChanged() {
        if ( producerCombo.getSelectedItem() != null ) {
           Object firstItem = producerCombo.getItemAt(0);
           String producerName = null;
           if (firstItem != null ) {
            producerName = firstItem.toString();
           }
        
           if ( producerName != null  ) {
            ArrayList eventNameList = new ArrayList();
            Iterator itr = producerEventNameMap.keySet().iterator();
            while (itr.hasNext()) {
               String keyStr =  itr.next().toString();
               if ( keyStr.startsWith(producerName) ) {
                 ArrayList allEvents = (ArrayList)producerEventNameMap.get(keyStr);
                 if ( allEvents != null ) {
                   eventNameList.addAll(allEvents);
                 }

               }
            }
            
            eventCombo.setEnabled(true);
            // Clearing and refilling changes the combo's selection, which can fire eventCombo
            // actions into eventNameChanged.
            eventCombo.removeAllItems();
            // populate the eventnames fetched.
            for (int i = 0; eventNameList != null && i < eventNameList.size(); i++) {
                eventCombo.addItem(eventNameList.get(i));
            }
            // Passes the producer to the value editor of the most recently built parameter panel,
            // if one exists.
            if ( elCellEditor != null ) {
              elCellEditor.setProducerValue(producerName);
            }
           }
        } else {
           eventCombo.setEnabled(false);
           eventCombo.removeAllItems();
        }

    }

    /**
     * A non-empty event enables the consumer combo and is passed to the parameter value editor;
     * with no event selected, the consumer combo is emptied and disabled.
     */
    private void eventNameChanged() {
      if ( eventCombo.getSelectedItem() != null ) {
          String eventName = eventCombo.getSelectedItem().toString();
      if ( eventName !=  null && eventName.length() > 0 ) {
        consumerCombo.setEnabled(true);
        if ( elCellEditor != null ) {
          elCellEditor.setEventName(eventName);
        }
      }    
      } else {
        consumerCombo.removeAllItems();
        consumerCombo.setEnabled(false);
      }
    }
    
    /**
     * A consumer in the combo's first item enables the parameters button and the dialog's OK
     * button. This dereferences newOrModifyEventDialog, so consumer changes are expected only
     * after a dialog has been created.
     */
    private void consumerChanged() {
       if ( consumerCombo.getSelectedItem() != null ) {
           Object firstItem = consumerCombo.getItemAt(0);
           String consumerName = null;
           if (firstItem != null ) {
            consumerName = firstItem.toString();         
           }
           if ( consumerName !=  null && consumerName.length() > 0 ) {
            parametersButton.setEnabled(true);
            newOrModifyEventDialog.setOKButtonEnabled(true);
           }    
      } else {
        parametersButton.setEnabled(false);
        newOrModifyEventDialog.setOKButtonEnabled(false);
      }
    }

     /**
      * The consumer combo is built over this same model, so nodes added here become its choices.
      */
     public DefaultTreeModel getConsumerTreeModel() {
        return (DefaultTreeModel)consumerTree.getModel();
     }
    
     /**
      * The producer combo is built over this same model, so nodes added here become its choices.
      */
     public DefaultTreeModel getProducerTreeModel() {
          return (DefaultTreeModel)producerTree.getModel();
     }
    
    /**
     * Returns the field itself, so callers see every later add, modify and delete.
     */
    public ArrayList getEventStoreList() {
     return evententryList;     
    }
    
    
    /**
     * Set this before initializeValues, since _checkButtons there reads it to decide whether add
     * stays enabled.
     */
    public void setProducerEventDefMap(HashMap producerEventDefMap) {      
      this.producerEventNameMap = producerEventDefMap;
    }
    
    /**
     * getTreePathToSelect reads these sets, so they should be in place before any row is loaded
     * into the combos.
     */
    public void setExecutableConsumerPathSet(HashSet consumerPathSet) {
     this.executableConsumerPathSet = consumerPathSet;   
    }

    public void setExecutableProducerPathSet(HashSet producerPathSet) {
     this.executableProducerPathSet = producerPathSet;   
    }

    /**
     * Loads existing entries: adopts the caller's list, appends one table row per entry after any
     * rows _tm already holds, and selects the first row. All editing controls start disabled. When
     * no row was selected and the producer tree has children, the producer tree selects the page
     * definition's own node.
     */
    public void initializeValues(ArrayList eventEntryList) {
     this.evententryList = eventEntryList;
     parametersButton.setEnabled(false);

     modifyButton.setEnabled(false);
     deleteButton.setEnabled(false);


     producerCombo.setEnabled(false);
     consumerCombo.setEnabled(false);
     eventCombo.setEnabled(false);

      boolean producerSelectionSet = false;
      if ( evententryList != null && evententryList.size() > 0 ) {
      Iterator itr =  evententryList.iterator();
      int currentRow = _tm.getRowCount();
      while(itr.hasNext() ) {
        EventEntryStore eventStore = (EventEntryStore)itr.next();
        _tm.addRow(new Object[]{eventStore.getProducerRefName(),eventStore.getEventName(),eventStore.getConsumerRefName()});
        
        }
          
        // Selecting row 0 fires valueChanged, which enables add, modify and delete.
        if ( eventMapTable.getRowCount() > 0 ) {
          eventMapTable.getSelectionModel().setSelectionInterval(0,0);
          producerSelectionSet = true;
        }
    
      }
        _checkButtons();
        DefaultTreeModel treemodel = (DefaultTreeModel)producerTree.getModel();
        int childcount = treemodel.getChildCount(treemodel.getRoot()); 
      if ( childcount != -1 && childcount > 0 ) {
          producerCombo.setEnabled(true);
                  // Choose the default selection for the producer tree combo box.
          if ( !producerSelectionSet ) {
            String defaultProducerSelection = "Event Producer Tree."+baseContainer.getId();
            Object[] prodPathObjects = getTreePathToSelect(producerTree,defaultProducerSelection,true);
            if ( prodPathObjects != null ) {
               TreePath treepath = new TreePath(prodPathObjects);
               producerCombo.getTreeComboModel().getTreeSelectionModel().setSelectionPath(treepath);
            }
          }
          
      }
      
        // Expands the root of each tree so its first level is visible when the popups open.
        producerCombo.getComboTree().expandRow(0);
        consumerCombo.getComboTree().expandRow(0);
    }

    /**
     * Any selection enables all three buttons, including add, which _checkButtons may have turned
     * off; an empty selection disables only modify and delete.
     */
    public void valueChanged(javax.swing.event.ListSelectionEvent e) {
        Object source = e.getSource();
        if (source == eventMapTable.getSelectionModel()) { 
          if ( ((javax.swing.ListSelectionModel)e.getSource()).isSelectionEmpty() ) {
            modifyButton.setEnabled(false);
            deleteButton.setEnabled(false);
          } else {
            addButton.setEnabled(true);
            modifyButton.setEnabled(true);
            deleteButton.setEnabled(true);
          }
        }
    }

    /**
     * Loads the selected row into the combos for the modify dialog. A producer such as 'btn1'
     * under page id 'pageDef1' becomes the tree path 'Event Producer Tree.pageDef1.btn1', while
     * '*' maps to the page node itself. The combo item becomes 'pageDef1.btn1', which the row
     * writers later strip back to 'btn1'.
     */
    public void updateOtherControls() {
      // Update the combo box selections for controls other than the selected index
        eventCombo.removeAllItems();
        producerCombo.removeAllItems();
        consumerCombo.removeAllItems();
        int selectedIndex = eventMapTable.getSelectedRow();
        if ( selectedIndex != -1 ) {
            if ( eventMapTable.getValueAt(selectedIndex,0) != null ) {
              String producerRefName = null;
              if (!eventMapTable.getValueAt(selectedIndex,0).toString().trim().equals("*")) {
                producerRefName = "Event Producer Tree."+baseContainer.getId()+"."+eventMapTable.getValueAt(selectedIndex,0).toString().trim();
              } else {
                producerRefName = "Event Producer Tree."+baseContainer.getId();
              }

              Object[] prodPathObjects = getTreePathToSelect(producerTree,producerRefName,true);
              if ( prodPathObjects != null ) {
               TreePath treepath = new TreePath(prodPathObjects);
               producerCombo.getTreeComboModel().getTreeSelectionModel().setSelectionPath(treepath);
              }
              // For a '*' row the item becomes 'pageDef1.*', which the row writers strip back to
              // '*', so an unchanged row round-trips.
              producerCombo.addItem(baseContainer.getId()+"."+eventMapTable.getValueAt(selectedIndex,0).toString().trim());
            } else {
              // A row with no producer selects the tree root and leaves a single empty item.
              String producerRefName = "Event Producer Tree";
              Object[] prodPathObjects = getTreePathToSelect(producerTree,producerRefName,true);
              if ( prodPathObjects != null ) {
               TreePath treepath = new TreePath(prodPathObjects);
               producerCombo.getTreeComboModel().getTreeSelectionModel().setSelectionPath(treepath);
              }              
              producerCombo.removeAllItems();
              producerCombo.addItem("");
            }

            if ( eventMapTable.getValueAt(selectedIndex,1) != null ) {
                // Because eventCombo is editable, JComboBox accepts this value even when its list
                // does not contain it.
                eventCombo.setSelectedItem(eventMapTable.getValueAt(selectedIndex,1).toString().trim());
            }
            if ( eventMapTable.getValueAt(selectedIndex,2) != null ) {
              // Consumers always get the page id inserted, with no wildcard case, and the lookup
              // uses the consumer path set.
              String consumerRefName = "Event Consumer Tree."+baseContainer.getId()+"."+eventMapTable.getValueAt(selectedIndex,2).toString().trim();
              Object[] consuPathObjects = getTreePathToSelect(consumerTree,consumerRefName,false);
              if ( consuPathObjects != null ) {
               TreePath treepath = new TreePath(consuPathObjects);
               consumerCombo.getTreeComboModel().getTreeSelectionModel().setSelectionPath(treepath);
                
              }          
              consumerCombo.addItem(baseContainer.getId()+"."+eventMapTable.getValueAt(selectedIndex,2).toString().trim());
            } else {
              String consumerRefName = "Event Consumer Tree";
              Object[] consuPathObjects = getTreePathToSelect(consumerTree,consumerRefName,false);
              if ( consuPathObjects != null ) {
               TreePath treepath = new TreePath(consuPathObjects);
               consumerCombo.getTreeComboModel().getTreeSelectionModel().setSelectionPath(treepath);
                
              }          
              consumerCombo.removeAllItems();              
              consumerCombo.addItem("");
            }
            

        }
        // Loading a row resets the flag, so only a dialog confirmed with OK marks parameters as
        // supplied.
        modifiedParamsflag = false;
    }
    
    /**
     * Turns a dotted reference into the node path to select. Normally each token after the root
     * name picks a child by label, and a token with no matching child leaves the walk at the
     * current node, so the result is the deepest match. If the reference starts with an executable
     * path, only that prefix is split and the rest is matched as one label. Returns null when the
     * reference is empty or its first token is not the root's label.
     */
    public Object[] getTreePathToSelect(JTree tree, String producerRefName, boolean producerFlag) {
     boolean producerExeFlag = false;
     if ( producerFlag ) {
       // check the producers executable string
       if ( executableProducerPathSet != null && executableProducerPathSet.size() > 0 ) {
           Iterator itr = executableProducerPathSet.iterator();
           String exeProducerPath = null;
           while(itr.hasNext() ) {
            exeProducerPath = "Event Producer Tree."+(String)itr.next();
            // Matches only at a segment boundary: with set entry 'pageDef1.r1', 'Event Producer
            // Tree.pageDef1.r1.btn1' matches but 'Event Producer Tree.pageDef1.r10' does not.
            if ( producerRefName.equals(exeProducerPath) || producerRefName.startsWith(exeProducerPath + ".") ) {
                producerExeFlag = true;
                break;
            }
           }

           if ( producerExeFlag ) {
            
            // For that matching reference, the region is 'Event Producer Tree.pageDef1.r1' and the
            // handler is 'btn1'; a handler such as 'a.b' is looked up as one child named 'a.b'.
            String producerRegion = producerRefName.substring(0,exeProducerPath.length());        
            String produlerHandler = null;
            if ( !exeProducerPath.equals(producerRefName) )  {
             produlerHandler = producerRefName.substring(exeProducerPath.length()+1);                    
            }
            StringTokenizer strTokens = new StringTokenizer(producerRegion,".");
            DefaultMutableTreeNode treeRoot = (DefaultMutableTreeNode)((DefaultTreeModel)tree.getModel()).getRoot();
            if ( strTokens.hasMoreTokens() ) {
              String rootRegionName = strTokens.nextToken(); // Consume the token
              if ( treeRoot.toString().equals(rootRegionName) ) {
                DefaultMutableTreeNode childNode = treeRoot;
                
                while(strTokens.hasMoreTokens() ) {
                 childNode = getMatchingChildNode(childNode,strTokens.nextToken());
                }
                
                if ( produlerHandler != null && produlerHandler.length() > 0 ) {
                 childNode = getMatchingChildNode(childNode,produlerHandler);
                }
                
                return childNode.getPath();
              }
            }
          }
       }
       
       // Reached when no executable prefix matched or the set was empty; the whole reference is
       // split on dots.
       if ( !producerExeFlag ) {
         // match the strings. Return the presented object.
          StringTokenizer strTokens = new StringTokenizer(producerRefName,".");
          DefaultMutableTreeNode treeRoot = (DefaultMutableTreeNode)((DefaultTreeModel)tree.getModel()).getRoot();
          if ( strTokens.hasMoreTokens() ) {
            String rootRegionName = strTokens.nextToken(); // Consume the token
            if ( treeRoot.toString().equals(rootRegionName) ) {
              DefaultMutableTreeNode childNode = treeRoot;

              while(strTokens.hasMoreTokens() ) {
               childNode = getMatchingChildNode(childNode,strTokens.nextToken());
              }

              return childNode.getPath();
            }
          }
       }

     } else {
       // check the consumers executable string
       
       if ( executableConsumerPathSet != null && executableConsumerPathSet.size() > 0 ) { 
           Iterator itr = executableConsumerPathSet.iterator();
           String exeConsumerPath = null;
           while(itr.hasNext() ) {
            exeConsumerPath = "Event Consumer Tree."+(String)itr.next();
            if ( producerRefName.equals(exeConsumerPath) || producerRefName.startsWith(exeConsumerPath + ".") ) {
                producerExeFlag = true;
                break;
            }
           }

           if ( producerExeFlag ) {
            // Same prefix split as for producers, using the matched consumer path.
            String consumerRegion = producerRefName.substring(0,exeConsumerPath.length());        
            String consumerHandler = null;
            if ( !exeConsumerPath.equals(producerRefName) )  {
             consumerHandler = producerRefName.substring(exeConsumerPath.length()+1);
            }

            StringTokenizer strTokens = new StringTokenizer(consumerRegion,".");
            DefaultMutableTreeNode treeRoot = (DefaultMutableTreeNode)((DefaultTreeModel)tree.getModel()).getRoot();
            if ( strTokens.hasMoreTokens() ) {
              String rootRegionName = strTokens.nextToken(); // Consume the token
              if ( treeRoot.toString().equals(rootRegionName) ) {
                DefaultMutableTreeNode childNode = treeRoot;
                
                while(strTokens.hasMoreTokens() ) {
                 childNode = getMatchingChildNode(childNode,strTokens.nextToken());
                }
                
                if ( consumerHandler != null && consumerHandler.length() > 0 ) {
                 childNode = getMatchingChildNode(childNode,consumerHandler);
                }
                
                return childNode.getPath();
              }
            }
          }
       }
       
       if ( !producerExeFlag ) {
          StringTokenizer strTokens = new StringTokenizer(producerRefName,".");
          DefaultMutableTreeNode treeRoot = (DefaultMutableTreeNode)((DefaultTreeModel)tree.getModel()).getRoot();
          if ( strTokens.hasMoreTokens() ) {
            String rootRegionName = strTokens.nextToken(); // Consume the token
            if ( treeRoot.toString().equals(rootRegionName) ) {
              DefaultMutableTreeNode childNode = treeRoot;
              
              while(strTokens.hasMoreTokens() ) {
               childNode = getMatchingChildNode(childNode,strTokens.nextToken());
              }

              return childNode.getPath();
            }
          }
       }

     }
      
     return null;
    }
    
    /**
     * Returns the first child whose label equals strPath, otherwise the node itself. A miss
     * therefore keeps the path at the parent instead of failing, and a leaf is returned unchanged.
     */
    private DefaultMutableTreeNode getMatchingChildNode(DefaultMutableTreeNode childNode, String strPath) {
     if ( !childNode.isLeaf() ) {
      Enumeration childNodesEnum = childNode.children();
      while(childNodesEnum.hasMoreElements() ) {
       DefaultMutableTreeNode child = (DefaultMutableTreeNode)childNodesEnum.nextElement();
       if ( child.toString().equals(strPath) ) {
        return child;   
       }
      }
      return childNode;
     } else {
      return childNode;   
     }
    }
    
    /**
     * Shows the message through DtuUtil's error dialog, parented to the IDE main window.
     */
    private void showWarningDialog(String title, String error) {
      DtuUtil.errorMessageDialog(Ide.getMainWindow(),IdeArb.getString(237), error,null);
    }

    JEWTDialog dialog = null;

    public JEWTDialog getParamsDialog() {
      return JEWTDialog.createDialog(Ide.getMainWindow(), "Edit Consumer Params",3);
    }

    /**
     * A new dialog is created on every call and stored in newOrModifyEventDialog, replacing any
     * earlier one. Its listener validates only when the 'closed' change carries true, and the
     * PropertyVetoException from validateEventMapEditPanel vetoes that change, as java.beans
     * defines for vetoable listeners.
     */
    private JEWTDialog findOrCreateAddModifyDialog(String title) {
      newOrModifyEventDialog = JEWTDialog.createDialog(Ide.getMainWindow(),title,3);
        newOrModifyEventDialog.addVetoableChangeListener(new VetoableChangeListener() {
          public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
            // If the user closed the dialog
            if ("closed".equals(evt.getPropertyName())) {
              
                if ( (Boolean)evt.getNewValue() ) {
                  validateEventMapEditPanel();

                }
            }

          }
        });
        
       return newOrModifyEventDialog;
    }
    
    /**
     * Editable table of consumer parameter name and value pairs shown inside the add and modify
     * dialogs. Rows are seeded from the map given at construction, edits keep the dialog's OK
     * button in step through tableChanged, and getParamsMap reads the rows back as an ordered map.
     * Value cells are edited through the outer elCellEditor, which each constructor replaces.
     */
    public class ParamsPanel extends JPanel implements TableModelListener {
        private JScrollPane jScrollPane1Param = new JScrollPane();
        private JLabel jLabel1 = new JLabel();
        private JButton jButtonDel = new JButton(new DeleteConsumerParamAction());
        private JButton jButtonAdd = new JButton(new AddConsumerParamAction());
        HashMap tableDataMap = new HashMap();
        public String _producerValue = "";
        public String _eventName = "";
        private ControlBar ParamTablebuttonBar = new ControlBar();
        /**
         * Every cell is editable, unlike the events table, so names and values are typed directly.
         */
        private DefaultTableModel tableData = new DefaultTableModel(new String[]{"Param Name","Param Value"},0) {
          @Override
          public boolean isCellEditable(int rowIndex, int columnIndex) {return true;}
        };
        /**
         * When the active editor component is the PayLoadELCellEditor, focus moves into its text
         * field so typed keys go there.
         */
        private JTable jTableParam = new JTable(tableData) {
        @Override
          public Component getEditorComponent() {
            Component comp = super.getEditorComponent();
              if (comp instanceof PayLoadELCellEditor) {
                ((PayLoadELCellEditor)comp).getEditorTextField().requestFocus();
              }
              return comp;
            }
           };

        /**
         * Both constructors create a new value editor bound to this table and publish it through
         * the outer elCellEditor before jbInit seeds the rows; this form leaves the event name
         * empty.
         */
        public ParamsPanel(HashMap params,String producerValue) {
        try {
          elCellEditor = new PayLoadELCellEditor(jTableParam,true);
          tableDataMap = params;
          _producerValue = producerValue;
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
        
        public ParamsPanel(HashMap params,String producerValue, String eventName) {
        try {
          elCellEditor = new PayLoadELCellEditor(jTableParam,true);
          tableDataMap = params;
          _producerValue = producerValue;
          _eventName = eventName;
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        }

        /**
         * Passes the flag through to the value editor.
         */
        public void setDisplayFlag(boolean flag) {
        elCellEditor.setDisplayFlag(flag);
        }
 
        /**
         * Rows are seeded by updatePanelControls before the model listener is added, so loading
         * existing parameters does not run tableChanged against the dialog's OK button.
         */
        private void jbInit() throws Exception
        {

        this.setLayout(new BorderLayout());
        this.setPreferredSize(new Dimension(300,200));
        jLabel1.setText(BindPanelsArb.getString(BindPanelsArb.CONSUMER_PARAMS));

        jScrollPane1Param.getViewport().add(jTableParam, null);
            
            // Bundle the controls
        ParamTablebuttonBar.removeAll();
        ParamTablebuttonBar.add(jButtonAdd);
        ParamTablebuttonBar.add(jButtonDel);
        
        ComponentWithTitlebar compTitleBar = new ComponentWithTitlebar(jScrollPane1Param,jLabel1, ParamTablebuttonBar);
        this.add(compTitleBar, BorderLayout.CENTER);

        updatePanelControls();        
        int sels = jTableParam.getSelectedRowCount();
        jButtonDel.setEnabled(sels>0);
        
        // Column 1 uses a DefaultCellEditor over the value editor's text field but returns the
        // whole editor component, seeded with the cell's text; the cast expects String values.
        jTableParam.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(elCellEditor.getEditorTextField()) {
        @Override
         public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
          elCellEditor.setExpressionText((String)value);
                  return elCellEditor;
                }
              });

        elCellEditor.setProducerValue(_producerValue);
        elCellEditor.setEventName(_eventName);
        
        jTableParam.getModel().addTableModelListener(this);        
        jTableParam.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
          public void valueChanged(ListSelectionEvent e) {
            jButtonDel.setEnabled(jTableParam.getSelectedRowCount()>0);
          }
         });
        
        }

        /**
         * Keeps OK enabled only when the parameters are complete. A cell update (column 0 or
         * above) scans all rows and disables OK if any name or value is blank. Row inserts and
         * deletes report TableModelEvent.ALL_COLUMNS, which is -1, and then only the last row is
         * checked: a new blank row disables OK, and an empty table enables it.
         */
        public void tableChanged(TableModelEvent e) {
          if ( e.getColumn() >= 0 ) {
            // Update ok button context.
            newOrModifyEventDialog.setOKButtonEnabled(true);
            int rowCount = jTableParam.getRowCount();
            // Iterate all the elements and validate the button state.
            while(rowCount > 0) {
                if ( jTableParam.getValueAt(rowCount-1, 0).toString().trim().equals("") || 
                       jTableParam.getValueAt(rowCount-1, 1).toString().trim().equals("")) {
                    newOrModifyEventDialog.setOKButtonEnabled(false);
                }
              rowCount= rowCount-1;
            }
            
          } else {
            // Update ok button context.
            int rowCount = jTableParam.getRowCount();
            if ( rowCount > 0 ) {
                if ( jTableParam.getValueAt(rowCount-1, 0).toString().trim().equals("") || 
                       jTableParam.getValueAt(rowCount-1, 1).toString().trim().equals("")) {
                    newOrModifyEventDialog.setOKButtonEnabled(false);
                } else {
                    newOrModifyEventDialog.setOKButtonEnabled(true);
                }
            } else {
                newOrModifyEventDialog.setOKButtonEnabled(true);
            }

          }
        }
        
        
        /**
         * Adds one row per map entry, with values turned into strings; a null or empty map adds
         * nothing. Rows follow the map's iteration order, which is insertion order for the
         * LinkedHashMaps the row writers store.
         */
        public void updatePanelControls() {
          if ( tableDataMap != null && tableDataMap.size() > 0 ) {  
            Iterator itr = tableDataMap.keySet().iterator();
            while(itr.hasNext() ) {
              String keyStr = itr.next().toString();
              ((DefaultTableModel)jTableParam.getModel()).addRow(new Object[]{keyStr,tableDataMap.get(keyStr).toString()});            
            }
            this.jButtonAdd.setEnabled(true);
          }
        }
        
        class DeleteConsumerParamAction extends AbstractAction {
        public DeleteConsumerParamAction() {
          putValue(Action.SMALL_ICON, OracleIcons.getIcon("delete.png"));
          putValue(Action.SHORT_DESCRIPTION, BindPanelsArb.getString(BindPanelsArb.DELETE_PARAMS_ICON_DISCRIPTION));
        }
        public void actionPerformed(ActionEvent e) {
          deleteParamTableRows();
        }
      };
      
        /**
         * Stops any active edit first, then removes the selected rows from the highest index down,
         * so [0, 2] removes 2 and then 0, and finally selects the new last row.
         */
        void deleteParamTableRows() {
          _turnEditingOff();
          int[] sels = jTableParam.getSelectedRows();
          if (sels != null && sels.length > 0) {
              for (int i=sels.length; i>0; --i) {
                  ((DefaultTableModel)jTableParam.getModel()).removeRow(sels[i-1]);
              }
          }
          int rowCount = jTableParam.getModel().getRowCount();
          if ( rowCount > 0 ) {
            jTableParam.setRowSelectionInterval(rowCount-1, rowCount-1);
          }
      }
        
 
        /**
         * addTableRows here resolves to ParamsPanel's own method, which adds a blank parameter
         * row, not to the outer method that adds an event entry.
         */
        class AddConsumerParamAction extends AbstractAction {
        public AddConsumerParamAction() {
          putValue(Action.SMALL_ICON, OracleIcons.getIcon("add.png"));
          putValue(Action.SHORT_DESCRIPTION, BindPanelsArb.getString(BindPanelsArb.ADD_PARAMS_ICON_DISCRIPTION));
        }
        public void actionPerformed(ActionEvent e) {
            addTableRows();
        }
       };
       
       
        /**
         * Appends a blank pair and selects it; the insert event makes tableChanged disable OK
         * until both cells are filled.
         */
        public void addTableRows() {
          ((DefaultTableModel)jTableParam.getModel()).addRow(new Object[]{"",""});
          int rowCount = jTableParam.getModel().getRowCount();
          if (rowCount > 0) jTableParam.getSelectionModel().setSelectionInterval(rowCount-1, rowCount-1);
        }
    
        /**
         * JTable.editCellAt first stops the current cell editor, committing its value, and then
         * returns without starting an edit because row -1 is out of range; any exception is
         * ignored.
         */
        void _turnEditingOff() {
          try
          {
            jTableParam.editCellAt(-1, 0);
           }
          catch ( Exception exc )
          {
          }
         }

        
        /**
         * Commits a pending edit, then reads the rows in order into a LinkedHashMap. A repeated
         * name keeps its first position but takes the later value, so rows (a,1), (b,2), (a,3)
         * give {a=3, b=2}.
         */
        public HashMap getParamsMap() {
           _turnEditingOff();
           int rowCount = jTableParam.getModel().getRowCount();
           LinkedHashMap consumerParamMap = new LinkedHashMap();
           for(int i = 0; i < rowCount;i++) {
            consumerParamMap.put(jTableParam.getModel().getValueAt(i, 0).toString(),jTableParam.getModel().getValueAt(i, 1).toString());
           }
           return consumerParamMap;           
        }
        
        /**
         * Commits any edit, then removes rows from last to first.
         */
        public void deleleParamsMap() {
            _turnEditingOff();
            int rowCount = jTableParam.getModel().getRowCount();
            for(int i = rowCount - 1; i >= 0;i--) {
                ((DefaultTableModel)jTableParam.getModel()).removeRow(i);
            }
        }
        
       /**
        * Replaces only the stored map; rows already in the table change only if
        * updatePanelControls runs again.
        */
       public void setParamsMap(HashMap map) {
            tableDataMap = map;
        }
        
        
    }
    
        
    /**
     * Builds a fresh ParamsPanel for the dialog. With a row selected, it starts from that entry's
     * parameters but shows none when the consumer combo's first item no longer ends with the
     * stored consumer, such as 'pageDef1.r2' against 'r1'. The producer passed on is a
     * producerEventNameMap key whose list contains the chosen event; if several do, the last in
     * HashMap iteration order wins.
     */
    private ParamsPanel getParamsPanel() {
     int selectedIndex = eventMapTable.getSelectedRow();
     
     String eventName = null;
     HashMap paramsMap = new HashMap();  
     if ( selectedIndex != -1 ) {
      
      EventEntryStore eventStore = (EventEntryStore)evententryList.get(selectedIndex);
     
      paramsMap = eventStore.getParamMap();
      String consumerVal = "";
      if (consumerCombo.getSelectedItem() != null) {
          consumerVal = consumerCombo.getItemAt(0).toString();
          if (consumerVal != null && !(consumerVal.endsWith(eventStore.getConsumerRefName()))) {
              paramsMap = null;
          } 
      }
     } 
     
     String producerVal = "";
     if (eventCombo.getSelectedItem() != null) {
         // iterate through and get the producer name
         eventName = eventCombo.getSelectedItem().toString();
         Iterator keyItr = producerEventNameMap.keySet().iterator();
         while ( keyItr != null && keyItr.hasNext() )  {
                String keyStr = keyItr.next().toString();
                ArrayList allEvents = (ArrayList)producerEventNameMap.get(keyStr);
                 if ( allEvents != null ) {
                   if ( allEvents.contains(eventName) ) {
                      producerVal = keyStr;
                   }
                }
     }
    }
     
     // With no row selected, parameters still held from the last confirmed dialog are shown again.
     if ( selectedIndex == -1 &&  ( mapFromParamsPanel != null && mapFromParamsPanel.size() > 0 ) ) {
       paramsMap =  mapFromParamsPanel; 
     }
          ParamsPanel paramsPanel = new ParamsPanel(paramsMap,producerVal, eventName);
          return paramsPanel;
    }

    
}
