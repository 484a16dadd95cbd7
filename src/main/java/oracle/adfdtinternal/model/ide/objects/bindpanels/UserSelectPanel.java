package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.help.HelpSystem;

/**
 * Panel to represent the user selection panel used in the advanced menu
 * of the EL Picker.
 */
public class UserSelectPanel extends JPanel
{
  JList userList = new JList();
  JLabel selectUserLabel;

  // Panel to contain the label and the user list
  JPanel userListLabelPanel = new JPanel(new BorderLayout());

  boolean addingDataToCombo = false;

  Object[] _users = null;

  /**
   * Constructor that takes an array of Strings representing the users
   */
  public UserSelectPanel(Object[] users)
  {
    setLayout(new BorderLayout());
    _users = users;
    // Sorts the caller's array in place, so the caller sees the new order; elements must be
    // mutually Comparable, and a null array throws.
    Arrays.sort(_users);

    // Create the user list
    userList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // The list is rebuilt here from the sorted users, so addLabel must run after this line to
    // point the label at this instance.
    userList = new JList(_users);

    addLabel();

    userListLabelPanel.add(userList, BorderLayout.CENTER);
    this.add(userListLabelPanel, BorderLayout.NORTH);

    HelpSystem.getHelpSystem().registerTopic(this, "f1_users_html"); // NOI18N  
  }

  // Force the preferred size of the panel.
  public Dimension getPreferredSize()
  {
    // Fixed at 200 by 100 pixels whatever the number of users; the minimum size is the same.
    return new Dimension(200, 100);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }


  /**
   * Method that adds a label to the panel
   */
  void addLabel()
  {
    selectUserLabel =
        new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_USERS)) );
    selectUserLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SELECT_USERS)));
    selectUserLabel.setLabelFor(userList);

    // Leaves a 5-pixel gap below the label.
    selectUserLabel.setBorder(BorderFactory.createEmptyBorder(0,0,5,0));

    userListLabelPanel.add(selectUserLabel, BorderLayout.NORTH);

    selectUserLabel.getAccessibleContext().setAccessibleName(selectUserLabel.getText());
    selectUserLabel.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.SELECT_USERS_ACCESIBLE_DESC));
  }

  /**
   * Method that returns the first selected user's name, or null if no user is selected.
   */
  public String getSelectedUserName()
  {
    // The cast assumes the users are Strings; any other element throws ClassCastException.
    return (String)userList.getSelectedValue();
  }

  /**
   * Method that returns the multi selected user's names.  If none is selected, it should be an array
   * of size zero.
   */
  public Object[] getSelectedUsers()
  {
    return userList.getSelectedValues();
  }

  public String getPanelName()
  {
    return BindPanelsArb.getString(BindPanelsArb.SELECT_USERS_PANEL_TITLE);
  }
}
