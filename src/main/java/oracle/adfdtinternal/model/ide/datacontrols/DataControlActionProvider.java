/*
 * Supplies the Run and Debug context-menu actions for data control entries in an XML editor.
 * getContextualActions builds an IDE Context from the JDev XML context. When the active GUI is a
 * SwingTableGui, it first attaches a synthetic mouse event on that GUI's component. It then passes
 * each command id to addAction, which finds the action in the IDE action map, stores the context
 * on it and updates it. An empty list is returned unless tester start is allowed and the context
 * is a JDevXmlContext.
 */
package oracle.adfdtinternal.model.ide.datacontrols;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

import oracle.adfdtinternal.model.ide.xmled.editors.common.table.SwingTableGui;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.ContextualActionProvider;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory;
import oracle.jdevimpl.runner.debug.JDebugger;
import oracle.jdevimpl.runner.run.JRunner;

import org.w3c.dom.Node;

/**
 * This is the contextual action provider for data controls, providing
 * the Run and Debug menu items.
 */
public class DataControlActionProvider 
  implements ContextualActionProvider
{
  @Override
  @SuppressWarnings({"unchecked","rawtypes"})
  public List<Action> getContextualActions(XmlContext cntxt, 
                                           XmlKey     key, 
                                           Node       node) 
  {
    // The result is never null; when the guard below fails, the caller gets an empty list.
    final List<Action> ret = new ArrayList<Action>();
    
    if ( implemented && cntxt instanceof JDevXmlContext ) {
      
      final JDevXmlContext jCntxt = (JDevXmlContext) cntxt;
      final Context context = jCntxt.createContext();
      final XmlGui gui = jCntxt.getActiveGui();
      
      //set a mouse event in the context to the gui
      if ( gui instanceof SwingTableGui ) {
        
        // The event's source is the table component, and every numeric field is zero. The final
        // true is the popupTrigger argument of the MouseEvent constructor.
        final Component c = ((SwingTableGui) gui).getComponent();
        final MouseEvent me = 
          new MouseEvent(c, 
                         0, 
                         0L, 
                         0, 
                         0, 
                         0, 
                         0, 
                         true);
        context.setEvent(me);
      }
       
      addAction(ret, CONTEXTMENU_RUN_CMD_ID, context);
      addAction(ret, CONTEXTMENU_DEBUG_CMD_ID, context);
    }
    
    return ret;
  }

  private void addAction( final List<Action> list, 
                          final Object key, 
                          final Context cntxt ) {
      
    // The int command id is autoboxed to an Integer key for the action map lookup.
    Action act = Ide.getIdeActionMap().get(key);
        
    if (act == null) { //the action is not loaded yet
      
      //make the menu context, setting everything, so that the actions
      //in the map will understand the context settings
      ContextMenu menu = new ContextMenu();
      // Preparing a throwaway context menu with this context is the only step taken to populate
      // the map, and the lookup is retried exactly once afterwards.
      menu.prepareShow(cntxt);
      act = Ide.getIdeActionMap().get(key);
    }
    
    if (act == null) {
      
      return; //we tried
    }
    
    // The same context is stored under both property keys before the action is handed back.
    act.putValue( "RunContextMenuContext", cntxt );
    act.putValue( "UserData", cntxt );

    // Only IdeAction instances get an update against this context; other Action types are added as
    // they are.
    if ( act instanceof IdeAction ) {

      ((IdeAction) act).updateAction( cntxt );
    }
        
    list.add( act );
  }

  //defines
  private static final boolean implemented =
    TesterStarterFactory.allowDataControlStart();
  
  /**
   * Both command ids, like the implemented flag, are read once when the class loads.
   */
  private static final int CONTEXTMENU_RUN_CMD_ID = 
    JRunner.getContextMenuRunCommandID();
  private static final int CONTEXTMENU_DEBUG_CMD_ID =
    JDebugger.getContextMenuDebugCommandID();
}
