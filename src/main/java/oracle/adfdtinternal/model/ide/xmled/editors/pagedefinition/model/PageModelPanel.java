/*
 * A page model panel that chooses which bindings and executables list guis it shows. The
 * constructor stores the flag and gui, then runs creatMainPanel and initializeMainPanelContents.
 * The two lookup methods override base class hooks and fetch their guis by usage key, using the
 * extended keys when the flag is set.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.model;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef.BasePageModelPanel;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.Constants;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.explorer.JDevListGui;

public class PageModelPanel extends BasePageModelPanel
{

    private boolean _usExtendedGuis = false;
    public PageModelPanel(XmlGui gui,boolean usExtendedGuis)
    {
        try
        {
            // The flag is set before creatMainPanel and initializeMainPanelContents run, so any
            // list lookup made during those calls sees it.
            _usExtendedGuis = usExtendedGuis;
            setGui(gui);
            setLayout(new GridBagLayout());

            creatMainPanel();

            initializeMainPanelContents();
        }
        catch(Exception e)
        {
            // Any failure while building is only printed, which leaves the panel partly built.
            e.printStackTrace();
        }
    }

    protected void initializeMainPanelContents()
    {
        super.initializeMainPanelContents();
        // A y weight of 0 with horizontal fill keeps the main panel at its preferred height,
        // anchored top-left and stretched across the width.
        add(_mainPanel,new GridBagConstraints(0, 0, 1, 1, 1.0,
                                              0.0,GridBagConstraints.NORTHWEST,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 0, 0, 0),
                                              0, 0));
    }
   
    protected JDevListGui lookupBindingsListGui()
    {
      if(_usExtendedGuis)
      {
        // The result is also stored in the inherited _bindingsList field as well as being
        // returned.
        _bindingsList = (JDevListGui)_gui.getGuiContext().getGui(
                                                              Constants.USAGE_BINDINGS_EXT);
      }
      else
      {
        _bindingsList = (JDevListGui)_gui.getGuiContext().getGui(
                                                              Constants.USAGE_BINDINGS);
      }
      return _bindingsList;
    }

    protected JDevListGui lookupExecutablesListGui()
    {
      if(_usExtendedGuis)
      {
        // The result is also stored in the inherited _executableslist field as well as being
        // returned.
        _executableslist = (JDevListGui)_gui.getGuiContext().getGui(
                                                              Constants.USAGE_EXECUTABLES_EXT);
      }
      else
      {
        _executableslist = (JDevListGui)_gui.getGuiContext().getGui(
                                                              Constants.USAGE_EXECUTABLES);
      }
      return _executableslist;
    }
  



}
