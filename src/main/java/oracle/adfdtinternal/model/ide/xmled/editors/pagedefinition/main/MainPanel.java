/*
 * Builds the page definition editor's main panel, a tab pane with three tabs: bindings and
 * executables, contextual events, and page parameters. Each tab's content comes from a gui fetched
 * from the gui context by usage key, and the extended keys are used when the panel is embedded.
 * The contextual events panel is created by reflection from its class name, with an empty panel as
 * the fallback. setOwningJDevView and getSelectedTabHelpTopic depend on jbInit having run from the
 * constructor.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.main;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.Constructor;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.resource.AdfModelIdeRes;
import oracle.adfdtinternal.model.ide.xmled.editors.common.TabbedPaneUtils;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.CreatePageParameterAction;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.DeletePageParameterAction;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.Constants;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.model.PageModelGui;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.parameters.PageParametersGui;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.help.HelpSystem;
import oracle.ide.view.View;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;

public class MainPanel extends JPanel
{
    private XmlModel _model ;
    private XmlGui _gui ;
    /**
     * When true, every gui that jbInit looks up uses its _EXT usage key.
     */
    private boolean _bIsEmbedded=false;
    PageModelGui _pageGui = null;
    private JTabbedPane topTabPanel = new JTabbedPane();

    public MainPanel(XmlGui gui, XmlModel model,boolean bIsEmbbedded)
    {
        _model = model;
        _gui = gui;
        _bIsEmbedded = bIsEmbbedded;
        // A failure while building is only printed, which leaves the panel partly built, and
        // _pageGui may then still be null.
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        this.setLayout(new GridBagLayout());

        JPanel modelContainer = new JPanel();
        modelContainer.setLayout(new BorderLayout());

        PageParametersGui parametersGui = null;

        // Both casts expect the gui registered for the chosen usage to be a PageParametersGui. Any
        // other type throws ClassCastException, which reaches the constructor's catch.
        if(_bIsEmbedded)
        {
          parametersGui = (PageParametersGui)_gui.getGuiContext().getGui(
                                                                        Constants.USAGE_PARAMETERS_EXT);
        }
        else
        {
          parametersGui = (PageParametersGui)_gui.getGuiContext().getGui(
                                                                        Constants.USAGE_PARAMETERS);
        }
        HeaderPanel parametersPanel = new HeaderPanel(parametersGui.getComponent());
        parametersPanel.setComponentIndented(false);

        parametersPanel.getHeader().addActionControl(
                          new CreatePageParameterAction(parametersPanel, parametersGui));
        parametersPanel.getHeader().addActionControl(
                          new DeletePageParameterAction(parametersGui));
        // The parameters header starts collapsed, while the model header below starts expanded.
        parametersPanel.getHeader().setExpanded(false);
        parametersPanel.getHeader().setLevel(Header.Level.SUB);
        parametersPanel.getHeader().setText(AdfModelIdeRes.getString(AdfModelIdeRes.PARAMETERS_TEXT));

        try
        {

          // Help topic registration is optional: a missing help system or any exception is
          // ignored, so the panel is still built.
          HelpSystem hs = HelpSystem.getHelpSystem();
          if(hs != null)
          {
            hs.registerTopic(parametersPanel, "f1_adfmpagedef_editor_param_html");
          }
        }
        catch(Exception e){}

        if(_bIsEmbedded)
        {
          _pageGui = (PageModelGui)_gui.getGuiContext().getGui(
              Constants.USAGE_PAGE_MODEL_EXT);
        }
        else
          {
            _pageGui = (PageModelGui)_gui.getGuiContext().getGui(
                Constants.USAGE_PAGE_MODEL);
          }
        HeaderPanel modelPanel = new HeaderPanel(_pageGui.getComponent());
        modelPanel.getHeader().setExpanded(true);
        modelPanel.getHeader().setLevel(Header.Level.SUB);
        modelPanel.setComponentIndented(false);
        modelPanel.getHeader().setText(AdfModelIdeRes.getString(AdfModelIdeRes.MODEL_TEXT));

        // container stays null unless the context is a JDevXmlContext whose document is a
        // BindingContainerXmlNode. In that case the contextual events panel receives null.
        PageDefinition container = null;
        Object ctx = _gui.getGuiContext();
        if(ctx instanceof JDevXmlContext)
        {
          XMLSourceNode xmlNode = ((JDevXmlContext)ctx).getIdeDocument();
          if(xmlNode instanceof BindingContainerXmlNode)
          {
            container = (( BindingContainerXmlNode)xmlNode).getContainer();
          }
        }

        // create the contextual events panel via  reflection

        JPanel contextualPanel = new JPanel();
        contextualPanel.setOpaque(false);

        // This is the constructor signature the contextual events class must declare, and the
        // arguments are passed in the same order: the page definition (possibly null), then this
        // gui.
        Class[] types = new Class[2];
        types[0] = PageDefinition.class;
        types[1] = XmlGui.class;

        try
        {
          String clName =  "oracle.adfdtinternal.model.ide.contextualevents.panels.ContextualEventsOverviewPanel";
          // The class has no compile-time reference here. If loading, constructor lookup or
          // instantiation fails, the error is swallowed and the empty transparent panel made above
          // stays in the tab.
          Class contextualClass = Class.forName(clName);
          Constructor cons = contextualClass.getConstructor(types);
          Object[] args = new Object[2];
          args[0] = container;
          args[1] = _gui;
          contextualPanel = (JPanel)cons.newInstance(args);
        }
        catch(Exception e)
        {

        }

        // At NORTH of a BorderLayout, the model panel keeps its preferred height at the top
        // instead of stretching down the container.
        modelContainer.add(modelPanel, BorderLayout.NORTH);
        // getSelectedTabHelpTopic expects each wrapped tab to be a JPanel whose first child holds
        // the real content.
        topTabPanel.add(AdfModelIdeRes.getString(AdfModelIdeRes.PAGEDEF_TAB_BINDING_EXECUTABLES), TabbedPaneUtils.wrapTabPane(modelContainer));
        topTabPanel.add(AdfModelIdeRes.getString(AdfModelIdeRes.PAGEDEF_TAB_CONTEXTUALEVENTS), TabbedPaneUtils.wrapTabPane(contextualPanel));
        topTabPanel.add(AdfModelIdeRes.getString(AdfModelIdeRes.PARAMETERS_TEXT), TabbedPaneUtils.wrapTabPane(parametersPanel));
        // Weights of 1.0 in both directions with fill BOTH let the tab pane take up all of this
        // panel.
        this.add(topTabPanel,
                  new
                  GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH
                                     , GridBagConstraints.BOTH,
                                     new Insets(0, 0, 0, 0), 0, 0));
    }

    public void setOwningJDevView(View view)
    {
       // This passes the editor view to the page model gui. It needs jbInit to have set _pageGui.
       _pageGui.setOwningJDevView(view);
    }
    
    /**
     * Returns help topic for the editor inner-tab which is currently selected.
     */
    public String getSelectedTabHelpTopic()
    {
      // For a JPanel selection, the help ID comes from its first child, or from the panel itself
      // if that child is null. If no tab is selected, or the selection is not a JPanel, the result
      // is null.
      Component comp = topTabPanel.getSelectedComponent();
      if(comp != null && comp instanceof JPanel)
      {
        Component wrappedComp = ((JPanel)comp).getComponent(0);
        if(wrappedComp != null)
          comp = wrappedComp;
        
        return HelpUtils.getHelpID(comp);
      }
      return null;
    }

}
