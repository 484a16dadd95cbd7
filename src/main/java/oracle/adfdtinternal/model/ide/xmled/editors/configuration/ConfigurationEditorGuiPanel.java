package oracle.adfdtinternal.model.ide.xmled.editors.configuration;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.xmled.editors.common.BaseEditorGuiPanel;
import oracle.adfdtinternal.model.ide.xmled.editors.common.table.JDevTableGui;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.view.View;
import oracle.javatools.ui.HeaderPanel;

/**
 * Panel of the data control configuration editor: an intro text
 * followed by a heading section holding the data controls table.
 **/

public class ConfigurationEditorGuiPanel extends BaseEditorGuiPanel
{
  private JDevTableGui _datacontrolsGui;
  private HeaderPanel _datacontrolsHeader;
  
  private View _view;
  
  /**
   * Create a new data control configuration editor GUI panel
   * @param gui
   */
  public ConfigurationEditorGuiPanel(ConfigurationEditorGui gui)
  {
    super(gui);  
  
    JMultiLineLabel introText = 
      new JMultiLineLabel(AdfDtRes.getString(127));
    // The order of the add calls sets the layout: intro text first, then the data controls
    // heading.
    add(introText);
    
    // The gui registered for DATACONTROLS_TABLE must be a JDevTableGui, or this cast throws.
    _datacontrolsGui = (JDevTableGui)getGuiContext().getGui(ConfigurationEditorContants.DATACONTROLS_TABLE);
    _datacontrolsHeader = createHeading(_datacontrolsGui.getComponent(),
                                        AdfDtRes.getString(128),
                                        null);
    _datacontrolsHeader.getHeader().setExpanded(true);
    add(_datacontrolsHeader);

  }

  @Override
  public void setOwningJDevView(View view)
  {
    // Stored even when there is no table gui, so getOwningJDevView still returns it.
    _view = view;
    if (_datacontrolsGui != null)
      _datacontrolsGui.setOwningJDevView(view);
  }

  @Override
  public View getOwningJDevView()
  {
    return _view;
  }

}
