/*
 * A combo box whose items each wrap a JPanel together with display text and an icon, so a selected
 * item leads back to its panel. includePanel adds the item and records it in panelStore keyed by
 * the panel; removePanel uses that map to find the item to drop. Items show their text because
 * their toString returns it.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class TabComboBox
  extends JComboBox
{
  private TabComboBoxState tbs;
  private HashMap panelStore = new HashMap(10);

  public TabComboBox()
  {
    this(new TabComboBoxState());
  }

  public TabComboBox(TabComboBoxState tbs)
  {
    this.tbs = tbs;
  }

  public TabComboBoxState getState()
  {
    return tbs;
  }

  public void includePanel(JPanel p,
                           String itemtext,
                           String iconname)
  {
    // The icon is loaded as a resource relative to the TabTree class; if loading fails, the stack
    // trace is printed and the item gets a null icon.
    includePanel(p, itemtext, loadImage(iconname));
  }

  public void includePanel(JPanel p,
                           String itemtext,
                           Icon icon)
  {
    TabComboBoxUserObject tuObject =
      new TabComboBoxUserObject(itemtext, icon, p);
    addItem(tuObject);
    panelStore.put(p, tuObject);
  }

  public void removePanel(JPanel p)
  {
    removeItem(panelStore.remove(p));
  }

  private Icon loadImage(String name)
  {
    try
    {
      Icon icon = new ImageIcon(TabTree.class.getResource(name));
      return icon;
    }
    catch (Exception exc)
    {
      exc.printStackTrace();
      return null;
    }
  }

  class TabComboBoxUserObject
  {
    Icon icon;
    String text;
    JPanel panel;

    TabComboBoxUserObject(String text,
                          Icon i,
                          JPanel panel)
    {
      this.text= text;
      icon = i;
      this.panel = panel;
      // Every included panel has its component name set to "panel", replacing any name it had.
      panel.setName("panel");

    }

    String getText()
    { return text; }

    Icon getIcon()
    { return icon; }

    JPanel getJPanel()
    { return panel; }

    public String toString()
    {
      return text;
    }
  }
}
