/*
 * Supplies the IDE docking system with one lazily created data binding window and exposes the
 * factory through a static instance. The constructor records itself as that instance. getDockable
 * and getDbPanel both go through getDockWindow, so they share one window.
 * isDataBindingPanelVisible reports false until that window exists. The Controller methods handle
 * no commands.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.Image;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableFactory;
import oracle.ide.layout.ViewId;
import oracle.ide.util.GraphicsUtils;

public final class DataSourceDockableFactory implements DockableFactory, Controller
{
  final DockStation _ds = DockStation.getDockStation();
  /**
   * Command ID looked up or registered under a fixed name when the class loads.
   */
  public static final int BC4J_SHOW_ID = Ide.findOrCreateCmdID("ShowDataBindingWindow");
  
  /**
   * Overwritten by each construction, and getInstance returns null until a constructor has run.
   */
  private static DataSourceDockableFactory _instance = null;
  private DataBindingDockeableWindow _dockWindow;

  public DataSourceDockableFactory()
  { 
    _instance = this;
  }
  
  public static DataSourceDockableFactory getInstance()
  {
    return _instance;
  }
  
  public boolean isDataBindingPanelVisible()
  {
    // No window yet means it was never requested, so the panel cannot be showing.
    if (_dockWindow == null)
      return false;
    return _dockWindow.isExpanded();
  }
  
  private DataBindingDockeableWindow getDockWindow()
  {
    // Created on the first request and then reused, so every caller works with the same window and
    // panel.
    if (_dockWindow == null)
    {
      _dockWindow = new DataBindingDockeableWindow();
    }
    return _dockWindow;
  }
  
  protected DataBindingPanel getDbPanel()
  {
    return getDockWindow().getDbPanel();
  }
 
  protected Image loadFromResource(String sImage)
  {
    Image img = GraphicsUtils.loadFromResource(sImage, this.getClass());
     
    return img;
  }
  
  //
  // Methods from the DockableFactory class
  // 
  public Dockable getDockable(ViewId viewId)
  { 
    return getDockWindow();
  }
  
  public void install()
  {
  }
  
  //
  // Methods from the Controller class
  //
  public boolean handleEvent(IdeAction ia, Context context)
  { 
      return false;
  }
  
  public boolean update(IdeAction ia, Context context)
  {
     return false;
  }
}
