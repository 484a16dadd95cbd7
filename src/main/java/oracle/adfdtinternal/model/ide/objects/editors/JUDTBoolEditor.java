/*
 * Edits boolean control bindings by moving data between a CtrlBool definition and a
 * BooleanBindPanel. initFromDef fills the panel with the iterator name, the true and false values,
 * and either server side list mode or the stored attributes. validateEditPanel requires at least
 * one attribute and non-blank true and false values. saveToDef writes the panel's choices back and
 * stores the two values as a value list. The dialog title depends on whether the binding is new.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JDialog;
import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlBool;
import oracle.adfdtinternal.model.ide.objects.bindpanels.BindPanelsArb;
import oracle.adfdtinternal.model.ide.objects.bindpanels.BooleanBindPanel;
import oracle.bali.ewt.dialog.JEWTDialog;

public class JUDTBoolEditor
     extends JUDTControlAttrEditor{
   
   public JUDTBoolEditor(ControlBinding def)
   {
      super(def);
      setHelpUrl("f1_modelboolean_html");
   }

   public void initFromDef() {
       CtrlBool def = (CtrlBool)getControlDef();
       if (def == null) {
           return;
       }
       
      // The attribute names are read before the panel check, because they are only used when no
      // server side list binding is set.
      String[] attrs =  def.getAttrNames();
 
      BooleanBindPanel bbp =  (BooleanBindPanel) getEditPanel();
      if (bbp != null) {
           bbp.setBaseObjectDef(def);
          bbp.setSelectedIteratorName(def.getIterBindingName());
          // The value list is read by position: element 0 is the true value and element 1 the
          // false value, the same order saveToDef writes, so {"Y","N"} shows Y as true and N as
          // false.
          String[] valueList = def.getValueList();
          if(valueList != null &&
            valueList.length > 0 ){
              bbp.setTrueValue(valueList[0]);
              bbp.setFalseValue(valueList[1]);
          }
          String serverSideListBndName  = def.getServerListBindingName();
          // A non-empty server list binding name puts the panel into server side list mode; a null
          // or empty name selects the stored attributes instead.
          if (serverSideListBndName != null && serverSideListBndName.length() > 0) {
            bbp.setServerSideListBinding();
          } else {
            bbp.setSelectedAttributes(attrs);
          }
          // The panel is refreshed only after all of its values have been set.
          bbp.refresh();
       }
   }

   public void validateEditPanel() throws PropertyVetoException {
       BooleanBindPanel bbp = (BooleanBindPanel)getEditPanel();
       if (bbp != null) {
           // The attribute check runs first, so an empty selection is reported before the true and
           // false values are checked.
           validateAttributes(bbp.getSelectedAttributes());
           String trueValue = bbp.getTrueValue();
           String falseValue = bbp.getFalseValue();
           // Blank means null or whitespace only, so null and "  " both fail; either blank value
           // gives an error dialog and a veto.
           if (trueValue == null || trueValue.trim().equals("") || falseValue == null ||
               falseValue.trim().equals("")) {
               String title = ((JDialog)getEditPanel().getTopLevelAncestor()).getTitle();
               String error = BindPanelsArb.getString(BindPanelsArb.BOOLEAN_ERROR);
               showErrorDialog(title, error);
               throw new PropertyVetoException(error, null);
           }
           
       }
   }

   public void saveToDef() {
      CtrlBool def = (CtrlBool)getControlDef();      
      BooleanBindPanel bbp = (BooleanBindPanel) getEditPanel();
       if (bbp != null) {
           String[] attr = bbp.getSelectedAttributes();
           def.setIterBindingName(bbp.getSelectedIteratorName());
           def.setAttrNames(attr);
           String trueValue =  bbp.getTrueValue();
           String falseValue = bbp.getFalseValue();
           // The order true then false is what initFromDef expects when it reads the list back.
           def.setValueList(new String[] { trueValue, falseValue });
           String serverBndName = bbp.getSelectedServerSideBndName();
           // The string "None" is treated like null: in both cases the server list name is cleared
           // to "" and the list is marked static; any other name is stored and the list is marked
           // non-static.
           if (serverBndName != null && !serverBndName.equals("None") ) {

               def.setServerListBindingName(serverBndName);
               def.setStaticList(false);
           } else {
               def.setServerListBindingName("");
               def.setStaticList(true);
           }
           
       }
   }

   protected JPanel createEditPanel() {
      return new BooleanBindPanel(getJUDTObject());
   }
   
  @Override
  /**
   * This is mostly used to set the title
   **/
   protected JEWTDialog findOrCreateEditDialog(Component parent, String title)
    {
        super.findOrCreateEditDialog(parent,title);
        setTitle();
        return mDlg;
    }
  
   /**
    * A null definition leaves the title unchanged; otherwise isNewInstance picks the create or the
    * edit boolean binding title.
    */
   private void setTitle()
   {
      Object obj = getControlDef();
       if(obj!=null)
       {
         if(((CtrlBool)obj).isNewInstance())
         {
           mDlg.setTitle(Res.getString(Res.CREATE_BOOL_BINDING));
         }
         else
            mDlg.setTitle(Res.getString(Res.EDIT_BOOL_BINDING));
         }                        
    }
    
}
