/*
 * Edits a dynamic table binding, whose only editable setting is the iterator binding name.
 * initFromDef copies the name from the DynamicTable definition into a DynTableBindPanel,
 * validateEditPanel passes the panel's selection to the inherited iterator check, and saveToDef
 * writes it back.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DynamicTable;
import oracle.adfdtinternal.model.ide.objects.bindpanels.DynTableBindPanel;

/********************************************************************/
public class JUDTDynamicTableEditor extends JUDTControlValueEditor
{
   /*----------------------------------------------------------------*/
   /*  Constructors                                                  */
   /*----------------------------------------------------------------*/   
   public JUDTDynamicTableEditor(ControlBinding def)
   {
      super(def);
      setHelpUrl("f1_modeltable_html");
   }

   /*----------------------------------------------------------------*/
   /**
    * Transfers info from the definition to the Editor
    */
   public void initFromDef()
   {
      DynamicTable def = (DynamicTable) getControlDef();

      // without a definition, there is nothing to initialize
      if (def == null)
      {
         return;
      }
      
      DynTableBindPanel alb = (DynTableBindPanel)getEditPanel();
      if (alb != null)
      {
         // Dynamic tables only map to iterators
         alb.setSelectedIteratorName(def.getIterBindingName());            
      }
   }

   /*----------------------------------------------------------------*/
   public void validateEditPanel() throws PropertyVetoException
   {
      DynTableBindPanel alb = (DynTableBindPanel) getEditPanel();
      // With no edit panel, nothing is validated and no veto is raised.
      if (alb != null)
      {
         validateIteratorName(alb.getSelectedIteratorName());
      }
   }
      
   /*----------------------------------------------------------------*/
   /**
    * Performs the transfer from the editor to the definition
    */
   public void saveToDef()
   {
      // Unlike the other two methods, this one assumes both the definition and the panel exist;
      // whatever iterator name the panel returns is written back without further checks.
      DynamicTable def = (DynamicTable) getControlDef();

      DynTableBindPanel alb = (DynTableBindPanel) getEditPanel();
      
      def.setIterBindingName(alb.getSelectedIteratorName());
   }
   
   /*----------------------------------------------------------------*/   
   protected JPanel createEditPanel()
   {
       return new DynTableBindPanel(getJUDTObject());
   }  
}
