/*
 * Abstract base for control binding editors. It exposes the edited object as a ControlBinding and
 * supplies shared validation helpers. Every helper follows one pattern: when its check fails it
 * shows an error dialog titled from the edit panel's parent, then throws a PropertyVetoException
 * with the same message. Subclass validation therefore ends at the first failed check.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.beans.PropertyVetoException;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.jbo.common.JboEnvUtil;

public abstract class JUDTControlEditor
     extends JUDTObjectEditor {

   public JUDTControlEditor(ControlBinding def)
   {
      super(def);
   }

   public ControlBinding getControlDef() {
      return (ControlBinding)getJUDTObject();
   }


    public void validateSelectedView(String voName) throws PropertyVetoException
    {    
      // The view name counts as missing when JboEnvUtil.isEmptyString reports it empty.
      if (JboEnvUtil.isEmptyString(voName))
      {
         String title = getParentTitle(getEditPanel());
         String error = Res.getString(Res.ERR_NO_VIEW_SELECTED); 
         showErrorDialog(title, error);
         throw new PropertyVetoException(error, null);
      }
    }
    
    public void validateAttributes(String[] selectedAttributes)
    throws PropertyVetoException{
        validateAttributes(selectedAttributes, Res.getString(Res.ERR_NO_ATTRB_SELECTED));
    }
    public void validateAttributes(String[] selectedAttributes,String error)
         throws PropertyVetoException
    {

        // Null and zero-length arrays both fail, for example an empty array. The one-argument form
        // supplies the generic no-attribute message.
        if (selectedAttributes != null && selectedAttributes.length > 0) {
            return;
        } else {
            String title = getParentTitle(getEditPanel());
            showErrorDialog(title, error);
            throw new PropertyVetoException(error, null);    
        }
        
    }

    public void checkSingleAttributeSelected(String[] selectedAttributes)
        throws PropertyVetoException
    {
    // The non-empty check runs first, so length is read only on a non-null array; more than one
    // name then fails, for example {"A","B"} is vetoed with the single-attribute message.
    validateAttributes(selectedAttributes);
    
    if (selectedAttributes.length >1){
        String error = Res.getString(Res.ERR_SELECT_SINGLE_ATTRIB);
        String title = getParentTitle(getEditPanel());
        showErrorDialog(title,error);
        throw new PropertyVetoException(error, null);
        }
    }

    protected void validateListView(String voName,
                                    String listVOName) throws PropertyVetoException{
        // voName must not be null, because equals is called on it; a list view equal to the target
        // view is rejected.
        if (voName.equals(listVOName)) 
        {  
            String title = getParentTitle(getEditPanel());
            String error = Res.getString(Res.LOV_TARGET_DATA_SAME_ERR);
           
            showErrorDialog(title,error);
            throw new PropertyVetoException(error, null);

        }
    }

    public void validateIteratorName(String iterName,
                                     String error) throws PropertyVetoException
    {
        // This uses the same emptiness test as validateSelectedView but with the caller's message;
        // the one-argument form passes the iterator-not-selected message.
        if (JboEnvUtil.isEmptyString(iterName)) 
        {
            String title = getParentTitle(getEditPanel());
            showErrorDialog(title, error);
            throw new PropertyVetoException(error, null);
        }
    }

    public void validateIteratorName(String iterName) throws PropertyVetoException
    {
        validateIteratorName(iterName, Res.getString(Res.ITERATOR_NOT_SELECTED));
    }

 

}
