package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;

import javax.accessibility.Accessible;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.plaf.basic.BasicComboBoxUI;

/**
 * Combo box whose popup shows a component of its own, such as a tree, in place of the item list.
 * The popup takes the component's preferred size.
 */
public class JComponentComboBox extends JComboBox
{
  private JComponent _popupComponent;

  /**
   * @throws IncompatibleLookAndFeelException when the look and feel's combo box UI does not use a
   * popup menu that can hold another component
   */
  public JComponentComboBox() throws IncompatibleLookAndFeelException
  {
    super();
    if (!(getUI() instanceof BasicComboBoxUI) || !(getUI().getAccessibleChild(this, 0) instanceof JPopupMenu))
    {
      throw new IncompatibleLookAndFeelException(getUI().getClass().getName());
    }
  }

  public void setPopupComponent(JComponent component)
  {
    _popupComponent = component;
    installPopupComponent();
  }

  public JComponent getPopupComponent()
  {
    return _popupComponent;
  }

  /**
   * A new look and feel builds a new popup, so the component is put into it again.
   */
  public void updateUI()
  {
    super.updateUI();
    installPopupComponent();
  }

  private void installPopupComponent()
  {
    if (_popupComponent == null)
    {
      return;
    }
    Accessible popup = getUI().getAccessibleChild(this, 0);
    if (popup instanceof JPopupMenu)
    {
      JPopupMenu menu = (JPopupMenu)popup;
      menu.removeAll();
      menu.setLayout(new BorderLayout());
      menu.add(_popupComponent, BorderLayout.CENTER);
    }
  }
}
