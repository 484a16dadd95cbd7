package oracle.adfdtinternal.model.ide.xmled.editors.client;

import java.awt.BorderLayout;
import java.awt.Component;
import java.net.URL;

import javax.swing.JPanel;
import javax.swing.UIManager;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.struts.Utils;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.Constants;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.PageDefinitionEditorGui;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.StandardXmlVisualEditor;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlView;
import oracle.ide.Context;
import oracle.ide.help.HelpInfo;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.javatools.ui.TransparentPanel;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JspSourceNode;

/**
 * Class which overrides the <b>StandardXmlVisualEditor</b> class and provides
 * visual editor for the page definition file
 */
public class PageDefinitionOverviewEditor extends StandardXmlVisualEditor
{
  private PageDefinition _pageDefinition;
  /**
   * One shared instance, so the removeModelListener call in updateContextIfNecessary removes the
   * same object that setContext added.
   */
  private ClientDocumentNodeListener _listener =
    new ClientDocumentNodeListener(this);
  /**
   * Model that _listener was last added to by setContext.
   */
  private XmlModel _listenedModel = null;
  /**
   * Page definition node and node listener last registered by listenTo.
   */
  private BindingContainerXmlNode _pageDefNode = null;
  private PageDefinitionNodeListener _pageDefNodeListener = null;

  private JspSourceNode _jspnode;
  /**
   * Set by PageDefinitionNodeListener when the page definition node closes, and cleared by
   * fixupRelease.
   */
  private boolean isReleased=false;

  public PageDefinitionOverviewEditor()
  {
    super(Constants.USAGE_PAGEDEF_EDITOR_EMBEDDED);
  }

  /**
   * Returns whether the node of the context is a JSP source node.
   */
  public boolean isJSPNode(Context ctx)
  {
    Node n = ctx.getNode();
    if (!(n instanceof XMLSourceNode))
    {
      return false;
    }

    // The cast to Object keeps this instanceof legal even if the compiler treats the two node
    // types as inconvertible. Both tests must pass for true.
    if ((Object) ctx.getNode() instanceof JspSourceNode)
    {
      return true;
    }

    return false;
  }

  public boolean isPageDefNode(Context ctx)
  {
    Node n = ctx.getNode();
    if (!(n instanceof XMLSourceNode))
    {
      return false;
    }

    if (ctx.getNode() instanceof BindingContainerXmlNode)
    {
      return true;
    }

    return false;
  }

  /**
   * NOTE: This solution is fragile. If the JDev API changes and the web context
   * path is no longer a relative path, this will cause this tool to mal-function.
   *
   * @param project
   * @param absoluteDocumentUrl
   * @return The path of the passed in URL relative to Web Context path.
   *          May return null if the passed URL is not within the Web Context's folder.
   */
  protected static String normalizeNodeUrlToWebContextPath(Project project,
                                                           URL absoluteDocumentUrl)
  {
    // Web root directory of the project
    String htmlRootPath =
        J2eeSettings.getInstance(project).getHtmlRootDirectory().getPath();

    String documentPath = absoluteDocumentUrl.getPath();

    // Example: root "/proj/public_html/" and document "/proj/public_html/app/p.jspx" give index 0,
    // and substring(0 + 18 - 1) returns "/app/p.jspx". The -1 keeps the root's trailing slash as a
    // leading one, so the root path must end in "/". If the root appears twice, lastIndexOf picks
    // the last occurrence.
    int documentPathIndex = documentPath.lastIndexOf(htmlRootPath);

    if (documentPathIndex == -1)
    {
      // A document outside the web root gives null, which the caller still passes to
      // findPageMapEntry.
      return null;
    }
    else
    {
      documentPath = documentPath.substring(documentPathIndex + htmlRootPath.length() - 1);
    }
    return documentPath;
  }

  /**
   * Given an <b>Context</b> instance representing the active JSP page,
   * attempts to locate the <b>PageDefinitionUsage</b>
   * instance associated with the page.
   */
  protected PageDefinitionUsage findPageDefinitionUsage(Context ctx)
  {
    Project project = ctx.getProject();
    URL documentUrl = ctx.getNode().getURL();
    // Without a design-time application there is no page map to search.
    Application app = ApplicationManager.getDTApplication(project);
    if (app == null)
    {
      return null;
    }

    String normalizedPath =
      normalizeNodeUrlToWebContextPath(project, documentUrl);

    // The page map is keyed by the path relative to the web context.
    String pageDefUsageId = app.findPageMapEntry(normalizedPath);
    if (pageDefUsageId != null)
    {
      return app.findPageDefinitionUsage(pageDefUsageId);
    }
    else
    {
      // page map may not be found because struts are used
      // try mapping in struts config file
      if (Utils.getStrutsConfigUtils().isStrutsProject(project))
      {

        String dataActionpath = null;
        dataActionpath =
            Utils.getStrutsConfigUtils().getRelatedDataActionPath(project,
                                                            documentUrl);

        if (dataActionpath != null)
        {
          dataActionpath =
              Utils.getStrutsConfigUtils().deriveActionUri(project, dataActionpath);

          pageDefUsageId = app.findPageMapEntry(dataActionpath);

          if (pageDefUsageId != null)
            return app.findPageDefinitionUsage(pageDefUsageId);


        }
      }
    }
    return null;

  }

  /**
   * Moves this editor's PageDefinitionNodeListener from the page definition node it last listened
   * to onto this one.
   */
  private void listenTo(BindingContainerXmlNode pageDefNode)
  {
    if (_pageDefNode != null)
    {
      _pageDefNode.removeNodeListener(_pageDefNodeListener);
    }
    _pageDefNodeListener = new PageDefinitionNodeListener(this);
    pageDefNode.addNodeListener(_pageDefNodeListener);
    _pageDefNode = pageDefNode;
  }

  /**
   * Method called by the model listener when the DOM structure changed to
   * reset the context of this editor
   * @param ctx
   */
  public void updateContextIfNecessary(Context ctx)
  {
    Context newContext = ctx;
    if (isJSPNode(ctx))
    {
      _jspnode = (JspSourceNode)(Object)ctx.getNode();
      PageDefinitionUsage pdu = findPageDefinitionUsage(ctx);
      if (pdu != null)
      {
        // We have found a PageDefUsage in an Application MainXMl for
        // this jspxNode.
        // Get the corresponding PageDefinition Node so we can show
        // the 'editor impl' of the _pdu.getPageDefinition().

        // Remove this editor's model listener from the jspxNode
        Node node = ctx.getNode();
        if (node instanceof XMLSourceNode)
        {
          XMLSourceNode xmlNode = (XMLSourceNode)node;
          XmlModel model = xmlNode.getModel(ctx.getProject());
          // Listening stops once a usage is found. This happens before the page definition check,
          // so if that is null the listener stays removed and nothing else changes.
          model.removeModelListener(_listener);
        }

        _pageDefinition = pdu.getPageDefinition();
        if (_pageDefinition != null)
        {
          BindingContainerXmlNode pageDefNode =
            JdevUtils.getPageDefinitionNode(_pageDefinition);
          // Add a new PageDefinitionNodeListener and make this
          // PageDefinitionOverviewEditor the current editor.
          listenTo(pageDefNode);

          // Create new context using PageDefinitionNode
          ctx = new Context(ctx);
          ctx.setNode(pageDefNode);
          ctx.setView(this);
          // Calls super directly, so the JSP lookup in this class's setContext is not run again.
          super.setContext(ctx);
        }
      }
      else
      {
        // Do nothing if we are unable to find a PageDefUssage for the jspx
        // node

      }
    }
    else if (isPageDefNode(ctx))
    {

    }

  }

  /**
   * This is called when the context is changed.  If the user has a pagedef.xml
   * active and then clicks on a different jspx node in the app navigator then
   * the this call is invoked. If we do not guard against this then we end up
   * changing the node in the visualeditor even if the user has no jspx active.
   * @param ctx
   */
  public synchronized void setContext(Context ctx)
  {

    // Only replace the context if we are working with a JSP file
    Context newContext = ctx;
    // Non-JSP contexts pass through unchanged.
    if (isJSPNode(ctx))
    {
      // Reset so a previous page's definition does not carry over when this page has no usage.
      _pageDefinition = null;
      if (_listenedModel != null)
      {
        _listenedModel.removeModelListener(_listener);
        _listenedModel = null;
      }
      PageDefinitionUsage pdu = findPageDefinitionUsage(ctx);
      if (pdu != null)
      {
        // We have found a PageDefUsage in an Application MainXMl for
        // this jspxNode.
        // Get the corresponding PageDefinition Node so we can show
        // the 'editor impl' of the _pdu.getPageDefinition().
        _pageDefinition = pdu.getPageDefinition();
      }
      if (_pageDefinition != null)
      {
        BindingContainerXmlNode pageDefNode =
          JdevUtils.getPageDefinitionNode(_pageDefinition);
        // Add a new PageDefinitionNodeListener and make this
        // PageDefinitionOverviewEditor the current editor.
        listenTo(pageDefNode);

        // Create new context using PageDefinitionNode
        newContext = new Context(ctx);
        newContext.setNode(pageDefNode);
        newContext.setView(this);

      }
      else
      {
        // No page definition was found for the jspx node
        Node node = ctx.getNode();
        if (node instanceof XMLSourceNode)
        {
          XMLSourceNode xmlNode = (XMLSourceNode)node;
          XmlModel model = xmlNode.getModel(ctx.getProject());
          // Add a listener to handle the case where the jspx
          // just dropped in to the project is started to get edited
          model.addModelListener(_listener);
          _listenedModel = model;
        }
        // Make the current context use the EmptyPageDef.xml so at least
        // we can notify the user of some kind of error or other info?
        URL url =
            PageDefinitionOverviewEditor.class.getResource("/internal/EmptyPageDef.xml");

        if (url != null)
        {
          try
          {
            node = NodeFactory.findOrCreate(url);
            newContext = new Context(ctx);
            newContext.setNode(node);
            newContext.setView(this);
          }
          catch (Exception e)
          {
          }
        }
      }
    }
    super.setContext(newContext);
  }

  /**
   * Because our editor content is very simple top overview, make
   * the background of page definition editor same with the window color.
   */
  public Object getEditorAttribute(String attr)
  {
    // attr must not be null.
    if (attr.equals("background_color"))
    {
      return UIManager.getColor("window");
    }
    else if (attr.equals("vertical_unit_increment") ||
             attr.equals("horizontal_unit_increment"))
    {
      // Both scroll directions use the same unit increment.
      return new Integer(50);
    }
    return super.getEditorAttribute(attr);
  }

  protected JDevXmlContext getCurrentXmlContext()
  {
    // Runs before any context read, so the context of a closed page definition node is replaced
    // first.
    fixupRelease();
    return super.getCurrentXmlContext();
  }

  private void fixupRelease()
  {
    if (isReleased)
    {
      // Cleared before setContext so a nested call does not rebuild again. Calling
      // super.getCurrentXmlContext avoids re-entering this class's override.
      isReleased = false;
      Context newContext =
        super.getCurrentXmlContext().createContext();
      // Re-establish the context after the page definition node was closed.
      super.setContext(newContext);
    }
  }
  
  public void setIsReleased(boolean isReleased)
  {
    this.isReleased = isReleased;
  }
  
  /**
   * Returns one stable wrapper panel, while the component from super may change between calls.
   */
  public Component getGUI()
  {  
    fixupRelease();
    if( _wrapperGui == null )
    {
      _wrapperGui = new TransparentPanel();
      _wrapperGui.setLayout(new BorderLayout());
    }
    Component content = super.getGUI();
    // If the wrapper was emptied elsewhere, the old component is forgotten so the current one is
    // added again.
    if( _wrapperGui.getComponentCount() == 0 )
      _innerComponent = null;
    
    // keep track of the current (possibly new) component   
    if( _innerComponent != content )
    {
      if( _innerComponent != null )
      {       
        _wrapperGui.remove(_innerComponent);
        _innerComponent = null;
      }
      _innerComponent = content;
      // A null component leaves the wrapper empty.
      if( content != null )
        _wrapperGui.add(_innerComponent, BorderLayout.CENTER);
    }
    return _wrapperGui;
  }
    
  public HelpInfo getHelpInfo()
  {
    XmlView view = getCurrentXmlView();

    if (view != null)
    {
      // Released in finally, including on the early returns below.
      view.acquireReadLock();
      try 
      {
        Selection currentSelection = view.getSelection();
        
        // A non-empty selection falls through to the inherited help after the lock is released.
        if(currentSelection.isEmpty())
        {
          // If there is no selection, then ask the gui which tab is active.
          // In either case, we probably just want to fall back onto default help
          XmlGui gui = getCurrentXmlGui();
          if (gui != null && gui instanceof PageDefinitionEditorGui)
          {
            String selectedTabHelpTopic = 
              ((PageDefinitionEditorGui)gui).getTabPaneHelpTopic();
            if (selectedTabHelpTopic != null)
              return new HelpInfo(selectedTabHelpTopic);
          }
          
          // We should be on one of the tabs ...
          return new HelpInfo("f1_adfmpagedef_editor_html");
        }
      } finally
      {
        view.releaseReadLock();
      }
    }
    // set the default response from the actual tree:
    HelpInfo defaultHelpInfo = super.getHelpInfo();
    // Fallback topic when the inherited help has no topic.
    if (defaultHelpInfo.getHelpTopicID() == null)
    {
      return new HelpInfo("f1_adfmpagedef_editor_html");  
    }
    return defaultHelpInfo;

  }
    /**
     * Created lazily by getGUI and kept for the editor's lifetime.
     */
    private JPanel _wrapperGui = null;
    private Component _innerComponent = null;

  }
