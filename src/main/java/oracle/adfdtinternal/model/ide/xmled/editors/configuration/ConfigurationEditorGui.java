/*
 * Builds the root component of the configuration editor. It wraps a ConfigurationEditorGuiPanel in
 * a page-level, expanded HeaderPanel titled from resource 126. The hosting IDE view is passed
 * through to that panel, which forwards it to the data controls table.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.configuration;

import java.awt.Component;

import javax.swing.JTabbedPane;
import javax.swing.UIManager;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.ide.view.View;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;

/**
 * Provides the GUI of the data control configuration editor.
 * 
 * This is a top-level class, used as the root for the generation
 * of the GUI itself.
 */

public class ConfigurationEditorGui extends XmlGui
                                         implements ComponentXmlGui,
                                                    JDevViewHostedGui
{
  private ConfigurationEditorGuiPanel _panel;
  private HeaderPanel m_allContentPanel;
  protected JTabbedPane _tabPane;
 
/**
 * Create a data control configuration editor GUI 
 * 
 */
  public ConfigurationEditorGui(XmlView view)
  {
    super(view);
    // Any exception while building the panel is printed and swallowed. This can leave _panel or
    // m_allContentPanel null, which is why the view methods below check _panel.
    try
    {    
      _panel = new ConfigurationEditorGuiPanel(this);
      
      // Set the header text
      m_allContentPanel = new HeaderPanel(_panel);
      // The background matches the window colour, which ConfigurationModelessEditor also reports
      // as its background_color attribute.
      _panel.setBackground(UIManager.getColor("window"));
      m_allContentPanel.getHeader().setExpanded(true);
      m_allContentPanel.getHeader().setText(AdfDtRes.getString(126));
      m_allContentPanel.getHeader().setLevel(Header.Level.PAGE);
    }
    catch(Exception e)
    {   
      e.printStackTrace();
    }
  }
  
  protected void handleModelChangeEvent(XmlModelEvent evt)
  {
    if (!evt.isSelectionChanged() &&
        evt.isDomAttributeChanged())
    {
    }
  }


  //*************************************************************************
  // ComponentXmlGui implementation,
  //*************************************************************************

  public Component getComponent()
  {
    // Returns the header wrapper rather than _panel, so the page header is part of what the host
    // shows. It is null if construction failed.
    return m_allContentPanel;
  }


  //*************************************************************************
  // JDevViewHostedGui implementation,
  //*************************************************************************

  public void setOwningJDevView(View view)
  {
    // Ignored when construction failed; otherwise the panel stores the view and hands it to its
    // table GUI.
    if(_panel != null)
    {
      _panel.setOwningJDevView(view);
    }
  }


  public View getOwningJDevView()
  {
    if(_panel != null)
    {
      return _panel.getOwningJDevView();
    }
    return null;
  }  
}
