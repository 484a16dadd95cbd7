/*
 * Builds the application editor body: an intro label followed by three expanded, titled sections
 * for the page map, page definition usages and data control usages. Each section's table GUI is
 * fetched from the GUI context by its XmlUsage key from Constants and cast to JDevTableGui, so the
 * GUIs returned for those usages must be of that type. The owning view is stored here and
 * forwarded to all three tables.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.application;

import javax.swing.JLabel;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.xmled.editors.common.BaseEditorGuiPanel;
import oracle.adfdtinternal.model.ide.xmled.editors.common.table.JDevTableGui;
import oracle.ide.view.View;
import oracle.javatools.ui.HeaderPanel;

public class ApplicationEditorGuiPanel extends BaseEditorGuiPanel{
    private JDevTableGui _pageusagesGui;
    private JDevTableGui _datacontrolsGui;
    private JDevTableGui _pagemapGui;

    // Title headers
    private HeaderPanel _pagemapHeader;
    private HeaderPanel _pageusagesHeader;
    private HeaderPanel _datacontrolsHeader;
    /**
     * Kept here so getOwningJDevView can answer from this panel rather than asking a table.
     */
    private View _view;

    public ApplicationEditorGuiPanel(ApplicationEditorGui gui) {
        super(gui);
   
        // intro text
        JLabel introText = new JLabel(AdfDtRes.getString(121));
        add(introText);
     
        // page map
        _pagemapGui = (JDevTableGui)getGuiContext().getGui(Constants.USAGE_PAGEMAP);
        _pagemapHeader = createHeading(_pagemapGui.getComponent(), AdfDtRes.getString(122), null);
        add(_pagemapHeader);
        _pagemapHeader.getHeader().setExpanded(true);

        // page definition usages
        _pageusagesGui = (JDevTableGui)getGuiContext().getGui(Constants.USAGE_PAGES);
        _pageusagesHeader = createHeading(_pageusagesGui.getComponent(), AdfDtRes.getString(123), null);
        add(_pageusagesHeader);
        _pageusagesHeader.getHeader().setExpanded(true);

        // data control usages
        _datacontrolsGui = (JDevTableGui)getGuiContext().getGui(Constants.USAGE_DATACONTROLS);
        _datacontrolsHeader = createHeading(_datacontrolsGui.getComponent(), AdfDtRes.getString(124), null);
        add(_datacontrolsHeader);
        _datacontrolsHeader.getHeader().setExpanded(true);
    }
    
    // passes the owning view on to the inner table guis
    public void setOwningJDevView(View view) {
      _view = view;
      // The view is stored even if a table is missing, but it is forwarded to none of them unless
      // all three exist.
      if ((_pageusagesGui != null) && (_pagemapGui != null) && (_datacontrolsGui != null))
      {
        _pageusagesGui.setOwningJDevView(view);
        _datacontrolsGui.setOwningJDevView(view);
        _pagemapGui.setOwningJDevView(view);
      }
    }

    public View getOwningJDevView()
    {
      return _view;
    }
}
