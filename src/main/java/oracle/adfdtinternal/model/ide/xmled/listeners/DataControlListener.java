/*
 * Callback pair notified when a data control id changes or a data control is deleted.
 */
package oracle.adfdtinternal.model.ide.xmled.listeners;

public interface DataControlListener
{
  void dataControlIdChanged(DataControlChangeEvent dataControlNameChangeEvent);
  void dataControlDeleted(DataControlDeleteEvent dataControlDeleteEvent);
}
