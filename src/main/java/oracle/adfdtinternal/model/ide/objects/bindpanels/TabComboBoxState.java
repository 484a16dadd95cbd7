/*
 * Holds named properties for a tab combo box and reports each change to registered listeners
 * through SwingPropertyChangeSupport, with small helpers that turn missing values into defaults.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.beans.PropertyChangeListener;
import java.util.HashMap;

import javax.swing.event.SwingPropertyChangeSupport;

class TabComboBoxState
{
  private HashMap properties = new HashMap(5);
  private SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this);
  static String emptyString = "";

  void setProperty(String name, Object value)
  {
    // The old value is read before the put so the event carries both values; as with
    // PropertyChangeSupport, no event fires when the old and new values are equal and non-null.
    Object oldValue = properties.get(name);
    properties.put(name, value);
    firePropertyChange(name, oldValue, value);
  }

  Object getProperty(String name)
  { return properties.get(name); }


  SwingPropertyChangeSupport getPropertyChangeSupport()
  { return support; }

  void addProperyChangeListener(PropertyChangeListener l)
  {
    support.addPropertyChangeListener(l);
  }

  void removePropertyChangeListener(PropertyChangeListener l)
  {
    support.removePropertyChangeListener(l);
  }

  void firePropertyChange(String name,
                          Object oldValue,
                          Object newValue)
  {
    support.firePropertyChange(name, oldValue, newValue);
  }

  /**
   * A missing value counts as false; any non-null value must be a Boolean, or the cast throws.
   */
  boolean nonNullBooleanValue(Object b)
  { if (b == null) return false;
    return ((Boolean) b).booleanValue();
  }

  /**
   * A missing value becomes an empty string; any other value is converted with toString.
   */
  String nonNullStringValue(Object s)
  { if (s == null) return "";
    return s.toString();
  }
}
