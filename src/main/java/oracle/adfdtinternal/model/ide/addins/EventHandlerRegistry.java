/*
 * Holds five listener registries in static SafeListenerManager fields, one for each kind of change
 * listener: data control, iterator binding, control binding, CPX content and control value
 * binding. Callers register and unregister listeners through the add and remove methods and reach
 * the same managers through the getters. Because the fields are static, every caller that uses
 * this class shares the same lists.
 */
package oracle.adfdtinternal.model.ide.addins;

import oracle.adfdtinternal.model.ide.xmled.listeners.CpxChangeListener;
import oracle.adfdtinternal.model.ide.xmled.listeners.CtrlBindingListener;
import oracle.adfdtinternal.model.ide.xmled.listeners.CtrlValueBindingListener;
import oracle.adfdtinternal.model.ide.xmled.listeners.DataControlListener;
import oracle.adfdtinternal.model.ide.xmled.listeners.IterBindingListener;
import oracle.bali.xml.share.SafeListenerManager;

public class EventHandlerRegistry
{
  /**
   * These are created when the class loads and are never reassigned in this class, so a getter
   * always returns the same manager that the add and remove methods change.
   */
  private static SafeListenerManager _dataControlListeners = new SafeListenerManager();
  private static SafeListenerManager _iterBindingListeners = new SafeListenerManager();
  private static SafeListenerManager _ctrlBindingListeners = new SafeListenerManager();
  private static SafeListenerManager _cpxContentListeners = new SafeListenerManager();
  private static SafeListenerManager _ctrlValueBindingListeners = new SafeListenerManager();

  /**
   * The add and remove methods for data control, iterator binding and CPX listeners are
   * package-private, so only classes in this package can change those lists, while the control
   * binding and control value binding ones are public.
   */
  static void addDataControlEventHandler(DataControlListener dcListener)
  {
    _dataControlListeners.addListener(dcListener); 
  }

  static void removeDataControlEventHandler(DataControlListener dcListener)
  {
    _dataControlListeners.removeListener(dcListener);      
  }

  static void addIteratorBindingEventHandler(IterBindingListener iterBindingListener)
  {
    _iterBindingListeners.addListener(iterBindingListener); 
  }

  static void removeIteratorBindingEventHandler(IterBindingListener iterBindingListener)
  {
    _iterBindingListeners.removeListener(iterBindingListener);      
  }

  public static void addCtrlBindingEventHandler(CtrlBindingListener ctrlBindingListener)
  {
    _ctrlBindingListeners.addListener(ctrlBindingListener);
  }

  public static void removeCtrlBindingEventHandler(CtrlBindingListener ctrlBindingListener)
  {
    _ctrlBindingListeners.removeListener(ctrlBindingListener);
  }

  /**
   * This returns the field itself, not a copy, so listeners added after the call are present in
   * the manager the caller holds.
   */
  public static SafeListenerManager getDataControlEventHandlers()
  {
    return _dataControlListeners;     
  }

  public static SafeListenerManager getIterBindingEventHandlers()
  {
    return _iterBindingListeners;     
  }

  public static SafeListenerManager getCtrlBindingEventHandlers()
  {
    return _ctrlBindingListeners;     
  }


  static void addCpxEventHandler(CpxChangeListener dcListener)
  {
    _cpxContentListeners.addListener(dcListener);
  }

  static void removeCpxEventHandler(CpxChangeListener dcListener)
  {
    _cpxContentListeners.removeListener(dcListener);
  }

  public static SafeListenerManager getCpxEventHandlers()
  {
    return _cpxContentListeners;
  }

  public static void addCtrlValueBindingEventHandler(CtrlValueBindingListener ctrlValueBindingListener)
  {
    _ctrlValueBindingListeners.addListener(ctrlValueBindingListener);
  }

  public static void removeCtrlValueBindingEventHandler(CtrlValueBindingListener ctrlValueBindingListener)
  {
    _ctrlValueBindingListeners.removeListener(ctrlValueBindingListener);
  }

  public static SafeListenerManager getCtrlValueBindingEventHandlers()
  {
    return _ctrlValueBindingListeners;
  }
}
