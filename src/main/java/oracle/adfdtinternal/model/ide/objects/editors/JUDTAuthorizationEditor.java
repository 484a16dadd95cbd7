/*
 * Shows and saves the authorization permissions of a binding object through an AuthorizationPanel.
 * initFromDef gives the panel a CtrlPermissionAdapter filled from the bound object as its model,
 * and saveToDef only asks the panel to save its changes. Validation accepts any input. If no
 * policy store is available, the panel cannot be built, so an error message is shown and no panel
 * is returned.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.security.panel.AdfNoPolicyStoreException;
import oracle.adfdtinternal.model.ide.security.panel.AuthorizationPanel;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security.CtrlPermissionAdapter;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.resource.IdeArb;
import oracle.javatools.data.HashStructure;

public class JUDTAuthorizationEditor extends JUDTObjectEditor {
  

    Object _node = null;

   public JUDTAuthorizationEditor(BaseObject def) {
     super(def);
      setHelpUrl("f1_adfeditauthorization_html");
   } 

    public void initFromDef() {
       AuthorizationPanel alb = (AuthorizationPanel) getEditPanel();
       if (alb != null) {
           // The adapter starts from a new empty HashStructure and is then filled from the bound
           // object, which must be a BaseElementObject for the cast to succeed.
           CtrlPermissionAdapter adapter =  new CtrlPermissionAdapter(HashStructure.newInstance());
           adapter.init((BaseElementObject)getJUDTObject());
           alb.setModel(adapter);
       }
    }

    public void validateEditPanel() throws PropertyVetoException {

    }

    public void saveToDef() {
       AuthorizationPanel alb = (AuthorizationPanel) getEditPanel();
       // Only the panel's saveChanges runs here; nothing is written to the definition object
       // itself.
       alb.saveChanges();
       // No Changes need to be saved on the definition, since all changes are
       // persisted ona save.
    }

    protected JPanel createEditPanel() { 
        try{
            return new AuthorizationPanel(getContext());
        }catch (AdfNoPolicyStoreException e){
            // The message box has no parent component; after it closes the method goes on to
            // return null.
            JOptionPane.showMessageDialog(null, Res.getString(Res.AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE),  IdeArb.getString(236), JOptionPane.ERROR_MESSAGE);
        }
        return null;
    } 
    
    @Override
    protected JEWTDialog findOrCreateEditDialog(Component parent, String title) {
        JEWTDialog dlg = super.findOrCreateEditDialog(parent, title);

        // The dialog is made resizable, with a guard against a null result from the parent.
        if (dlg != null){
            dlg.setResizable(true);
        }
        return dlg;
    }
}
