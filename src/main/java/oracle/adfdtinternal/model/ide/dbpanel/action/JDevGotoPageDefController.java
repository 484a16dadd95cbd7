/*
 * Routes the page-definition show command to pluggable handlers kept in a static list shared by
 * the whole process. Other code calls addGotoPageDefHandler and removeGotoPageDefHandler to change
 * that list. When the command fires, handleEvent walks the list in registration order and runs the
 * first handler whose isApplicable accepts the context. installKeyStrokeContext builds and caches
 * the IdeAction for the command id and ties it to this controller. It then registers a key stroke
 * context and an accelerator file, so a keystroke can fire the action.
 */
package oracle.adfdtinternal.model.ide.dbpanel.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.keyboard.KeyStrokeContextRegistry;
import oracle.javatools.icons.OracleIcons;

/**
 * Handles the PAGEDEF_SHOW_ID action by delegating to the first registered
 * GotoPageDefHandler that is applicable to the current context.
 **/
public class JDevGotoPageDefController implements Controller
{
  /**
   * Compared against the incoming action in handleEvent and used as the id when the action is
   * built.
   */
  public static final int PAGEDEF_SHOW_ID =
    Ide.findOrCreateCmdID("JDevGotoPageDefController.PAGEDEF_SHOW_ID");

  /**
   * Null until getShowPageDefAction first runs, then reused so the action is built and given this
   * controller only once.
   */
  public IdeAction goToPageDefAction;

  /**
   * Private, so getInstance is the only way to get an instance; _instance is therefore set before
   * installKeyStrokeContext can be called.
   */
  private JDevGotoPageDefController()
  {

  }


  public static JDevGotoPageDefController getInstance()
  {
    if (_instance == null)
    {
      _instance = new JDevGotoPageDefController();
    }

    return _instance;
  }

  /**
   * Returns true only when a handler ran. An unrelated command id, an empty list, or no applicable
   * handler all return false. Once a handler accepts, the handlers after it are never asked.
   */
  public boolean handleEvent(IdeAction action, Context context)
  {
    if (action.getCommandId() == PAGEDEF_SHOW_ID)
    {

      Iterator handlers = getGotoPageDefHandlers().iterator();
      while (handlers.hasNext())
      {
        GotoPageDefHandler handler = (GotoPageDefHandler)handlers.next();
        if (handler.isApplicable(context))
        {
          handler.gotoPageDefinition(context);
          return true;
        }
      }
    }

    return false;
  }


  /**
   * ArrayList allows duplicates, so adding the same handler twice makes it appear twice. remove
   * drops only its first occurrence.
   */
  public static void addGotoPageDefHandler(GotoPageDefHandler handler)
  {
    _handlers.add(handler);
  }

  public static void removeGotoPageDefHandler(GotoPageDefHandler handler)
  {
    _handlers.remove(handler);
  }
    
    /**
     * Returns a read-only view over the live list, not a copy. A handler added or removed while
     * handleEvent iterates would make the iterator throw ConcurrentModificationException.
     */
    protected static List getGotoPageDefHandlers()
      {
          return Collections.unmodifiableList(_handlers);
      }

  /**
   * Always reports that this controller does not handle the update for any action.
   */
  public boolean update(IdeAction action, Context context)
  {
    return false;
  }

  private IdeAction getShowPageDefAction()
  {

    if (goToPageDefAction != null)
    {
      return goToPageDefAction;
    }


    // The mnemonic marker is stripped from the display label, and its key code is passed to
    // IdeAction separately.
    String label = AdfDtRes.getString(133);
    String noMnemonic = StringUtils.stripMnemonic(label);
    int keyCode = StringUtils.getMnemonicKeyCode(label);

    // IDE facility to create our action objects
    goToPageDefAction =
        IdeAction.get(PAGEDEF_SHOW_ID, AddinManager.getAddinManager().getCommand(PAGEDEF_SHOW_ID, null),
                      noMnemonic, // label
                      IdeMainWindow.ACTION_CATEGORY_VIEW,
                      new Integer(keyCode),
                      OracleIcons.getIcon("uimodel.png"),
                      null,
                      true);

    // Tie the action to this controller.
    goToPageDefAction.addController(this);

    return goToPageDefAction;

  }
  
    public void installKeyStrokeContext()
    {
        IdeAction action = _instance.getShowPageDefAction();

        // Install a special key stroke context for JDevGotoPageDefController commands
        GoToPageDefKeyStrokeContext context = new GoToPageDefKeyStrokeContext(action);
        Ide.getKeyStrokeContextRegistry().addContext(context);
        
        KeyStrokeContextRegistry keyStrokeContextRegistry = Ide.getKeyStrokeContextRegistry();

        // Use this class for getting the classloader
        keyStrokeContextRegistry.addAcceleratorDefinitionFile(this.getClass().getClassLoader(),
                                                              "oracle/adfdtinternal/model/ide/dbpanel/action/accelerators.xml");
        
    }
  
  
 /**
  * Static, so every registration is shared regardless of instance; 4 is only the starting
  * capacity.
  */
 private static final ArrayList _handlers = new ArrayList(4);
  
 private static JDevGotoPageDefController _instance = null;
}
