package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.beans.PropertyVetoException;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.bindpanels.LovSingleBindPanel;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTLovButton;
import oracle.bali.ewt.dialog.JEWTDialog;

/**
 * Editor for a single LOV control binding. It copies values between the JUDTLovButton definition
 * and a LovSingleBindPanel with definition, null-value and advanced tabs.
 */
public class
       JUDTLovEditor
       extends JUDTControlAttrEditor
{

  public JUDTLovEditor(ControlBinding jbind)
  {
    super(jbind);
    setHelpUrl("f1_modellov_html");
  }

  /**
   * Initialize the editor from the internal data model.
   */
  @Override
  public void
  initFromDef()
  {
    JUDTLovButton jlb =
      (JUDTLovButton)getControlDef();

    // Without a control definition the panel keeps its current values.
    if (jlb == null)
    {
      return;
    }

    jlb.getBindingContainer();

    LovSingleBindPanel mPanel =
      (LovSingleBindPanel)getEditPanel();

    if (mPanel != null)
    {
      mPanel.getLovBindDefinitionPanel().initFromDef(jlb);

      // get control/screen title/function name

      String sFuncTitle =
        jlb.getTitle();

      // A null or empty title falls back to the panel's default title.
      if (sFuncTitle == null ||
          sFuncTitle.equals(""))
      {
        mPanel.setDefaultPanelTitle();
      }
      else
      {
        mPanel.setPanelTitle(sFuncTitle);
      }

      // Get LOV size data ...

      Dimension dimension =
        jlb.getDimension();
      // A null size selects the default-size option; saveToDef writes null back in that case.
      if (dimension == null)
      {
        // Default
        mPanel.setDefaultSizeSelected(true);
      }
      else
      {
        mPanel.setDefaultSizeSelected(false);
        mPanel.setLovDimension(dimension);
      }

      // Get LOV location data ...

      Point point =
        jlb.getLocation();
      // A null location selects the default-location option, mirroring saveToDef.
      if (point == null)
      {
        mPanel.setDefaultLocationSelected(true);
      }
      else
      {
        mPanel.setDefaultLocationSelected(false);
        mPanel.setLovLocation(point);
      }
      
      // The null-value settings come from whichever list panel is active, so the definition panel
      // must be initialized first.
      if (mPanel.getLovBindDefinitionPanel().isFixedList())
      {
        mPanel.setNullValueProperties(
             mPanel.getLovBindDefinitionPanel().getFixedListPanel().getNullValueFlag(),
             String.valueOf(mPanel.getLovBindDefinitionPanel().getFixedListPanel().getNullValueString()));
      }
      else if (mPanel.getLovBindDefinitionPanel().isDynamicList())
      {
          mPanel.setNullValueProperties(
             mPanel.getLovBindDefinitionPanel().getDynamicListPanel().getNullValueFlag(),
             String.valueOf(mPanel.getLovBindDefinitionPanel().getDynamicListPanel().getNullValueString()));          
      }
      else
      {
          // Neither list panel is active, so the null-value settings come from the binding itself.
          // A null string becomes the text "null" here.
          mPanel.setNullValueProperties(jlb.getNullValueFlag(),
                                        String.valueOf((Object)jlb.getNullValueString()));


      }
       
      
    }
  }

  /**
   * Validate the fields in the editor panel.
   */
  @Override
  public void
  validateEditPanel() throws PropertyVetoException
  {
    LovSingleBindPanel lsbp =
      (LovSingleBindPanel)getEditPanel();

    if (lsbp != null)
    {

      try
      {
        // Checks run in tab order: definition (tab 0), null value (tab 1), then advanced (tab 2).
        // The first failure selects its tab and stops validation.
        lsbp.getLovBindDefinitionPanel().validateEditPanel(this);
      }
      catch (PropertyVetoException veto)
      {
        // We need to select the tab with the offending field.
        lsbp.setSelectedTabIndex(0);

        // Send the veto back to the caller ...
        throw veto;

      }
      
      try
      {
          lsbp.validateNullValueProperties();
      }
      catch (PropertyVetoException veto)
      {
        // We need to select the tab with the offending field.
        lsbp.setSelectedTabIndex(1);

        // Send the veto back to the caller ...
        throw veto;
        
      }

      // Advanced tab validations ...

      if (!lsbp.isDefaultLocationSelected())
      {
        // The error dialog reuses the edit dialog's title, so mDlg must already exist through
        // findOrCreateEditDialog.
        String sErrorTitle = mDlg.getTitle();
        String sErrorMsg = null;

        // Validate location X value ...

        try
        {
          // The value is discarded; the call only checks that the field can be read. Any exception
          // marks it invalid before the negative check runs.
          lsbp.getXCord();
        }
        catch (Exception ex)
        {
          lsbp.selectXCordinateText();
          sErrorMsg = Res.getString(Res.LOV_X_CORD_NAN);
          showErrorDialog(sErrorTitle, sErrorMsg);

          // We need to select the tab with the offending field.
          lsbp.setSelectedTabIndex(2);

          // Send the veto back to the caller ...
          throw new PropertyVetoException(sErrorMsg, null);
        }

        if (lsbp.isLocXNegative())
        {
          lsbp.selectXCordinateText();
          sErrorMsg = Res.getString(Res.LOV_X_NEG);
          showErrorDialog(sErrorTitle, sErrorMsg);

          // We need to select the tab with the offending field.
          lsbp.setSelectedTabIndex(2);

          // Send the veto back to the caller ...
          throw new PropertyVetoException(
            Res.getString(Res.LOV_X_NEG), null);
        }

        // Validate location Y value ...

        try
        {
          lsbp.getYCord();
        }
        catch (Exception ex)
        {
          lsbp.selectYCordinateText();
          sErrorMsg = Res.getString(Res.LOV_Y_CORD_NAN);
          showErrorDialog(sErrorTitle, sErrorMsg);

          // We need to select the tab with the offending field.
          lsbp.setSelectedTabIndex(2);

          // Send the veto back to the caller ...
          throw new PropertyVetoException(sErrorMsg, null);
        }

        if (lsbp.isLocYNegative())
        {
          lsbp.selectYCordinateText();
          sErrorMsg = Res.getString(Res.LOV_Y_NEG);
          showErrorDialog(sErrorTitle, sErrorMsg);

          // We need to select the tab with the offending field.
          lsbp.setSelectedTabIndex(2);

          // Send the veto back to the caller ...
          throw new PropertyVetoException(sErrorMsg, null);
        }
      }

      if (!lsbp.isDefaultSizeSelected())
      {
        String sErrorTitle = mDlg.getTitle();
        String sErrorMsg = null;

        // Validate LOV width value ...

        try
        {
          lsbp.getLovWidth();
        }
        catch (Exception ex)
        {
          lsbp.selectWidthText();
          sErrorMsg = Res.getString(Res.LOV_WIDTH_NAN);
          showErrorDialog(sErrorTitle, sErrorMsg);

          // We need to select the tab with the offending field.
          lsbp.setSelectedTabIndex(2);

          // Send the veto back to the caller ...
          throw new PropertyVetoException(sErrorMsg, null);
        }

        if (lsbp.isLovWidthNegative())
        {
          lsbp.selectWidthText();
          sErrorMsg = Res.getString(Res.LOV_WIDTH_NEG);
          showErrorDialog(sErrorTitle, sErrorMsg);

          // We need to select the tab with the offending field.
          lsbp.setSelectedTabIndex(2);

          // Send the veto back to the caller ...
          throw new PropertyVetoException(sErrorMsg, null);
        }

        // Validate LOV height value ...

        try
        {
          lsbp.getLovHeight();
        }
        catch (Exception ex)
        {
          lsbp.selectHeightText();
          sErrorMsg = Res.getString(Res.LOV_HEIGHT_NAN);
          showErrorDialog(sErrorTitle, sErrorMsg);

          // We need to select the tab with the offending field.
          lsbp.setSelectedTabIndex(2);

          // Send the veto back to the caller ...
          throw new PropertyVetoException(sErrorMsg, null);
        }

        if (lsbp.isLovHeightNegative())
        {
          lsbp.selectHeightText();
          sErrorMsg = Res.getString(Res.LOV_HEIGHT_NEG);
          showErrorDialog(sErrorTitle, sErrorMsg);

          // We need to select the tab with the offending field.
          lsbp.setSelectedTabIndex(2);

          // Send the veto back to the caller ...
          throw new PropertyVetoException(sErrorMsg, null);
        }
      }

    }

  } // end of validateEditPanel(...)

  private void
  showInformationMessage(String sTitle, String sMsg) throws PropertyVetoException
  {
    int response;
    LovSingleBindPanel lsbp = (LovSingleBindPanel) getEditPanel();
    
    // With YES_NO_OPTION a "Yes" answer returns YES_OPTION, which has the same value (0) as
    // OK_OPTION, so only "Yes" continues; "No" or closing the dialog vetoes with the message.
    response = JOptionPane.showConfirmDialog(lsbp, sMsg, sTitle, JOptionPane.YES_NO_OPTION);
    
    if (response != JOptionPane.OK_OPTION) 
    {
        throw new PropertyVetoException(sMsg, null);
    }
  }


  /**
   * Collect data from the editor panel and save it back to the
   * internal data model.
   */
  @Override
  public void
  saveToDef()
  {
    JUDTLovButton jlb =
      (JUDTLovButton)getControlDef();

    LovSingleBindPanel mPanel =
      (LovSingleBindPanel)getEditPanel();

    if (mPanel != null)
    {
      // The definition panel saves first, then the title and the advanced tab values are written
      // over the binding.
      mPanel.getLovBindDefinitionPanel().saveToDef(jlb);
      
      jlb.setTitle(mPanel.getPanelTitle());

      // set the advanced tab attributes ...

      // location; null means the default location

      if (mPanel.isDefaultLocationSelected())
      {
        jlb.setLocation(null);
      }
      else
      {
        jlb.setLocation(mPanel.getLovLocation());
      }

      // size; null means the default size

      if (mPanel.isDefaultSizeSelected())
      {
        jlb.setDimension(null);
      }
      else
      {
        jlb.setDimension(mPanel.getLovDimension());
      }
    }

    PageDefinition bc = 
      jlb.getBindingContainer();
      
    // Node update and save failures are swallowed. The values already written to the binding above
    // stay in place.
    try
    {
      // The node is looked up again for each call; nothing is updated when the page definition has
      // no node.
      if ((JdevUtils.getPageDefinitionNodeObject(bc)) != null)
      {
        JdevUtils.getPageDefinitionNodeObject(bc).updateNodeJavaFilesGenerated();
        JdevUtils.getPageDefinitionNodeObject(bc).saveBean();
      }
    }
    catch (Exception ex)
    {
    }
  } // end of saveToDef(...)

  /**
   * Creates a JPanel for the editor.
   */
  @Override
  protected JPanel
  createEditPanel()
  {
    return new LovSingleBindPanel(getJUDTObject(), true, this);
  } // end of createEditPanel(...)


  @Override
  protected JEWTDialog
  findOrCreateEditDialog(Component parent, String title)
  {
    // The title is set after the superclass call so that it replaces any title set there. This
    // relies on super assigning mDlg.
    super.findOrCreateEditDialog(parent, title);

    setDefaultControlTitle();

    return mDlg;

  } // end of findOrCreateEditDialog(...)


  private void
  setDefaultControlTitle()
  {
    Object obj = getControlDef();

    if (obj == null)
    {
      return;
    }

    ControlBinding jbind = (ControlBinding)obj;

    // New and existing bindings get different dialog titles.
    if (jbind.isNewInstance())
     {
       mDlg.setTitle(Res.getString(Res.CREATE_BUTTON_LOV_BINDING));
     }
     else
     {
       mDlg.setTitle(Res.getString(Res.EDIT_BUTTON_LOV_BINDING));
     }
  }

} // end of class JUDTLovEditor

// end of file JUDTLovEditor.java
