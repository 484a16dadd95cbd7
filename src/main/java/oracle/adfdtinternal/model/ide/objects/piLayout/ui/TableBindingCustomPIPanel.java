package oracle.adfdtinternal.model.ide.objects.piLayout.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdtinternal.model.ide.objects.bindpanels.DataSourceSelectPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.IteratorAddedListener;
import oracle.bali.xml.model.XmlModel;
import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;

import org.w3c.dom.Node;

/**
 * The UI Panel to be shown as a custom editor in the JPropertyInspector.
 * 
 * This Panel here has a dropdown for iterators and a ShuttlePanel inside that will 
 * populate the list of attributes for the selected iterator. The attributes of the
 * selected iterator are offered as available items, and the attributes currently
 * bound are shown as selected items.
 */
public class TableBindingCustomPIPanel extends JPanel
{
  DataSourceSelectPanel dataSourceSelPanel = null;
  Node _node                               = null;
  BaseObject obj                           = null;  
  XmlModel   model                         = null;
  ShuttlePanel _shuttlePanel;
  JScrollPane scrollPane = new JScrollPane();
  
  
  /**
   * @param bndObj The binding being edited.
   */
  public TableBindingCustomPIPanel(BaseObject bndObj)
  {
    super();
    this.obj = bndObj;
    dataSourceSelPanel = new DataSourceSelectPanel(this.obj,true,false);
    
    // init uses dataSourceSelPanel, so the selector must be created before init is called.
    init();
  }

  public void init()
  {
    setBackground(Color.WHITE);
    setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
    setLayout(new BorderLayout(5,5));
    dataSourceSelPanel.addNewIteratorAddedListener(new IteratorChangedListener());
    // Choosing another iterator resets the shuttle: all attributes of the new iterator become
    // available and none are selected.
    dataSourceSelPanel.addActionListener(new ActionListener(){
        @Override
        public void actionPerformed(ActionEvent e)
        {
          updateShuttlePanel();
        }
      });

    //Initialize the iterator combo infrastructure with appropriate title Id
    this.dataSourceSelPanel.setLabelText(Res.getString(Res.DATA_SOURCE));
    this.dataSourceSelPanel.setBackground(Color.WHITE);
    
        
    /**
     * Create shuttle panel
     */
    // setting an empty value
    _shuttlePanel = new ShuttlePanel(new ShuttleValue(new String[0], new String[0]), 
                                     Res.getString(Res.AVAIL_ATTS),
                                     Res.getString(Res.SELECTED_ATTS),
                                     null)
    {
        // The shuttle reports a fixed 100x100 preferred size, and the same minimum, so the layout
        // does not size it from its contents; the scroll pane shows what does not fit.
        public Dimension getPreferredSize()
        {
          return new Dimension(100,100);
        }
        public Dimension getMinimumSize()
        {
          return getPreferredSize();
        }
      };
    
    // Every change in the shuttle is written straight back to the binding; there is no separate
    // apply step.
    _shuttlePanel.addActionListener(new ActionListener(){
        @Override
        public void actionPerformed(ActionEvent e)
        {
          TableBindingCustomPIPanel.this.commit();
        }
      });
    
    _shuttlePanel.setBackground(Color.WHITE);
    // Not opaque, so whatever is painted behind the shuttle shows through.
    _shuttlePanel.setOpaque(false);    
    scrollPane.setBackground(Color.WHITE);
    scrollPane.getViewport().add(_shuttlePanel);
    
    /**
     * Add the panels.
     */
    add(dataSourceSelPanel, BorderLayout.CENTER);
    add(scrollPane, BorderLayout.SOUTH);
    
  }

  /**
   * setSelectedIterator method
   * 
   * @param iteratorName - name of the iterator to select
   */
  public void setSelectedIterator(String iteratorName)
  {
    dataSourceSelPanel.setDefObject(this.obj);
    dataSourceSelPanel.setSelectedIterator(iteratorName);
  }
  
  /**
   * populateList method
   * 
   * @param attrs - the currently selected attribute names
   */
  public void populateList(String [] attrs)
  {
    //Fetch the attribute list from the iterator, to populate the shuttle
    //with the full set of attributes associated with the selected iterator
    String [] strAttr = dataSourceSelPanel.getSelectedIteratorAttributes();

    //Without any iterator attributes the shuttle is left empty.
    if(strAttr==null || strAttr.length==0){
     // With no attributes, the bound names in attrs are not shown either; an empty shuttle is
     // shown instead.
     _shuttlePanel.setValue(new ShuttleValue(new String[0], new String[0]));
   }
   else{
    // attrs are the names currently bound and become the selected items; available items come from
    // the iterator.
    _shuttlePanel.setValue(new ShuttleValue(strAttr, attrs));
   }

  }


  //The Listener that is notified when an iterator is added.
  //We pick up the selected iterator, and call a repopulate on the dropdown.
  class IteratorChangedListener implements IteratorAddedListener
  {
    @Override
    public void iteratorAdded()
    {
      // The combo is rebuilt after an iterator is added, passing the id that was selected before
      // the rebuild.
      String selectedBaseIteratorId = 
        dataSourceSelPanel.getSelectedIteratorId();
      dataSourceSelPanel.repopulateCombo(selectedBaseIteratorId);
    }
  }

  /**
   * updateShuttlePanel method -- event to update the shuttle panel 
   *                              with the available attributes
   *                              of the selected iterator.
   */
  public void updateShuttlePanel()
  {
    //Get from dataSourceSelPanel the current attribute list
    String [] strAttr = dataSourceSelPanel.getSelectedIteratorAttributes();

  // The selection is cleared, so attributes bound under one iterator are not carried over to
  // another.
  _shuttlePanel.setValue(new ShuttleValue(strAttr, new String[0]));
  }


  /**
   * updates parent.
   */
  public void commit()
  {
    String itrName;
    // The iterator name is written to the binding before the attribute names.
    itrName= dataSourceSelPanel.getSelectedIteratorId();

    //Commit the attributeList
    Object [] selectedAttrs = _shuttlePanel.getValue().getSelectedValues();
    
    ((CtrlValue)obj).setIterBindingName(itrName);
    String[] strArray = new String[selectedAttrs.length];
    for (int i = 0; selectedAttrs != null && i < selectedAttrs.length; i++)
    {
        // Each selected value is stored by its toString, in shuttle order; selected
        // {"Dept","Name"} become attribute names {"Dept","Name"}.
        strArray[i] = new String(selectedAttrs[i].toString());
      }
    ((CtrlValue)obj).setAttrNames(strArray);
    }
}
