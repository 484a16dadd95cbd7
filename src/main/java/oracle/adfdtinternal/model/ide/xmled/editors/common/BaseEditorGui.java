/*
 * Hosts an XML editor's content in one border-laid panel and keeps named sub-guis in a map so the
 * owning IDE view can be handed down to each of them. Subclasses register sub-guis with addGui,
 * look them up with findGui and wrap their components in headings with createHeading. Model change
 * events go to the base handler first, and only selection and DOM attribute changes then reach the
 * handleSelectionChanged hook, which does nothing here.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.UIManager;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.jdev.explorer.JDevExplorerGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.ide.view.View;

public class BaseEditorGui extends XmlGui
                            implements ComponentXmlGui, JDevViewHostedGui {
    /**
     * Returned by both getComponent and getContentPanel, so subclasses fill the same panel the
     * host shows.
     */
    private JPanel m_allContentPanel = new JPanel();
    private View _view;
    /**
     * Maps names to JDevExplorerGui instances; a put under an existing name replaces the earlier
     * gui.
     */
    private HashMap _guiMap = new HashMap();

    public BaseEditorGui(XmlView view)
    {
        super(view);
        
        m_allContentPanel.setLayout(new BorderLayout());
        m_allContentPanel.setBackground(UIManager.getColor("window"));
    }
    
    /**
     * Stores the view and forwards it to each registered gui, skipping null entries; addGui does
     * not forward it, so guis added after this call are not given the view here.
     */
    public void setOwningJDevView(View view)
    {
        _view = view;
        Iterator iter = _guiMap.values().iterator();
        while(iter.hasNext()){
            JDevExplorerGui gui = (JDevExplorerGui) iter.next();
            if(gui !=null)
                gui.setOwningJDevView(view);
        }
    }

    public View getOwningJDevView()
    {
        return _view;
    }
    
    protected void addGui(String sName, JDevExplorerGui gui){
        _guiMap.put(sName, gui);
    }
    
    protected JDevExplorerGui findGui(String sName){
        return (JDevExplorerGui) _guiMap.get(sName);
    }

    // =========================================================================
    // >>> oracle.bali.xml.gui.XmlGui

    protected void handleModelChangeEvent( XmlModelEvent evt )
    {
        super.handleModelChangeEvent( evt );
        
        // The base handling runs first; other kinds of model change stop there and never reach the
        // hook.
        if ( evt.isSelectionChanged() || evt.isDomAttributeChanged())
        {
            handleSelectionChanged();
        }
    }
    
    protected JPanel getContentPanel(){
        return m_allContentPanel;

    }
    
    /**
     * Empty hook that subclasses override to refresh on selection or attribute changes.
     */
    protected void handleSelectionChanged()
    {
    }

    // =========================================================================
    // >>> oracle.bali.xml.gui.swing.ComponentXmlGui

    public Component getComponent()
    {
        return m_allContentPanel;
    }
    
    
    /**
     * Wraps the gui's component in a heading container titled sTitle and keeps it from collapsing.
     */
    protected ADFmHeadingContainer createHeading(JDevExplorerGui panelGui, JPanel panel,  String sTitle){
        JPanel bindingsPanel = new JPanel();
        bindingsPanel.setBackground(UIManager.getColor("window"));
        ADFmHeadingContainer headerContainer= new ADFmHeadingContainer( sTitle, _getComponent(panelGui));
                
            headerContainer.setCollapsable(false);
        return headerContainer;        
    }
    
    private Component _getComponent(JDevExplorerGui gui){
        Component c = gui.getComponent();
        return c;
    }  
}
