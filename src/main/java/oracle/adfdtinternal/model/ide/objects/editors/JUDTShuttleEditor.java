package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.ShuttleRegion;
import oracle.adfdtinternal.model.ide.objects.bindpanels.ShuttleBindPanel;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.help.HelpSystem;
import oracle.jbo.common.JboEnvUtil;

/**
 * The definition is cast to ShuttleRegion throughout, so it must be one; other bindings fail with
 * ClassCastException.
 */
public class JUDTShuttleEditor  extends JUDTObjectEditor  {

    public JUDTShuttleEditor ( ControlBinding  def) {
        super(def);
    }



   
    /*
     * run the dialog showing the edit panel in the editor dialog screen, this will allow the user to edit the
     * object's properties.
     *
     * when the dialog is dismissed with OK, check the return value and
     * transfer the edit data to the definition object.
     * 
     * @returns - true if the user OK/finish the dialog, false if the user cancels out of the dialog
     * or there is no edit panel.
     */
  
    public boolean showEditorInDialog(Component parent, String title) {
       JPanel epanel = prepareEditor() ;
       JEWTDialog dlg = findOrCreateEditDialog (parent, title) ;
       if ( epanel != null )
            dlg.setContent(epanel);
       else
         return false;
       // Always resizable, whatever isDialogResizeable says.
       dlg.setResizable(true);
       boolean userChoice = dlg.runDialog();
       if ( userChoice ) {
           if ( getJUDTObject() == null ) 
            createDef();
           else
            saveToDef();
            
           LogUtil.getLogger().info("JUDTCtrlEditorFire");
        }   //end if userChoice == true
       return userChoice;

    } //end public boolean showEditorInDialog(...)

   protected JEWTDialog findOrCreateEditDialog(Component parent,
                                                   String               title) {
      // The title argument only applies when the dialog is first created. It is then replaced on
      // every call by a resource string chosen by whether the region is a new instance.
      super.findOrCreateEditDialog(parent,title);
      setTitle(); 
      return mDlg;
    }
    
  public String getMdlgTitle()
  {
    return mDlg.getTitle();
  }  
  private void setTitle() {
    Object obj = getJUDTObject();
    if ( obj != null ) {
      if (((ShuttleRegion) obj).isNewInstance()) {
        mDlg.setTitle(Res.getString(Res.CREATE_SHUTTLE_BINDING));
      } else {
        mDlg.setTitle(Res.getString(Res.EDIT_SHUTTLE_BINDING));
      }
    } //end if
  } 

  protected JPanel createEditPanel() {
      CtrlList listDef = ((ShuttleRegion)(Object)getJUDTObject()).getList();
      // A panel exists only for list oper mode 2. Otherwise null is returned, and
      // showEditorInDialog returns false without showing the dialog.
      if ( listDef != null && listDef.getListOperMode() == 2 ) {   
          return new ShuttleBindPanel(this);
      } else {
        return null;
      }
  }

  public void initFromDef() {
      CtrlList def = ((ShuttleRegion)(Object)getJUDTObject()).getList();
      // Nothing is loaded when the region has no list.
      if (def == null) return;
      Object panelObj = getEditPanel();

      if ( panelObj instanceof ShuttleBindPanel ) {
          ((ShuttleBindPanel)panelObj).initFromDef(def) ;
          try {
            HelpSystem.getHelpSystem().registerTopic((ShuttleBindPanel)panelObj, "f1_shuttleregion_html");
          } catch (Exception e) {
              // a failing help system must not stop the dialog
          }
      }
  }
  /*
   * sets the definition object with the edited values.
   */
  public void saveToDef() {
      //get the def
      CtrlList def = ((ShuttleRegion)(Object)getJUDTObject()).getList();
      Object panelObj = getEditPanel();
      if ( panelObj instanceof ShuttleBindPanel ) 
          ((ShuttleBindPanel)panelObj).saveToDef(def) ;            
  }

  public void validateEditPanel() throws PropertyVetoException {
      Object panelObj = getEditPanel();
      if ( panelObj instanceof ShuttleBindPanel ) 
          ((ShuttleBindPanel)panelObj).validateEdits();             
  }
  public void validateIteratorName(String iterName) throws PropertyVetoException
   {
    // An empty name shows an error over the edit dialog and vetoes the close. The error title
    // comes from the window holding the panel.
    if (JboEnvUtil.isEmptyString(iterName))
    {
      String title = getParentTitle( getEditPanel());
      String error = Res.getString(Res.ITERATOR_NOT_SELECTED);
      showErrorDialog(title, error);
      throw new PropertyVetoException(error, null);
    }
  }
  
  public void validateAttributes(String [] selectedAttrNames) throws PropertyVetoException
   {
    // A null or empty selection is rejected with the no-attribute-selected message.
    if (selectedAttrNames == null || selectedAttrNames.length <= 0)
    {
      String title = getParentTitle( getEditPanel());
      String error = Res.getString(Res.ERR_NO_ATTRB_SELECTED);
      showErrorDialog(title, error);
      throw new PropertyVetoException(error, null);
    }
  }
  
  
}
