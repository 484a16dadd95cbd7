/*
 * Combo box listing the attribute names of the iterator chosen in a DataSourceSelectPanel,
 * followed by a disabled separator and a select-multiple entry. Each action from that panel
 * reloads the list through iteratorSelectionChanged. The custom model screens selections: the
 * separator can't be chosen, and choosing the select-multiple entry opens a shuttle dialog. A
 * choice of several names is kept in one MultipleAttributeHolder placed right after the plain
 * names. getListDisplayAttrNames and setListDisplayAttrNames convert between the selection and an
 * array of names.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.objects.editors.Res;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.help.HelpSystem;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;

/**
 * DisplayAttributesSelectCombo
 * A utility combo box listing the attributes of the selected iterator
 *
 */
public class DisplayAttributesSelectCombo extends JComboBox
{
  /**
   * Source of the names; it stays null when built from an IteratorBinding, and then the list stays
   * empty and no listener is registered.
   */
  private DataSourceSelectPanel dataSourceSelectPanel = null;
  private IteratorBinding iteratorBinding = null;

  /**
   * Names from the last reload; its length is also the index where a holder is inserted, just
   * before the separator.
   */
  private String[] mAvailableAttrib = null;

  public DisplayAttributesSelectCombo(DataSourceSelectPanel panel)
  {
    super();
    dataSourceSelectPanel = panel;
    // Fills the list once before the listener exists, so the panel's current iterator shows at
    // construction.
    jbInit();
    // register change listener
    registerIteratorChangeListener();
  }


  public DisplayAttributesSelectCombo(IteratorBinding iter)
  {
    super();
    iteratorBinding = iter;
    jbInit();
    // register change listener
    registerIteratorChangeListener();
  }

  /**
   * The model must be set before iteratorSelectionChanged, because filling and selecting go
   * through it.
   */
  private void jbInit()
  {
    setRenderer(new DisplayAttributeComboRenderer());
    setModel(new DisplayAttributeComboBoxModel());
    iteratorSelectionChanged();
  }

  private void registerIteratorChangeListener()
  {
    if (dataSourceSelectPanel != null)
    {
      dataSourceSelectPanel.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          iteratorSelectionChanged();
        }
      });
    }
  }

  public void iteratorSelectionChanged()
  {
    // Without a panel this is null, which empties the list below.
    mAvailableAttrib = (dataSourceSelectPanel != null)
                       ? dataSourceSelectPanel.getSelectedIteratorAttributes() : null;
    // re-populate the list of attributes as per the selected iterator
    removeAllItems();
    // With no names the combo stays empty, with no separator or invoker. Example: names {A, B}
    // give items A, B, separator, select-multiple, and A is selected.
    if (!((mAvailableAttrib == null) || (mAvailableAttrib.length <= 0)))
    {
      for (int i = 0; i < mAvailableAttrib.length; i++)
      {
        addItem(mAvailableAttrib[i]);
      }
      //separator
      JSeparator separator = new JSeparator();
      separator.setEnabled(false);
      addItem(separator);
      addItem(new SelectMultipleInvoker());
      // set the default selection
      setListDisplayAttrNames(new String[] { mAvailableAttrib[0] });
    }
  }

  /**
   * Null or empty input changes nothing, and one name selects that plain entry. Several names go
   * into a holder, reusing one already in the list, so the list keeps at most one holder.
   */
  public void setListDisplayAttrNames(String[] attrs)
  {
      if (attrs == null || attrs.length == 0)
          return;
      if (attrs.length == 1)
      {
        setSelectedItem(attrs[0]);
        return;
      }

      // multiple attributes - cache the attributes holder in the list
      // so that selected multiple attributes entries will appear unique
      int multipleAttributeIndex = -1;
      MultipleAttributeHolder multipleAttributeHolder = null;
      // Scans the whole list; the index found tells whether the holder still needs inserting.
      for (int i = 0; i < getItemCount(); i++)
      {
        Object obj = getItemAt(i);
        if (obj instanceof MultipleAttributeHolder)
        {
          multipleAttributeHolder = (MultipleAttributeHolder)obj;
          multipleAttributeIndex  = i;
        }
      }

      if (multipleAttributeHolder == null)
      {
        multipleAttributeHolder = new MultipleAttributeHolder();
      }
      multipleAttributeHolder.setAttributes(attrs);

      if (multipleAttributeIndex < 0)
      {
        // Needs mAvailableAttrib from a prior reload; with names {A, B} the holder lands at index
        // 2, between B and the separator.
        insertItemAt(multipleAttributeHolder, mAvailableAttrib.length);
      }
      setSelectedItem(multipleAttributeHolder);
  }

  /**
   * A plain name becomes a one-element array and a holder yields its stored names; anything else,
   * such as no selection, gives an empty array.
   */
  public String[] getListDisplayAttrNames()
  {
    Object obj = getSelectedItem();
    if (obj instanceof String)
    {
       String[] attrs = new String[1];
       attrs[0] = (String)obj;
       return attrs;
    }
    else if (obj instanceof MultipleAttributeHolder)
    {
       MultipleAttributeHolder holder = (MultipleAttributeHolder)obj;
       return holder.getAttributes();
    }
    return new String[0];
  }

  /**
   * Invokes shuttle panel to allow users select multiple attributes
   * to be set as display attributes
   */
  public void handleMultipleAttribute()
  {
    int multipleAttributeIndex = -1;
    MultipleAttributeHolder multipleAttributeHolder = null;
    for (int i = 0; i < getItemCount(); i++)
    {
      Object obj = getItemAt(i);
      if (obj instanceof MultipleAttributeHolder)
      {
        multipleAttributeHolder = (MultipleAttributeHolder)obj;
        multipleAttributeIndex  = i;
      }
    }

    if (multipleAttributeHolder == null)
    {
      multipleAttributeHolder = new MultipleAttributeHolder();
    }

    // Available values are all current names; the selected side starts from the holder, which is
    // empty when newly made.
    ShuttlePanel _shuttlePanel =
            new ShuttlePanel(new ShuttleValue(mAvailableAttrib,multipleAttributeHolder.getAttributes()),
                             BindPanelsArb.getString(BindPanelsArb.AVAIL_ATTS),
                             BindPanelsArb.getString(BindPanelsArb.SEL_ATTS),
                             null);
    _shuttlePanel.setToListCellRenderer(new AttributeListCellRenderer());
    _shuttlePanel.setFromListCellRenderer(new AttributeListCellRenderer());
    boolean okClicked = showShuttlePanel(_shuttlePanel);
    // Cancel leaves the selection unchanged, since the model did not store the invoker.
    if (okClicked)
    {
      Object[] list = _shuttlePanel.getValue().getSelectedValues();
      if (list.length==1)
      {
        // One chosen name selects the plain entry rather than a holder.
        setSelectedItem((String)list[0]);
      }
      else
      {
        // multiple selected
        String[] attrs = new String[list.length];
        for (int i = 0; i < list.length; i++)
        {
            attrs[i] = (String)list[i];
        }
        multipleAttributeHolder.setAttributes(attrs);
        // First insert "to be added" multiple attribute item
       if (multipleAttributeIndex < 0)
          insertItemAt(multipleAttributeHolder, mAvailableAttrib.length);
       setSelectedItem(multipleAttributeHolder);
      }
    }
  }


  /**
   * Returns false for a null panel without showing anything; otherwise returns runDialog's result,
   * which handleMultipleAttribute treats as OK.
   */
  public boolean showShuttlePanel(ShuttlePanel shuttlePanel)
  {
    if (shuttlePanel==null)
    {
      return false;
    }

    Component parent = Ide.getMainWindow();
    String title = BindPanelsArb.getString(BindPanelsArb.SELECT_MULTIPLE_DIALOG_TITLE);
    JPanel editPanel = new JPanel(new BorderLayout(10, 10));
    editPanel.setPreferredSize(new Dimension(350,250));
    editPanel.setMinimumSize(new Dimension(350,250));
    JMultiLineLabel selectMultiAttrHint = new JMultiLineLabel();
    selectMultiAttrHint.setPreferredAspectRatio(0.0f);
    selectMultiAttrHint.setText(BindPanelsArb.getString(BindPanelsArb.SELECT_MULTIPLE_DIALOG_HINT));
    editPanel.add(selectMultiAttrHint, BorderLayout.NORTH);
    editPanel.add(shuttlePanel);
    HelpSystem.getHelpSystem().registerTopic(editPanel, "f1_selectAttribute_html");

    JEWTDialog dlg = createShuttlePanelDialog(parent, title);
    // Acts only on a "closed" change whose new value is true; any other property change passes
    // untouched.
    dlg.addVetoableChangeListener(new VetoableChangeListener()   {
      public void vetoableChange (PropertyChangeEvent evt)
        throws PropertyVetoException
      {
        if ("closed".equals(evt.getPropertyName())
            && ((Boolean)evt.getNewValue()).booleanValue())
        {
          // veto closing the dialog when nothing is selected
          validateEditPanel(shuttlePanel);
        }
      }
    });
    dlg.setContent(editPanel);
    return dlg.runDialog();
  }

    /**
     * Returns quietly if at least one value is chosen; otherwise it shows an error and throws, and
     * that veto is what the dialog listener passes on to keep the dialog open.
     */
    private void validateEditPanel(ShuttlePanel shuttlePanel)
        throws PropertyVetoException
    {
        Object[] list = shuttlePanel.getValue().getSelectedValues();
        if (list != null && list.length > 0)
        {
            return;
        }
        String error = Res.getString(Res.ERR_NO_ATTRB_SELECTED);
        JOptionPane.showMessageDialog(Ide.getMainWindow(),
                                      error,
                                      BindPanelsArb.getString(BindPanelsArb.SELECT_MULTIPLE_DIALOG_TITLE),
                                      JOptionPane.ERROR_MESSAGE);
        throw new PropertyVetoException(error, null);
    }

  private JEWTDialog createShuttlePanelDialog(Component parent, String title)
  {
    JEWTDialog mDlg;
    mDlg = JEWTDialog.createDialog(parent, title, 7);
    // OK is enabled from the start; the empty-selection check runs when the dialog closes.
    mDlg.setOKButtonEnabled(true);
    return mDlg;
  }

    /**
     * SelectMultipleInvoker
     *
     * A Utility class that when rendered in the attributes list
     * will be rendered with some custom text and whose selection
     * will invoke a multiple attribute selection shuttle
     */
    class SelectMultipleInvoker
    {
       public String toString()
       {
         // Combo cells show items by toString, so this entry shows the localized select-multiple
         // text.
         return BindPanelsArb.getString(BindPanelsArb.SELECT_MULTIPLE);
       }
    }

    /**
     * MultipleAttributeHolder
     *
     * Utility class to contain multiple attributes users selects for
     * simultaneous display
     *
     */
    class MultipleAttributeHolder
    {
        private ArrayList mAttributes = new ArrayList();

        public String[] getAttributes()
        {
           // Returns a new array on each call, so changing it does not alter the stored names.
           return (String[])mAttributes.toArray(new String[mAttributes.size()]);
        }

        public void setAttributes(String[] attributes)
        {
            // Replaces rather than appends; null leaves the holder empty.
            mAttributes.clear();
            if (attributes==null)
               return;
            for (int i = 0; i < attributes.length; i++)
            {
               mAttributes.add(attributes[i]);
            }
        }

        public String toString()
        {
          // Joins names with single spaces: {A, B} shows as "A B", and an empty holder shows an
          // empty string.
          String displayString = "";
          for (int i = 0; i < mAttributes.size(); i++)
          {
            displayString = displayString + mAttributes.get(i).toString() + " ";
          }
          return displayString.trim();
        }
    }

  /**
   * DisplayAttributeComboRenderer
   *
   * Renders attribute entries with an attribute icon and separators as is
   */
  class DisplayAttributeComboRenderer extends DefaultListCellRenderer
  {
      public Component getListCellRendererComponent(JList list,  Object value,
                                                    int index, boolean isSelected,
                                                    boolean cellHasFocus)
      {
          // The superclass call sets text, colors and icon for every value; a separator then
          // replaces the label, so it is drawn as a line.
          super.getListCellRendererComponent(list,value,index,isSelected,cellHasFocus);
          //If it is a separator object render with JSeparator
          if (value instanceof JSeparator)
             return (JSeparator)value;

          // Names and holders get the attribute icon; the invoker keeps the null icon the
          // superclass call set for a non-icon value.
          if (value instanceof String ||
              value instanceof MultipleAttributeHolder)
             setIcon(getAttributeIcon());
          setOpaque(true);
          return this;
      }

      private Icon getAttributeIcon()
      {
        return OracleIcons.getIcon("beanattribute.png");
      }
  }
  /**
   * DisplayAttributeComboBoxModel
   *
   * Utility Class used to selected Attribute name or a Multiple Attribute Selector
   * shuttle panel invoker
   */
  class DisplayAttributeComboBoxModel extends DefaultComboBoxModel
  {
     /**
      * Separators are never stored as the selection. Choosing the invoker runs the shuttle dialog,
      * which sets a name or holder itself, so the invoker never becomes the selection.
      */
     public void setSelectedItem(Object anObject)
     {
       if (anObject instanceof JSeparator)
         return;
       else if (anObject instanceof SelectMultipleInvoker)
       {
          handleMultipleAttribute();
          return;
       }
       super.setSelectedItem(anObject);
     }
  }
}
