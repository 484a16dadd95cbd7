package oracle.adfdtinternal.model.ide.listeners.bc4j;

import oracle.adfdt.model.DataControlManager;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboApplicationInstanceListener;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboContainerChangeListener;

/**
 * Container change listener implementation class.
 */
public class JboContainerChangeListenerImpl
  implements JboApplicationInstanceListener, JboContainerChangeListener
{
  // flag denotes whether data control tree needs to be notified or not.
  private static boolean _notifyDataControlTree = true;

  /**
   * The function is called when a new application definition is created. Our
   * class serves as JboApplication change listener.
   * @param app The application definition which was created.
   */
  public void instanceAdded(JboApplication app)
  {
    // The same instance is registered on every new application, so instanceRemoved must remove
    // that same instance to stop its events.
    app.addContainerChangeListener(this);
  }

  /**
   * The function is called when an application definition is destroyed. Our
   * class serves as JboApplication change listener.
   * @param app The application definition which was destroyed.
   */
  public void instanceRemoved(JboApplication app)
  {
    app.removeContainerChangeListener(this);
  }

  /**
   * Updates the data control root in case on a new child application module
   * being inserted into application definition.
   * @param e JboChangeEvent.
   */
  public void childAddedAction(JboChangeEvent e)
  {
    Object source = e.getJboObject();

    if (source instanceof JboAppModule)
    {
      JboAppModule am = (JboAppModule)source;
      // Only a module flagged as new triggers a refresh when added, so existing modules that are
      // attached as children are not reported.
      if (am.isNew())
      {
        notifyDataControlSetChanged();
      }
    }
    else if (source instanceof JboApplication)
    {
      notifyDataControlSetChanged();
    }
  }

  /**
   * The function is called when a child is removed from application definition.
   * @param e JboChangeEvent.
   */
  public void childRemovedAction(JboChangeEvent e)
  {
    Object source = e.getJboObject();

    // Removal refreshes for both modules and applications, while a rename below refreshes only for
    // modules.
    if ((source instanceof JboAppModule) || (source instanceof JboApplication))
    {
      notifyDataControlSetChanged();
    }
  }

  /**
   * The function is called when a child's name is modified.
   */
  public void childRenamedAction(JboChangeEvent e)
  {
    Object source = e.getJboObject();

    if (source instanceof JboAppModule)
    {
      notifyDataControlSetChanged();
    }
  }

  /**
   * The function is called when the application definition package is loaded.
   */
  public void packageLoadedAction(JboChangeEvent e)
  {}

  /**
   * The function is called when a change to application definition happens.
   * @param e JboChangeEvent.
   */
  public void objectChangedAction(JboChangeEvent e)
  {
    Object source = e.getJboObject();

    // The event id is a bit set, so any event carrying the selection, save or pre-rename bit is
    // dropped even if other bits are also set.
    if ((e.getEventId() & JboChangeEvent.EVENT_OBJECT_STRUCTUREPANE_SELECT) != 0)
    {
      return;
    }

    if ((e.getEventId() & JboChangeEvent.EVENT_OBJECT_SAVE) != 0)
    {
      return;
    }

    if ((e.getEventId() & JboChangeEvent.EVENT_PRE_NAME_CHANGED) != 0)
    {
      return;
    }

    // Remaining object changes refresh only when the source is an application module.
    if (source instanceof JboAppModule)
    {
      notifyDataControlSetChanged();
    }
  }

  /**
   * Sets whether the data control tree is to be notified.
   */
  public static void setNotifyDataControlTree(boolean bSet)
  {
    // The flag is static, so this setting applies to every listener instance at once.
    _notifyDataControlTree  = bSet;
  }

  private void notifyDataControlSetChanged()
  {
    if (_notifyDataControlTree)
      DataControlManager.getInstance().notifyDataControlSetChanged();
  }
}
