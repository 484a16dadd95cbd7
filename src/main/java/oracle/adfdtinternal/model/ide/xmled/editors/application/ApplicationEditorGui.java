/*
 * XML GUI for the application editor that wraps an ApplicationEditorGuiPanel in an expanded,
 * page-level HeaderPanel and hands that header panel to the host as its component. Calls that set
 * or read the owning view are forwarded to the inner panel, which passes the view on to its
 * tables. Model change events are received but lead to no action.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.application;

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

public class ApplicationEditorGui extends XmlGui 
   implements ComponentXmlGui, JDevViewHostedGui {

  private ApplicationEditorGuiPanel _panel;
  private HeaderPanel m_allContentPanel;
  protected JTabbedPane _tabPane;


  public ApplicationEditorGui(XmlView view) {
    super(view);
    try {
      _panel = new ApplicationEditorGuiPanel(this);
      m_allContentPanel = new HeaderPanel(_panel);

      _panel.setBackground(UIManager.getColor("window"));
      m_allContentPanel.getHeader().setExpanded(true);
      m_allContentPanel.getHeader().setText(AdfDtRes.getString(120));
      m_allContentPanel.getHeader().setLevel(Header.Level.PAGE);

    }
    catch (Exception e) {
      // A failure here is only printed, so _panel or m_allContentPanel may stay null; getComponent
      // can then return null, and the view methods check _panel for that reason.
      e.printStackTrace();
    }
  }

  protected void handleModelChangeEvent(XmlModelEvent evt) {

    if (evt.isSelectionChanged()) {

    } else if (evt.isDomAttributeChanged()) {

    }

  }


  public Component getComponent() {
    return m_allContentPanel;
  }

  public void setOwningJDevView(View view) {
    if (_panel != null)
      _panel.setOwningJDevView(view);
  }

  public View getOwningJDevView() {
    if (_panel != null)
      return _panel.getOwningJDevView();

    return null;
  }
}
