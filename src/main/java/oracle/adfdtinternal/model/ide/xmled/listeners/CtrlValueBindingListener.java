/*
 * Extends the control binding callbacks with notification of changes to a value binding's
 * attribute names.
 */
package oracle.adfdtinternal.model.ide.xmled.listeners;

public interface CtrlValueBindingListener extends CtrlBindingListener
{
  void ctrlValueBindingAttrNamesChanged(CtrlValueBindingAttrNameChangeEvent ctrlValBindingAttrNameChangeEvent);
}
