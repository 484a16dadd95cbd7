/*
 * Swing gui for the top level of the page definition editor. The constructor builds a header panel
 * that holds a link row above a MainPanel. In extended mode the link opens the page definition
 * file in the code editor; otherwise it runs GotoApplicationAction. The owning JDevView is passed
 * on to MainPanel, and the selected tab's help topic is read back from it.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JLabel;

import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.resource.AdfModelIdeRes;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.main.GotoApplicationAction;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.main.MainPanel;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlView;
import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.view.View;
import oracle.javatools.controls.HyperlinkButton;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;

public class PageDefinitionEditorGui extends XmlGui 
                                     implements ComponentXmlGui, 
                                                JDevViewHostedGui {
                                                                
    /**
     * Root component returned by getComponent; stays null if the constructor fails before it is
     * built.
     */
    private HeaderPanel _allContentPanel;
    private View _view;
    private Label _dbregistrylabel = new Label();
    private boolean _bUseExtended = false;
    /**
     * Created before the panels; setOwningJDevView checks it for null because a constructor
     * failure can leave it unset.
     */
    private MainPanel _mainPanel;

    public PageDefinitionEditorGui(XmlView view)
    {
      // Non-extended form, used by the standalone editor usage.
      this(view, false);
    }

    public PageDefinitionEditorGui(XmlView view, boolean bUseExtended)
    {
      super(view);
      try
      {
        // Both casts assume the gui context is a JDev context whose document is a binding
        // container node; a mismatch throws and is caught below.
        JDevXmlContext jdevctx = (JDevXmlContext)getGuiContext();
        BindingContainerXmlNode pageDefNode = 
          (BindingContainerXmlNode)jdevctx.getIdeDocument();
        // The container id decides whether the file link is shown and which intro text is used.
        String sPageName = pageDefNode.getContainer().getId();

        _bUseExtended = bUseExtended;
        _mainPanel = new MainPanel(this, getGuiContext().getModel(), bUseExtended);

        // add control that goes to the running application
        // if the id is the dummy id then a different help text is shown.
        TransparentPanel contentPanel = new TransparentPanel();
        contentPanel.setLayout(new VerticalFlowLayout());
        TransparentPanel horizontalpanel = new TransparentPanel();
        horizontalpanel.setLayout( new FlowLayout(FlowLayout.LEFT) );
        if (_bUseExtended)
        {
          // if we don't have an empty pagedef id, then
          // create a hyperlink to the pagedef so that we
          // can navigate to it.
          
          // Do not show PageDef Hyperlink If page is 
          // is EmptyPageDef
          if(!sPageName.equals("EmptyPageDef"))
          {
            // The action takes its label from the file's project-relative path and is disabled if
            // that path cannot be computed.
            GotoPageDefinitionAction gotopage = 
              new GotoPageDefinitionAction(jdevctx.createContext());
            HyperlinkButton button2 = new HyperlinkButton(gotopage);
            JLabel pageDefLabel = 
              new JLabel(AdfModelIdeRes.getString(AdfModelIdeRes.PAGEDEF_FILE_PROMPT));
            horizontalpanel.add(pageDefLabel);
            horizontalpanel.add(button2);
          }
        }
        else
        {
          GotoApplicationAction gotoapp = 
            new GotoApplicationAction(getGuiContext().getModel());
          HyperlinkButton button = new HyperlinkButton(gotoapp);
          _dbregistrylabel.setText(AdfModelIdeRes.getString(AdfModelIdeRes.DB_REGISTRY_PROMPT));
          horizontalpanel.add(_dbregistrylabel);
          horizontalpanel.add(button);
        }
        // Added in this order so the link row sits above the main panel in the vertical flow.
        contentPanel.add(horizontalpanel); 
        contentPanel.add(_mainPanel);
        _allContentPanel = new HeaderPanel(contentPanel);
        
        _allContentPanel.setComponentIndented(false);
        _allContentPanel.getHeader().setExpanded(true);
        _allContentPanel.getHeader().setText(AdfModelIdeRes.getString(AdfModelIdeRes.PAGEDEF_EDITOR_HEADING1));
        _allContentPanel.getHeader().setLevel(Header.Level.PAGE);

        // Only the exact id DummyPageDef switches to the no-pagedef intro text; EmptyPageDef
        // affects only the link.
        if(!sPageName.equals("DummyPageDef"))
          _allContentPanel.setStaticHelpText(AdfModelIdeRes.getString(AdfModelIdeRes.PAGEDEF_EDITOR_INTRO_TEXT));
        else
          _allContentPanel.setStaticHelpText(AdfModelIdeRes.getString(AdfModelIdeRes.NO_PAGEDEF_EDITOR_INTRO_TEXT));


      } 
      catch (Exception e) 
      {
       // Errors are only printed, so a failed construction leaves a gui whose getComponent can
       // return null.
       e.printStackTrace();
      }
    }


    // opens the page definition in the code editor.
    protected class GotoPageDefinitionAction extends AbstractAction
    {
      /**
       * Stays null when the path lookup fails, in which case the action is disabled.
       */
      private Context _context;

      public GotoPageDefinitionAction(Context context)
      {
        try
        {
          NodeManager nodeMgr = NodeManager.getInstance();
            
          String sPath = 
            nodeMgr.getRelativePath(context.getProject(), 
                        context.getNode().getURL());
          putValue(Action.NAME, sPath);

          setEnabled(true);
          _context = context;
        }
        catch(Exception e)
        {
          setEnabled(false);
        }
      }

      public void actionPerformed(ActionEvent e)
      {
        // Opens the stored context's node in the code editor rather than the visual editor.
        EditorManager.getEditorManager()
          .openEditor(new OpenEditorOptions(_context, CodeEditor.class));
      }

    } // end of inner class


    public void setOwningJDevView(View view)
    {
      // Kept here as well as forwarded, so getOwningJDevView still answers when the main panel is
      // missing.
      _view = view;
      if(_mainPanel!=null) 
        _mainPanel.setOwningJDevView(view);
    }

    public View getOwningJDevView()
    {
      return _view;
    }

    public Component getComponent() 
    {
        return _allContentPanel;
    }

    /**
     * returns the help topic for the visible gui
     * @return string
     */
    public String getTabPaneHelpTopic()
    {
        // Delegates to MainPanel; PageDefinitionModelessEditor.getHelpInfo treats a null result as
        // no tab topic.
        return( _mainPanel.getSelectedTabHelpTopic() );
    }

}
