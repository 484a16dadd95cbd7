/*
 * Reacts to MDS configuration changes by refreshing the data control set through the JDev data
 * control manager while the data binding window is visible, and by clearing the loaded data
 * controls when it is not.
 */
package oracle.adfdtinternal.model.ide.listeners.mds;

import oracle.adfdtinternal.model.ide.dbpanel.DataBindingAddin;
import oracle.adfdtinternal.model.ide.jdev.JDevDataControlManager;
import oracle.mds.dt.config.ConfigChangeEvent;
import oracle.mds.dt.config.ConfigChangeListener;

/**
 * Listener to MDS Context Change
 */
public class MDSContextChangeListener extends ConfigChangeListener
{
  @Override
  public void configurationChanged(ConfigChangeEvent event)
  {
    if(DataBindingAddin.getInstance().isBindingWindowVisible())
    {
      JDevDataControlManager.getInstance().notifyDataControlSetChanged();
    }
    else
    {
      JDevDataControlManager.getInstance().notifyClearDataControls();
    }
  }
}
