/*
 * A dockable, pinnable IDE window that hosts the data controls panel, which getGUI builds only on
 * first use. It listens for application selection changes and for project additions or removals in
 * the selected workspace, and responds by telling the data control manager to clear or refresh its
 * data controls. A restore helper and a filter palette keep tree-expansion and filter state for
 * each application, keyed by application URL, and this state is saved and loaded with the IDE
 * layout. The window also provides a context menu held in a static field, a toolbar with refresh
 * and filter buttons, and an IDE context that is always built on the event dispatch thread.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.EventObject;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdtinternal.model.ide.jdev.JDevDataControlManager;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controls.ToolButton;
import oracle.ide.controls.Toolbar;
import oracle.ide.docking.BaseDockableFactory;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.DockableEvent;
import oracle.ide.docking.DockableFactory;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpInfo;
import oracle.ide.help.Helpable;
import oracle.ide.layout.Layout;
import oracle.ide.layout.ViewId;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.ApplicationChangeEvent;
import oracle.ide.navigator.ApplicationChangeListener;
import oracle.ide.util.GhostPaletteUtil;
import oracle.ide.util.MnemonicSolver;
import oracle.ide.util.PropertyAccess;
import oracle.ide.view.AbstractPinnable;
import oracle.ide.view.View;
import oracle.javatools.icons.OracleIcons;

public class DataBindingDockeableWindow extends AbstractPinnable implements Helpable,
                                                                     ApplicationChangeListener,
                                                                     Observer {

  /**
   * This name goes to the superclass and also forms VIEW_ID, which applicationChanged uses to look
   * the window up in the dock station.
   */
  protected static String UNIQUE_NAME = "adfdbPanel";
  private DataBindingPanel _panel;
  private DataBindingWindowController _controller =
    new DataBindingWindowController(this);
  /**
   * Because this field is static, the first window that asks creates the menu, and every later
   * instance reuses it together with the listeners attached at that time.
   */
  private static ContextMenu _contextMenu = null;
  private static ViewId VIEW_ID = new ViewId(UNIQUE_NAME);
  /**
   * A shared singleton whose selected node is set elsewhere; each time the menu shows, it appends
   * items for that node.
   */
  private DataBindingNodeContextMenuListener dataBindingNodeContextMenuListener =
    DataBindingNodeContextMenuListener.getInstance();
  /**
   * Records whether the palette is expanded. applicationChanged and isExpanded read it so that
   * refreshes are skipped while the palette is collapsed.
   */
  private DataControlPaletteViewStateListener _viewStateListener =
    new DataControlPaletteViewStateListener();

  private static ADFLogger _logger =
    ADFLogger.createADFLogger(DataBindingDockeableWindow.class);
  /**
   * Holds expansion state for each application URL; it is given the panel only once getGUI builds
   * it.
   */
  private DataBindingTreeStateRestoreHelper _treeStateRestoreHelper = null;
  private DataControlFilterPalette _filterPalette = null;
  private Toolbar _toolbar = null;

  /**
   * The restore helper and filter palette are created here, before any panel exists, so loadLayout
   * and application events can use them even if getGUI has never run.
   */
  public DataBindingDockeableWindow() {
    super(UNIQUE_NAME);
    super.addViewStateListener(_viewStateListener);
    _treeStateRestoreHelper = new DataBindingTreeStateRestoreHelper();
    _filterPalette = new DataControlFilterPalette(this);
  }

  public String getTabName() {
    return Res.getString(Res.DBPANEL_TAB_TITLE);
  }

  public String getTitleName() {
    return Res.getString(Res.DBPANEL_WINDOW_TITLE);
  }

  /**
   * Goes through getGUI, so calling it builds the panel if it does not exist yet.
   */
  public DataBindingPanel getDbPanel() {
    return (DataBindingPanel)getGUI();
  }

  /**
   * The first call creates the panel and passes it to the view-state listener and the restore
   * helper, and later calls return that same panel.
   */
  public Component getGUI() {
    if (_panel == null) {
      _panel = new DataBindingPanel(this);
      _viewStateListener.setDbPanel(_panel);
      _treeStateRestoreHelper.setDBPanel(_panel);
    }
    return _panel;
  }

  /**
   * Off the event dispatch thread, the context is collected on that thread and the caller waits for
   * it. The value returned may still be null if collecting it fails or the wait is interrupted.
   */
  public Context getContext(EventObject e) {
    // On the event dispatch thread the context is built directly from this view and, if an editor
    // is open, takes that editor's current node.
    if (SwingUtilities.isEventDispatchThread()) {
      Context ctx = Context.newIdeContext(this);
      if (EditorManager.getEditorManager().getCurrentEditor() != null) {
        ctx.setNode(EditorManager.getEditorManager().getCurrentEditor().getContext().getNode());
      }
      return ctx;
    } else {
      // The collector runs on the event dispatch thread while this thread waits. An interrupt is
      // recorded again on this thread so callers can still see it.
      CollectContextThread ctxThread = new CollectContextThread(this);
      try {
        SwingUtilities.invokeAndWait(ctxThread);
      } catch (InterruptedException ex) {
        Thread.currentThread().interrupt();
      } catch (InvocationTargetException ex) {
      }
      return ctxThread.getContext();
    }
  }

  public HelpInfo getHelpInfo() {
    return getDbPanel().getHelpInfo();
  }

  public Icon getTabIcon() {
    return OracleIcons.getIcon("bindingcontext.png");
  }

  public int getDefaultVisibility(Layout layout) {
    return 1;
  }

  public Controller getController() {
    return _controller;
  }

  protected void dockableShown(DockableEvent evt) {
    super.dockableShown(evt);

  }

  public boolean isViewSupported(View view) {
    return true;
  }

  protected ContextMenu getOrCreateContextMenu() {
    // The menu is created only once, so addTreeMenu attaches its listeners a single time for all
    // instances.
    if (_contextMenu == null) {
      _contextMenu = new ContextMenu(new MnemonicSolver());
      addTreeMenu(_contextMenu);
    }
    return _contextMenu;
  }

  public ContextMenu getContextMenu() {
    return getOrCreateContextMenu();
  }

  private void addTreeMenu(ContextMenu menu) {
    menu.addContextMenuListener(new ContextMenuListener() {

      // Each time the menu shows, a separator is added, followed by a newly created edit-metadata
      // item bound to the panel's tree.
      public void menuWillShow(ContextMenu popup) {

        JMenuItem editmeta =
            new JMenuItem(new EditMetaDataAction((DataBindingPanelTree)getDbPanel().getDataControlsTree()));
        popup.addSeparator();
        popup.add(editmeta);
      }

      public void menuWillHide(ContextMenu popup) {
      }

      public boolean handleDefaultAction(Context context) {
        return false;
      }
    });
    menu.addContextMenuListener(dataBindingNodeContextMenuListener);
  }

  public DataBindingNodeContextMenuListener getDataBindingNodeContextMenuListener() {
    return dataBindingNodeContextMenuListener;
  }

  // Observer events

  public void update(Object observed, UpdateMessage change) {
    // Only the first Project among the added or removed objects is checked, because the loop
    // breaks after it. A batch containing several projects therefore sends at most one
    // notification.
    int id = change.getMessageID();
    if (id == UpdateMessage.CHILD_ADDED) {

      if (change.getAddObjects() != null) {
        Iterator iter = change.getAddObjects().iterator();
        while (iter.hasNext()) {
          Object obj = iter.next();
          if (obj instanceof Project) {
            Project project = (Project)obj;
            notifyDataControlManagerIfNecessary(project);
            break;
          }
        }
      }
    } else if (id == UpdateMessage.CHILD_REMOVED) {
      if (change.getRemoveObjects() != null) {
        Iterator iter = change.getRemoveObjects().iterator();
        while (iter.hasNext()) {
          Object obj = iter.next();
          if (obj instanceof Project) {
            Project project = (Project)obj;
            notifyDataControlManagerIfNecessary(project);
            break;
          }
        }
      }
    }
    return;
  }

  public void applicationChanged(ApplicationChangeEvent e) {
    if (_logger.isInfo()) {
      // A state change of 2 is logged as SELECTED and any other value as DESELECTED, for example
      // "applicationChanged: SELECTED - " followed by the application's short label.
      String sMsg = "applicationChanged: " + (e.getStateChange() == 2 ? "SELECTED" : "DESELECTED");
      if (e.getApplication() != null) {
        sMsg += " - " + e.getApplication().getShortLabel();
      }

      _logger.info(sMsg);
    }

    // Deselection (state 1) handles the panel first, if it exists. If the application is no longer
    // among the IDE workspaces, its stored tree and filter state are dropped; otherwise the
    // current state is recorded under its URL. The data controls are then cleared whether or not a
    // panel exists.
    if (e.getStateChange() == 1) {

      // Drop or keep the tree and filter state of the deselected application
      if (_panel != null) {
        if(!Ide.getWorkspaces().containsChild(e.getApplication())){
          if (e.getApplication()!=null){
            _treeStateRestoreHelper.removeState(e.getApplication().getURL());
            _filterPalette.removeSearchFilterEntry(e.getApplication().getURL());
          }
        }else{
            _treeStateRestoreHelper.updateDataControlTreeState(e.getApplication().getURL());
            _filterPalette.updateSearchFilterEntry(e.getApplication().getURL());
          }
      }

      DataControlManager.getInstance().notifyClearDataControls();
    } else if (e.getStateChange() == 2) {

      // Selection (state 2) stops at once for a null application. Otherwise the window attaches to
      // the workspace so update receives project changes.
      Workspace application = e.getApplication();
      if (application == null) {
        return;
      }

      // Observe project additions and removals.
      application.attach(this);


      // Check that the window exists.
      DockableFactory factory = DockStation.getDockStation().lookupFactory(VIEW_ID);
      // When the factory is a BaseDockableFactory, the window is looked up through lookupView, and
      // otherwise through getDockable. If no window is found, processing stops here, after the
      // workspace has already been attached.
      View window = null;
      if (factory instanceof BaseDockableFactory) {
        window = ((BaseDockableFactory)factory).lookupView(VIEW_ID);
      } else {
        window = (View)factory.getDockable(VIEW_ID);
      }

      if (window == null) {
        _logger.info("Data Control Window is null");
        return;
      }

      // Tree state of the selected application
      if (_panel != null) {
        // The first selection of an application starts a new expansion record, and a later
        // selection sets the restore flag so the stored expansion is applied again.
        if (!_treeStateRestoreHelper.containState(e.getApplication().getURL())) {
          _treeStateRestoreHelper.addState(e.getApplication().getURL(), new DataBindingTreeExpandInfo());
        } else {
          _treeStateRestoreHelper.setRestoreFlag(true);
        }

      }
      // The filter text for the selected application is restored even when the panel has not been
      // built.
      _filterPalette.updateSearchFilterText(e.getApplication().getURL());

      // The refresh below runs only when the panel exists and the palette is expanded. Otherwise
      // only the bookkeeping above takes effect.
      if (_panel == null || _viewStateListener.isDataControlPaletteExpanded() == false) {
        _logger.info("Data Control Window not Showing");
        return;
      }

      // Events are enabled on the JDev manager before the refresh notice is queued, and that
      // notice then runs later on the event dispatch thread.
      JDevDataControlManager.getInstance().enableEvents();
      SwingUtilities.invokeLater(new Runnable() {

          public void run() {
            _logger.info("Notifying Data Control Manager");
            DataControlManager.getInstance().notifyDataControlSetChanged();
          }
        });
    }
  }

  /**
   * A refresh is requested only for projects whose ADF settings report data controls. A null
   * settings object, or any exception while reading the settings, means no refresh.
   */
  private void notifyDataControlManagerIfNecessary(Project project) {
    // Is this a ADF project?
    try {
      ADFMSettings settings = ADFMSettings.getInstance(project);
      if (settings != null) {
        if (settings.hasDataControls()) {
          DataControlManager.getInstance().notifyDataControlSetChanged();
        }
      }
    } catch (Exception e) {
    }
  }

  /**
   * Returns true while no panel exists, and returns false only when a panel exists and the
   * listener reports the palette collapsed.
   */
  public boolean isExpanded() {
    if (_panel != null ) {
      if ( _viewStateListener.isDataControlPaletteExpanded() == false ) {
        return false;
      }
    }

    return true;
  }


  /**
   * Runs through invokeAndWait and builds the same context as the event-thread branch of
   * getContext, storing it for the waiting caller. Any Throwable is swallowed: if newIdeContext
   * fails the stored context stays null, and a later failure leaves a context without a node.
   */
  class CollectContextThread implements Runnable {

    private Context _context;
    private DataBindingDockeableWindow _window;

    public CollectContextThread(DataBindingDockeableWindow window) {
      _window = window;
    }

    public Context getContext() {
      return _context;
    }

    public void run() {
      try {
        _context = Context.newIdeContext(_window);
        if (EditorManager.getEditorManager().getCurrentEditor() != null) {
          _context.setNode(EditorManager.getEditorManager().getCurrentEditor().getContext().getNode());
        }

      } catch (Throwable ex) {
      }
    }
  }


  // Save and load the tree state and the filter control state with the layout
  public void saveLayout(PropertyAccess layout) {
    // Tree expansion is saved only after the panel exists, because it is read from the panel's
    // explorer; filter state is always saved.
    if (_panel != null) {
      DataBindingTreeExplorer treeExplorer = _panel.getExploper();
      _treeStateRestoreHelper.saveExpensionState(layout, treeExplorer);
    }
    _filterPalette.saveExpensionState(layout);
  }

  public void loadLayout(PropertyAccess layout) {
    // A failure in either step is logged at fine level and ignored. If the tree step throws, the
    // filter state is not loaded.
    try {
      _treeStateRestoreHelper.intitializeDataControlTreeState(layout);
      _filterPalette.initializeDataControlFilterState(layout);
    }

    catch (Exception e) {
      _logger.fine(this.getClass().getName() + " Unable to restore DataControlTree expansion state() / " +
        "Data Control Filter state()" +
        e.getMessage());
    }
  }


  public Toolbar getToolbar() {
    // The toolbar is built once, adding the refresh button and then the filter button, after which
    // updateVisibleActions runs.
    if (_toolbar == null) {
      _toolbar = new Toolbar();
      ToolButton refreshBtn = new ToolButton(new refreshBtnAction(Res.getString(Res.DATACONTROL_REFRESH_BUTTON_TOOLTIP), OracleIcons.getIcon("small/refresh_14.png")));
      _toolbar.add(refreshBtn);

      ToolButton filterBtn = new ToolButton(new filterBtnAction(Res.getString(Res.FILTER_BUTTON_TOOLTIP), OracleIcons.getIcon("small/filter_14.png")));
      _toolbar.add(filterBtn);
      updateVisibleActions();
    }
    return _toolbar;
  }


  class filterBtnAction extends AbstractAction {
    public filterBtnAction(String toolTip, Icon icon) {
        putValue(SMALL_ICON, icon);
        putValue(SHORT_DESCRIPTION, toolTip);
    }

    /**
     * If the palette is hidden, it is made visible and its filter text is trimmed first. Then it
     * is shown as a ghost palette over the main window's layered pane.
     */
    public void actionPerformed(ActionEvent e) {
        if (_filterPalette != null) {
          if (!_filterPalette.isVisible()) {
             _filterPalette.setVisible(true);
             _filterPalette.trimFilterText();
           }
          GhostPaletteUtil.show(_filterPalette, Res.getString(Res.DATACONTROL_FILTER_PALETTE_KEY),
                                Ide.getMainWindow().getLayeredPane(), true, 300,
                         85);
        }
    }
  }

  class refreshBtnAction extends AbstractAction {
      public refreshBtnAction(String toolTip, Icon icon) {
          putValue(SMALL_ICON, icon);
          putValue(SHORT_DESCRIPTION, toolTip);
      }

      /**
       * Sends the same data-control-set-changed notice that selecting an application queues, which
       * makes the manager reload the data controls.
       */
      public void actionPerformed(ActionEvent e) {
         DataControlManager.getInstance().notifyDataControlSetChanged();
      }
  }

}
