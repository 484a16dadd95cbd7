/*
 * Adds IDE actions to a context menu, either straight into a menu section or inside a titled
 * submenu. The shorter overloads call the full ones with an item weight of zero, and the
 * title-only submenu form also passes a null mnemonic and zero submenu weight. Submenus are cached
 * by title in a map owned by this builder, so later items with the same title join the existing
 * submenu.
 */
package oracle.adfdtinternal.model.ide.xmled.actions;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;

public class MenuBuilder
{
  public MenuBuilder() {}
  
  public void createMenuItem(ContextMenu contextMenu, IdeAction ideAction, float menuSection)
  {
    createMenuItem(contextMenu, ideAction, 0.0F, menuSection);
  }
  
  public void createMenuItem(ContextMenu contextMenu, IdeAction ideAction, float menuItemWeight, float menuSection)
  {
    JMenuItem menuItem = contextMenu.createMenuItem(ideAction, menuItemWeight);
    contextMenu.add(menuItem, menuSection);
  }
  
  public void createMenuItem(ContextMenu contextMenu, IdeAction ideAction, String subMenuTitle, float subMenuSection)
  {
    createMenuItem(contextMenu, ideAction, 0.0F, subMenuTitle, null, 0.0F, subMenuSection);
  }
  
  public void createMenuItem(ContextMenu contextMenu, IdeAction ideAction, float menuItemWeight, String subMenuTitle, Integer subMenuMnemonic, float subMenuWeight, float subMenuSection)
  {
    // The lookup uses the title alone, so a later call with the same title but a different
    // mnemonic, weight or section reuses the first submenu and ignores those new values.
    JMenu subMenu = mSubmenus.get(subMenuTitle);
    if (subMenu == null)
    {
      subMenu = contextMenu.createSubMenu(subMenuTitle, subMenuMnemonic, subMenuWeight, subMenuSection);
      contextMenu.add(subMenu);
      
      mSubmenus.put(subMenuTitle, subMenu);
    }
    JMenuItem menuItem = contextMenu.createMenuItem(ideAction, menuItemWeight);
    subMenu.add(menuItem);
  }
  
  private Map<String, JMenu> mSubmenus = new HashMap();
}
