/*
 * Edits the permission settings of a binding element through a SecurityPanel shown in the base
 * editor's dialog. initFromDef wraps the element in a CtrlPermissionAdapter and gives it to the
 * panel, and saveToDef copies the panel's model back onto the element. validateEditPanel accepts
 * any input, so OK always closes the dialog.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdtinternal.model.ide.security.panel.SecurityPanel;
import oracle.adfdtinternal.model.ide.security.panel.SecurityPanelModel;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security.CtrlPermissionAdapter;
import oracle.javatools.data.HashStructure;

public class JUDTSecurityEditor extends JUDTObjectEditor 
{


    public JUDTSecurityEditor(BaseElementObject def) 
    {
        super(def);
        this.setHelpUrl("f1_adfsecureoperations_html");
    }

     
       
    public void initFromDef() 
    {
        SecurityPanel panel =  (SecurityPanel)getEditPanel();
       if (panel != null)
       {
        // The adapter starts from a new HashStructure, so each call rebuilds the model from the
        // element rather than reusing earlier edits.
        CtrlPermissionAdapter model = new CtrlPermissionAdapter(HashStructure.newInstance());
        model.init((BaseElementObject)getJUDTObject());
        panel.setModel(model);
       }
    }
        
    public void validateEditPanel() throws PropertyVetoException 
    {
       
    }

    public void saveToDef() 
    {
        SecurityPanel panel =  (SecurityPanel)getEditPanel();
        // If there is no panel or it has no model, nothing is written back.
        SecurityPanelModel model = panel != null ? panel.getModel() : null;
        if (model != null)
        {
           model.copyTo(getJUDTObject());    
        }
    }
    
    protected JPanel createEditPanel() 
    {
        return new SecurityPanel() ;
    }
      
} //end public class JUDTSecurityEditor extends JUDTObjectEditor
