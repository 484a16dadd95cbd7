/*
 * Holds named wizard values in a map and reports each change to registered PropertyChangeListeners
 * through a SwingPropertyChangeSupport whose source is this state.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.beans.PropertyChangeListener;
import java.util.HashMap;

import javax.swing.event.SwingPropertyChangeSupport;

class TabTreeState
{

  TabTreeState()
  {
    properties = new HashMap( 20 );
    support = new SwingPropertyChangeSupport( this );
  }

  void setProperty( String name, Object value )
  {

    Object oldValue = null;

    oldValue = properties.get( name );

    // The previous value is read before the put so listeners receive both; the support class sends
    // nothing when old and new are equal and non-null.
    properties.put( name, value );
    firePropertyChange( name, oldValue, value );
  }

  Object getProperty( String name  )
  {

    return properties.get( name );
  }

  SwingPropertyChangeSupport getPropertyChangeSupport()
  {
    return support;
  }

  void addProperyChangeListener( PropertyChangeListener l )
  {
    support.addPropertyChangeListener( l );
  }


  void removePropertyChangeListener( PropertyChangeListener l )
  {
    support.removePropertyChangeListener( l );
  }

  void firePropertyChange( String name, Object oldValue, Object newValue )
  {
    support.firePropertyChange( name, oldValue, newValue );
  }

  boolean nonNullBooleanValue( Object b )
  {
    if ( b==null )
    {
      return false;
    }
    else
    {
      // Null counts as false; any non-Boolean value makes the cast throw ClassCastException.
      return ( ( Boolean ) b ).booleanValue();
    }
  }

  String nonNullStringValue( Object s )
  {
    if ( s==null )
    {
      return "";
    }
    else
    {
      return ( s ).toString();
    }
  }


  static String emptyString = "";

  HashMap properties;
  SwingPropertyChangeSupport support;
}
