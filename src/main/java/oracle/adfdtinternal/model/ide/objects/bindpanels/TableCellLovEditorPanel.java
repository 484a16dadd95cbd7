/*
 * Lists the existing combo box or spinner bindings of a page definition in a drop-down and lets
 * the user create a new one or edit the selected one. The editor name decides which bindings are
 * listed and, through a name map, which factory item the Create button uses. After a create,
 * populate rebuilds the list and selects its last entry. Edit looks the selected id up among the
 * page's control definitions and opens that binding's editor in a dialog over the IDE main window.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.objects.actions.CreateBindingAction;
import oracle.adfdtinternal.model.ide.objects.editors.BaseCustomizer;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTComboBox;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSpinner;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.util.ResourceUtils;

public class TableCellLovEditorPanel extends JPanel
{
  public TableCellLovEditorPanel( PageDefinition bindingContainer, String editorName )
  {
    // Both fields are set before init because init ends in populate, which reads mBindingContainer
    // and mEditorName; a null editor name with a non-null container would throw there.
    mBindingContainer = bindingContainer;
    mEditorName = editorName;
    // Edit stays disabled until populate or a selection finds something to edit; editButton and
    // mCurrentBindings are field-initialized, so they already exist here.
    editButton.setEnabled(false);
    initEditorToDCDef();
    init();
  }

  /**
   * Helper method to set the map with editorName to DCDefinition name.
   */
  void initEditorToDCDef()
  {
    // Only these two editor names map to a definition name; createBindingAction looks the editor
    // name up here, so any other name gets null from the map.
    mEditorToDcDef.put( "ComboBox", "DCComboBox" );
    mEditorToDcDef.put( "Spinner", "DCSpinner" );
  }


  /**
   * Helper method to distribute the GUI layout.
   */
  private void init()
  {
    setLayout( new BorderLayout( 5, 5 ) );

    JLabel selectLabel = new JLabel( BindPanelsArb.getString(BindPanelsArb.DIALOG_DETAILS) );
    this.add( selectLabel, BorderLayout.NORTH );

    this.add( createSelectNCreateBindingPanel(), BorderLayout.CENTER );


  }

  /**
   * Helper method creates the Select/Create Binding layout panel
   */
  private JPanel createSelectNCreateBindingPanel()
  {
    JPanel elbcp = new JPanel();
    elbcp.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
    elbcp.setLayout(new BorderLayout(10, 0));

    JMultiLineLabel createLabel = new JMultiLineLabel( BindPanelsArb.getString(BindPanelsArb.BINDING_DETAILS) );

    createLabel.setPreferredRows(2);
    // Added to the inner panel's NORTH region, so selectLabel keeps the outer NORTH slot.
    elbcp.add( createLabel, BorderLayout.NORTH );

    // Set the labels
   JLabel bindingLabel = new JLabel();
    ResourceUtils.resLabel(bindingLabel, mCurrentBindings,
                          BindPanelsArb.getString(BindPanelsArb.BINDING_LIST_LABEL) );

    JPanel comboPanel = new JPanel(new BorderLayout(2,0));

    // Add combo to a JPanel with a flow layout manager so that the
    // preferred size is respected
    JPanel dropDownPanel = new JPanel(new FlowLayout());
    dropDownPanel.add(mCurrentBindings);

    comboPanel.add(dropDownPanel, BorderLayout.CENTER);
    comboPanel.add(bindingLabel, BorderLayout.WEST);

    elbcp.add(comboPanel, BorderLayout.CENTER);

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout() );

    JButton createButton = new JButton();
    ResourceUtils.resButton(createButton,
      BindPanelsArb.getString(BindPanelsArb.CREATE_BUTTON));

    // refresh the combo box once the binding has been created
    createButton.addActionListener( new ActionListener()
                                  {
                                    public void actionPerformed( ActionEvent e )
                                    {
                                      // Without a page definition no action is made, but populate
                                      // still runs and returns early as well.
                                      CreateBindingAction cba = createBindingAction(mEditorName);
                                      if(cba != null)
                                        cba.actionPerformed(e);
                                      // populate rebuilds the list so a binding added by the
                                      // action shows up, and selects the last entry.
                                      populate();
                                    }
                                  } );

    ResourceUtils.resButton(editButton, "Edit");

     mCurrentBindings.addItemListener( new ItemListener()
    {

     public void itemStateChanged( ItemEvent e )
        {
          // Tracks the selection so Edit is enabled only while some binding id is selected.
          if(mCurrentBindings.getSelectedItem() != null)
            editButton.setEnabled(true);
          else
            editButton.setEnabled(false);
        }

    }
    );

    editButton.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        String bindingId = mCurrentBindings.getSelectedItem().toString();
        ArrayList defList = mBindingContainer.getControlDefs();
        Iterator iter = defList.iterator();
        ControlBinding ctrlBinding = null;
        // The loop does not stop at a match, so if several definitions share the id, the last one
        // is edited.
        while( iter.hasNext() )
        {
          Object obj = iter.next();
          if( obj instanceof ControlBinding)
          {
            if(((ControlBinding)obj).getId().equals(bindingId)){
              ctrlBinding = ((ControlBinding)obj);
            }
          }
        }

        if(ctrlBinding != null)
        {
          // The editor factory is chosen by the binding's namespace URL, and the dialog title
          // comes from the binding itself.
          JUDTObjectEditor bindingEditor = BaseCustomizer.getEditorFactory(ctrlBinding.getNameSpaceUrl()).getEditorForBinding(ctrlBinding);
          bindingEditor.showEditorInDialog(Ide.getMainWindow(), ctrlBinding.getCustomDialogTitle());
        }
      }
    } );

    buttonPanel.add(createButton);
    buttonPanel.add(editButton);

    elbcp.add(buttonPanel, BorderLayout.EAST);

    populate();
    return elbcp;
  }

  /**
   * This method will wrap the editor to appropriate DC definition and return
   * the CreateBindingAction that will perform the actual work.
   * @param name Editor name
   * @return the CreateBindingAction
   */
  private CreateBindingAction createBindingAction(String name)
  {
    // Returns null without a page definition; the Create listener checks for that.
    if( mBindingContainer == null )
      return null;

    DefaultBindingFactoryImpl factory = mBindingContainer.getAppControlBindingFactory();
    CreateBindingAction cba = new CreateBindingAction(mBindingContainer,
                                                      factory.getFactoryItem( mEditorToDcDef.get( name ) ) );

    return cba;
  }


  /**
   * Helper method to populate the combo box with the ids of the existing
   * bindings matching the editor.
   */
  private void populate()
  {

    if( mBindingContainer == null )
      return;

    mCurrentBindings.removeAllItems();

    ArrayList defList = mBindingContainer.getControlDefs();
    Iterator iter = defList.iterator();
    while( iter.hasNext() )
    {
      Object obj = iter.next();
      // && binds tighter than ||, so this reads as (ComboBox editor and JUDTComboBox) or (Spinner
      // editor and JUDTSpinner); for a ComboBox editor, spinners are skipped.
      if( mEditorName.equals( "ComboBox" ) && obj instanceof JUDTComboBox
          || mEditorName.equals( "Spinner" ) && obj instanceof JUDTSpinner )
      {
        mCurrentBindings.addItem( ( ( CtrlList ) obj ).getId() );
      }
    }
    // Selects the last id, so three matches select index 2; with an empty list this is index -1,
    // which clears the selection.
    mCurrentBindings.setSelectedIndex( mCurrentBindings.getItemCount() - 1 );
    // The button state is set here directly from the item count, so an empty list leaves Edit
    // disabled.
    if(mCurrentBindings.getItemCount()>0)
      editButton.setEnabled(true);
    else
      editButton.setEnabled(false);
  }


  /**
   * Selects the given binding in the combo box.
   * @param binding
   */
  public void setSelectedBinding( Object binding )
  {
    // For a non-editable JComboBox, passing an id that is not in the list leaves the selection
    // unchanged.
    mCurrentBindings.setSelectedItem( binding );
  }

  /**
   * @return The currently selected binding.
   */
  public Object getSelectedBinding()
  {
    return mCurrentBindings.getSelectedItem();
  }

  private JComboBox mCurrentBindings = new JComboBox();
  private PageDefinition mBindingContainer;
  private String mEditorName = null;
  /**
   * Maps editor names to binding definition names and is filled once in the constructor.
   */
  private HashMap mEditorToDcDef = new HashMap( 5 );
  private JButton editButton = new JButton();

}
