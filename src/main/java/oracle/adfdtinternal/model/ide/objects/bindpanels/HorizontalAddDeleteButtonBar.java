package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.bali.ewt.button.ButtonBar;
import oracle.javatools.icons.OracleIcons;

/**
 * A simple class that allows creation of a horizontal add/remove button bar.
 * get and set Enabled can be used to change button enabled state.
 */
public class HorizontalAddDeleteButtonBar
{

  /**
   * Values passed to ButtonBar.setAlignment; createButtonPanel() uses RIGHT_ALIGN.
   */
  public static int  LEFT_ALIGN = 2, RIGHT_ALIGN = 4;
  /**
   * Set up the names, mnemonics and tooltips of the add and remove buttons.
   */
  public HorizontalAddDeleteButtonBar()
  {
    setNames();
    // Insert adds and Delete removes.
    _addButton.setMnemonic(KeyEvent.VK_INSERT);
    _removeButton.setMnemonic(KeyEvent.VK_DELETE);
    _addButton.setToolTipText(AdfDtRes.getString(115));
    _removeButton.setToolTipText(AdfDtRes.getString(116));
  }

  /**
   * Create a JButtonBar, with add and remove buttons.
   * @return A component that has some buttons.
   */
  public JComponent createButtonPanel()
  {
      return createButtonPanel(RIGHT_ALIGN);
  }

  /**
   * Create a JButtonBar, with add and remove buttons with the given alignment.
   * @return A component that has some buttons.
   */
  public JComponent createButtonPanel(int alignment)
  {
    // Create a button bar with the button
    ButtonBar addRemoveButtonBar = new ButtonBar();
    // Any exception from setAlignment is ignored, and the bar is still returned.
    try
    {
        addRemoveButtonBar.setAlignment(alignment);
    }
    catch (Exception ex){}
    // Every call adds the same two button instances. A Swing component has only one parent, so a
    // second bar takes the buttons away from the first.
    addRemoveButtonBar.add(_addButton);
    addRemoveButtonBar.add(_removeButton);
    // Fixed names let the bar and buttons be found by component name.
    addRemoveButtonBar.setName("addRemoveButtonBar");
    return addRemoveButtonBar;
  }


  private void setNames()
  {
      _addButton.setName("addButton");
      _removeButton.setName("removeButton");

  }

  /**
     * Add an action listener to the add button.
     * @param listener A thing to listen for the add button
     */
    public void addAddButtonActionListner (ActionListener listener) {
        _addButton.addActionListener(listener);
    }

  /**
     * Add an action listener to the remove button.
     * @param listener A thing to listen for the remove button
     */
    public void addRemoveButtonActionListner(ActionListener listener) {
        _removeButton.addActionListener(listener);
    }


    /**
     * Create a pane with the specified label to the left of the button panel.  The label
     * should have an appropriate mnemonic set already.
     * @param label The label object that will describe the button bar
     * @return A container that holds the label and the button bar.
     */
    public JComponent createBarWithLabel(JLabel label)
    {
        // With a null label, only the bare button bar is returned.
        if ( label == null )
        {
          return createButtonPanel();
        }
        else
        {
          JPanel buttonPanel = new JPanel(new BorderLayout(10, 10));
          buttonPanel.setName("buttonPanel");
          buttonPanel.add(label, BorderLayout.WEST);
          buttonPanel.add(createButtonPanel(), BorderLayout.EAST);
          return buttonPanel;
        }
    }

    public JButton getAddButton()
    {
        return _addButton;
    }
    public JButton getRemoveButton()
    {
        return _removeButton;
    }
    public boolean isAddButtonEnabled()
    {
        return _addButton.isEnabled();
    }
    public boolean isRemoveButtonEnabled()
    {
        return _removeButton.isEnabled();
    }

    public void setAddButtonEnabled(boolean b)
    {
        _addButton.setEnabled(b);
    }
    public void setRemoveButtonEnabled(boolean b)
    {
        _removeButton.setEnabled(b);
    }

  /**
   * Created once per instance and shared by every panel this instance builds.
   */
  protected JButton _addButton = new JButton(OracleIcons.getIcon("add.png"));
  protected JButton _removeButton = new JButton(OracleIcons.getIcon("delete.png"));
}
