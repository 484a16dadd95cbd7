/*
 * A combo box that installs a renderer bound to itself, so the renderer can read the list's
 * enabled state and panel while drawing entries.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import javax.swing.JComboBox;

public class DataBindingComponentList extends JComboBox {

  private DataBindingPanel _panel;

  public DataBindingComponentList() {
    setRenderer(new DataBindingComponentListRenderer(this));
  }

  public DataBindingPanel getDbPanel() {
    return _panel;
  }
}
