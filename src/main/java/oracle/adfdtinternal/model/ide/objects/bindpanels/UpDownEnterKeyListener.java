package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.accessibility.Accessible;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JSeparator;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Listener to add functionality to EL Picker and LOV combo boxes for allowing
 * the user to use up and down arrows to highlight different elements in the
 * list and hit enter to select one.
 */
class UpDownEnterKeyListener implements KeyListener
{
  private JComboBox mComboBox = null;

  /**
   * Constructor that takes the combo box being listened to
   */
  public UpDownEnterKeyListener(JComboBox comboBox)
  {
    mComboBox = comboBox;
  }

  public void keyTyped(KeyEvent e)
  {
  }


  public void keyPressed(KeyEvent e)
  {
    if (e.getID() == KeyEvent.KEY_PRESSED)
    {
      // Child 0 of the combo UI is taken as its popup; with any other UI, no key is handled.
      Accessible accessible = mComboBox.getUI().getAccessibleChild(mComboBox, 0);

      if (accessible instanceof ComboPopup)
      {
        ComboPopup popup = (ComboPopup)accessible;
        JList popupList = popup.getList();
        // -1 when nothing is highlighted, so Down then moves to row 0.
        int selectedIndex = popupList.getSelectionModel().getMinSelectionIndex();
        // The combo must use a DefaultComboBoxModel, or this cast throws ClassCastException.
        DefaultComboBoxModel defComboModel = (DefaultComboBoxModel)mComboBox.getModel();

        // If it's the down key
        if (e.getKeyCode() == KeyEvent.VK_DOWN)
        {
          // Down moves one row and steps over a separator: from row 2 with a separator at row 3 it
          // selects row 4. On the last row it stays put.
          if (defComboModel.getSize()-1 > selectedIndex)
          {
            if (defComboModel.getElementAt(selectedIndex+1) instanceof JSeparator &&
                defComboModel.getElementAt(selectedIndex+2) != null)
            {
              popupList.getSelectionModel().setSelectionInterval(selectedIndex+2, selectedIndex+2);
            }
            else
            {
              popupList.getSelectionModel().setSelectionInterval(selectedIndex+1, selectedIndex+1);
            }
          }
        }

        // If it's the up key
        else if (e.getKeyCode() == KeyEvent.VK_UP)
        {
          // Up is ignored on row 0 and steps over a separator in the same way.
          if (selectedIndex > 0)
          {
            if (defComboModel.getElementAt(selectedIndex-1) instanceof JSeparator &&
                defComboModel.getElementAt(selectedIndex-2) != null)
            {
              popupList.getSelectionModel().setSelectionInterval(selectedIndex-2, selectedIndex-2);
            }
            else
            {
              popupList.getSelectionModel().setSelectionInterval(selectedIndex-1, selectedIndex-1);
            }
          }
        }

        else if(e.getKeyCode() == KeyEvent.VK_ENTER)
        {
          // Enter commits the highlighted row to the combo model.
          if(popupList.getSelectedValue() != null)
          {
            defComboModel.setSelectedItem(popupList.getSelectedValue());
          }

          // Keep the enter key from going further when the EL picker item is selected.
          if (popupList.getSelectedValue() instanceof InvokeElPickerComboItem)
          {
            e.consume();
          }
        }
      }
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }
}
