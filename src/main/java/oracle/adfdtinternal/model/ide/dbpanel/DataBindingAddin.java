/*
 * IDE add-in that, on initialize, registers the data binding dockable window with its show action,
 * keystroke context and preferences panel. Queries for the panel and its visibility go to the
 * shared DataSourceDockableFactory instance.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import oracle.adfdtinternal.model.ide.dbpanel.settings.DbPanelSettingsPanel;
import oracle.adfdtinternal.model.ide.resource.AdfModelIdeRes;
import oracle.ide.Addin;
import oracle.ide.AddinManager;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockStation;
import oracle.ide.layout.ViewId;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.panels.Navigable;

public final class DataBindingAddin implements Addin 
{
  /**
   * Returns the instance that the add-in manager holds for this class.
   */
  public static DataBindingAddin getInstance()
  {
    return (DataBindingAddin)AddinManager.getAddinManager().getAddin(DataBindingAddin.class);
  }
  
  public void showBindingWindow()
  {
  }
  public boolean isBindingWindowVisible( )
  {
    return getDockableFactory().isDataBindingPanelVisible();
  }
  
  public void hideBindingWindow()
  {
  }
  public DataBindingPanel getDbPanel()
  {
    return getDockableFactory().getDbPanel();
  }
  
  public void initialize()
  {
    register();
  }

  protected void register()
  {
    DataSourceDockableFactory factory = new DataSourceDockableFactory();

    DockStation ds = DockStation.getDockStation();
    // The factory is registered with the dock station under the window's unique name. The same
    // name then becomes the view id hosted by the application navigator. The dockable the factory
    // returns for that view must be a DataBindingDockeableWindow, because it is cast and added as
    // an application change listener.
    ds.registerDockableFactory(DataBindingDockeableWindow.UNIQUE_NAME,factory);
    
    ViewId viewId = new ViewId(DataBindingDockeableWindow.UNIQUE_NAME);
    NavigatorManager.getApplicationNavigatorManager().registerHostedDockable(viewId);
    Ide.addApplicationChangeListener((DataBindingDockeableWindow)factory.getDockable(viewId));
    // The show action gets the factory as its controller and is then wrapped in a keystroke
    // context.
    IdeAction showAction = IdeAction.get(DataSourceDockableFactory.BC4J_SHOW_ID, null, Res.getString(Res.DBPANEL_MENUITEM),
                                         null, null, null, null, true);
    showAction.addController(factory);
    Ide.getKeyStrokeContextRegistry().addContext(new DataBindingKeyStrokeContext(showAction));
    Preferences.addPanel(new Navigable(AdfModelIdeRes.getString(AdfModelIdeRes.DATA_CONTROL_PALETTE_SETTINGS), DbPanelSettingsPanel.class));
    
  }
  private DataSourceDockableFactory getDockableFactory()
  {
    return DataSourceDockableFactory.getInstance();
  }

  public void shutdown()
  {
  }

  public boolean canShutdown()
  {
    // The add-in never blocks IDE shutdown.
    return true;
  }
}
