/*
 * Draws the entries of a DataBindingComponentList. The default list renderer first sets the text
 * and colors. When the list is disabled, the cell loses its icon and the list gets an explanatory
 * tooltip. When it is enabled, the tooltip is cleared and an icon is chosen from the entry.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.javatools.icons.OracleIcons;

class DataBindingComponentListRenderer extends DefaultListCellRenderer {

  private DataBindingComponentList _list;

  /**
   * Keeps the owning combo box, because tooltips are set on that component rather than on the cell
   * label.
   */
  protected DataBindingComponentListRenderer(DataBindingComponentList list) {
    _list = list;
  }

  public Component getListCellRendererComponent(JList list, Object value,
                                                int index,
                                                boolean isSelected,
                                                boolean cellHasFocus) {

    Component component =
      super.getListCellRendererComponent(list, value, index, isSelected,
                                         cellHasFocus);

    // The disabled case returns early with no icon. It first sets a general message. A second
    // resource message replaces it only when a panel exists, that panel's tree has a selected
    // node, and that node is not ready for binding.
    if (!_list.isEnabled()) {
      setIcon(null);

      _list.setToolTipText(AdfDtRes.getString(63));

      DataBindingPanel panel = _list.getDbPanel();
      if (panel != null) {
        DataControlTreeNode node =
          panel.getDataControlsTree().getSelectedNode();
        if (node != null) {
          if (!node.isReadyForBinding()) {
            _list.setToolTipText(AdfDtRes.getString(64));
          }
        }
      }

      return component;
    } else {
      // Clearing the tooltip here stops a message set while the list was disabled from staying
      // after it is enabled again.
      _list.setToolTipText("");
    }

    // A DataComponentInfo entry supplies its own icon, and other non-null entries get the shared
    // default binding icon. A null entry keeps the superclass result, which has no icon for
    // non-Icon values.
    if (value != null && value instanceof DataComponentInfo) {

      DataComponentInfo info = (DataComponentInfo)value;
      setIcon(info.getIcon());

    } else if (value != null && value != "") {
      setIcon(OracleIcons.getIcon("defbindingicon.png"));
    }

    return component;
  }

}
