/*
 * Edits accessor iterator bindings, building on the method iterator editor and its bind panel.
 * Validation accepts the node the user picked only if it can act as an accessor iterator;
 * otherwise it shows an error dialog and throws a PropertyVetoException. The dialog title is
 * chosen by whether the binding being edited is new or already exists.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JDialog;

import oracle.adfdt.model.objects.AccessorIterator;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.objects.bindpanels.MethodIteratorBindPanel;
import oracle.bali.ewt.dialog.JEWTDialog;

public class JUDTAccessorIteratorEditor 
     extends JUDTMethodIteratorEditor{
     
     

     public JUDTAccessorIteratorEditor(AccessorIterator def) {
      super(def);
    }

   public JUDTAccessorIteratorEditor(BaseObject def)
    {
        super(def);
    }
    
    public JUDTAccessorIteratorEditor(IteratorBinding def, PageDefinition container)
    {
        super(def, container);
    }

    public JUDTAccessorIteratorEditor(BaseObject def,boolean rebindable)
    {
        super(def,rebindable);
    }
    
    @Override
    protected void validateIteratorInstance()
        throws PropertyVetoException
    {
        // The cast assumes the edit panel is a MethodIteratorBindPanel; the check runs on the
        // iterator source node of the tree node selected in it.
        MethodIteratorBindPanel ibp = (MethodIteratorBindPanel)getEditPanel();
        DataControlTreeNode selectedNode = ibp.getSelectedNode();
        DataControlAccessorNode iteratorNode = selectedNode.getIteratorSourceNode();
        
        //The selected node is valid only if its iterator class is an AccessorIterator,
        //or, when it has no iterator class, if its sub type is DCAccessorIterator.
        boolean accessorIterator = true;
        // With a known iterator class, an instance is made through its no-argument constructor and
        // tested; any exception from that is swallowed and the code falls through to the error.
        // With no class, only the sub type string "DCAccessorIterator" is accepted.
        Class cls = iteratorNode.getIteratorClass();
        if (cls != null) {
            try {
             if(cls.newInstance() instanceof AccessorIterator){
                return; //valid, user picked a hier node
            }    
            } catch (Exception e) {
            }
        } else if (iteratorNode.getIteratorSubType().equals("DCAccessorIterator")) {
            return; //valid, user picked a hier iterator
        }
        // Every rejected node ends here: the enclosing dialog's title is reused for the error
        // dialog, and the same message goes into the PropertyVetoException.
        String title = ((JDialog)ibp.getTopLevelAncestor()).getTitle(); 
        String error = Res.getString(Res.ITERATOR_NOT_ACCESSOR);
        showErrorDialog(title,error);
        throw new PropertyVetoException(error, null);
        
    }

    @Override
    protected JEWTDialog findOrCreateEditDialog(Component parent, 
                                                String title) {
        // The parent builds the dialog into mDlg; the title is set afterwards, so it replaces the
        // title passed in.
        super.findOrCreateEditDialog(parent, title);
        setDefaultControlTitle();
        return mDlg;
    }

    /**
     * A null bound object leaves the title as it is; otherwise isNewInstance picks the create
     * title or the edit title.
     */
    private void setDefaultControlTitle() {
        Object obj = getJUDTObject();
        if (obj != null) {
        if (((ControlBinding)obj).isNewInstance()) {
            mDlg.setTitle(Res.getString(Res.CREATE_ACCITERATOR_BINDING));
        } else
            mDlg.setTitle(Res.getString(Res.EDIT_ACCITERATOR_BINDING));
        }
   }

}
