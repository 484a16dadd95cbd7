/*
 * Holds a Java format string and a SQL format string and reports each change to listeners through
 * a shared SwingPropertyChangeSupport, with this object as the event source. Each setter captures
 * the old value before assigning, so the event carries both the old and new values. The two helper
 * methods turn possibly null values into false or an empty string.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.beans.PropertyChangeListener;

import javax.swing.event.SwingPropertyChangeSupport;

public class FormatPanelState {
  
  String sfs;
  String jfs;
  
  SwingPropertyChangeSupport support;
  final static String JAVA_FORMAT = "JavaFormat";
  final static String SQL_FORMAT = "SQLFormat";

  String emptyString="";
  public FormatPanelState() {
    support = new SwingPropertyChangeSupport(this);
  }

  protected String getJavaFormatString() {
    return jfs;
  }

  protected void setJavaFormatString(String jfs) {
    String oldValue = this.jfs;
    this.jfs = jfs;
    // PropertyChangeSupport skips the event when the old and new values are equal and non-null, so
    // setting the same string twice notifies listeners only once.
    firePropertyChange(JAVA_FORMAT, oldValue, jfs);
  }


  protected String getSQLFormatString() {
    return sfs;
  }

  protected void setSQLFormatString(String sfs) {
    String oldValue = this.sfs;
    this.sfs = sfs;
    firePropertyChange(SQL_FORMAT, oldValue, sfs);
  }

  SwingPropertyChangeSupport getPropertyChangeSupport() {
    return support;
  }

  void addProperyChangeListener(PropertyChangeListener l) {
    support.addPropertyChangeListener(l);
  }
        
  void removePropertyChangeListener(PropertyChangeListener l) {
    support.removePropertyChangeListener(l);
  }
        
  void firePropertyChange(String name, Object oldValue,
                                     Object newValue) {
    support.firePropertyChange(name, oldValue, newValue);
  }

  boolean nonNullBooleanValue(Object b) {
    if (b == null)
      return false;
    // Any non-null value that is not a Boolean throws ClassCastException here.
    return ((Boolean)b).booleanValue();
  }

  
  String nonNullStringValue(Object s) {
    if (s == null)
      return "";
    return s.toString();
  }
}
