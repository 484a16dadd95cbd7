/*
 * Callback pair notified when an iterator binding id changes or a binding is deleted.
 */
package oracle.adfdtinternal.model.ide.xmled.listeners;

public interface IterBindingListener
{
  void iterBindingIdChanged(IterBindingChangeEvent iterNameChangeEvent);
  void iterBindingDeleted(IterBindingDeleteEvent iterDeleteEvent);
}
