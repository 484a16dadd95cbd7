/*
 * Connects the page-definition XML editor to the IDE debugger's breakpoint store. A lazily created
 * singleton registers one debugger extender with JDebugger and keeps the returned callback in a
 * static field; adding, deleting, enabling and listing breakpoints all go through that callback.
 * Breakpoints are built per element kind, in before and after variants, and matched back to an
 * element through their "bindingFullName" property. Lookups can also be filtered by the context's
 * project or workspace scope, and mapped back to page-definition bindings through the "FullName"
 * and "id" properties. Static listeners hear about adds, deletes and reloads.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.jdev.ContextFactory;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerExtenderCallback;
import oracle.ide.runner.DebuggerMethodBreakpoint;
import oracle.jdevimpl.runner.debug.JDebugger;

import org.w3c.dom.Element;

public class BreakpointMediator
{
  /**
   * Created on the first getInstance call and never reset by this class.
   */
  private static BreakpointMediator _instance;

  /**
   * Holds the callback returned when the extender is registered. It stays null until JDebugger has
   * an instance; once set it is reused, so the extender is registered at most once through this
   * field.
   */
  private static DebuggerExtenderCallback _extenderCallback;

  /**
   * Static and shared by the singleton. Listeners are notified in insertion order, and an
   * ArrayList keeps duplicates, so a listener added twice is notified twice.
   */
  private static ArrayList<BreakpointMediatorListener> _breakpointlisteners =
    new ArrayList<BreakpointMediatorListener>();
  /**
   * Set by setCurrentBreakpoint and handed back by getCurrentBreakpoint; nothing else in this
   * class reads it.
   */
  private DebuggerBreakpoint _currentBreakpoint = null;

  /**
   * Private so that instances come only from getInstance.
   */
  private BreakpointMediator()
  {
    super();
  }

  public static BreakpointMediator getInstance()
  {
    if (_instance == null)
    {
      _instance = new BreakpointMediator();
    }
    return _instance;
  }

  /**
   * Calling this early registers the extender ahead of any lookups. If the debugger is not
   * available yet nothing happens, and the next getExtenderCallback call tries again.
   */
  public void initalize()
  {
    getExtenderCallback();
  }

  /**
   * Converts the debugger's default breakpoint scope into the URL of the context's workspace or
   * project. It returns null when that container is missing or the scope is some other value. This
   * assumes the callback is already registered.
   */
  public URL getDefaultScope(Context context)
  {
    DebuggerBreakpoint.BreakpointScope scope = getExtenderCallback().getDefaultBreakpointScope();
    return resolveBreakpointScope(context, scope);
  }

  private URL resolveBreakpointScope(Context context,
                                     DebuggerBreakpoint.BreakpointScope breakpointScope)
  {
    // Only WORKSPACE and PROJECT resolve to a URL. For example, with scope PROJECT and a context
    // that has no project, the case breaks out and the method returns null.
    switch (breakpointScope)
    {
    case WORKSPACE:
    {
      Workspace workspace = context.getWorkspace();
      if (workspace != null)
      {
        return workspace.getURL();
      }
      break;
    }
    case PROJECT:
    {
      Project project = context.getProject();
      if (project != null)
      {
        return project.getURL();
      }
      break;
    }
    }
    return null;
  }

  /**
   * Registration happens only when no callback is held yet and JDebugger.getInstance() is
   * non-null. Otherwise the current field value, possibly null, is returned unchanged.
   */
  private static DebuggerExtenderCallback getExtenderCallback()
  {
    if (_extenderCallback == null && JDebugger.getInstance() != null)
    {
      _extenderCallback =
          JDebugger.getInstance().addDebuggerExtender(new BreakpointMediatorDebuggerExtender());
    }
    return _extenderCallback;
  }

  /**
   * Narrows the before-breakpoints of findBreakpoints to those visible in this context. A
   * breakpoint stays if it has no scope, or if its scope URL equals the context's project URL or
   * workspace URL. A breakpoint scoped to another project's URL is dropped.
   */
  public List<DebuggerBreakpoint> findBreakpointsInContext(Context context, Element element)
  {
    List<DebuggerBreakpoint> bplist = findBreakpoints(element);
    List<DebuggerBreakpoint> newlist = new ArrayList<DebuggerBreakpoint>();

    Project project = context.getProject();
    Workspace workspace = context.getWorkspace();

    Iterator<DebuggerBreakpoint> iter = bplist.iterator();
    while (iter.hasNext())
    {
      DebuggerBreakpoint bp = iter.next();
      // A null scope counts as applying everywhere, so such breakpoints are kept without comparing
      // URLs.
      if (bp.getScope() == null)
      {
        newlist.add(bp);
        continue;
      }
      if (project != null && bp.getScope().equals(project.getURL()))
      {
        newlist.add(bp);
        continue;

      }
      if (workspace != null && bp.getScope().equals(workspace.getURL()))
      {
        newlist.add(bp);
        continue;
      }
    }
    
    return newlist;
  }
  
  /**
   * Applies the same scope filter as findBreakpointsInContext, but to findAllBreakpoints, so both
   * before and after breakpoints are returned.
   */
  public List<DebuggerBreakpoint> findAllBreakpointsInContext(Context context, Element element)
  {
    List<DebuggerBreakpoint> bplist = findAllBreakpoints(element);
    List<DebuggerBreakpoint> newlist = new ArrayList<DebuggerBreakpoint>();

    Project project = context.getProject();
    Workspace workspace = context.getWorkspace();

    Iterator<DebuggerBreakpoint> iter = bplist.iterator();
    while (iter.hasNext())
    {
      DebuggerBreakpoint bp = iter.next();
      if (bp.getScope() == null)
      {
        newlist.add(bp);
        continue;
      }
      if (project != null && bp.getScope().equals(project.getURL()))
      {
        newlist.add(bp);
        continue;

      }
      if (workspace != null && bp.getScope().equals(workspace.getURL()))
      {
        newlist.add(bp);
        continue;
      }
    }
    
    return newlist;
  }
  
  /**
   * Applies the same scope filter, but only to the after-breakpoints of findAfterBreakpoints.
   */
  public List<DebuggerBreakpoint> findAfterBreakpointsInContext(Context context, Element element)
  {
    List<DebuggerBreakpoint> bplist = findAfterBreakpoints(element);
    List<DebuggerBreakpoint> newlist = new ArrayList<DebuggerBreakpoint>();

    Project project = context.getProject();
    Workspace workspace = context.getWorkspace();

    Iterator<DebuggerBreakpoint> iter = bplist.iterator();
    while (iter.hasNext())
    {
      DebuggerBreakpoint bp = iter.next();
      if (bp.getScope() == null)
      {
        newlist.add(bp);
        continue;
      }
      if (project != null && bp.getScope().equals(project.getURL()))
      {
        newlist.add(bp);
        continue;

      }
      if (workspace != null && bp.getScope().equals(workspace.getURL()))
      {
        newlist.add(bp);
        continue;
      }
    }
    
    return newlist;
  }
  

  /**
   * Returns the METHOD-kind breakpoints that are not after-breakpoints and whose "bindingFullName"
   * property equals the name BreakpointUtils generates for the element. Breakpoints without that
   * property are skipped. When the callback reports no breakpoints, an empty list comes back. The
   * callback must be registered before this is called.
   */
  public List<DebuggerBreakpoint> findBreakpoints(Element element)
  {
    ArrayList<DebuggerBreakpoint> list = new ArrayList<DebuggerBreakpoint>();
    DebuggerExtenderCallback callback = getExtenderCallback();
    List<? extends DebuggerBreakpoint> breakpoints = callback.getBreakpoints();
    if (breakpoints == null)
    {
      return list;
    }

    for (DebuggerBreakpoint bp : breakpoints)
    {
      if (bp.getKind() == DebuggerBreakpoint.BreakpointKind.METHOD && !BreakpointUtils.isAfterBreakpoint(bp))
      {
        // The cast relies on breakpoints of kind METHOD being DebuggerMethodBreakpoint instances.
        DebuggerMethodBreakpoint methodbp = (DebuggerMethodBreakpoint)bp;
        String bindingFullName = (String)bp.getProperties().get("bindingFullName");
        if (bindingFullName != null)
        {
          // The element's name is regenerated for each candidate breakpoint, whereas
          // findAllBreakpoints computes it once before its loop.
          String sFullName = BreakpointUtils.generateBindingFullName(element);
          if (bindingFullName.equals(sFullName))
          {
            list.add(methodbp);
          }
        }
      }
    }

    return list;
  }

  /**
   * Mirror of findBreakpoints that keeps only the breakpoints BreakpointUtils marks as
   * after-breakpoints.
   */
  public List<DebuggerBreakpoint> findAfterBreakpoints(Element element)
  {
    ArrayList<DebuggerBreakpoint> list = new ArrayList<DebuggerBreakpoint>();
    DebuggerExtenderCallback callback = getExtenderCallback();
    List<? extends DebuggerBreakpoint> breakpoints = callback.getBreakpoints();
    if (breakpoints == null)
    {
      return list;
    }

    for (DebuggerBreakpoint bp : breakpoints)
    {
      if (bp.getKind() == DebuggerBreakpoint.BreakpointKind.METHOD && BreakpointUtils.isAfterBreakpoint(bp))
      {
        DebuggerMethodBreakpoint methodbp = (DebuggerMethodBreakpoint)bp;
        String bindingFullName = (String)bp.getProperties().get("bindingFullName");
        if (bindingFullName != null)
        {
          String sFullName = BreakpointUtils.generateBindingFullName(element);
          if (bindingFullName.equals(sFullName))
          {
            list.add(methodbp);
          }
        }
      }
    }

    return list;
  }

  /**
   * Opens the page definition named by the breakpoint's "FullName" property in its default editor,
   * then selects the binding named by "id" in the XML model. It returns true when neither property
   * is missing, or when the node is not found and nothing is opened. It returns false when any
   * exception is thrown during the lookup, opening or selection.
   */
  public boolean selectSourceForBreakpoint(Project project, DebuggerBreakpoint breakpoint)
  {
    try
    {
      final String sPageDef = (String)breakpoint.getProperties().get("FullName");
      final String sId = (String)breakpoint.getProperties().get("id");

      if (sPageDef != null && sId != null)
      {
        final PageDefinition pageDef = PageDefinitionManager.findPageDefinition(project, sPageDef);

        // The id is tried as an executable first and only then as a control binding. If both
        // lookups fail, binding stays null and the editor opens with nothing selected.
        BaseElementObject binding = pageDef.findExecutable(sId);

        if (binding == null)
        {
          binding = pageDef.findControlBinding(sId);

        }
        final BindingContainerXmlNode pageDefNode =
          JdevUtils.getPageDefinitionNode(pageDef);
        final BaseElementObject selectedTarget = binding;
        if (pageDefNode != null)
        {
          EditorManager.getEditorManager().openDefaultEditorInFrame(pageDefNode.getURL());
          // The selection change is wrapped in a Task and run under the page definition's
          // transaction manager with the name "selectdebuggerelement".
          final Task SelectElementTask = new Task()
          {
            public void run()
            {
              XmlModel model = pageDefNode.getModel(pageDefNode.getProject());
              // Clearing the selection first leaves at most the target element selected, replacing
              // whatever the user had chosen before.
              model.getSelection().clear();
              if (selectedTarget != null)
              {
                model.getSelection().add(selectedTarget.getElement());
              }

            }

          };
          pageDef.getTransactionManager().runTaskUnderTransaction("selectdebuggerelement",
                                                                  SelectElementTask);
        
        }
      }
      return true;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /**
   * Resolves a breakpoint to its binding using the same executable-then-control-binding order, but
   * against the IDE's active project rather than a passed-in one. It returns null when either
   * property is missing or any exception is thrown.
   */
  public BaseElementObject findBindingForBreakpoint(DebuggerBreakpoint breakpoint)
  {

    try
    {
      final String sPageDef = (String)breakpoint.getProperties().get("FullName");
      final String sId = (String)breakpoint.getProperties().get("id");

      if (sPageDef != null && sId != null)
      {
        final PageDefinition pageDef =
          PageDefinitionManager.findPageDefinition(Ide.getActiveProject(), sPageDef);

        BaseElementObject binding = pageDef.findExecutable(sId);

        if (binding == null)
        {
          binding = pageDef.findControlBinding(sId);

        }
        return binding;
      }
    }
    catch (Exception e)
    {
      // lookup failures mean no binding is found
    }
    return null;

  }

  private DebuggerBreakpoint createActionBeforeBreakpoint(Context context, Element element)
  {
    return new MethodActionBeforeBreakpoint(context, element);
  }

  private DebuggerBreakpoint createActionAfterBreakpoint(Context context, Element element)
  {
    return new MethodActionAfterBreakpoint(context, element);
  }

  private DebuggerBreakpoint createExecutableBeforeBreakpoint(Context context, Element element)
  {
    return new ExecutableBeforeBreakpoint(context, element);
  }

  private DebuggerBreakpoint createExecutableAfterBreakpoint(Context context, Element element)
  {
    return new ExecutableAfterBreakpoint(context, element);
  }

  private DebuggerBreakpoint createBindingsBeforeBreakpoint(Context context, Element element)
  {
    return new ValueBindingBeforeBreakpoint(context, element);
  }

  private DebuggerBreakpoint createTaskflowBeforeBreakpoint(Context context, Element element)
  {
    return new TaskFlowBindingBeforeBreakpoint(context, element);
  }

  private DebuggerBreakpoint createInvokeActionBreakpoint(Context context, Element element)
  {
    return new InvokeActionBeforeBreakpoint(context, element);
  }

  private DebuggerBreakpoint createPageBeforeBreakpoint(Context context, Element element)
  {
    return new PageExecutableBeforeBreakpoint(context, element);
  }

  /**
   * Picks a breakpoint class from the element's node name. If no name matches, it falls back to
   * the parent's name: executables or bindings. Named elements are tested before the parent
   * fallback, so a "list" element under bindings gets list handling. It returns null for
   * unsupported elements and for elements that match no branch.
   */
  public DebuggerBreakpoint createBeforeBreakpoint(Context context, Element element)
  {
    DebuggerBreakpoint bp = null;
    if (!BreakpointUtils.supportsBreakpoints(element))
    {
      return null;
    }
    if (element.getNodeName().equals("action") || element.getNodeName().equals("methodAction"))
    {
      bp = createActionBeforeBreakpoint(context, element);
      
    }
    else if (element.getNodeName().equals("taskFlow"))
    {
      bp = createTaskflowBeforeBreakpoint(context, element);
    }
    else if (element.getNodeName().equals("invokeAction"))
    {
      bp = createInvokeActionBreakpoint(context, element);
    }
    else if (element.getNodeName().equals("page"))
    {
      bp = createPageBeforeBreakpoint(context, element);
    }
    else if (element.getNodeName().equals("navigationlist"))
    {
      bp = createNavigationListBeforeBreakpoint(context, element);
    }
    else if (element.getNodeName().equals("searchRegion"))
    {
      bp = createSearchRegionBeforeBreakpoint(context, element);
    }
    else if (element.getNodeName().equals("list"))
    {

      // A null namespace reads the unqualified attribute. Only the exact value "multiSelect"
      // selects the multi-select breakpoint; a missing attribute or any other value creates a
      // value-binding breakpoint.
      String listOperMode = element.getAttributeNS(null, "ListOperMode");

      if (listOperMode != null && listOperMode.equals("multiSelect"))
      {
        bp = createMultiselectListBeforeBreakpoint(context, element);
      }
      else
      {
        bp = createBindingsBeforeBreakpoint(context, element);
      }
    }
        
    else if (element.getParentNode().getNodeName().equals("executables"))
    {
      bp = createExecutableBeforeBreakpoint(context, element);
    }
    else if (element.getParentNode().getNodeName().equals("bindings"))
    {
      bp = createBindingsBeforeBreakpoint(context, element);
    }
    
    return bp;
  }


  /**
   * Mirror of createBeforeBreakpoint with the same branch order, building the after variant of
   * each breakpoint class.
   */
  public DebuggerBreakpoint createAfterBreakpoint(Context context, Element element)
  {
    DebuggerBreakpoint bp = null;
    if (!BreakpointUtils.supportsBreakpoints(element))
    {
      return null;
    }
    if (element.getNodeName().equals("action") || element.getNodeName().equals("methodAction"))
    {
      bp = createActionAfterBreakpoint(context, element);
    }
    else if (element.getNodeName().equals("taskFlow"))
    {
      bp = createTaskflowAfterBreakpoint(context, element);
    }
    else if (element.getNodeName().equals("invokeAction"))
    {
      bp = createInvokeActionAfterBreakpoint(context, element);
    }
    else if (element.getNodeName().equals("page"))
    {
      bp = createPageAfterBreakpoint(context, element);
    }
    
    else if (element.getNodeName().equals("navigationlist"))
    {
      bp = createNavigationListAfterBreakpoint(context, element);
    }
    else if (element.getNodeName().equals("searchRegion"))
    {
      bp = createSearchRegionAfterBreakpoint(context, element);
    }
    else if (element.getNodeName().equals("list"))
    {

      // Uses the same "multiSelect" test as the before case: any other value, including a missing
      // attribute, creates a value-binding after-breakpoint.
      String listOperMode = element.getAttributeNS(null, "ListOperMode");

      if (listOperMode != null && listOperMode.equals("multiSelect"))
      {
        bp = createMultiselectListAfterBreakpoint(context, element);
      }
      else
      {
        bp = createBindingsAfterBreakpoint(context, element);
      }
    }
    
    else if (element.getParentNode().getNodeName().equals("executables"))
    {
      bp = createExecutableAfterBreakpoint(context, element);
    }
    else if (element.getParentNode().getNodeName().equals("bindings"))
    {
      bp = createBindingsAfterBreakpoint(context, element);
    }

    return bp;
  }

  /**
   * Builds the before-breakpoint, registers it with the debugger callback, and only then tells
   * listeners it was added. When the element gets no breakpoint, nothing is registered or notified
   * and null is returned.
   */
  public DebuggerBreakpoint addBindingBeforeBreakpoint(Context context, Element element)
  {
    DebuggerBreakpoint bp = createBeforeBreakpoint(context, element);
    if (bp != null)
    {
      DebuggerExtenderCallback callback = getExtenderCallback();
      callback.addBreakpoint(bp);
      notifyBreakpointAdded(bp);
    }
    return bp;
  }


  /**
   * After-breakpoint counterpart of addBindingBeforeBreakpoint, with the same register-then-notify
   * order and the same null result.
   */
  public DebuggerBreakpoint addBindingAfterBreakpoint(Context context, Element element)
  {
    DebuggerBreakpoint bp = createAfterBreakpoint(context, element);
    if (bp != null)
    {
      DebuggerExtenderCallback callback = getExtenderCallback();
      callback.addBreakpoint(bp);
      notifyBreakpointAdded(bp);
    }
    return bp;
  }
  

  public void addBreakpointListener(BreakpointMediatorListener listener)
  {
    _breakpointlisteners.add(listener);
  }

  /**
   * Removes only the first matching entry, so a listener added twice still gets one notification
   * per event.
   */
  public void removeBreakpointListener(BreakpointMediatorListener listener)
  {
    _breakpointlisteners.remove(listener);
  }

  /**
   * Called by removeBreakpoint after the debugger deletion. It is public, so other callers can
   * notify without deleting.
   */
  public void notifyBreakpointDeleted(DebuggerBreakpoint breakpoint)
  {
    for (BreakpointMediatorListener listener : _breakpointlisteners)
    {
      listener.breakpointDeleted(breakpoint);
    }

  }

  public void notifyBreakpointAdded(DebuggerBreakpoint breakpoint)
  {
    for (BreakpointMediatorListener listener : _breakpointlisteners)
    {
      listener.breakpointAdded(breakpoint);
    }
  }

  public void notifyBreakpointUpdated(DebuggerBreakpoint breakpoint)
  {
    for (BreakpointMediatorListener listener : _breakpointlisteners)
    {
      listener.breakpointUpdated(breakpoint);
    }
  }

  /**
   * Deletes the breakpoint from the debugger first, then notifies listeners, so they see the
   * debugger state after the delete.
   */
  public void removeBreakpoint(DebuggerBreakpoint breakpoint)
  {
    getExtenderCallback().deleteBreakpoint(breakpoint);
    notifyBreakpointDeleted(breakpoint);
  }


  /**
   * Changes only the enabled flag in the debugger; listeners are not notified, neither here nor in
   * enableBreakpoint.
   */
  public void disableBreakpoint(DebuggerBreakpoint breakpoint)
  {
    getExtenderCallback().setEnableBreakpoint(breakpoint, false);
  }


  public void enableBreakpoint(DebuggerBreakpoint breakpoint)
  {
    getExtenderCallback().setEnableBreakpoint(breakpoint, true);
  }

  /**
   * Gets the icon from the debugger callback, so it reflects the debugger's current state for this
   * breakpoint.
   */
  public Icon getBreakpointIcon(DebuggerBreakpoint breakpoint)
  {
    return getExtenderCallback().getBreakpointIcon(breakpoint);

  }

  /**
   * Used as a general refresh signal. setCurrentBreakpoint and deleteObsoleteBreakpoints both call
   * it, not only loading code.
   */
  public void notifyBreakpointsLoaded()
  {
    for (BreakpointMediatorListener listener : _breakpointlisteners)
    {
      listener.breakpointsLoaded();
    }

  }

  /**
   * Storing the breakpoint triggers breakpointsLoaded on every listener, not a dedicated
   * current-breakpoint event.
   */
  public void setCurrentBreakpoint(DebuggerBreakpoint currentBreakpoint)
  {
    _currentBreakpoint = currentBreakpoint;
    notifyBreakpointsLoaded();
  }

  public DebuggerBreakpoint getCurrentBreakpoint()
  {
    return _currentBreakpoint;
  }

  /**
   * Deletes breakpoints whose page definition, or whose binding within it, no longer exists in the
   * project. Breakpoints without a "FullName" property are never touched. Doomed breakpoints are
   * collected first and deleted after the loop, so the callback's list is not changed while it is
   * being iterated. Unlike the other methods, this one returns quietly when no callback is
   * registered.
   */
  public void deleteObsoleteBreakpoints(Project project)
  {
    if (getExtenderCallback() == null)
    {
      return;
    }

    ModelDesignTimeContext context = ContextFactory.create(project);

    ArrayList<DebuggerBreakpoint> fordeletion = new ArrayList<DebuggerBreakpoint>();
    List<? extends DebuggerBreakpoint> breakpoints = getExtenderCallback().getBreakpoints();
    if (breakpoints == null)
    {
      return;
    }
    for (DebuggerBreakpoint bp : breakpoints)
    {
      String fullName = (String)bp.getProperties().get("FullName");
      if (fullName != null)
      {
        PageDefinition pagedef = context.getPageDefintionService().findPageDefinition(fullName);
        if (pagedef == null)
        {
          fordeletion.add(bp);
        }
        else
        {
          String bindingId = (String)bp.getProperties().get("id");
          String bindingType = (String)bp.getProperties().get("bindingType");
          // A bindingType of "BINDING" is checked against control bindings; any other value,
          // including null, is checked against executables. For example, bindingType null with id
          // "x" and no executable "x" marks the breakpoint for deletion.
          if ("BINDING".equals(bindingType))
          {
            if (pagedef.findControlBinding(bindingId) == null)
            {
              fordeletion.add(bp);
            }
          }
          else if (pagedef.findExecutable(bindingId) == null)
          {
            fordeletion.add(bp);
          }
        }
      }
    }


    for (DebuggerBreakpoint bp : fordeletion)
    {
      // These deletions do not fire breakpointDeleted. Listeners get only the single
      // breakpointsLoaded call that follows.
      getExtenderCallback().deleteBreakpoint(bp);
    }
    // Listeners are refreshed even when nothing was deleted, but not when the method returned
    // early because there was no callback or no breakpoint list.
    notifyBreakpointsLoaded();

  }

  private DebuggerBreakpoint createSearchRegionBeforeBreakpoint(Context context, Element element)
  {
    return new SearchRegionBeforeBreakpoint(context, element );
  }

  private DebuggerBreakpoint createNavigationListBeforeBreakpoint(Context context, Element element)
  {
    return new NavigationListBeforeBreakpoint(context, element );
  }

  private DebuggerBreakpoint createMultiselectListBeforeBreakpoint(Context context, Element element)
  {
    return new MultiSelectListBeforeBreakpoint(context, element );
  }
  
  private DebuggerBreakpoint createTaskflowAfterBreakpoint(Context context, Element element)
  {
    return new TaskFlowBindingAfterBreakpoint(context, element );
  }

  private DebuggerBreakpoint createInvokeActionAfterBreakpoint(Context context, Element element)
  {
    return new InvokeActionAfterBreakpoint(context, element );
  }

 
    
  private DebuggerBreakpoint createPageAfterBreakpoint(Context context, Element element)
  {
    return new PageExecutableAfterBreakpoint(context, element );
  }

  private DebuggerBreakpoint createNavigationListAfterBreakpoint(Context context, Element element)
  {
    return new NavigationListAfterBreakpoint(context, element );
  }

  private DebuggerBreakpoint createSearchRegionAfterBreakpoint(Context context, Element element)
  {
    return new SearchRegionAfterBreakpoint(context, element );
  }

  private DebuggerBreakpoint createMultiselectListAfterBreakpoint(Context context, Element element)
  {
    return new MultiSelectListAfterBreakpoint(context, element );
  }
    
  private DebuggerBreakpoint createBindingsAfterBreakpoint(Context context, Element element)
  {
    return new ValueBindingAfterBreakpoint(context, element );
  }
  
  /**
   * Returns every METHOD-kind breakpoint whose "bindingFullName" equals the element's generated
   * name, whether before or after. The name is computed once before the loop.
   */
  public List<DebuggerBreakpoint> findAllBreakpoints(Element element)
  {
    ArrayList<DebuggerBreakpoint> list = new ArrayList<DebuggerBreakpoint>();
    DebuggerExtenderCallback callback = getExtenderCallback();
    List<? extends DebuggerBreakpoint> breakpoints = callback.getBreakpoints();
    if (breakpoints == null)
    {
      return list;
    }

    String sFullName = BreakpointUtils.generateBindingFullName(element);

    for (DebuggerBreakpoint bp : breakpoints)
    {
      if (bp.getKind() == DebuggerBreakpoint.BreakpointKind.METHOD)
      {
        DebuggerMethodBreakpoint methodbp = (DebuggerMethodBreakpoint)bp;
        String bindingFullName = (String)bp.getProperties().get("bindingFullName");
        if (bindingFullName != null && bindingFullName.equals(sFullName))
        {
          list.add(methodbp);
          
        }
      }
    }

    return list;
  }  
}
