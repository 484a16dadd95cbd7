/*
 * When the IDE initializes a preferred layout, sets a property on it that turns the data binding
 * palette on. Activating a layout changes nothing.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import oracle.ide.layout.Layout;
import oracle.ide.layout.PreferredLayoutEvent;
import oracle.ide.layout.PreferredLayoutListener;

public class DbPanelPreferredLayoutListener implements PreferredLayoutListener 
{
  public void onInitializeLayout(PreferredLayoutEvent pe)
  {
    Layout layout = pe.getLayout();
    layout.setProperty("Layout.ShowDataBindingPalette", 
                       Boolean.TRUE.toString());
  }

  public void onPreferredLayoutActivate(PreferredLayoutEvent pe)
  {
    return;
  }
}
