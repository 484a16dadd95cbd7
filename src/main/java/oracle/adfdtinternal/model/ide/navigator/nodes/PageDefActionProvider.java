package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.ControlBindingFinder;
import oracle.adfdtinternal.model.ide.objects.actions.AddDataControlAction;
import oracle.adfdtinternal.model.ide.objects.actions.EditEventMapAction;
import oracle.adfdtinternal.model.ide.objects.actions.EditSecurityAction;
import oracle.adfdtinternal.model.ide.objects.actions.GenerateResourceBundleAction;
import oracle.adfdtinternal.model.ide.validation.RuleEditAction;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.ContextualActionProvider;
import oracle.ide.Ide;

import org.w3c.dom.Node;

/**
 * Supplies right-click actions for page definition nodes. Any exception is logged, and the actions
 * collected up to that point are returned.
 */
public class PageDefActionProvider
  implements ContextualActionProvider {
  /**
   * This method tries to find if we right clicked on a control then we would add RuleEditAction.
   * It it is a pageDefinition then GenerateResouceBundleAction would get added to the list.
   * If not then depending on the tag , the appropriate actions would be added.
   * Otherwise it return an empty list of action.
   *
   * @param spot the node the actions are requested for
   * @return the list of actions for the node
   */
  @Override
  public List getContextualActions(XmlContext context, XmlKey key,
                                   Node spot) {
                                   
    List list = new ArrayList();
    try {
      String nodeName = spot.getNodeName();
      Node parent = spot.getParentNode();
      String pName = parent.getNodeName();
      // Only children of bindings or executables are checked for a control binding. Other nodes
      // are dispatched on their own tag name below.
      if ("bindings".equals(pName) || "executables".equals(pName)) {
        
        // find if the binding with binding name is on the pagedefinition
        ControlBindingFinder finder =
          new ControlBindingFinder(context, spot);
        if (finder != null  && "page".equals(nodeName)) {
          // A page executable gets the resource bundle action before the binding check, so it is
          // kept even when no control binding is found.
          list.add(new GenerateResourceBundleAction(context, spot));
        }
        BaseObject bo = finder.getBindingObject();
        // Rule editing applies only to CtrlValue bindings. Any other result, including null,
        // returns the list unchanged.
        if (!(bo instanceof CtrlValue)) {
          return list;
        }
        
        // Outside customization mode the rule editor is always offered. In customization mode it
        // is offered only when customization is enabled.
        if (!JdevUtils.isCustomizationMode())  {
            list.add(new RuleEditAction((CtrlValue)bo, context));
            return list;
        }
        if (JdevUtils.isCustomizationEnable()) {
            list.add(new RuleEditAction((CtrlValue)bo, context));
            return list;
        }
        
          return list;
      } else if ("pageDefinition".equals(nodeName))  {
          list.add(new GenerateResourceBundleAction(context, spot));
          
          ControlBindingFinder finder = new ControlBindingFinder(context, spot);
          if ( finder != null)  {
              // The security and event map actions need a binding container. Without one, only the
              // resource bundle action is returned.
              PageDefinition pd = finder.getBindingContainer();
              if ( pd != null)  {
                  list.add(new EditSecurityAction(pd));
                  list.add(new EditEventMapAction(pd));

              }
          }
      }  else if ("dataControlUsages".equals(nodeName))  {     // add the add dataControl action
          // Uses the IDE's active project, not a project taken from the context.
          list.add(new AddDataControlAction(Ide.getActiveProject(), spot, context.getModel()));
      }  

    } catch (Exception e) {
      LogUtil.getLogger().throwing(this.getClass().getName(),
                                   "getContextualActions", e);
      e.printStackTrace();
    }
    return list;
  }

}
