/*
 * Callback pair notified when a control binding id changes or a binding is deleted.
 */
package oracle.adfdtinternal.model.ide.xmled.listeners;

public interface CtrlBindingListener
{
  void ctrlBindingIdChanged(CtrlBindingChangeEvent ctrlNameChangeEvent);
  void ctrlBindingDeleted(CtrlBindingDeleteEvent ctrlDeleteEvent);
}
