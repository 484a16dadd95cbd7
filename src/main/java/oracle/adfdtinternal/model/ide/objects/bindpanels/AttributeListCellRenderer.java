/*
 * Lets the default list renderer build each row's text and selection colours, then adds the
 * attribute icon. A JSeparator entry is returned as its own component, so it is drawn as a line
 * rather than a label.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JSeparator;

import oracle.javatools.icons.OracleIcons;

/**
 * Renders attribute entries by their name, with the attribute icon. Separators are drawn as they
 * are.
 */
class AttributeListCellRenderer extends DefaultListCellRenderer
{
  public Component getListCellRendererComponent(JList list, Object value, int index,
                                                boolean isSelected, boolean cellHasFocus)
  {
    // This runs for every value, separators included; for a separator its result is discarded.
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    if (value instanceof JSeparator)
    {
      return (JSeparator)value;
    }
    // The default renderer has already cleared the icon, so a null entry shows none.
    if (value != null)
    {
      setIcon(OracleIcons.getIcon("beanattribute.png"));
    }
    // Opaque, so the selection background is painted.
    setOpaque(true);
    return this;
  }
}
